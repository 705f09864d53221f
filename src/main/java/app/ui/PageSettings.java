package app.ui;

import java.util.Properties;

import app.prefs.Starter;

/**
 * Provides convenient access to settings per page, stored physically on the disk.
 */

public final class PageSettings {

	/**
	 * These settings are retrieved in case the key is not existent in the properties.
	 */
	private Properties defaults;

	private Properties stored = null;	
	private String[] keyPath;
	
	/**
	 * Creates new instance which provides access the settings of one page.
	 */
	public PageSettings(String pageName, Properties defaults) {
		// The second key path element is always null here; it is passed unchanged to both load and
		// save.
		keyPath = new String[] { Starter.confPath + pageName, null };
		
		this.defaults = defaults;
		
		stored = AppUtil.loadProperties(keyPath[0], keyPath[1], true);
	}
	
	/**
	 * Clears all properties.
	 */
	public final void clear() {
		stored.clear();
	}
	
	/**
	 * Drops the settings held in memory; until enable() only the defaults apply.
	 */
	public final void disable() {
		clear();
	}
	
	/**
	 * Reads the settings stored on the disk again.
	 */
	public final void enable() {
		stored = AppUtil.loadProperties(keyPath[0], keyPath[1], true);
	}
	
	/**
	 * Saves all properties that have been set for the page so far to the disk.
	 */
	public final void save() {
		AppUtil.saveProperties(stored, keyPath[0], keyPath[1]);
	}
	
	/**
	 * If the key has no value yet and the property exists in the defaults, then the value of
	 * the default properties is taken.
	 * @param key 
	 * @return associated value or null
	 */
	public final Boolean getBoolean(String key) {
		String prop;
		
		if ((prop = stored.getProperty(key)) != null) {
			// Only the exact strings "true" and "false" are read. Any other stored text falls back
			// to the default.
			if ("true".equals(prop)) {
				return Boolean.TRUE;
			} else if ("false".equals(prop)) {
				return Boolean.FALSE;
			}
		}

		// A default of another type, such as an Integer, yields null.
		if (defaults.get(key) instanceof Boolean) {
			return (Boolean) defaults.get(key);
		}

		return null;
	}
	
	/**
	 * Sets boolean value.
	 * @param key
	 * @param val value to assign, or null to remove
	 */
	public final void setBoolean(String key, Boolean val) {
		Boolean previous;

		// The comparison uses the effective value, default included. Setting a key to its default
		// while it is not stored writes nothing, so the default keeps applying.
		if ((previous = getBoolean(key)) == null && val == null) {
			// does not exist, do not attempt to remove
			return;
		}

		if (previous != null) {
			if (val == null) {
				stored.remove(key);
				return;
			} else if (previous.equals(val)) {
				return;
			}
		}

		stored.setProperty(key, val.booleanValue() ? "true" : "false");
	}
	
	/**
	 * If the key has no value yet and the property exists in the defaults, then the value of
	 * the default properties is taken.
	 * @param key 
	 * @return associated value or null
	 */
	public final Integer getInteger(String key) {
		String prop;

		if ((prop = stored.getProperty(key)) != null) {
			try {
				// An unparsable stored value falls back to the default instead of failing.
				int intVal = Integer.parseInt(prop);
				
				return Integer.valueOf(intVal);
			} catch (Exception e) {
				// NFE
			}
		}
		
		if (defaults.get(key) instanceof Integer) {
			return (Integer) defaults.get(key);
		}

		return null;
	}

	/**
	 * Sets integer value.
	 * @param key
	 * @param val value to assign, or null to remove
	 */
	public final void setInteger(String key, Integer val) {
		Integer previous;

		if ((previous = getInteger(key)) == null && val == null) {
			// does not exist, do not attempt to remove
			return;
		}

		if (previous != null) {
			if (val == null) {
				stored.remove(key);
				return;
			} else if (previous.equals(val)) {
				return;
			}
		}

		stored.setProperty(key, "" + val);
	}

}
