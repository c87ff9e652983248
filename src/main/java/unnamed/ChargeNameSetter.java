/*
 * Text-input listener that hands each changed text straight to ChargeInputView.setChargeName for
 * its view.
 */
package unnamed;

import com.lorlevo.charge.view.ChargeInputView;

public class ChargeNameSetter implements TextInputListener {
    final ChargeInputView view;

    public ChargeNameSetter(ChargeInputView view) {
        this.view = view;
    }

    @Override
    public void onTextChanged(String s) {
        ChargeInputView.setChargeName(view, s);
    }
}
