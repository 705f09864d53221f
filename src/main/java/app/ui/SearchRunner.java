/*
 * Constructor-only runner that readies the search panel and starts a search over the group tree
 * from its root.
 */
package app.ui;

import java.awt.Cursor;

import rus.data.Group;

final class SearchRunner
{
	private SearchTask owner;

	SearchRunner(SearchTask t)
	{
		this.owner = t;
		this.owner.owner.panel.view.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

		Group g = (Group) this.owner.owner.model.groupTree.getModel().getRoot();

		this.owner.owner.panel.results.clear();
		this.owner.owner.panel.progressBar.setMinimum(0);

		// countGroups runs between this reset and setMaximum, so the bar's maximum is the total it
		// leaves.
		this.owner.owner.panel.total = 0;
		this.owner.owner.panel.processed = 0;

		this.owner.owner.panel.countGroups(g);
		this.owner.owner.panel.progressBar.setMaximum(this.owner.owner.panel.total);
		this.owner.owner.panel.progressBar.setValue(0);

		String pattern = this.owner.owner.panel.searchField.getText().trim().toLowerCase();

		this.owner.owner.panel.search(g, pattern);
	}
}
