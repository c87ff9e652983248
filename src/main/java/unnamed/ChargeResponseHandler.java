/*
 * Reacts to charge responses for ChargeController and, once an order exists, starts the payment
 * that fits the chosen channel. Each check or order reply tests for result code 1 first and then
 * the success flag. A failure at either step removes the top view and shows getErrorMessage or
 * getMessage in an InfoDialogView. onOrderCreated then picks a PaymentManager call by channel type
 * and passes the controller's session, item, user, chargeInfo and role/server values. If no type
 * or pay code matches, it opens a ChargeInputView instead. Player info replies fill the
 * controller's playerId, userName and roleName.
 */
package unnamed;

import com.lorlevo.GameMIDlet;
import com.lorlevo.charge.view.ChargeChooseView;
import com.lorlevo.charge.view.ChargeInputView;
import com.lorlevo.view.InfoDialogView;

class ChargeResponseHandler extends ChargeResponseAdapter {

    final ChargeController parent;

    ChargeResponseHandler(ChargeController controller) {
        super();
        this.parent = controller;
    }

    @Override
    public void onChargeCheck(ChargeCheckResponse response) {
        // A successful check leaves the views unchanged; only a failure replaces the top view with
        // a dialog.
        if (response.getResultCode() != 1) {
            this.parent.viewManager.remove(this.parent.viewManager.top());
            this.parent.viewManager.push(new InfoDialogView(response.getErrorMessage()));
        } else if (!response.isSuccess()) {
            this.parent.viewManager.remove(this.parent.viewManager.top());
            this.parent.viewManager.push(new InfoDialogView(response.getMessage()));
        }
    }

