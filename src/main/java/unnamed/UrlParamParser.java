package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;

/**
 * The portal pages' helper: a Bundle of strings as a url query, the query of a url as a Bundle, and a
 * message shown to the player.
 */
public class UrlParamParser {

	/** "key=value&..." in the Bundle's key order, keys and values url-encoded (UTF-8); a null value is empty. */
	public static String toQuery(Bundle params) {
		StringBuffer query = new StringBuffer();
		for (String key : params.keySet()) {
			String value = params.getString(key);
			if (query.length() > 0) {
				query.append('&');
			}
			query.append(encode(key)).append('=').append(value == null ? "" : encode(value));
		}
		return query.toString();
	}

	/** The parameters after the url's '?', decoded; an empty Bundle when it has none. */
	public static Bundle parse(String url) {
		Bundle params = new Bundle();
		int start = url.indexOf('?');
		if (start < 0) {
			return params;
		}
		String[] pairs = url.substring(start + 1).split("&");
		for (int i = 0; i < pairs.length; i++) {
			int separator = pairs[i].indexOf('=');
			if (separator > 0) {
				params.putString(decode(pairs[i].substring(0, separator)), decode(pairs[i].substring(separator + 1)));
			} else if (pairs[i].length() > 0) {
				params.putString(decode(pairs[i]), "");
			}
		}
		return params;
	}

	/** Shows the message in an alert with one 确定 button. */
	public static void show(Context context, String message) {
		new AlertDialog.Builder(context).setMessage(message).setPositiveButton("确定", null).show();
	}

	private static String encode(String s) {
		try {
			return URLEncoder.encode(s, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
	}

	private static String decode(String s) {
		try {
			return URLDecoder.decode(s, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
	}
}
