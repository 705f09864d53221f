package app.ui;

import java.util.Observable;
import java.util.Observer;

import rus.data.WordStore;

/**
 * Watches the default word query for the page it is built with: a changed word selection marks
 * the page for a refresh, so its words are reloaded when it is shown next.
 */
final class PageListener implements Observer {

	private TabPanel page;

	PageListener(final TabPanel page) {
		this.page = page;
		WordStore.getDefaultQuery().addObserver(this);
	}

	@Override
	public final void update(final Observable o, final Object arg) {
		page.requestRefresh();
	}
}
