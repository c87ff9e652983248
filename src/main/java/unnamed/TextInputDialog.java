/*
 * open builds a fresh single-line EditText and AlertDialog on each call and shows it at once. It
 * therefore has to be called where Android views may be created, normally the UI thread. The
 * listener in effect at the moment of the open call is the one that receives that dialog's result.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.InputFilter;
import android.text.InputType;
import android.text.method.DigitsKeyListener;
import android.widget.EditText;

// Text entry as a native Android dialog. Mode 1 takes digits only; OK hands the text to the listener on the
// game thread, cancel hands nothing.
public class TextInputDialog {
    private final Context context;
    private TextInputListener listener;

    public TextInputDialog(Context context) {
        this.context = context;
    }

    public void setListener(TextInputListener listener) {
        this.listener = listener;
    }

    public void open(int mode, int max, String initial) {
        final EditText edit = new EditText(context);
        edit.setSingleLine(true);
        if (mode == 1) {
            edit.setInputType(InputType.TYPE_CLASS_NUMBER);
            // The length filter runs first, then DigitsKeyListener used as a filter drops signs
            // and decimal points; with max 6, at most six digits are kept.
            edit.setFilters(new InputFilter[] { new InputFilter.LengthFilter(max), DigitsKeyListener.getInstance(false, false) });
        } else {
            edit.setInputType(InputType.TYPE_CLASS_TEXT);
            edit.setFilters(new InputFilter[] { new InputFilter.LengthFilter(max) });
        }
        if (initial != null) {
            edit.setText(initial);
            // The initial text passes through the same filters, so it can be cut to max; the caret
            // goes to the end so typing appends.
            edit.setSelection(edit.length());
        }
        // Captured now, so calling setListener after open does not redirect this dialog; a null
        // listener makes OK do nothing.
        final TextInputListener target = listener;
        new AlertDialog.Builder(context)
                .setView(edit)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // The text is read on the Android thread that handles the click, then
                        // posted to UiTaskQueue so the listener runs on the game thread.
                        final String text = edit.getText().toString();
                        if (target != null) {
                            UiTaskQueue.getInstance().post(new Runnable() {
                                public void run() {
                                    target.onTextChanged(text);
                                }
                            });
                        }
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
