package unnamed;

/** The order of a channel paid on a web page: the page's address, which the game opens. */
public class ChargeUrlResponse extends ChargeResponse {
	private String url;

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}
}
