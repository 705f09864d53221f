/*
 * Installs the application look and feel once per run. It picks Plastic XP on modern Windows and
 * the JGoodies system choice elsewhere, then sets JGoodies options. It tunes the theme for the
 * chosen look before applying it through UIManager.
 */
package app.prefs;

import com.jgoodies.looks.LookUtils;
import com.jgoodies.looks.Options;
import com.jgoodies.looks.plastic.PlasticLookAndFeel;

import java.awt.Color;
import java.awt.Dimension;

import javax.swing.UIManager;
import javax.swing.plaf.metal.DefaultMetalTheme;
import javax.swing.plaf.metal.MetalLookAndFeel;

public final class LookAndFeelSetup
{
	private static boolean isInstalled = false;

	public static final void install()
	{
		// Later calls return at once, so repeated installs never reset the UI defaults.
		if ( isInstalled ) return; else isInstalled = true;

		// This default is stored before the look and feel is applied; on macOS the key keeps its
		// default.
		if ( !LookUtils.IS_OS_MAC ) UIManager.put( "TaskPane.background" , new Color( 85 , 115 , 170 ) );

		String lafClassName = LookUtils.IS_OS_WINDOWS_MODERN ? "com.jgoodies.looks.plastic.PlasticXPLookAndFeel" : Options.getSystemLookAndFeelClassName();
		Options.setDefaultIconSize( new Dimension( 18 , 18 ) );

		UIManager.put( "Application.useSystemFontSettings" , Boolean.TRUE );
		Options.setUseNarrowButtons( false );

		Options.setTabIconsEnabled( true );

		// Matching on the lowercased class name catches any Plastic variant, including the XP
		// class chosen above.
		if ( lafClassName.toLowerCase().indexOf( "plastic" ) != -1 )
		{
			PlasticLookAndFeel.setPlasticTheme( PlasticLookAndFeel.createMyDefaultTheme() );
			PlasticLookAndFeel.setTabStyle( "default" );
			PlasticLookAndFeel.setHighContrastFocusColorsEnabled( false );
		}
		else if ( lafClassName.equals( MetalLookAndFeel.class.getName() ) )
		{
			MetalLookAndFeel.setCurrentTheme( new DefaultMetalTheme() );
		}

		try
		{
			UIManager.setLookAndFeel( lafClassName );
		}
		catch ( Exception e )
		{
			// Look&Feel bleibt unverändert
		}
	}
}
