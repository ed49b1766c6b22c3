/*
 * Splits on a whole delimiter string and returns a token for every gap, so "a  b" split on " "
 * gives "a", "", "b".
 */
package sk.minotra.pow.text;

public class StringTokenizer {
	private String string;
	private String delim;

	public StringTokenizer(String string, String tokenDelimiter) {
		this.string = string;
		this.delim = tokenDelimiter;
	}

	public boolean hasMoreTokens() {
		// Stays true until the text after the last delimiter has been returned, so a trailing
		// delimiter yields a final empty token.
		return string != null;
	}

	public String nextToken() {
		String ret;

		int index = string.indexOf(delim);
		if (index != -1) {
			ret = string.substring(0, index);
			string = string.substring(index + delim.length());
		} else {
			ret = string;
			string = null;
		}

		return ret;
	}
}
