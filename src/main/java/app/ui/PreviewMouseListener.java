/*
 * Treats clicks in the two bottom corners of the Russian page as commands. A click in the 61-pixel
 * square at the bottom left calls selectRussianFourth, one in the same square at the bottom right
 * calls selectRussianThird, and clicks elsewhere do nothing. On a 300-pixel-high page both squares
 * span y 239 to 299.
 */
package app.ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class PreviewMouseListener extends MouseAdapter
{
    
    private int clickX;
    private int clickY;
    private DictionaryPanel view;
    
    PreviewMouseListener(DictionaryPanel view)
    {
        super();
        this.view = view;
    }

    @Override
    public final void mouseClicked(MouseEvent e)
    {
        clickX = e.getX();
        clickY = e.getY();
        if (clickX >= 0 && clickX <= 60 && clickY <= view.russianPage.getHeight() - 1 && clickY >= view.russianPage.getHeight() - 1 - 60)
            view.selectRussianFourth();
        else if (clickX >= view.russianPage.getWidth() - 1 - 60 && clickX <= view.russianPage.getWidth() - 1 && clickY >= view.russianPage.getHeight() - 1 - 60 && clickY <= view.russianPage.getHeight() - 1)
            view.selectRussianThird();
    }
    
}
