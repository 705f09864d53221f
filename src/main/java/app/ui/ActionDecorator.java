package app.ui;

import javax.swing.Action;
import javax.swing.ImageIcon;

import app.prefs.Starter;

public final class ActionDecorator
{
  /**
   * Null arguments leave the matching action value unset. The keys are the values of
   * Action.SMALL_ICON, SHORT_DESCRIPTION and LONG_DESCRIPTION. The same action instance is
   * returned.
   */
  public static final Action decorate(Action target, String shortDescription, String iconName, String longDescription)
  {
    int i = -1;
    int j = -1;
    String longDesc = longDescription;
    String icon = iconName;
    String shortDesc = shortDescription;
    Action action = target;
    if(icon != null)
    {
      javax.swing.ImageIcon imageicon = new ImageIcon(Starter.class.getResource("/rus/resources/" + icon));
      action.putValue("SmallIcon", imageicon);
    }
    if(shortDesc != null)
      action.putValue("ShortDescription", shortDesc);
    if(longDesc != null)
      action.putValue("LongDescription", longDesc);
    return action;
  }
}
