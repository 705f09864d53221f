package app.ui;

/**
 * Alternative event listener that can be used to pass an Swing event's action
 * command which can denote the target object
 */
public interface ActionCommandListener {

  /**
   * Use this to handle the action instead of ActionListener.actionPerformed
   * @param actionCommand Whatever the event action command is
   */
  public void handleAction(String actionCommand);

}
