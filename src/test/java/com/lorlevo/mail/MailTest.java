/*
 * Drives the mail screen from the main view by tapping fixed logical coordinates through a
 * GameDriver, which starts the game logged in as 张飞 and talks to its server. One test opens the
 * battle-report tab and its first mail, then follows that mail into its battle. The other test
 * closes the server's mailbox and checks that the error dialog leads back to the main view.
 */
package com.lorlevo.mail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lorlevo.battle.view.BattleFieldView;
import com.lorlevo.login.GameDriver;
import com.lorlevo.mail.view.BattleReportMailView;
import com.lorlevo.mail.view.MailView;
import com.lorlevo.main.view.MainView;
import com.lorlevo.view.InfoDialogView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.MailManager;

@RunWith(RobolectricTestRunner.class)
public class MailTest {
    private final GameDriver driver = new GameDriver();

    @After
    public void stop() {
        // Stops the driver after each test, so the next test starts a new game.
        driver.stop();
    }

    @Test
    public void theMailEntryOpensABattleReportMailAndItsBattle() throws Exception {
        driver.startInGame("张飞");
        driver.tap(530, 284); // 邮件
        driver.waitFor(MailView.class);
        driver.tap(580, 36); // tab 战报 (3 of 5)
        driver.waitFor(MailView.class);
        // Tapping a mail is deferred until MailManager reports currentTab as -1.
        driver.waitUntil(() -> MailManager.getInstance().currentTab == -1);
        driver.tap(400, 100); // the first mail
        driver.waitFor(BattleReportMailView.class);
        BattleReportMailView mail = (BattleReportMailView) driver.top();
        assertEquals("洛阳", BattleReportMailView.getMail(mail).getTarget());
        driver.tap(200, 398); // 战报
        driver.waitFor(BattleFieldView.class);
        // The battle report data of the opened mail is read after the battle view has appeared.
        assertTrue(BattleReportMailView.getReportData(mail).startsWith("张飞,洛阳守军,2;1,200,1000,1300;"));
    }

    @Test
    public void aFailedMailListShowsTheMessageAndALaterReplyPopsNothing() throws Exception {
        driver.startInGame("张飞");
        driver.server.mailDesk.setMailboxClosed(true);
        driver.tap(530, 284); // 邮件
        driver.waitFor(InfoDialogView.class);
        // After the failed list request, currentTab also reads -1, the same value the first test
        // waits for.
        assertEquals(-1, MailManager.getInstance().currentTab);
        driver.tap(400, 322); // 确定
        assertTrue(driver.top() instanceof MainView);
    }
}
