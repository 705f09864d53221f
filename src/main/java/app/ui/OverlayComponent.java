package app.ui;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;

import javax.swing.JComponent;
import javax.swing.JFrame;

import app.prefs.MainWindow;

/**
 * Komponente, die das Overlay eines Tabpanels relativ zum Anwendungsfenster zeichnet.
 */
final class OverlayComponent extends JComponent {

    private static final long serialVersionUID = 5425817360909692174L;

    private Point             frameOrigin;

    private Point             componentOrigin;

    private TabPanel          painter;


    /**
     * Erstellt eine neue Overlay-Komponente.
     * 
     * @param panel Tabpanel, das das Overlay zeichnet
     * @param frame Referenz auf Anwendungsfenster
     */
    public OverlayComponent(TabPanel panel, JFrame frame) {
        painter = panel;
    }


    /*
     * Zeichnet die Komponente pixelgenau über der Komponente des Tabpanels.
     */
    @Override
    public final void paint(Graphics g) {
        // Skipped while the panel's frame is not showing, because getLocationOnScreen throws then.
        // The difference of the two screen origins places the overlay exactly over the panel.
        if (painter.getFrame().isShowing()) {
            frameOrigin = MainWindow.getFrame().getLocationOnScreen();
            componentOrigin = painter.getFrame().getLocationOnScreen();
            painter.paintOverlay((Graphics2D) g, componentOrigin.x
                    - frameOrigin.x, componentOrigin.y - frameOrigin.y,
                    painter.getFrame().getWidth(), painter.getFrame()
                            .getHeight());
        }
    }

}
