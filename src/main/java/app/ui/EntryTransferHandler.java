/*
 * Lets the entry table act only as a drag source. It never accepts drops, and on export it wraps
 * the table's selected entries in a ListTransferable. It offers a move only while the owner
 * panel's source table is enabled. After an export ends, the owner panel reloads its list and
 * button states.
 */
package app.ui;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.util.ArrayList;

import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.TransferHandler;

public final class EntryTransferHandler extends TransferHandler
{
	private static final long serialVersionUID = 4585922435722228725L;

	/**
	 * Local object reference flavour for rus.data.Entry; it stays null if building it throws.
	 */
	public static final DataFlavor entryFlavor = createEntryFlavor();

	private final DictionaryAdminPanel owner;

	public EntryTransferHandler(final DictionaryAdminPanel panel)
	{
		owner = panel;
	}

	private static DataFlavor createEntryFlavor()
	{
		DataFlavor result = null;
		try
		{
			result = new DataFlavor("application/x-java-jvm-local-objectref;class=rus.data.Entry");
		}
		catch (ClassNotFoundException e) {}
		catch (Exception e) {}
		return result;
	}

	@Override
	public final boolean canImport(final JComponent jcomponent, final DataFlavor[] adataflavor)
	{
		return false;
	}

    @Override
    public final Transferable createTransferable(final JComponent component)
    {
        final ArrayList list = WordTable.selectedEntriesOf((JTable)component);
        return new ListTransferable(list);
    }

	@Override
	public final int getSourceActions(final JComponent component)
	{
		if (owner.getSource().isTableEnabled())
		{
			return TransferHandler.MOVE;
		}
		else
		{
			return TransferHandler.NONE;
		}
	}

	@Override
	public final void exportDone(final JComponent jcomponent, final Transferable transferable, final int i)
	{
		// Runs for every outcome, including a drag that moved nothing, since the action code i is
		// not checked.
		owner.refreshList();
		owner.updateButtons2();
	}
}
