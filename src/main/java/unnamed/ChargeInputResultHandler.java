/*
 * Handles the submit result for a ChargeInputView, always removing the top view first and then
 * showing the outcome.
 */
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
    view.getViewStack().remove(view.getViewStack().top());
    // Code 1 with the success flag goes to the success path; code 1 without it shows getMessage();
    // any other code shows getErrorMessage().
    if (response.getResultCode() == 1)
    {
      if (response.isSuccess())
      {
        // Removes the view beneath the input view, found through getPreviousView, then pushes a
        // fresh ChargeChooseView with the success dialog above it.
        view.getViewStack().remove(ChargeInputView.getPreviousView(view));
        view.getViewStack().push(new ChargeChooseView(view.chargeContext));
        view.getViewStack().push(new InfoDialogView(ChargeInputView.getSuccessMessage(view)));
      }
      else
      {
        view.getViewStack().push(new InfoDialogView(response.getMessage()));
      }
    }
    else {
      view.getViewStack().push(new InfoDialogView(response.getErrorMessage()));
    }
  }
}
