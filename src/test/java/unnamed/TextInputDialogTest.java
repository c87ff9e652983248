/*
 * Tests TextInputDialog, got from TextInputFactory with a Robolectric activity as its context,
 * through the AlertDialog it shows. The open helper returns that dialog's EditText, click presses
 * a button and then drains the main looper, and the listener appends each delivered string to
 * received. Text reaches the listener through the main looper, not inside the button click.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class TextInputDialogTest {
    /**
     * A new list for each test instance, so each test starts with nothing received.
     */
    private final List<String> received = new ArrayList<String>();
    private final TextInputListener listener = new TextInputListener() {
        public void onTextChanged(String text) {
            received.add(text);
        }
    };

    @Before
    public void setUp() {
        // The context is set before every test, ahead of the getDialog call in open.
        TextInputFactory.setContext(Robolectric.buildActivity(Activity.class).setup().get());
    }

    private EditText open(int mode, int max, String initial) {
        TextInputDialog dialog = TextInputFactory.getDialog();
        dialog.setListener(listener);
        dialog.open(mode, max, initial);
        // The shadow gives the view set on the latest AlertDialog, which is expected to be the
        // EditText.
        return (EditText) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView();
    }

    private void click(int button) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        // Running the looper's queued work is what delivers the text.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void okDeliversTypedTextOnTheGameThread() {
        EditText edit = open(0, 16, "old");
        assertEquals("old", edit.getText().toString());
        edit.setText("player1");
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Right after the click nothing has arrived, because delivery is posted to the looper.
        assertTrue(received.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, received.size());
        assertEquals("player1", received.get(0));
    }

    @Test
    public void cancelDeliversNothing() {
        open(0, 7, "name").setText("other");
        // The negative button delivers nothing, even though the text was changed.
        click(AlertDialog.BUTTON_NEGATIVE);
        assertTrue(received.isEmpty());
    }

    @Test
    public void textIsCutAtTheMaximumLength() {
        // With a maximum of 8, "1234567890ab" arrives as its first eight characters.
        open(0, 8, "").setText("1234567890ab");
        click(AlertDialog.BUTTON_POSITIVE);
        assertEquals("12345678", received.get(0));
    }

    @Test
    public void digitsModeRefusesLetters() {
        // In mode 1 the letters are dropped and the digits keep their order: "12ab3" becomes
        // "123".
        open(1, 10, "5").setText("12ab3");
        click(AlertDialog.BUTTON_POSITIVE);
        assertEquals("123", received.get(0));
    }
}
