/*
 * A fixed 300x225 BorderLayout panel that draws VocabTrainer.drawNotEnoughWords over its children
 * while it is disabled, after super.paint has drawn them.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Graphics;

import javax.swing.JPanel;

final class OverlayPanel extends JPanel {
    private static final long serialVersionUID = 7728154751356992694L;

    OverlayPanel() {
        this.setSize(300, 225);
        this.setPreferredSize(new Dimension(300, 225));
        this.setLayout(new BorderLayout());
    }

    @Override
    public final void paint(Graphics g) {
        super.paint(g);
        if (!this.isEnabled()) {
            VocabTrainer.drawNotEnoughWords(g, this.getSize());
        }

    }
}
