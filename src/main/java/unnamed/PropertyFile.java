package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Hashtable;

/**
 * A text file of "key=value" lines read from the class path. Lines starting with '#' and blank
 * lines are skipped; keys and values are trimmed and kept as written, so "${name}" placeholders
 * and comma lists are left for the caller.
 */
public class PropertyFile {

	private Hashtable<String, String> values = new Hashtable<String, String>();

	/**
	 * Reads the resource at path (for example "/cn/ui_login.properties") in the given encoding.
	 * A missing resource throws IOException.
	 */
	public static PropertyFile load(String path, String encoding) throws IOException {
		InputStream in = PropertyFile.class.getResourceAsStream(path);
		if (in == null) {
			throw new IOException("no resource " + path);
		}
		PropertyFile file = new PropertyFile();
		try {
			BufferedReader reader = new BufferedReader(new InputStreamReader(in, encoding));
			String line;
			while ((line = reader.readLine()) != null) {
				line = line.replace("\uFEFF", "").trim();
				int separator = line.indexOf('=');
				if (!line.startsWith("#") && separator > 0) {
					file.values.put(line.substring(0, separator).trim(), line.substring(separator + 1).trim());
				}
			}
		} finally {
			in.close();
		}
		return file;
	}

	/**
	 * Returns the value under key, or null when the file has no such key.
	 */
	public String get(String key) {
		return values.get(key);
	}
}
