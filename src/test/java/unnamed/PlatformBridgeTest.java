/*
 * Runs PlatformBridge against the PortalStandIn server configured from the settings file, with one
 * registered account. The bridge gets a BaseMIDlet whose hooks do nothing and whose only role is
 * to supply the activity. Each bridge call shows a web page in a dialog. ShadowPortalWebView
 * reports the page currently showing, the URL it loaded last and its title. Tests idle the main
 * looper after each step so the queued dialog and page work runs before the checks.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.Looper;

import java.io.IOException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import standin.PortalStandIn;
import standin.ShadowPortalWebView;

/** PlatformBridge's openPayUrl, openProfile and bindAccount against the portal stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowPortalWebView.class)
public class PlatformBridgeTest {
    private PortalStandIn portal;
    private PlatformBridge bridge;
    private String userId;

    @Before
    public void start() throws IOException {
        // Settings must be loaded before fromSettings reads them. Resetting UserSession clears any
        // user id left over from another test.
        SettingsManager.load("/script/settings.properties");
        UserSession.reset();
        portal = PortalStandIn.fromSettings();
        portal.start();
        // Keeps the generated user id; each test puts it into the URL or into UserSession.
        userId = portal.getAccounts().add("dora", "secret4").userId;
        // The bridge loads portal pages, so the application is granted network access first.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET);
        final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BaseMIDlet midlet = new BaseMIDlet() {
            protected void onStart() {
            }

            protected void onPause() {
            }

            protected void onDestroy(boolean unloading) {
            }
        };
        midlet.setActivity(activity);
        bridge = PlatformBridge.getInstance(midlet);
    }

    @After
    public void stop() {
        portal.stop();
        // Settings and session are static, shared state, so they are put back for whichever test
        // runs next.
        SettingsManager.load("/script/settings.properties");
        UserSession.reset();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void openPayUrlOpensThePayPage() {
        // Marks the order as paid on the portal side, so entering the password completes the
        // payment.
        portal.setPaid(true);
        UserSession.getInstance().setUserId(userId);
        String url = SettingsManager.getInstance().getPortalUrl()
                + "pay.jsp?ComeFrom=PortalWebTest&OrderNo=o7&UserId=" + userId;
        // The full pay URL is passed in, and the page must load exactly that URL.
        bridge.openPayUrl(url, "o7");
        idle();
        ShadowPortalWebView page = ShadowPortalWebView.showing();
        assertEquals(url, page.getLastLoadedUrl());
        assertEquals("支付", page.title());
        page.type("secret4");
        idle();
        // After the password is typed and the looper runs, no page is showing, so the payment page
        // closed itself.
        assertNull(ShadowPortalWebView.showing());
    }

    @Test
    public void openProfileOpensTheUsersProfile() {
        bridge.openProfile(userId);
        idle();
        ShadowPortalWebView page = ShadowPortalWebView.showing();
        assertTrue(page.getLastLoadedUrl().contains("profile.jsp?UserID=" + userId));
        assertEquals("资料：dora", page.title());
    }

    @Test
    public void bindAccountBindsThePortalUser() {
        UserSession.getInstance().setUserId(userId);
        bridge.bindAccount("hero", "pw123");
        idle();
        // The portal now records the game account as bound to the session's user.
        assertEquals("hero", portal.boundAccount(userId));
        String loaded = null;
        // Goes through every dialog shown, keeping the URL of the last WebDialog, which is the
        // bind page.
        for (android.app.Dialog dialog : ShadowDialog.getShownDialogs())
            if (dialog instanceof WebDialog)
                loaded = ShadowPortalWebView.of(dialog).getLastLoadedUrl();
        assertTrue(loaded.contains("bind.jsp?"));
        // The bind dialog is no longer showing once its request is done.
        assertNull(ShadowPortalWebView.showing());
    }
}
