package app.ui;

import javax.swing.JLabel;

/**
 * One row of a trainer's result area; the text is HTML and the row is centred.
 */
final class ResultLabel extends JLabel {

	private static final long serialVersionUID = 5184339275621648307L;

	ResultLabel() {
		super("", JLabel.CENTER);
	}
}
