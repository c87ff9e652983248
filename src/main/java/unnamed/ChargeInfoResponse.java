package unnamed;

/** The answer to the charge info request: the base fields, then the charge info. */
public class ChargeInfoResponse extends BaseCodec {
	private ChargeInfo info;

	public ChargeInfo getInfo() {
		return info;
	}

	public void setInfo(ChargeInfo info) {
		this.info = info;
	}
}
