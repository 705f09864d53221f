/*
 * Enables or disables the clipboard items of a popup menu each time it is about to open. The state
 * comes from the attached text component's selection and text length and from the system
 * clipboard; closing or cancelling the menu does nothing.
 */
package app.ui;

import java.awt.Toolkit;
import java.awt.datatransfer.DataFlavor;

import javax.swing.JMenuItem;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;
import javax.swing.text.JTextComponent;

final class PopupMenuEnabler implements PopupMenuListener {

	private JTextComponent textComponent;
	private JMenuItem cutItem, copyItem, deleteItem, selectAllItem, pasteItem;

	PopupMenuEnabler(ClipboardPopupMenu menu, JTextComponent textComponent, JMenuItem cutItem, JMenuItem copyItem,
			JMenuItem deleteItem, JMenuItem selectAllItem, JMenuItem pasteItem) {
		this.textComponent = textComponent;
		this.cutItem = cutItem;
		this.copyItem = copyItem;
		this.deleteItem = deleteItem;
		this.selectAllItem = selectAllItem;
		this.pasteItem = pasteItem;
	}

	@Override
	public final void popupMenuCanceled(PopupMenuEvent event) {
	}

	@Override
	public final void popupMenuWillBecomeInvisible(PopupMenuEvent event) {
	}

	@Override
	public final void popupMenuWillBecomeVisible(PopupMenuEvent event) {
		int selectionStart = textComponent.getSelectionStart();
		// End minus start is zero when only the caret is placed, which disables cut, copy and
		// delete; for example, start 3 and end 7 give 4 selected characters.
		boolean hasSelection = textComponent.getSelectionEnd() - selectionStart > 0;
		cutItem.setEnabled(hasSelection);
		copyItem.setEnabled(hasSelection);
		deleteItem.setEnabled(hasSelection);
		selectAllItem.setEnabled(textComponent.getText().length() != 0);
		// Paste is offered only when the clipboard holds data readable as a String; this is
		// checked again on each opening.
		pasteItem.setEnabled(Toolkit.getDefaultToolkit().getSystemClipboard().isDataFlavorAvailable(DataFlavor.stringFlavor));
	}
}
