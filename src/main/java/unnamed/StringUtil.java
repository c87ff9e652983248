package unnamed;

import java.util.Vector;

/**
 * String helpers that work on literal separators and patterns, never regular expressions.
 */
public class StringUtil {

	/**
	 * Splits s at every occurrence of sep. Empty pieces are kept: "a,,b" gives "a", "", "b", and
	 * "a," gives "a", "". A null s gives an empty array.
	 */
	public static String[] split(String s, String sep) {
		if (s == null) {
			return new String[0];
		}
		Vector<String> parts = new Vector<String>();
		int start = 0;
		int found;
		while (sep.length() > 0 && (found = s.indexOf(sep, start)) >= 0) {
			parts.addElement(s.substring(start, found));
			start = found + sep.length();
		}
		parts.addElement(s.substring(start));
		String[] result = new String[parts.size()];
		parts.copyInto(result);
		return result;
	}

	/**
	 * Replaces every occurrence of target in s with replacement, left to right; a null s stays
	 * null.
	 */
	public static String replace(String s, String target, String replacement) {
		if (s == null || target.length() == 0) {
			return s;
		}
		StringBuffer result = new StringBuffer();
		int start = 0;
		int found;
		while ((found = s.indexOf(target, start)) >= 0) {
			result.append(s.substring(start, found)).append(replacement);
			start = found + target.length();
		}
		return result.append(s.substring(start)).toString();
	}
}
