package app.ui;

import javax.swing.JOptionPane;

/**
 * Displays a message dialog with up to 80 characters per line.
 *
 */
final class MessagePane extends JOptionPane
{

  private static final long serialVersionUID = 8268033475229108648L;

  /**
   * Constructor. Message type and option type are fixed to information and OK/cancel.
   * 
   * @param parent Parent dialog.
   * @param message Message to show.
   * @param messageType Ignored.
   * @param optionType Ignored.
   */
  MessagePane(final MessageDialog parent, final Object message, int messageType,
      int optionType)
  {
    // The parent is not passed on either.
    super(message, JOptionPane.INFORMATION_MESSAGE, JOptionPane.OK_CANCEL_OPTION);
  }

  /**
   * @return The maximum number of characters per line.
   */
  @Override
  public final int getMaxCharactersPerLineCount()
  {
    // JOptionPane breaks message strings longer than this into several lines.
    return 80;
  }

}
