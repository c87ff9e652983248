/*
 * Receives one web flow outcome: parsed values, an error, a cancel or a network failure.
 */
package unnamed;

import android.os.Bundle;

public interface WebCallback {
    void onSuccess(Bundle bundle);
    void onError(DialogError exception);
    void onCancel();
    void onNetworkError(WebPageError exception);
}
