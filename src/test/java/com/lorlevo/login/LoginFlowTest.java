/*
 * Covers the login screen's paths from startAtLogin: account login, quick registration, a wrong
 * password, input hints, a refused connection and a version check. enter fills the two fields
 * through their text input dialogs, and each test taps 登陆 at 260,292 itself, so it can first add
 * an account, stop the server or change its version.
 */
package com.lorlevo.login;

import static org.junit.Assert.assertTrue;

import com.lorlevo.login.view.LoginView;
import com.lorlevo.login.view.QuickRegisterSuccessView;
import com.lorlevo.login.view.ServerListView;
import com.lorlevo.view.ConfirmDialogView;
import com.lorlevo.view.InfoDialogView;

import java.io.IOException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoginFlowTest {
    private final GameDriver driver = new GameDriver();

    @Before
    public void start() throws IOException {
        driver.startAtLogin();
    }

    @After
    public void stop() {
        driver.stop();
    }

    private void enter(String account, String password) {
        driver.tap(440, 122);
        driver.type(account);
        driver.tap(440, 182);
        driver.type(password);
    }

    @Test
    public void accountLoginLeadsToTheServerList() throws InterruptedException {
        // The account has no role, so the path ends at the server list.
        driver.server.getAccounts().add("player1", "secret1");
        assertTrue(driver.top() instanceof LoginView);
        enter("player1", "secret1");
        driver.tap(260, 292);
        driver.waitFor(ServerListView.class);
    }

    @Test
    public void oneKeyRegistrationThenLogin() throws InterruptedException {
        driver.tap(540, 292);
        driver.waitFor(QuickRegisterSuccessView.class);
        driver.tap(310, 336);
        driver.waitFor(ServerListView.class);
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() throws InterruptedException {
        driver.server.getAccounts().add("player2", "secret2");
        enter("player2", "wrong22");
        driver.tap(260, 292);
        driver.waitFor(InfoDialogView.class);
    }

    @Test
    public void emptyFieldAndShortPasswordGetHints() throws InterruptedException {
        // The empty fields and then a 3-letter password each bring an InfoDialogView that is on
        // top right after the tap, with no wait on a reply.
        driver.tap(260, 292);
        assertTrue(driver.top() instanceof InfoDialogView);
        driver.tap(400, 322);
        assertTrue(driver.top() instanceof LoginView);
        enter("player3", "abc");
        driver.tap(260, 292);
        assertTrue(driver.top() instanceof InfoDialogView);
    }

    @Test
    public void refusedConnectionShowsConnectFailed() throws InterruptedException {
        // With the server stopped the connection is refused, and the game reports this in an info
        // dialog.
        driver.server.stop();
        enter("player4", "secret4");
        driver.tap(260, 292);
        driver.waitFor(InfoDialogView.class);
    }

    @Test
    public void newerVersionAsksToUpdate() throws InterruptedException {
        // The version the server reports is changed before login; the reply then asks through a
        // ConfirmDialogView instead of going on.
        driver.server.setCurrentVersion("99.0.0.1");
        enter("player5", "secret5");
        driver.tap(260, 292);
        driver.waitFor(ConfirmDialogView.class);
    }
}
