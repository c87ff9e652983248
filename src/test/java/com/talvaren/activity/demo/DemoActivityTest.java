/*
 * Tests DemoActivity's login, register and pay buttons against a local portal server that is
 * started before and stopped after each test, with the pages rendered through ShadowPortalWebView.
 * Each test clicks a button by its child index, types into the page's form field by field, idles
 * the main looper, and reads the message of the latest alert dialog. The user session singleton is
 * cleared before each test, so a user id from one test cannot carry into the next.
 */
package com.talvaren.activity.demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.ViewGroup;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowUiAutomation;

import standin.PortalStandIn;
import standin.ShadowPortalWebView;
import unnamed.AndroidBridge;
import unnamed.DemoUserSession;

/** DemoActivity's buttons against the portal stand-in, the pages loaded by ShadowPortalWebView. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowPortalWebView.class)
public class DemoActivityTest {
    /**
     * Child indexes of the three buttons in the activity's root layout.
     */
    private static final int LOGIN = 0, REGISTER = 1, PAY = 2;

    private final PortalStandIn portal = PortalStandIn.fromSettings();
    private ViewGroup buttons;

    @Before
    public void start() throws Exception {
        DemoUserSession.instance = null;
        portal.start();
        DemoActivity demo = Robolectric.buildActivity(DemoActivity.class).setup().get();
        // The first child of the content frame is the layout that holds the buttons.
        buttons = (ViewGroup) ((ViewGroup) demo.findViewById(android.R.id.content)).getChildAt(0);
    }

    @After
    public void stop() {
        portal.stop();
    }

    private static void idle() {
        // Runs all queued main-looper tasks, so page loads, callbacks and dialogs have taken
        // effect before the next step.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Presses the button and types the texts into the page's form, field by field. */
    private void open(int button, String... texts) {
        buttons.getChildAt(button).performClick();
        idle();
        for (String text : texts) {
            // Each text goes to whichever page is showing at that moment; a call with no texts
            // only opens the page.
            ShadowPortalWebView.showing().type(text);
            idle();
        }
    }

    private static void back() {
        // A down event and an up event together make one back press.
        ShadowUiAutomation.injectInputEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        ShadowUiAutomation.injectInputEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        idle();
    }

    /** The message that the showing alert shows. */
    private static String shown() {
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        // Fails when the latest alert has already been dismissed, so the message of an old alert
        // cannot be read by mistake.
        assertTrue(alert.isShowing());
        return shadowOf(alert).getMessage().toString();
    }

    private static void assertNoPageOrSpinner() {
        assertNull(ShadowPortalWebView.showing());
        // No progress dialog may still be showing once a result is up.
        for (Dialog dialog : ShadowDialog.getShownDialogs())
            assertFalse(dialog instanceof ProgressDialog && dialog.isShowing());
    }

    @Test
    public void loginShowsTheResultAndKeepsTheUserIdForPay() {
        String userId = portal.getAccounts().add("alice", "secret1").userId;
        open(LOGIN, "alice", "secret1");
        // The success message embeds the user id that the server assigned to alice.
        assertEquals("Code:0\nMsg:登录成功，用户ID " + userId, shown());
        assertEquals(userId, DemoUserSession.getInstance().getUserId());
        assertNoPageOrSpinner();

        back();
        // With payment marked as done, the pay flow ends with no dialog showing, unlike the unpaid
        // default tested below.
        portal.setPaid(true);
        open(PAY, "secret1");
        for (Dialog dialog : ShadowDialog.getShownDialogs())
            assertFalse(dialog.isShowing());
    }

    @Test
    public void registerShowsTheResultAndRefusesATakenName() {
        open(REGISTER, "bob", "secret2");
        assertTrue(shown().startsWith("Code:0\nMsg:注册成功"));
        // A second registration with the same name and a different password is refused with the
        // portal's own message.
        open(REGISTER, "bob", "other22");
        assertEquals("用户名 bob 已被注册", shown());
    }

    @Test
    public void refusedLoginShowsThePortalsMessage() {
        portal.getAccounts().add("carol", "secret3");
        open(LOGIN, "carol", "wrong33");
        assertEquals("用户名或密码错误", shown());
        // A refused login leaves the session without a user id.
        assertNull(DemoUserSession.getInstance().getUserId());
        assertNoPageOrSpinner();
    }

    @Test
    public void paymentIsUnpaidByDefault() {
        portal.getAccounts().add("dave", "secret4");
        open(LOGIN, "dave", "secret4");
        open(PAY, "secret4");
        // The order id is ExampleWebTest followed by digits; shown() also serves as the failure
        // message, so a mismatch prints the actual text.
        assertTrue(shown(), shown().matches("订单 ExampleWebTest\\d+ 未支付"));
    }

    @Test
    public void backCancelsEachDialog() {
        open(LOGIN);
        back();
        assertEquals("用户取消登录", shown());
        open(REGISTER);
        back();
        assertEquals("用户取消注册", shown());
        open(PAY);
        back();
        assertEquals("用户取消支付", shown());
        assertNoPageOrSpinner();

        open(LOGIN);
        ((AndroidBridge) ShadowPortalWebView.showing().getJavascriptInterface("android")).close();
        idle();
        assertEquals("用户取消登录", shown());
        assertNoPageOrSpinner();
    }
}
