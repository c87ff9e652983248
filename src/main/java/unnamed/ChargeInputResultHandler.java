package unnamed;

import com.lorlevo.charge.view.ChargeChooseView;
import com.lorlevo.charge.view.ChargeInputView;
import com.lorlevo.view.InfoDialogView;

public class ChargeInputResultHandler extends ChargeResponseAdapter
{
  final ChargeInputView view;
  
  public ChargeInputResultHandler(ChargeInputView view)
  {
    this.view = view;
  }
  
  @Override
  public void onChargeSubmit(ChargeSubmitResponse response)
  {
    // The top view is always removed first, whatever the outcome.
    view.getViewManager().removeView(view.getViewManager().getTopView());
    if (response.getResultCode() == 1)
    {
      if (response.isSuccess())
      {
        // On success a fresh ChargeChooseView replaces the previous view. The success dialog is
        // added last so it ends up on top.
        view.getViewManager().removeView(ChargeInputView.getPreviousView(view));
        view.getViewManager().addView(new ChargeChooseView(view.chargeContext));
        view.getViewManager().addView(new InfoDialogView(ChargeInputView.getSuccessMessage(view)));
      }
      else
      {
        view.getViewManager().addView(new InfoDialogView(response.getMessage()));
      }
    }
    else {
      view.getViewManager().addView(new InfoDialogView(response.getErrorMessage()));
    }
  }
}
