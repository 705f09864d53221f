/*
 * Program entry point and shared startup state. Static fields fix the admin flag, the window
 * titles, and a directory layout under the working directory and under a hidden folder in the
 * user's home. They also hold the parsed license key. main installs the look and feel, creates the
 * temp directory and then queues the startup task on the Swing event thread.
 */
package app.prefs;

import java.io.File;

import javax.swing.SwingUtilities;

import app.ui.AppUtil;
import app.ui.LicenseKey;
import app.ui.Messages;

public class Starter
{
	/**
	 * Field initializers run in textual order, so this runs before the titles and paths exist;
	 * isAdmin needs only a system property.
	 */
	public static final boolean admin = isAdmin();

	public static final String title = Messages.getString("Dialog.Main.Title");
	public static final String titleAddOn = Messages.getString("Dialog.Main.Title.AddOn");

	/**
	 * Each base path ends with the platform separator, so further names can be appended directly.
	 */
	private static final String homeDir = System.getProperty( "user.home" ) + System.getProperty( "file.separator" );
	private static final String workDir = System.getProperty( "user.dir" ) + System.getProperty( "file.separator" );

	public static final String dataDir = workDir + "data" + System.getProperty( "file.separator" );

	private static String confDir = workDir + "conf" + System.getProperty( "file.separator" );

	public static final String licenseFile = confDir + "license.conf";

	/**
	 * An extra separator follows dataDir, so on Unix with user.dir /w this gives /w/data//audio/;
	 * the appDir-based paths below are built the same way.
	 */
	public static final String audioDir = dataDir + System.getProperty( "file.separator" ) + "audio" + System.getProperty( "file.separator" );

	/**
	 * The hidden folder name is a dot plus the lowercased window title; a title of Abc gives
	 * ~/.abc/.
	 */
	private static String appDir = homeDir + "." + title.toLowerCase() + System.getProperty( "file.separator" );

	public static final String appDataDir = appDir + System.getProperty( "file.separator" ) + "data" + System.getProperty( "file.separator" );

	public static final String addonDataDir = appDir + System.getProperty( "file.separator" ) + "data-addon" + System.getProperty( "file.separator" );

	public static final String updateDir = appDir + System.getProperty( "file.separator" ) + "update" + System.getProperty( "file.separator" );
	public static final String tempDir = appDir + System.getProperty( "file.separator" ) + "temp" + System.getProperty( "file.separator" );

	public static final String confPath = appDir + System.getProperty( "file.separator" ) + "conf" + System.getProperty( "file.separator" );

	public static final String selDir = appDir + System.getProperty( "file.separator" ) + "sel" + System.getProperty( "file.separator" );

	public static final String licenseConfPath = confPath + "license.conf";

	/**
	 * -1 means no timestamp has been set; nothing in this class changes it.
	 */
	public static long timestamp = -1;

	/**
	 * Parsed once, when the class loads, from the stored license name and key.
	 */
	public static final LicenseKey licenseLock = LicenseKey.parse( AppPreferences.getLicenseName() , AppPreferences.getLicenseKey() );

	private Starter() {}

	/**
	 * Static blocks run after the field initializers above but still before main, so this macOS
	 * menu bar property is set before any look and feel is installed.
	 */
	static
	{
		System.setProperty( "apple.laf.useScreenMenuBar" , "true" );
	}

	/**
	 * Returns true only when the rof.admin property is set and its SHA-1 hex digest equals a fixed
	 * slice of the embedded string. The same prefix is added to both sides, so it does not affect
	 * the result.
	 */
	private static final boolean isAdmin()
	{
		String hash = null;

		if ( (hash = System.getProperty( "rof.admin" )) != null )
		{
			String understand = (("0e57973ccface25a6d8e38e7a21f75a22bd5e2e1f429155c2cac473dc23f4ee1aacbcd036a46ae1d2c82fc05176c0b15bfb1f4a0a353bd7fb3c1cfe7").substring( 0 , 40 ) + AppUtil.sha1Hex( new String( hash ) ));

			if ( understand.equals( ("0e57973ccface25a6d8e38e7a21f75a22bd5e2e1f429155c2cac473dc23f4ee1aacbcd036a46ae1d2c82fc05176c0b15bfb1f4a0a353bd7fb3c1cfe7").substring( 0 , 40 ) + ("0e57973ccface25a6d8e38e7a21f75a22bd5e2e1f429155c2cac473dc23f4ee1aacbcd036a46ae1d2c82fc05176c0b15bfb1f4a0a353bd7fb3c1cfe7").substring( 60 , 100 ) ) ) return true; else return false;
		}
		else return false;
	}

	public static void main( String[] args )
	{
		LookAndFeelSetup.install();

		// init runs first so the temp directory exists before startup is queued.
		init();
		run();
	}

	public static final void init()
	{
		File tempDirObj = new File( tempDir );
		// mkdirs also creates missing parents and returns false when the directory exists or can't
		// be made; the result is not checked.
		tempDirObj.mkdirs();
	}

	public static final void run()
	{
		// Startup is handed to the Swing event thread, where Swing components have to be built.
		SwingUtilities.invokeLater( new StartupTask() );
	}
}
