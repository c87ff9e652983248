package unnamed;

import android.os.Bundle;

public abstract class ScreenBase {
    public void onCreate(Bundle playBundle) {
    }

    public void onShow(CodedException connectionCallbacks) {
    }

    public void onError(Error error) {
    }

    public void onRestore(Bundle savedState) {
    }

    public void onHide(CodedException connectionCallbacks) {
    }

    public void onSave(Bundle toSavedState) {
    }

    public void onDismiss(CodedException connectionCallbacks) {
    }
}