    @Override
    public void onOrderCreated(ChargeOrderResponse response) {
        if (response.getResultCode() != 1) {
            this.parent.viewManager.remove(this.parent.viewManager.top());
            this.parent.viewManager.push(new InfoDialogView(response.getErrorMessage()));
        } else if (!response.isSuccess()) {
            this.parent.viewManager.remove(this.parent.viewManager.top());
            this.parent.viewManager.push(new InfoDialogView(response.getMessage()));
        } else if (this.parent.channel.getType() == 1000) {
            // Type 1000 goes to payByCard. The second-to-last text argument joins roleName and
            // serverId with a comma, so role "hero" on server 3 gives "hero,3".
            PaymentManager.getInstance().payByCard(response.getOrderId(), this.parent.session,
                    this.parent.chargeItem.getDescription(),
                    this.parent.chargeItem.getGold(),
                    this.parent.chargeItem.getRmb(),
                    this.parent.userName, this.parent.chargeInfo,
                    this.parent.roleName + "," + this.parent.serverId,
                    this.parent.channel.getId(),
                    this.parent.payListener);
        } else if ((this.parent.channel.getType() == 6200) || (this.parent.channel.getType() == 6201) || (this.parent.channel.getType() == 6202)) {
            // Types 6200, 6201 and 6202 share one pay call whose mode string is "sms" for 6200 and
            // "normal" for the other two.
            String type = "normal";
            if (this.parent.channel.getType() == 6200) {
                type = "sms";
            }
            PaymentManager.getInstance().pay(response.getOrderId(), this.parent.session,
                    this.parent.chargeItem.getDescription(),
                    this.parent.chargeItem.getGold(),
                    this.parent.chargeItem.getRmb(), type,
                    this.parent.chargeInfo,
                    this.parent.roleName + "," + this.parent.serverId,
                    this.parent.channel.getId(),
                    this.parent.payListener);
        } else if (this.parent.channel.getType() == 2000) {
            // Type 2000 calls the same pay signature as the 6200 group but passes userName where
            // that group passes its mode string.
            PaymentManager.getInstance().pay(response.getOrderId(), this.parent.session,
                    this.parent.chargeItem.getDescription(), this.parent.chargeItem.getGold(),
                    this.parent.chargeItem.getRmb(), this.parent.userName, this.parent.chargeInfo,
                    this.parent.roleName + "," + this.parent.serverId,
                    this.parent.channel.getId(),
                    this.parent.payListener);
        } else if (this.parent.channel.getType() == 4000) {
            // Type 4000 goes through payByWallet with the same arguments as type 2000.
            PaymentManager.getInstance().payByWallet(response.getOrderId(), this.parent.session,
                    this.parent.chargeItem.getDescription(),
                    this.parent.chargeItem.getGold(),
                    this.parent.chargeItem.getRmb(), this.parent.userName, this.parent.chargeInfo,
                    this.parent.roleName + "," + this.parent.serverId,
                    this.parent.channel.getId(),
                    this.parent.payListener);
        } else if (this.parent.channel.getType() == 6000) {
            // Type 6000 pays only when the item has a non-empty product code, which takes the
            // place of the role/server string, and only when PaymentManager.getInstance() returns
            // an instance; otherwise nothing is called and the views stay as they are.
            if ((this.parent.chargeItem != null) && (this.parent.chargeItem.getProductCode() != null) && !"".equals(this.parent.chargeItem.getProductCode())) {
                if (PaymentManager.getInstance() != null) {
                    PaymentManager.getInstance().pay(response.getOrderId(), this.parent.session,
                            this.parent.chargeItem.getDescription(), this.parent.chargeItem.getGold(), this.parent.chargeItem.getRmb(),
                            this.parent.userName, this.parent.chargeInfo, this.parent.chargeItem.getProductCode(),
                            this.parent.channel.getId(),
                            this.parent.payListener);
                }
            }
        } else if (this.parent.channel.getType() == 6300) {
            // Type 6300 also sends the product code, but it reports back to a PayListener tied to
            // this handler instead of the controller's payListener.
            PaymentManager.getInstance().pay(response.getOrderId(), this.parent.session,
                    this.parent.chargeItem.getDescription(), this.parent.chargeItem.getGold(), this.parent.chargeItem.getRmb(),
                    this.parent.userName, this.parent.chargeInfo, this.parent.chargeItem.getProductCode(),
                    this.parent.channel.getId(),
                    new PayListener(this));
        } else if (this.parent.channel.getType() == 7200) {
            // Type 7200 does the same, with a BindListener.
            PaymentManager.getInstance().pay(response.getOrderId(), this.parent.session,
                    this.parent.chargeItem.getDescription(),
                    this.parent.chargeItem.getGold(),
                    this.parent.chargeItem.getRmb(),
                    this.parent.userName, this.parent.chargeInfo,
                    this.parent.chargeItem.getProductCode(),
                    this.parent.channel.getId(),
                    new BindListener(this));
        } else if (this.parent.channel.getPayCode() != null) {
            // Any other channel that has a pay code pays by code and sends the rmb amount as text,
            // so 30 becomes "30".
            PaymentManager.getInstance().payByCode(response.getOrderId(), this.parent.channel.getPayCode(),
                    this.parent.userName, String.valueOf(this.parent.chargeItem.getRmb()),
                    this.parent.payListener);
        } else {
            // When no route matches, the top view is removed, then a ChargeChooseView under it if
            // there is one, and a ChargeInputView carrying the new order id takes their place.
            this.parent.viewManager.remove(this.parent.viewManager.top());
            if ((this.parent.viewManager.top() instanceof ChargeChooseView)) {
                this.parent.viewManager.remove(this.parent.viewManager.top());
            }
            this.parent.viewManager.push(new ChargeInputView(this.parent.chargeContext,
                    this.parent.chargeItem, this.parent.session,
                    response.getOrderId(),
                    this.parent.userName, this.parent.roleName,
                    this.parent.serverId,
                    this.parent.chargeInfo, this.parent.payListener));
        }
    }

    @Override
    public void onChargeUrl(ChargeUrlResponse response) {
        // Unlike the other replies, this one removes the top view before the result is checked, so
        // the view goes away on every outcome.
        this.parent.viewManager.remove(this.parent.viewManager.top());
        if (response.getResultCode() != 1) {
            this.parent.viewManager.push(new InfoDialogView(response.getErrorMessage()));
        } else if (!response.isSuccess()) {
            this.parent.viewManager.push(new InfoDialogView(response.getMessage()));
        } else {
            try {
                // A UrlOpenException is only printed; no dialog is shown.
                GameMIDlet.instance.openUrl(response.getUrl());
            } catch (UrlOpenException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onPlayerInfo(PlayerInfoResponse response) {
        // Result codes other than 1 leave the controller's player fields as they were.
        if (response.getResultCode() == 1) {
            this.parent.playerId = response.getPlayerId();
            this.parent.userName = response.getUserName();
            this.parent.roleName = response.getRoleName();
        }
    }

    @Override
    public void onPlayerInfoChanged(PlayerInfoResponse response) {
        // A changed-info reply is handled exactly like the first player info reply.
        onPlayerInfo(response);
    }
}
