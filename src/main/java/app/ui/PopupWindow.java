/*
 * Floating window that owns a KeyboardGrid and has an 11-pixel blue title bar carrying the
 * title-bar, drag and hover listeners. Components are attached to it. Each attached component gets
 * the shared focus listener and is added to the grid, and it may also get a visibility listener on
 * a parent container. Detach removes each of these registrations again. positionNear places the
 * window below or above a component, or centered under the registered parent when the component
 * was attached with popupAnywhere.
 */
package app.ui;

import java.awt.BasicStroke;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Stroke;
import java.awt.event.ComponentListener;
import java.awt.event.FocusListener;
import java.awt.event.MouseListener;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JWindow;
import javax.swing.text.JTextComponent;

import app.prefs.MainWindow;

/**
 * Popup window that holds the keyboard grid.
 */
public final class PopupWindow extends JWindow {
    /** serialVersionUID */
    private static final long serialVersionUID = 8363917124328161538L;
    
    protected int offsetX;
    protected int offsetY;
    
    // dash stroke
    final Stroke dashStroke = new BasicStroke(3.0f, BasicStroke.CAP_SQUARE, BasicStroke.JOIN_BEVEL, 0.0f, new float[] {8.0f,0.0f}, 0.0f);
    final Hashtable cache = new Hashtable();
    /**
     * Maps components attached with popupAnywhere and a non-null parent to the container the
     * window is centered under.
     */
    private Hashtable parents = new Hashtable();
    /**
     * Maps an attached component to its parent container and the visibility listener added to it.
     */
    private Hashtable visibilityListeners = new Hashtable();
    // create keyboard grid
    final KeyboardGrid grid = new KeyboardGrid();
    /**
     * Attached components in attach order; membership here stops attach and detach from
     * registering or unregistering a component twice.
     */
    private Vector components = new Vector();
    private FocusListener focusHandler = new KeyboardFocusListener(this);
    private MouseListener mouseHandler = new ExpandOnHoverListener(this);
    
    /**
     * Creates a new instance.
     * @param owner
     */
    public PopupWindow(final JFrame owner) {
        super(owner);
        setLayout(new BorderLayout());
        JPanel panel = new TitleBarPanel(this);
        panel.setBackground(Color.BLUE);
        panel.addMouseListener(new TitleBarMouseAdapter(this));
        panel.addMouseMotionListener(new KeyboardDragListener(this));
        // title bar is 11 pixels high
        panel.setPreferredSize(new Dimension(grid.getPreferredSize().width, 11));
        // One hover listener instance watches both the title bar and the grid.
        panel.addMouseListener(mouseHandler);
        grid.addMouseListener(mouseHandler);
        add(panel, BorderLayout.NORTH);
        // pack sizes the window from the title bar's preferred size before it is placed at the
        // origin and hidden.
        pack();
        setLocation(0, 0);
        setVisible(false);
    }
    
    
    /**
     * Registers a component only once; a repeated call with the same component changes nothing,
     * even if parent or popupAnywhere differ. popupAnywhere has effect only when parent is
     * non-null.
     */
    public final void attach(final JComponent component, final Container parent, final boolean popupAnywhere) {
        if (components.indexOf(component) == -1) {
            component.addFocusListener(focusHandler);
            components.add(component);
            if (parent != null) {
                ComponentListener visibilityListener = new KeyboardVisibilityListener(this, component);
                parent.addComponentListener(visibilityListener);
                // The parent is stored with its listener so detach can remove that exact listener
                // from the right container.
                visibilityListeners.put(component, new Object[] {parent, visibilityListener});
                if (popupAnywhere == true) {
                    parents.put(component, parent);
                }
            }
            grid.addComponent(component);
        }
    }
    
    /**
     * Detaches a component from this popup window.
     * @param component
     */
    public final void detach(final JComponent component) {
        if (components.indexOf(component) != -1) {
            component.removeFocusListener(focusHandler);
            components.remove(component);
            parents.remove(component);
            // remove returns null for components attached without a parent, so no container
            // listener is removed then.
            Object[] registration = (Object[]) visibilityListeners.remove(component);
            if (registration != null) {
                ((Container) registration[0]).removeComponentListener((ComponentListener) registration[1]);
            }
            grid.removeComponent(component);
        }
    }
    
    /**
     * Positions the popup window next to the given component
     * @param component
     */
    final void positionNear(final Component component) {
        // A registered parent takes precedence over the component's type. The window is centered
        // under it with a 2-pixel gap. Example: parent at x 100 with width 400 and a window width
        // of 200 gives x 200.
        if (parents.get(component) != null) {
            Container parent = (Container) parents.get(component);
            setLocation(parent.getLocationOnScreen().x + (parent.getWidth() / 2) - (getWidth() / 2), parent.getLocationOnScreen().y + parent.getHeight() + 2);
        } else if (component instanceof JTextComponent) {
            // If the window would reach past the usable screen bottom (screen height minus bottom
            // inset), it is placed above the field, 1 pixel clear. Both cases are shifted 25
            // pixels right of the field.
            if (component.getLocationOnScreen().y + component.getHeight() + getHeight() > MainWindow.screenBounds.height - MainWindow.screenInsets.bottom) {
                setLocation(component.getLocationOnScreen().x + 25, component.getLocationOnScreen().y - getHeight() - 1);
            } else {
                setLocation(component.getLocationOnScreen().x + 25, component.getLocationOnScreen().y + component.getHeight() + 1);
            }
        } else if (component instanceof AnswerInputPanel) {
            // An AnswerInputPanel is centered horizontally, with the same above-or-below choice;
            // any other component leaves the location unchanged.
            setLocation(component.getLocationOnScreen().x + (component.getWidth() / 2) - (getWidth() / 2),
                    (component.getLocationOnScreen().y + component.getHeight() + getHeight() > MainWindow.screenBounds.height - MainWindow.screenInsets.bottom) ? component.getLocationOnScreen().y - getHeight() - 1 : component.getLocationOnScreen().y + component.getHeight() + 1);
        }
    }
    
}
