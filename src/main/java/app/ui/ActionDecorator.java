/*
 * Sets Swing action properties from optional arguments, skipping each null one, and returns the
 * same action so calls can be chained.
 */
package app.ui;

import javax.swing.Action;
import javax.swing.ImageIcon;

import app.prefs.Starter;

public final class ActionDecorator
{
  public static final Action decorate(Action target, String shortDescription, String iconName, String longDescription)
  {
    if(iconName != null)
    {
      // The icon is looked up as a classpath resource under /rus/resources/ by name.
      javax.swing.ImageIcon imageicon = new ImageIcon(Starter.class.getResource("/rus/resources/" + iconName));
      target.putValue("SmallIcon", imageicon);
    }
    if(shortDescription != null)
      target.putValue("ShortDescription", shortDescription);
    if(longDescription != null)
      target.putValue("LongDescription", longDescription);
    return target;
  }
}
