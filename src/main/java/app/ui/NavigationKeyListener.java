package app.ui;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

/**
 * Interaction control for the slideshow view
 */
final class NavigationKeyListener implements KeyListener {
    /**
     * Frame view.
     */
    private FadeView view;

    /**
     * Create new controller from view.
     * @param view
     *      View.
     */
    NavigationKeyListener(final FadeView view) {

        this.view = view;
    }

    /**
     * Invoked when a key has been typed.
     * See the class description for {@link KeyEvent} for a definition of
     * a key typed event.
     * @param e key listener event
     */
    @Override
    public final void keyTyped(final KeyEvent e) {
    }

    /**
     * Invoked when a key has been pressed.
     * See the class description for {@link KeyEvent} for a definition of
     * a key pressed event.
     * @param e key listener event
     */
    @Override
    public final void keyPressed(final KeyEvent e) {

        // Left and right only set a pending step of -1 or 1. A held key with auto-repeat assigns
        // the same value again rather than adding up.
        if (e.getKeyCode() == KeyEvent.VK_LEFT) {
            view.pendingState = -1;
        } else if (e.getKeyCode() == KeyEvent.VK_RIGHT) {
            view.pendingState = 1;
        } else if (e.getKeyCode() == KeyEvent.VK_SPACE) {
            // Space toggles animation and Escape dismisses the owner. Typed and released events
            // are ignored.
            view.animating = !view.animating;
        } else if (e.getKeyCode() == KeyEvent.VK_ESCAPE) {
            view.owner.dismiss();
        }
    }

    /**
     * Invoked when a key has been released.
     * See the class description for {@link KeyEvent} for a definition of
     * a key released event.
     * @param e key listener event
     */
    @Override
    public final void keyReleased(final KeyEvent e) {
    }
}
