/*
 * Deletes the word selection chosen in a FilterChooser's saved list once the user confirms, by
 * removing its file from the Starter.selDir folder and reloading the owner's list.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import app.prefs.Starter;
import rus.data.WordSelection;

final class DeleteSelectionAction implements ActionListener
{
	private FilterChooser owner;

	DeleteSelectionAction(FilterChooser caller)
	{
		owner = caller;
	}

	@Override
	public final void actionPerformed(ActionEvent e)
	{
		boolean delete = DialogUtils.askYesNo("Frage", "Soll die ausgewählte Wortauswahl wirklich gelöscht werden?", false);

		if (delete)
		{
			// Assumes an item is selected in savedList; its file name is resolved inside
			// Starter.selDir.
			WordSelection selection = (WordSelection) owner.savedList.getSelectedValue();

			File file = new File(Starter.selDir);
			File selFile = new File(file, selection.getFilename());

			// A missing or non-regular file is skipped, but the list is still reloaded.
			if (selFile.exists() && selFile.isFile())
			{
				selFile.delete();
			}

			owner.reloadSavedSelections();
		}
	}
}
