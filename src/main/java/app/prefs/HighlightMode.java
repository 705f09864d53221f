/*
 * Three highlight settings; copy hands out a fresh array on each call.
 */
package app.prefs;

public enum HighlightMode
{
	ACCENT , COLOR , OFF ;

	/**
	 * Callers may change the returned array without affecting later calls.
	 */
	public static HighlightMode[] copy()
	{
		return values().clone();
	}
}
