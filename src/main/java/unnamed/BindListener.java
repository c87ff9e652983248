/*
 * Turns SDK callbacks into UiTaskQueue tasks: a failure posts a ShowInfoTask with the message, and
 * a success posts a BindTask with the pay info.
 */
package unnamed;

class BindListener
  implements SdkCallback
{
  final ChargeResponseHandler outer;

  BindListener(ChargeResponseHandler handler)
  {
    this.outer = handler;
  }
  
  @Override
  public void onFailure(String message)
  {
    UiTaskQueue.getInstance().post(new ShowInfoTask(this, message));
  }
  
  @Override
  public void onSuccess(String payInfo)
  {
    UiTaskQueue.getInstance().post(new BindTask(this, payInfo));
  }
}
