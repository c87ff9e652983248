/*
 * Posts a ChargeErrorTask on failure and an OpenProfileTask carrying the returned id on success
 * through UiTaskQueue; the viewManager it holds is the stack those tasks update.
 */
package unnamed;

class ChargePayListener
  implements SdkCallback
{
  final ChargeController parent;
  final ViewManager viewManager;

    ChargePayListener(ChargeController controller, ViewManager viewManager) {
        this.parent = controller;
        this.viewManager = viewManager;
    }

    @Override
    public void onFailure(String message) {
        UiTaskQueue.getInstance().post(new ChargeErrorTask(this, message));
    }

    @Override
    public void onSuccess(String profileId) {
        UiTaskQueue.getInstance().post(new OpenProfileTask(this, profileId));
    }
}
