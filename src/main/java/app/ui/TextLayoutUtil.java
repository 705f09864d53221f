package app.ui;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.font.FontRenderContext;
import java.awt.font.LineBreakMeasurer;
import java.awt.font.TextAttribute;
import java.awt.font.TextLayout;
import java.awt.geom.AffineTransform;
import java.awt.geom.NoninvertibleTransformException;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.text.AttributedCharacterIterator;
import java.text.AttributedString;
import java.util.Vector;

/**
 * Some utility methods for visualizing text on AWT graphics objects.
 * 
 */
public final class TextLayoutUtil {

	/** If text is centered. */
	private static final int CENTERED = 1;

	/** The maximum line count that keeps the text in one line. */
	private static final int SINGLE_LINE = 1;

	// ======================================================================
	// Public methods
	// ======================================================================

	/**
	 * Creates a graphics device for measurements only.
	 * 
	 * @param aFont
	 * @return the new graphics device
	 */
	public static final Graphics2D createMeasuringGraphics(Font aFont) {
		BufferedImage lImage;
		Graphics2D lGraphics;

		// A 1x1 image is enough because this graphics is only used for font metrics and the render
		// context. Nothing here disposes it.
		lImage = new BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB);
		lGraphics = lImage.createGraphics();
		lGraphics.setFont(aFont);
		return lGraphics;
	}

	// ======================================================================
	// Public methods
	// ======================================================================

	/**
	 * Draws some centered text in the current font of the graphics context,
	 * using at most two lines. The flag is not used.
	 * 
	 * @param aText
	 *            the text to draw
	 * @param x
	 *            the x coordinate of the drawing rectangle
	 * @param y
	 *            the y coordinate of the drawing rectangle
	 * @param width
	 *            the width of the drawing rectangle
	 * @param height
	 *            the height of the drawing rectangle
	 * @param aGraphics
	 *            the graphics context
	 * @return the text layout that has been drawn
	 */
	public static final TextLayout drawText(String aText, int x, int y, int width, int height, Graphics2D aGraphics, boolean shrinkToFit) {
		// The whole string gets the graphics' current font, because layoutAndDraw reads the font
		// from the string's attributes.
		if (aText.length() == 0) {
			return null;
		}
		AttributedString lString = new AttributedString(aText);
		Font lFont = aGraphics.getFont();
		lString.addAttribute(TextAttribute.FONT, lFont);
		// With shrinkToFit false and two lines allowed, layoutAndDraw always draws one line
		// without measuring the text.
		return drawAttributedAligned(lString, x, y, width, height, aGraphics, false, 2);
	}

	/**
	 * Draws some transformed centered text in the current font of the graphics
	 * context, using at most two lines. The flag is not used.
	 * 
	 * @param aText
	 *            the text to draw
	 * @param x
	 *            the x coordinate of the drawing rectangle
	 * @param y
	 *            the y coordinate of the drawing rectangle
	 * @param width
	 *            the width of the drawing rectangle
	 * @param height
	 *            the height of the drawing rectangle
	 * @param aGraphics
	 *            the graphics context
	 * @param aTransform
	 *            an affine transform to apply for drawing
	 * @return the text layout that has been drawn
	 */
	public static final TextLayout drawTextTransformed(String aText, int x, int y, int width, int height, Graphics2D aGraphics, boolean shrinkToFit,
			double[] aTransform) {
		if (aText.length() == 0) {
			return null;
		}
		AttributedString lString = new AttributedString(aText);
		Font lFont = aGraphics.getFont();
		lString.addAttribute(TextAttribute.FONT, lFont);
		// As in drawText, passing false with two lines means the text is always drawn on a single
		// line.
		TextLayout layout = layoutAndDraw(lString, x, y, width, height, aGraphics, false, 2, CENTERED, aTransform);
		return layout;
	}

	/**
	 * Draws some text from an <code>AttributedString</code> object, using at
	 * most two lines.
	 * 
	 * @param aString
	 *            the text to draw
	 * @param x
	 *            the x coordinate of the drawing rectangle
	 * @param y
	 *            the y coordinate of the drawing rectangle
	 * @param width
	 *            the width of the drawing rectangle
	 * @param height
	 *            the height of the drawing rectangle
	 * @param aGraphics
	 *            the graphics context
	 * @param shrinkToFit
	 *            if the font may be reduced to fit the text
	 * @return the text layout that has been drawn
	 */
	public static final TextLayout drawAttributed(AttributedString aString, int x, int y, int width, int height, Graphics2D aGraphics, boolean shrinkToFit) {
		return drawAttributedAligned(aString, x, y, width, height, aGraphics, shrinkToFit, 2);
	}

	/**
	 * Draws some transformed text from an <code>AttributedString</code>
	 * object, using at most two lines.
	 * 
	 * @param aString
	 *            the text to draw
	 * @param x
	 *            the x coordinate of the drawing rectangle
	 * @param y
	 *            the y coordinate of the drawing rectangle
	 * @param width
	 *            the width of the drawing rectangle
	 * @param height
	 *            the height of the drawing rectangle
	 * @param aGraphics
	 *            the graphics context
	 * @param shrinkToFit
	 *            if the font may be reduced to fit the text
	 * @param aTransform
	 *            an affine transform to apply for drawing
	 * @return the text layout that has been drawn
	 */
	public static final TextLayout drawAttributedTransformed(AttributedString aString, int x, int y, int width, int height, Graphics2D aGraphics,
			boolean shrinkToFit, double[] aTransform) {
		TextLayout layout = layoutAndDraw(aString, x, y, width, height, aGraphics, shrinkToFit, 2, CENTERED, aTransform);
		return layout;
	}

	/**
	 * Draws some text from an <code>AttributedString</code> object using at
	 * most the given number of lines.
	 * 
	 * @param aString
	 *            the text to draw
	 * @param x
	 *            the x coordinate of the drawing rectangle
	 * @param y
	 *            the y coordinate of the drawing rectangle
	 * @param width
	 *            the width of the drawing rectangle
	 * @param height
	 *            the height of the drawing rectangle
	 * @param aGraphics
	 *            the graphics context
	 * @param shrinkToFit
	 *            if the font may be reduced to fit the text
	 * @param maxLines
	 *            the maximum number of lines
	 * @return the text layout that has been drawn
	 */
	public static final TextLayout drawAttributedAligned(AttributedString aString, int x, int y, int width, int height, Graphics2D aGraphics,
			boolean shrinkToFit, int maxLines) {
		// Alignment is always centered and no transform is applied.
		TextLayout layout = layoutAndDraw(aString, x, y, width, height, aGraphics, shrinkToFit, maxLines, CENTERED, null);
		return layout;
	}

	// ======================================================================
	// Private methods
	// ======================================================================

	/**
	 * Draws some optionally transformed text from an <code>AttributedString</code>
	 * object.
	 * 
	 * @param aString
	 *            the text to draw
	 * @param x
	 *            the x coordinate of the drawing rectangle
	 * @param y
	 *            the y coordinate of the drawing rectangle
	 * @param width
	 *            the width of the drawing rectangle
	 * @param height
	 *            the height of the drawing rectangle
	 * @param aGraphics
	 *            the graphics context
	 * @param shrinkToFit
	 *            if the font may be reduced to fit the text
	 * @param maxLines
	 *            the maximum number of lines
	 * @param aTextAlignment
	 *            the alignment of the lines if more than one line is drawn
	 * @param aTransform
	 *            possibly a transformation to be applied before drawing
	 * @return the single line layout that has been drawn, or <code>null</code>
	 *         if several lines were drawn
	 */
	private static TextLayout layoutAndDraw(AttributedString aString, int x, int y, int width, int height, Graphics2D aGraphics, boolean shrinkToFit,
			int maxLines, int aTextAlignment, double[] aTransform) {
		boolean isSingleLine;
		TextLayout lDrawn = null;

		isSingleLine = maxLines == SINGLE_LINE;
		// The font is taken from the FONT attribute at the start of the string, so the string must
		// carry one there.
		aGraphics.setFont((Font) aString.getIterator().getAttribute(TextAttribute.FONT));

		// Without shrinking and with more than one line allowed, countLines is never called and
		// the text is drawn on one line. Otherwise the text is drawn unchanged only if it fits on
		// exactly one line.
		if ((!shrinkToFit && !isSingleLine) || (countLines(aString, width, aGraphics) == 1)) {
			lDrawn = drawSingleLine(aString, x, y, width, height, aGraphics, CENTERED, aTransform);
		} else {
			// the text needs more than one line: try a smaller font
			Font oldFont = aGraphics.getFont();
			// The first reduction is 4 points, e.g. 14pt to 10pt. The reduced font is also written
			// into the caller's string until the text is drawn.
			aGraphics.setFont(aGraphics.getFont().deriveFont(aGraphics.getFont().getSize2D() - 4));
			aString.addAttribute(TextAttribute.FONT, aGraphics.getFont());

			if (countLines(aString, width, aGraphics) == 1) {
				lDrawn = drawSingleLine(aString, x, y, width, height, aGraphics, CENTERED, aTransform);
			} else {

				// Each further step removes 2 points, e.g. 10 to 8 to 6, until the text needs at
				// most maxLines lines.
				while (countLines(aString, width, aGraphics) > maxLines) {
					aGraphics.setFont(aGraphics.getFont().deriveFont(aGraphics.getFont().getSize2D() - 2));
					aString.addAttribute(TextAttribute.FONT, aGraphics.getFont());
				}

				if (isSingleLine) {
					lDrawn = drawSingleLine(aString, x, y, width, height, aGraphics, CENTERED, aTransform);
				} else {
					// Multi-line drawing starts one font size above y, e.g. size 10 and y 50 start
					// at 40.
					y -= aGraphics.getFont().getSize();
					height += 2 * aGraphics.getFont().getSize();

					AttributedCharacterIterator paragraph = aString.getIterator();
					FontRenderContext frc = aGraphics.getFontRenderContext();

					LineBreakMeasurer lineMeasurer = new LineBreakMeasurer(paragraph, frc);

					// Break lines at the given width.
					float breakWidth = width;

					float leading;
					int drawPosY;

					leading = aGraphics.getFontMetrics().getDescent() + aGraphics.getFontMetrics().getLeading() + aGraphics.getFont().getSize();
					// drawPosY starts one ascent below y, and each line adds its own ascent before
					// drawing. The first baseline therefore lies at y plus two ascents.
					drawPosY = y + aGraphics.getFontMetrics().getAscent();

					// draw line
					if (aTextAlignment == 3) {
						Vector lines = new Vector();
						TextLayout lay;
						while ((lay = lineMeasurer.nextLayout(breakWidth)) != null) {
							lines.add(lay);
						}

						for (int i = 0; i < lines.size(); i++) {
							TextLayout lineLayout = (TextLayout) lines.get(i);
							if (i != lines.size() - 1) {
								// The last line keeps its natural width.
								lineLayout = lineLayout.getJustifiedLayout(breakWidth);
							}
							int lineY = (int) (drawPosY + lineLayout.getAscent());
							lineLayout.draw(aGraphics, x, lineY);
							drawPosY = (int) (lineY + (lineLayout.getDescent() + lineLayout.getLeading()));
						}
					} else {
						while (lineMeasurer.getPosition() < paragraph.getEndIndex()) {
							// Returns next layout in this paragraph.
							// The layout is guaranteed to fit within a visible
							// break width of width.
							lineMeasurer.nextOffset(breakWidth);
							TextLayout lLayout = lineMeasurer.nextLayout(breakWidth);
							Rectangle2D rect = lLayout.getBounds();
							int lineY = (int) (drawPosY + lLayout.getAscent());
							if (aTextAlignment == CENTERED) {
								// Centering example: with width 200 and text bounds 150 wide, the
								// line starts 25 to the right of x. The added 0.5 rounds before
								// the int cast.
								lLayout.draw(aGraphics, (int) (0.5 + x + ((width - rect.getWidth()) / 2.0)), lineY);
							} else if (aTextAlignment == 0) {
								lLayout.draw(aGraphics, x, lineY);
							} else if (aTextAlignment == 2) {
								lLayout.draw(aGraphics, (int) (0.5 + x + ((width - rect.getWidth()))), lineY);
							}
							// Move the y-coordinate by the descent of the line.
							drawPosY = (int) (lineY + lLayout.getDescent());
						}
					}

				}

			}

			// The graphics font and the string's font are restored, so each redraw starts from
			// the same size.
			aGraphics.setFont(oldFont);
			aString.addAttribute(TextAttribute.FONT, oldFont);
		}
		return lDrawn;
	}

	// ======================================================================
	// Methods
	// ======================================================================

	/**
	 * Method for counting the number of lines.
	 * 
	 * @param aString
	 * @param sketchWidth
	 * @param aGraphics
	 * @return the number of lines that would be required
	 */
	private static final int countLines(AttributedString aString, int sketchWidth, Graphics2D aGraphics) {
		AttributedCharacterIterator iterator = aString.getIterator();

		FontRenderContext frc = aGraphics.getFontRenderContext();

		LineBreakMeasurer lineMeasurer = new LineBreakMeasurer(iterator, frc);

		// Break lines at the given width.
		float breakWidth = sketchWidth;
		int lLines = 0;

		// Counts the layouts needed at the given width. Empty text gives 0, so it never counts as
		// fitting on one line.
		while (lineMeasurer.getPosition() < iterator.getEndIndex()) {
			lineMeasurer.nextOffset(breakWidth);
			lineMeasurer.nextLayout(breakWidth);
			lLines++;
		}

		return lLines;
	}

	/**
	 * Draws the text in a single line, vertically centered in the rectangle.
	 * 
	 * @param aString
	 * @param x
	 * @param y
	 * @param width
	 * @param height
	 * @param aGraphics
	 * @param aTextAlignment
	 * @param aTransform
	 * @return the layout that has been drawn
	 */
	private static final TextLayout drawSingleLine(AttributedString aString, int x, int y, int width, int height, Graphics2D aGraphics, int aTextAlignment,
			double[] aTransform) {
		FontMetrics lMetrics;
		AffineTransform at = null;
		TextLayout lDrawLayout;
		int drawPosY;

		if (aTransform != null) {
			// The array holds the 4 or 6 flat matrix values accepted by AffineTransform.
			at = new AffineTransform(aTransform);
			try {
				// Metrics and the layout are taken with the transform undone. Re-applying it
				// below returns the graphics to its starting transform before drawing. If the matrix
				// cannot be inverted, only the forward transform is applied and the graphics keeps
				// it.
				at = at.createInverse();
				aGraphics.transform(at);
			} catch (NoninvertibleTransformException lExc) {
			}
		}
		lMetrics = aGraphics.getFontMetrics();
		// Vertical centering example: height 30, ascent 12, descent 3, leading 0 gives a baseline
		// at y + 7 + 12 = y + 19. The integer division truncates.
		drawPosY = y + ((height - (lMetrics.getAscent() + lMetrics.getDescent() + lMetrics.getLeading())) / 2) + lMetrics.getAscent();
		lDrawLayout = new TextLayout(aString.getIterator(), aGraphics.getFontRenderContext());
		Rectangle2D rect = lDrawLayout.getBounds();
		if (aTransform != null) {
			aGraphics.transform(new AffineTransform(aTransform));
		}
		if (aTextAlignment == CENTERED) {
			// A width of -1 means there is no box, so the text starts at x.
			if (width != -1) {
				lDrawLayout.draw(aGraphics, (float) ((int) (x + ((width - rect.getWidth()) / 2.0) + 0.5)), drawPosY);
			} else {
				lDrawLayout.draw(aGraphics, x, drawPosY);
			}
		} else if (aTextAlignment == 0) {
			lDrawLayout.draw(aGraphics, x, drawPosY);
		} else if (aTextAlignment == 2) {
			if (width != -1) {
				lDrawLayout.draw(aGraphics, (float) ((int) (x + (width - rect.getWidth()) + 0.5)), drawPosY);
			} else {
				lDrawLayout.draw(aGraphics, x, drawPosY);
			}
		} else if (aTextAlignment == 3) {
			TextLayout justifiedTextLayout = lDrawLayout.getJustifiedLayout(width);
			justifiedTextLayout.draw(aGraphics, x, drawPosY);
		}
		// The unjustified layout is returned even in justified mode.
		return lDrawLayout;
	}

}
