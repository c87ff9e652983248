package unnamed;

/** The order made for a charge: its id, which the payment names. */
public class ChargeOrderResponse extends ChargeResponse {
	private String orderId;

	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}
}
