/*
 * Saves the word selection highlighted in the owner's saved list under a new name typed by the
 * user, then reloads the list; if the user cancels any prompt, nothing is saved.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

import app.prefs.MainWindow;
import rus.data.WordSelection;

final class NewSelectionAction implements ActionListener
{
	private FilterChooser owner;

	NewSelectionAction(FilterChooser caller)
	{
		owner = caller;
	}

	@Override
	public final void actionPerformed(ActionEvent e)
	{
		String name = "Bitte geben Sie einen neuen Namen für die Wortauswahl ein.";

		name = JOptionPane.showInputDialog(MainWindow.getFrame(), name);

		// The selection is read before any prompt, so the one highlighted when the action began is
		// saved.
		WordSelection selection = (WordSelection) owner.savedList.getSelectedValue();

		// The prompt repeats while the name is blank or already used; only a used name adds a
		// notice, and a blank one just asks again.
		while (name != null && (name.trim().equals("") || owner.hasSelectionNamed(name)))
		{
			if (owner.hasSelectionNamed(name))
				{ JOptionPane.showMessageDialog(MainWindow.getFrame(), "Es gibt bereits einen Eintrag mit diesem Namen."); }

			name = JOptionPane.showInputDialog(MainWindow.getFrame(), "Bitte geben Sie einen neuen Namen für die Wortauswahl ein.");
		}

		if (name != null)
		{
			WordSelectionStore.save(selection, name, null, null);
			owner.reloadSavedSelections();
		}
	}
}
