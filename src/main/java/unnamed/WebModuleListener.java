/*
 * Callback base for login, registration, payment and page-load outcomes. Every method here does
 * nothing, so a subclass overrides only the outcomes it needs.
 */
package unnamed;

import android.os.Bundle;

public abstract class WebModuleListener {
    public void onLoginSuccess(Bundle values) {
    }

    public void onLoginError(CodedException error) {
    }

    public void onPageError(Error error) {
    }

    public void onRegisterSuccess(Bundle values) {
    }

    public void onRegisterError(CodedException error) {
    }

    public void onPaySuccess(Bundle values) {
    }

    public void onPayError(CodedException error) {
    }
}
