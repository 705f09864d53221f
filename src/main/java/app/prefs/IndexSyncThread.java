/*
 * Links dictionary entries to audio files in the background. It collects the numeric names of the
 * plain files in the audio directory, then sets an entry's key or value file when the hash code of
 * that text equals one of those numbers.
 */
package app.prefs;

import java.io.File;
import java.util.ArrayList;
import java.util.Hashtable;

import rus.data.Entry;
import rus.data.WordStore;

final class IndexSyncThread extends Thread
{
	IndexSyncThread( MainWindow owner )
	{
	}

	@Override
	public final void run()
	{
		File audioDir = new File( Starter.audioDir );
		// Returns quietly when the audio directory is missing.
		if ( !audioDir.isDirectory() ) return;

		File[] dirs = audioDir.listFiles();
		Object obj = new Object();
		// Used as a set: every value is the same placeholder, and only the keys matter.
		Hashtable<Integer,Object> dirnames = new Hashtable<Integer,Object>();

		for ( File dir : dirs )
		{
			// Subdirectories are skipped, so only plain files are matched.
			if ( dir.isDirectory() ) continue;

			int dirnameIndex = -1;
			try
			{
				// Names that are not integers keep -1 and are skipped; a file literally named -1
				// is skipped as well.
				dirnameIndex = Integer.parseInt( dir.getName() );
			}
			catch ( NumberFormatException e ) {}

			if ( dirnameIndex != -1 ) dirnames.put( dirnameIndex , obj );
		}

		ArrayList<Entry> tuples = WordStore.getAllEntries();
		int length = tuples.size();

		for ( int i = 0 ; i < length ; i++ )
		{
			Entry tuple = tuples.get( i );

			int keyIndex = tuple.getKeyText().hashCode();
			// Example: if the key text hashes to 12345 and a file named 12345 exists, the key file
			// becomes "12345".
			if ( dirnames.containsKey( keyIndex ) ) tuple.setKeyFile( keyIndex + "" );

			int valueIndex = tuple.getValueText().hashCode();
			if ( dirnames.containsKey( valueIndex ) ) tuple.setValueFile( valueIndex + "" );
		}
	}
}
