/*
 * Stores the info from a ChargeInfoResponse on the controller, and ChargeResponseHandler passes it
 * into the payment calls.
 */
package unnamed;

class ChargeInfoHandler extends ChargeInfoResponseAdapter {
    final ChargeController parent;

    ChargeInfoHandler(ChargeController controller) {
        super();
        this.parent = controller;
    }

    @Override
    public void onChargeInfo(ChargeInfoResponse response) {
        this.parent.chargeInfo = response.getInfo();
    }
}
