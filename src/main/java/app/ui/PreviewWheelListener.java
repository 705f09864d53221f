/*
 * Turns wheel movement into selection on the Russian side: upward (negative) rotation calls
 * selectRussianSecond, and downward or zero rotation calls selectRussianFirst.
 */
package app.ui;

import java.awt.event.MouseWheelEvent;
import java.awt.event.MouseWheelListener;

final class PreviewWheelListener implements MouseWheelListener
{
    
    private DictionaryPanel view;
    
    PreviewWheelListener(DictionaryPanel view)
    {
        this.view = view;
    }

    @Override
    public final void mouseWheelMoved(MouseWheelEvent e)
    {
        if (e.getWheelRotation() < 0)
            view.selectRussianSecond();
        else
            view.selectRussianFirst();
    }

}
