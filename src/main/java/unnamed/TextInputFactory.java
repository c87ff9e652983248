package unnamed;

import android.content.Context;

// Makes the text entry dialogs; the activity that hosts the game hands in its Context at start.
public class TextInputFactory {
    private static Context context;

    public static void setContext(Context c) {
        context = c;
    }

    public static TextInputDialog getDialog() {
        return new TextInputDialog(context);
    }
}
