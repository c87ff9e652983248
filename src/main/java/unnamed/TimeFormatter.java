package unnamed;

/**
 * Formats a number of seconds as hh:mm:ss.
 */
public class TimeFormatter {

	private TimeFormatter() {
	}

	public static String format(long seconds) {
		return pad(seconds / 3600) + ":" + pad(seconds / 60 % 60) + ":" + pad(seconds % 60);
	}

	private static String pad(long value) {
		return value < 10 ? "0" + value : String.valueOf(value);
	}
}
