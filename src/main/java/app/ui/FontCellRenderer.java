/*
 * Renders table cells in one font fixed at construction, always black on white with no border.
 */
package app.ui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * A table cell renderer that uses a custom font for the entry fields.
 */
public final class FontCellRenderer extends DefaultTableCellRenderer
{
    private static final long serialVersionUID = 272705527214474553L;

    private Font font;

    public FontCellRenderer(final Font font)
    {
        this.font = font;
    }

    /**
     * The selection and focus flags and the row and column are ignored, so selected cells look
     * like all others. The same component is returned for every cell.
     */
    public final Component getTableCellRendererComponent(final JTable jtable, final Object obj, final boolean flag, final boolean flag1,
                                                         final int i, final int j)
    {
        setBorder(null);
        setBackground(Color.WHITE);
        setForeground(Color.BLACK);
        setFont(font);
        setValue(obj);
        return this;
    }
}
