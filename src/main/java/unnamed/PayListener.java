/*
 * SDK callback for type-6300 payments: a failure posts a ShowErrorTask with the message, and a
 * success posts a PayUrlTask with the pay info.
 */
package unnamed;

class PayListener implements SdkCallback {
  final ChargeResponseHandler outer;

    PayListener(ChargeResponseHandler handler) {
        this.outer = handler;
    }

    @Override
    public void onFailure(String message) {
        UiTaskQueue.getInstance().post(new ShowErrorTask(this, message));
    }

    @Override
    public void onSuccess(String payInfo) {
        UiTaskQueue.getInstance().post(new PayUrlTask(this, payInfo));
    }
}
