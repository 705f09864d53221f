package app.ui;

import java.awt.print.PrinterException;
import java.text.MessageFormat;

import javax.swing.JOptionPane;
import javax.swing.JTable;

import app.prefs.MainWindow;

/**
 * Prints a word table as a list ("Drucken als Liste...").
 */
public final class EntryDialogs
{
	/**
	 * Prints a text-only copy of the table, one row per word, with the licence footer and page
	 * number on each page. With askSelected and selected rows, asks first whether only the
	 * selected words are printed.
	 */
	public static void show(WordTable table, boolean askSelected)
	{
		if (table.getRowCount() == 0)
		{
			JOptionPane.showMessageDialog(MainWindow.getFrame(), Messages.getString("Dialog.Printing.Cards.NoWordsAvailable"), DialogUtils.infoTitle, JOptionPane.INFORMATION_MESSAGE);
			return;
		}
		boolean selectedOnly = false;
		if (askSelected && table.getSelectedCount() > 0)
		{
			int answer = JOptionPane.showConfirmDialog(MainWindow.getFrame(), Messages.getString("Dialog.Printing.Cards.PrintSelectedWordsOnly"), DialogUtils.infoTitle, JOptionPane.YES_NO_CANCEL_OPTION);
			if (answer == JOptionPane.CANCEL_OPTION || answer == JOptionPane.CLOSED_OPTION)
				return;
			selectedOnly = (answer == JOptionPane.YES_OPTION);
		}
		WordTable copy = table.copyView(selectedOnly);
		// The copy is never shown, so it is laid out here: as wide as the page, as high as its
		// rows. The printable prints nothing from a table without a size.
		JTable copyTable = copy.getTable();
		copyTable.setSize((int) MainWindow.getPageFormat().getImageableWidth(), copyTable.getPreferredSize().height);
		copyTable.doLayout();
		copyTable.getTableHeader().setSize(copyTable.getWidth(), copyTable.getTableHeader().getPreferredSize().height);
		// Quotes in the footer are doubled, since MessageFormat reads them as quoting.
		MessageFormat footer = new MessageFormat(Footer.footer.replace("'", "''") + " - Seite {0}");
		try
		{
			copy.printTable(JTable.PrintMode.FIT_WIDTH, null, footer, false, null, true);
		}
		catch (PrinterException e)
		{
			DialogUtils.showError(MainWindow.getFrame(), Messages.getString("Dialog.Type.Error"), Messages.getFormattedString("Dialog.Printing.List.Failed", e.getMessage()));
		}
	}
}
