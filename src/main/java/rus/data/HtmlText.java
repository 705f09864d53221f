package rus.data;

/**
 * Turns plain text that a user typed into HTML.
 */
public final class HtmlText {

	private HtmlText(){
	}

	/**
	 * The text with &amp;, &lt;, &gt; and &quot; escaped and each line break as &lt;br&gt;, so it
	 * shows as typed.
	 */
	public final static String toHtml(String text){
		StringBuffer html = new StringBuffer(text.length() + 16);
		for(int i = 0; i < text.length(); i++){
			char c = text.charAt(i);
			switch(c){
			case '&': html.append("&amp;"); break;
			case '<': html.append("&lt;"); break;
			case '>': html.append("&gt;"); break;
			case '"': html.append("&quot;"); break;
			case '\r':
				// "\r\n" is one line break.
				if(i + 1 < text.length() && text.charAt(i + 1) == '\n') break;
				html.append("<br>");
				break;
			case '\n': html.append("<br>"); break;
			default: html.append(c);
			}
		}
		return html.toString();
	}
}
