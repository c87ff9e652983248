/*
 * Loads the plugin settings before the game starts and restores the normal ones after, so other
 * tests still get the plain LoginView. 登陆 on LoginPluginView shows a LoadingView while the
 * portal's page takes the name and then the password, and the page closes after the second entry.
 * On success the session holds the portal user ID and the account is that ID prefixed with
 * "portal"; on refusal the plugin login view returns with no LoadingView and no user ID.
 */
package com.lorlevo.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;

import com.lorlevo.GameMIDlet;
import com.lorlevo.login.view.LoginPluginView;
import com.lorlevo.login.view.ServerListView;
import com.lorlevo.view.LoadingView;

import java.io.IOException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import standin.PortalStandIn;
import standin.ShadowPortalWebView;
import unnamed.AccountStore;
import unnamed.SettingsManager;
import unnamed.UserSession;

/** Plugin login (login.plugin=on) from LSZBActivity's screen, through the portal SDK's page, to the server list. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowPortalWebView.class)
public class PluginLoginTest {
    private final GameDriver driver = new GameDriver();
    private PortalStandIn portal;

    @Before
    public void start() throws IOException {
        // Must come before startAtLogin, since loginOnThePortal expects LoginPluginView as the
        // first login screen.
        SettingsManager.load("/script/settings_plugin.properties");
        UserSession.reset();
        portal = PortalStandIn.fromSettings();
        portal.start();
        // Installing grants the manifest's INTERNET, which the SDK checks; Robolectric leaves that to the test.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET);
        driver.startAtLogin();
    }

    @After
    public void stop() {
        driver.stop();
        portal.stop();
        SettingsManager.load("/script/settings.properties");
        UserSession.reset();
    }

    // 登陆 on LoginPluginView, then the account and password typed into the portal's page.
    private void loginOnThePortal(String name, String password) {
        assertTrue(driver.top() instanceof LoginPluginView);
        driver.tap(400, 246);
        // The game waits behind a LoadingView while the portal's page is open.
        assertTrue(driver.top() instanceof LoadingView);
        ShadowPortalWebView.showing().type(name);
        // The main looper is idled after each entry so the page handles it before the next one is
        // typed.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowPortalWebView.showing().type(password);
        shadowOf(Looper.getMainLooper()).idle();
        // The page closes after the password whether it is accepted or refused; both tests rely on
        // that.
        assertNull(ShadowPortalWebView.showing());
    }

    @Test
    public void pluginLoginReachesTheServerList() throws InterruptedException {
        String userId = portal.getAccounts().add("dora", "secret4").userId;
        loginOnThePortal("dora", "secret4");
        driver.waitFor(ServerListView.class);
        assertEquals(userId, UserSession.getInstance().getUserId());
        // The account is the portal user ID prefixed with "portal".
        assertEquals("portal" + userId, AccountStore.getInstance().getAccount());
    }

    @Test
    public void refusedSdkLoginReturnsToTheLoginView() throws InterruptedException {
        portal.getAccounts().add("erin", "secret5");
        loginOnThePortal("erin", "wrong55");
        driver.waitFor(LoginPluginView.class);
        // findView searches the whole stack, so no LoadingView is left anywhere under the login
        // view.
        assertNull(GameMIDlet.getFramework().getViewManager().findView(LoadingView.class));
        assertNull(UserSession.getInstance().getUserId());
    }
}
