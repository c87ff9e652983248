package unnamed;

/** The base of the charge info listeners: the charge info reply's slot is routed to onChargeInfo. */
public class ChargeInfoResponseAdapter extends ResponseAdapter {
	public void onChargeInfo(ChargeInfoResponse response) {
	}

	@Override
	public void visit(ChargeInfoResponse data) {
		onChargeInfo(data);
	}
}
