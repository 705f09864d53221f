package app.prefs;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;

import javax.swing.JOptionPane;
import javax.swing.JTextField;

/**
 * Finds the printer offsets for the word cards: prints a page with a line 30 mm from the left and
 * one 30 mm from the top edge of the sheet, asks for the distances the user measures, and puts
 * the differences into the two fields (in mm, positive moves the print right and down).
 */
final class OffsetCalibrationListener implements ActionListener, Printable {

	/** Distance of the lines from the sheet edges in mm. */
	private static final double MM = 30;
	/** Length of a point in mm. */
	private static final double POINT = 0.35277777777777775;

	private JTextField offsetX;
	private JTextField offsetY;

	OffsetCalibrationListener(JTextField offsetX, JTextField offsetY) {
		this.offsetX = offsetX;
		this.offsetY = offsetY;
	}

	@Override
	public final void actionPerformed(ActionEvent e) {
		PrinterJob job = MainWindow.getPrinterJob();
		job.setJobName(Starter.title + " - Druckerkalibrierung");
		job.setPrintable(this, MainWindow.getPageFormat());
		try {
			if (!job.printDialog())
				return;
			job.print();
		} catch (PrinterException ex) {
			JOptionPane.showMessageDialog(MainWindow.getFrame(), ex.getMessage(), Starter.title, JOptionPane.ERROR_MESSAGE);
			return;
		}
		String x = JOptionPane.showInputDialog(MainWindow.getFrame(), "Abstand der senkrechten Linie vom linken Blattrand [mm]:", "" + MM);
		String y = x == null ? null : JOptionPane.showInputDialog(MainWindow.getFrame(), "Abstand der waagrechten Linie vom oberen Blattrand [mm]:", "" + MM);
		// Cancelling either question leaves the fields unchanged.
		if (y == null)
			return;
		try {
			// Rounded to 0.1 mm, which the four-character fields can hold.
			offsetX.setText("" + Math.round((MM - Double.parseDouble(x.replace(',', '.'))) * 10) / 10.0);
			offsetY.setText("" + Math.round((MM - Double.parseDouble(y.replace(',', '.'))) * 10) / 10.0);
		} catch (NumberFormatException ex) {
			JOptionPane.showMessageDialog(MainWindow.getFrame(), "Bitte geben Sie Zahlen ein.", Starter.title, JOptionPane.ERROR_MESSAGE);
		}
	}

	/**
	 * One page with the two lines, drawn from the sheet edges (not the printable area).
	 */
	@Override
	public final int print(Graphics g, PageFormat format, int page) {
		if (page > 0)
			return NO_SUCH_PAGE;
		Graphics2D g2 = (Graphics2D) g;
		int pos = (int) Math.round(MM / POINT);
		g2.drawLine(pos, 0, pos, (int) format.getHeight());
		g2.drawLine(0, pos, (int) format.getWidth(), pos);
		g2.drawString("Druckerkalibrierung: beide Linien " + (int) MM + " mm vom Blattrand", pos + 10, pos + 20);
		return PAGE_EXISTS;
	}
}
