/*
 * Each test starts at the login screen and follows one path into the game: quick registration, the
 * server list, role creation, nation choice, or account registration. Server-side counts
 * (population, heartbeats) and the client's singletons (AccountStore, the ViewManager) confirm
 * what the screens show. One test stops and restarts the server between screens to reach the
 * reconnect prompt.
 */
package com.lorlevo.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.lorlevo.building.view.FieldView;
import com.lorlevo.login.view.AccountRegisterView;
import com.lorlevo.login.view.ChooseNationView;
import com.lorlevo.login.view.CreateRoleSuccessView;
import com.lorlevo.login.view.CreateRoleView;
import com.lorlevo.login.view.JoinNationPromptView;
import com.lorlevo.login.view.QuickRegisterSuccessView;
import com.lorlevo.login.view.ServerListView;
import com.lorlevo.main.view.MainView;
import com.lorlevo.view.ConfirmDialogView;
import com.lorlevo.view.InfoDialogView;

import java.io.IOException;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.AccountStore;

@RunWith(RobolectricTestRunner.class)
public class GameEntryTest {
    private final GameDriver driver = new GameDriver();

    @Before
    public void start() throws IOException {
        // startAtLogin leaves LoginView on top, which every path here begins from.
        driver.startAtLogin();
    }

    @After
    public void stop() {
        driver.stop();
    }

    // 一键注册, 登陆, then the server row at y.
    private void toServer(int y) throws InterruptedException {
        driver.tap(540, 292);
        driver.waitFor(QuickRegisterSuccessView.class);
        driver.tap(310, 336);
        driver.waitFor(ServerListView.class);
        // The row is tapped without a wait; each caller waits for the view it expects.
        driver.tap(400, y);
    }

    private void createRole(String name) {
        // Opens the name input, types the name and submits without waiting, since the reply
        // decides the next screen.
        driver.tap(390, 312);
        driver.type(name);
        driver.tap(310, 412);
    }

    @Test
    public void newUserCreatesARoleJoinsANationAndEntersTheGame() throws InterruptedException {
        // Row 152 is the first server, the same row startInGame enters.
        toServer(152);
        driver.waitFor(CreateRoleView.class);
        createRole("张飞");
        driver.waitFor(CreateRoleSuccessView.class);
        driver.tap(310, 322);
        driver.waitFor(ChooseNationView.class);
        driver.tap(400, 179);
        driver.waitFor(JoinNationPromptView.class);
        driver.tap(310, 382);
        driver.waitFor(MainView.class);
        assertTrue(driver.activity() != null);
        // The server now counts one role in nation 1, the nation chosen at 179.
        assertEquals(1, driver.server.getAccounts().population(1));
        assertTrue(com.lorlevo.GameMIDlet.getFramework().getViewManager().findView(FieldView.class) != null);
        // The user name is set from a reply that may come after MainView, hence the wait.
        driver.waitUntil(() -> "张飞".equals(AccountStore.getInstance().getUserName()));
        assertEquals("张飞", AccountStore.getInstance().getUserName());
    }

    @Test
    public void aNameInUseIsRefused() throws InterruptedException {
        // 关羽 is taken by another account before this one registers.
        driver.server.getAccounts().createRole(driver.server.getAccounts().add("other", "secret9"), "关羽");
        toServer(152);
        driver.waitFor(CreateRoleView.class);
        createRole("关羽");
        driver.waitFor(InfoDialogView.class);
    }

    @Test
    public void aFullServerIsRefused() throws InterruptedException {
        toServer(264);
        // The refusal dialog is checked right after the tap, without waiting for a reply.
        assertTrue(driver.top() instanceof InfoDialogView);
    }

    @Test
    public void lostConnectionOffersToReconnect() throws Exception {
        toServer(152);
        driver.waitFor(CreateRoleView.class);
        // Stopping the server while CreateRoleView is open makes the game offer to reconnect; the
        // server is restarted before 确定 so the reconnect succeeds.
        driver.server.stop();
        driver.waitFor(ConfirmDialogView.class);
        driver.server.start();
        driver.tap(310, 322); // 确定: reconnect
        driver.waitFor(CreateRoleView.class);
        createRole("张飞");
        driver.waitFor(CreateRoleSuccessView.class);
    }

    @Test
    public void theStatusServiceGetsTheHeartbeatWhenIdle() throws InterruptedException {
        driver.waitUntil(() -> {
            // Each check moves the main looper's clock on by 30 s, so an idle timer can fire
            // without real waiting, while the 10 s real-time limit of waitUntil still bounds the
            // loop.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
            return driver.server.getHeartbeats() > 0;
        });
        assertTrue(driver.server.getHeartbeats() > 0);
    }

    @Test
    public void accountRegistrationLeadsToTheServerList() throws InterruptedException {
        // Registration takes the account, the password and its repeat in three input dialogs
        // before 310,332 submits.
        driver.tap(400, 292);
        driver.waitFor(AccountRegisterView.class);
        driver.tap(440, 122);
        driver.type("newuser1");
        driver.tap(440, 182);
        driver.type("secret11");
        driver.tap(440, 242);
        driver.type("secret11");
        driver.tap(310, 332);
        driver.waitFor(ServerListView.class);
    }
}
