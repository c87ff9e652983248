/*
 * Exercises two features reached from the main menu, renaming the role and exchanging gift cards,
 * by tapping fixed logical coordinates through a GameDriver that is logged in as 张飞 before each
 * test. Each helper opens its screen, taps the text box, types and confirms. The tests then
 * dismiss the resulting info dialog and check both which view is on top and the account or card
 * state kept by the driver's server.
 */
package com.lorlevo.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lorlevo.login.GameDriver;
import com.lorlevo.main.view.MainView;
import com.lorlevo.main.view.PlayerNameChangeView;
import com.lorlevo.setting.view.GiftExchangeView;
import com.lorlevo.view.InfoDialogView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {
    private final GameDriver driver = new GameDriver();

    @Before
    public void start() throws Exception {
        driver.startInGame("张飞");
    }

    @After
    public void stop() {
        driver.stop();
    }

    private void rename(String name) {
        // The rename screen must be on top right after this tap, with no wait in between.
        driver.tap(400, 140); // 改名
        assertTrue(driver.top() instanceof PlayerNameChangeView);
        driver.tap(440, 202); // the name box
        driver.type(name);
        driver.tap(310, 322); // 确定
    }

    @Test
    public void aPlayerRenamesTheRole() throws Exception {
        rename("赵云");
        driver.waitFor(InfoDialogView.class);
        driver.tap(400, 322);
        assertTrue(driver.top() instanceof MainView);
        assertTrue(driver.server.getAccounts().nameInUse("赵云"));
    }

    @Test
    public void aNameInUseIsRefused() throws Exception {
        // Creates a second account whose role is 关羽 first, so the rename then collides with a name
        // already in use.
        driver.server.getAccounts().createRole(driver.server.getAccounts().add("other", "secret9"), "关羽");
        rename("关羽");
        driver.waitFor(InfoDialogView.class);
        driver.tap(400, 322);
        // On refusal the rename screen stays under the dialog, and the role, looked up through the
        // player's own credentials, keeps its old name.
        assertTrue(driver.top() instanceof PlayerNameChangeView);
        assertEquals("张飞", driver.server.getAccounts().roleName(driver.server.getAccounts().check("player", "secret9")));
    }

    private void exchange(String card) {
        driver.tap(270, 140); // 设置
        // Opens the exchange from the settings menu, whose third item is 礼品兑换.
        driver.tap(540, 150); // 礼品兑换, the third item
        assertTrue(driver.top() instanceof GiftExchangeView);
        driver.tap(440, 202); // 卡号
        driver.type(card);
        driver.tap(310, 322); // 兑换
    }

    @Test
    public void aGiftCardIsExchangedOnceOnly() throws Exception {
        // Registers a single card; the first exchange consumes it, so the second attempt with the
        // same number must be refused.
        driver.server.getGiftCards().add("12345678");
        exchange("12345678");
        driver.waitFor(InfoDialogView.class);
        driver.tap(400, 322);
        assertTrue(driver.top() instanceof MainView); // the settings menu closed as it opened the exchange
        exchange("12345678");
        driver.waitFor(InfoDialogView.class);
        driver.tap(400, 322);
        // A refused exchange leaves the exchange screen on top, unlike the successful one above,
        // which returns to the main view.
        assertTrue(driver.top() instanceof GiftExchangeView);
    }
}
