package unnamed;

/**
 * The base of the charge listeners: the charge replies' slots are routed to the named callbacks,
 * which do nothing here.
 */
public class ChargeResponseAdapter extends ResponseAdapter {
	public void onChargeCheck(ChargeCheckResponse response) {
	}

	public void onOrderCreated(ChargeOrderResponse response) {
	}

	public void onChargeUrl(ChargeUrlResponse response) {
	}

	public void onPlayerInfo(PlayerInfoResponse response) {
	}

	public void onPlayerInfoChanged(PlayerInfoResponse response) {
	}

	public void onChargeSubmit(ChargeSubmitResponse response) {
	}

	@Override
	public void visit(ChargeCheckResponse data) {
		onChargeCheck(data);
	}

	@Override
	public void visit(ChargeOrderResponse data) {
		onOrderCreated(data);
	}

	@Override
	public void visit(ChargeUrlResponse data) {
		onChargeUrl(data);
	}

	@Override
	public void visit(PlayerInfoResponse data) {
		onPlayerInfo(data);
	}

	@Override
	public void visit(ChargeSubmitResponse data) {
		onChargeSubmit(data);
	}
}
