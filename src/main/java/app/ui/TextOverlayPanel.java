/*
 * Paints a FadeView's text. When the view is not showing, it draws the not-enough-words notice
 * instead; until boldFont is set (ResizeHandler sets it on resize) it draws nothing more.
 * Otherwise it draws up to four labels, each blended with its own value from alphas: labels[0] in
 * bold just above the vertical centre, labels[1] just below it, and labels[2] and labels[3] in the
 * smaller italic font in two bands at the bottom, shown only when hasTop and hasBottom are set.
 * The bracketed labels[4] goes under the bold line that direction selects.
 */
package app.ui;

import java.awt.AlphaComposite;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

import javax.swing.JPanel;

import rus.data.EntryUtil;

final class TextOverlayPanel extends JPanel
{
    private static final long serialVersionUID = 5826572384539944809L;
            
    private FadeView owner;

    TextOverlayPanel(final FadeView owner)
    {
	this.owner = owner;
    }

    @Override
    public final void paint(final Graphics g)
    {
	super.paint(g);

	if (!owner.showing)
        {
	    VocabTrainer.drawNotEnoughWords(g, getSize());
	    return;
	}

	final FadeView o = owner;
    
	if (o.boldFont == null) return;

	final Graphics2D g2 = (Graphics2D) g;
	g2.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING,
                RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
	g2.setFont(o.boldFont);
	// Every label uses the panel's foreground colour; only the alpha changes from label to label.
	g2.setColor(getForeground());

	if (o.labels[0] != null)
        {
	    g2.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, o.alphas[0]));
	    g2.setFont(o.boldFont);
	    // Each bold band is twice the font size high. For a 300-pixel panel (bold 25), h is 50, so
	    // labels[0] fills 100 to 150 and labels[1] fills 150 to 200.
	    int h = o.boldFont.getSize() << 1;
	    int y = getHeight() / 2 - h;

	    TextLayoutUtil.drawAttributed(EntryUtil.toAttributedString(
                        o.labels[0], 0, o.boldFont, o.stressMode), 0, y, getWidth(), h, g2, true);

	    // The bracketed labels[4] goes under whichever line direction names, 2.75 title sizes
	    // lower: title 16 moves it down 44. New options clear the labels while the preview runs,
	    // so a missing labels[4] is not drawn as "[null]".
	    if (o.showTranscription && o.direction == 0 && o.labels[4] != null)
            {
		g2.setFont(o.titleFont);
		y += (int) (2.75f * o.titleFont.getSize());

		TextLayoutUtil.drawAttributed(EntryUtil.toAttributedString(
                        "[" + o.labels[4] + "]", 1,
                        o.titleFont, o.stressMode), 0, y, getWidth(), h, g2, true);
	    }
	}

	if (o.labels[1] != null)
        {
	    g2.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, o.alphas[1]));
	    g2.setFont(o.boldFont);
	    int h = o.boldFont.getSize() << 1;
	    int y = getHeight() / 2;

	    TextLayoutUtil.drawAttributed(EntryUtil.toAttributedString(
                        o.labels[1], 0, o.boldFont, o.stressMode), 0, y, getWidth(), h, g2, true);

	    if (o.showTranscription && o.direction == 1 && o.labels[4] != null)
            {
		g2.setFont(o.titleFont);
		y += (int) (2.75f * o.titleFont.getSize());

		TextLayoutUtil.drawAttributed(EntryUtil.toAttributedString(
                        "[" + o.labels[4] + "]", 1,
                        o.titleFont, o.stressMode), 0, y, getWidth(), h, g2, true);
	    }
	}

	// Null or empty bottom labels are skipped rather than drawn as blank bands.
	if (o.hasTop && o.labels[2] != null && o.labels[2].length() > 0)
        {
	    g2.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, o.alphas[2]));
	    g2.setFont(o.regularFont);
	    final int h = o.regularFont.getSize() * 2;
	    // The two italic bands stack at the bottom edge. At height 300 with regular size 12, h is
	    // 24, so labels[2] starts at 252 and labels[3] at 276.
	    int y = getHeight() - h * 2;

	    TextLayoutUtil.drawAttributed(EntryUtil.toAttributedString(
                        o.labels[2], 0, o.regularFont, o.stressMode), 0, y, getWidth(), h, g2, true);
	}

	if (o.hasBottom && o.labels[3] != null && o.labels[3].length() > 0)
        {    
	    g2.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, o.alphas[3]));

	    g2.setFont(o.regularFont);
	    final int h = o.regularFont.getSize() * 2;
	    int y = getHeight() - h * 1;

	    TextLayoutUtil.drawAttributed(EntryUtil.toAttributedString(
                        o.labels[3], 0, o.regularFont, o.stressMode), 0, y, getWidth(), h, g2, true);
	}
    }
}
