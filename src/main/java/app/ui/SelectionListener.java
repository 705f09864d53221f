/*
 * Callback interface that receives a ResultEvent when a selection happens.
 */
package app.ui;

import java.util.EventListener;

public interface SelectionListener extends EventListener {
	public void onSelection(ResultEvent event);
}
