package unnamed;

/** A portal page that could not be loaded, as the WebView reports it to a WebCallback. */
public class WebPageError extends Exception {

	public WebPageError(String description, int errorCode, String failingUrl) {
		super("[description:" + description + "] [errorCode:" + errorCode + "] [failingUrl:" + failingUrl + "]");
	}
}
