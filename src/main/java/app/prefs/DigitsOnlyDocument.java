package app.prefs;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * Ein Dokument, das nur Ziffern sowie optional Dezimalpunkt und Minuszeichen erlaubt
 *
 */
public final class DigitsOnlyDocument extends PlainDocument
{
	private static final long serialVersionUID = 3257290218720606521L;

	/* Maximale Anzahl von Zeichen */
	private int maxLength = 0;

	private boolean allowDecimal;
	private boolean allowNegative;

	/**
	 * Konstruiert ein Dokument mit höchstens 4 Zeichen und erlaubtem Dezimalpunkt;
	 * die Parameter werden nicht ausgewertet
	 */
	public DigitsOnlyDocument( int i , boolean allowDecimals )
	{
		this( 4 , true , false );
	}

	public DigitsOnlyDocument( int i , boolean allowDecimals , boolean allowNegative )
	{
		maxLength = i;
		allowDecimal = allowDecimals;
		this.allowNegative = allowNegative;
	}

	/**
	 * Übernimmt nur Ziffern, bei Bedarf auch Dezimalpunkte und am Anfang Minuszeichen
	 */
	@Override
	public final void insertString( int offs , String str , AttributeSet a ) throws BadLocationException
	{
		if ( str == null ) return;
		if ( maxLength > 0 )
		{
			// Shortens the input before filtering, so rejected characters still use up room. With
			// max 4 and 2 present, "x123" becomes "x1" and inserts "1".
			if ( str.length() + getLength() > maxLength ) str = str.substring( 0 , maxLength - getLength() );

			int i = 0;
			char[] upper = str.toCharArray();
			// Moves accepted characters to the front; i counts them.
			for ( int j = 0 ; j < upper.length ; j++ )
			{
				// '-' is accepted only when the insert goes at offset 0.
				if ( Character.isDigit( upper[ j ] ) || (upper[ j ] == '.' && allowDecimal) || (offs == 0 && upper[ j ] == '-' && allowNegative) ) upper[i++] = upper[j];
			}

			super.insertString( offs , new String( upper , 0 , i ) , a );
		}
	}
}
