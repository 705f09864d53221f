/*
 * Modal dialog that shows a license agreement as HTML and reports whether the user agreed. The
 * constructor builds the layout and then loads the agreement page named by a message key.
 * showModal blocks until one of the two button handlers hides and disposes the dialog, then
 * returns the flag that handler set. Each button gets its own listener object built with this
 * dialog.
 */
package app.ui;

import com.jgoodies.forms.factories.Borders;
import com.jgoodies.forms.factories.FormFactory;
import com.jgoodies.forms.layout.CellConstraints;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormLayout;
import com.jgoodies.forms.layout.RowSpec;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.io.IOException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.UIManager;
import javax.swing.WindowConstants;

import app.prefs.Starter;

public final class LicenseDialog extends JDialog
{

    /**
     * Set only by the two button handlers. Closing the window leaves it false, so closing counts
     * as refusal.
     */
    boolean accepted = false;

    private static final long serialVersionUID = -2565894086586211922L;

    private JPanel mainPanel;

    private JPanel textPanel;

    private JScrollPane scrollPane;

    private JEditorPane agreementEditor;

    private JPanel buttonPanel;

    private JButton agreeButton;

    private JButton disagreeButton;

    public LicenseDialog(Frame paramFrame)
    {
        super(paramFrame);
        initComponents();
    }

    private void initComponents()
    {
        mainPanel = new JPanel();
        textPanel = new JPanel();
        scrollPane = new JScrollPane();
        agreementEditor = new JEditorPane();
        buttonPanel = new JPanel();
        agreeButton = new JButton();
        disagreeButton = new JButton();
        CellConstraints cc = new CellConstraints();
        setResizable(false);
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        // Being modal makes setVisible(true) in showModal block until the dialog is hidden, which
        // is what lets it return the answer afterwards.
        setModal(true);
        Container contentPane = getContentPane();
        contentPane.setLayout(new BorderLayout());
        {
            mainPanel.setBorder(Borders.DIALOG_BORDER);
            mainPanel.setLayout(new BorderLayout());
            {
                // One column and one row. The text area starts at 500 by 400 dialog units and
                // grows with the panel.
                textPanel.setLayout(new FormLayout("500dlu:grow", "fill:400dlu:grow"));
                {
                    agreementEditor.setEditable(false);
                    agreementEditor.setContentType("text/html");
                }
                scrollPane.setViewportView(agreementEditor);
                textPanel.add(scrollPane, cc.xy(1, 1));
            }
            mainPanel.add(textPanel, BorderLayout.CENTER);
            {
                buttonPanel.setBorder(Borders.BUTTON_BAR_GAP_BORDER);
                // Glue columns around and between the two button columns centre the buttons, and
                // grouping columns 2 and 4 gives both buttons the same width.
                buttonPanel.setLayout(new FormLayout(new ColumnSpec[] { FormFactory.GLUE_COLSPEC, FormFactory.BUTTON_COLSPEC, FormFactory.GLUE_COLSPEC, FormFactory.BUTTON_COLSPEC, FormFactory.GLUE_COLSPEC }, RowSpec.decodeSpecs("pref")));
                ((FormLayout) buttonPanel.getLayout()).setColumnGroups(new int[][] { { 2, 4 } });
                // These labels are replaced with localised texts at the end of initComponents,
                // after pack has already sized the dialog.
                agreeButton.setText("OK");
                agreeButton.addActionListener(new AcceptActionListener(this));
                buttonPanel.add(agreeButton, cc.xy(2, 1));
                disagreeButton.setText("Cancel");
                disagreeButton.addActionListener(new CancelActionListener(this));
                buttonPanel.add(disagreeButton, cc.xy(4, 1));
            }
            mainPanel.add(buttonPanel, BorderLayout.SOUTH);
        }
        contentPane.add(mainPanel, BorderLayout.CENTER);
        // The dialog is packed before the page is loaded, then centred over its owner frame.
        pack();
        setLocationRelativeTo(getOwner());
        // The file name comes from a message key, so each locale can name its own agreement file.
        // The leading slash makes the lookup absolute within the resources visible to Starter's
        // class.
        URL url = Starter.class.getResource("/rus/resources/" + Messages.getFormattedString("Dialog.Licensing.Agreement.File"));
        try
        {
            // A failed load only prints a stack trace. The dialog still opens, with an empty pane
            // and the localised title and buttons.
            agreementEditor.setPage(url);
            LicenseDialog2.applyPaneStyle(agreementEditor, UIManager.getFont("Label.font"));
            // Removing the highlighter turns off selection highlighting in the read-only pane. The
            // added handler receives hyperlink events from links in the page.
            agreementEditor.setHighlighter(null);
            agreementEditor.addHyperlinkListener(new HyperlinkHandler(null));
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
        setTitle(Messages.getFormattedString("Dialog.Licensing.Agreement.Title"));
        agreeButton.setText(Messages.getFormattedString("Dialog.Licensing.Agreement.Agree"));
        disagreeButton.setText(Messages.getFormattedString("Dialog.Licensing.Agreement.Disagree"));
        accepted = false;
    }

    void agreeButtonActionPerformed(ActionEvent e)
    {
        accepted = true;
        setVisible(false);
        dispose();
    }

    void disagreeButtonActionPerformed(ActionEvent e)
    {
        accepted = false;
        setVisible(false);
        dispose();
    }

    public final boolean showModal()
    {
        // Cancel gets the focus and becomes the default button, so pressing Enter refuses rather
        // than accepts.
        disagreeButton.requestFocusInWindow();
        getRootPane().setDefaultButton(disagreeButton);
        setVisible(true);
        // Reached only once the dialog is hidden, either by a button or by closing the window.
        return accepted;
    }

}
