/*
 * Text-input listener that hands each changed text straight to ChargeInputView.setChargeValue for
 * its view.
 */
package unnamed;

import com.lorlevo.charge.view.ChargeInputView;

public class ChargeValueSetter implements TextInputListener {
    final ChargeInputView view;

    public ChargeValueSetter(ChargeInputView view) {
        this.view = view;
    }

    @Override
    public void onTextChanged(String s) {
        ChargeInputView.setChargeValue(view, s);
    }
}
