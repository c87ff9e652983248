/*
 * Each test logs 张飞 in to the main menu through GameDriver, taps fixed screen points and checks
 * the view left on top. Some tests also check the battle data the server keeps, read through
 * driver.server.battle. Other tests change that data before or after login, so the game's request
 * meets an empty or zero case and shows a refusal dialog over the screen it came from.
 */
package com.lorlevo.battle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lorlevo.battle.view.BattleFieldView;
import com.lorlevo.battle.view.HeroSelectListView;
import com.lorlevo.battle.view.MarchSpeedupListView;
import com.lorlevo.fight.view.PlunderFieldListView;
import com.lorlevo.login.GameDriver;
import com.lorlevo.mail.view.BattleReportMailView;
import com.lorlevo.mail.view.MailView;
import com.lorlevo.main.view.MainView;
import com.lorlevo.map.view.MapView;
import com.lorlevo.view.InfoDialogView;

import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.MailManager;

// March speed-up items, plunder from the map, and a march from a battle report mail, against BattleDesk.
@RunWith(RobolectricTestRunner.class)
public class MarchAndPlunderTest {
    /**
     * JUnit builds one instance per test method, so each test gets its own server and game.
     */
    private final GameDriver driver = new GameDriver();

    /**
     * Runs even when a test fails, so the next test does not find this game's screens or the
     * server's ports still held.
     */
    @After
    public void stop() {
        driver.stop();
    }

    // Waits for an InfoDialogView, returns its text and closes it.
    private String dialog() throws InterruptedException {
        driver.waitFor(InfoDialogView.class);
        String text = ((InfoDialogView) driver.top()).getFieldText(null);
        // The text is read before this tap because the tap closes the dialog and uncovers the
        // screen beneath.
        driver.tap(400, 322);
        return text;
    }

    @Test
    public void theSpeedUpItemsListTheRolesItems() throws Exception {
        driver.startInGame("张飞");
        driver.tap(400, 332); // 行军加速
        driver.waitFor(MarchSpeedupListView.class);
        // The count follows driver.server.battle.speedupItems("张飞"); the next test zeroes that
        // array and the same list then has 0 rows.
        assertEquals(2, ((MarchSpeedupListView) driver.top()).getItemCount(null));
        driver.tap(400, 92); // an item: picking does nothing
        assertTrue(driver.top() instanceof MarchSpeedupListView);
        driver.tap(400, 442); // 关闭
        assertTrue(driver.top() instanceof MainView);
    }

    @Test
    public void noSpeedUpItemsShowsTheRefusal() throws Exception {
        // Zeroed before startInGame, so the list the tap at 332 fetches holds no items.
        Arrays.fill(driver.server.battle.speedupItems("张飞"), 0);
        driver.startInGame("张飞");
        driver.tap(400, 332);
        assertEquals("没有行军加速道具", dialog());
        // The refusal is shown over the list, which stays open with no rows once the dialog is
        // closed.
        assertEquals(0, ((MarchSpeedupListView) driver.top()).getItemCount(null));
    }

    @Test
    public void aFieldIsViewedOnTheMapAndAttacked() throws Exception {
        driver.startInGame("张飞");
        driver.tap(400, 236); // 掠夺
        driver.waitFor(MapView.class);
        driver.tap(80, 450); // the map's 掠夺
        driver.waitFor(PlunderFieldListView.class);
        // The map is taken now so its coordinate text can still be read after the list gives way
        // to BattleFieldView.
        MapView map = PlunderFieldListView.getMapView((PlunderFieldListView) driver.top());
        driver.tap(560, 207); // the second field's 查看
        // 查看 only moves the map, here to the second field's (5,2), and leaves the list open.
        assertEquals("(5,2)", map.getText(null));
        driver.tap(710, 119); // the first field's 攻击
        driver.waitFor(BattleFieldView.class);
        // Attacking moves the map on to the first field's (-4,1) as the battle field opens.
        assertEquals("(-4,1)", map.getText(null));
    }

    @Test
    public void anAttackWithoutSoldiersShowsTheRefusal() throws Exception {
        driver.startInGame("张飞");
        // Every hero of 张飞 gets 0 troops after login, so only the attack request meets the empty
        // army.
        driver.server.battle.heroes("张飞").forEach(h -> h.troops = 0);
        driver.tap(400, 236);
        driver.waitFor(MapView.class);
        driver.tap(80, 450);
        driver.waitFor(PlunderFieldListView.class);
        driver.tap(710, 119);
        assertEquals("没有可以出战的部队", dialog());
        // After the refusal the field list is still on top and no battle field was opened.
        assertTrue(driver.top() instanceof PlunderFieldListView);
    }

    @Test
    public void aBattleReportMailMarchesOnItsPlace() throws Exception {
        driver.startInGame("张飞");
        driver.tap(530, 284); // 邮件
        driver.waitFor(MailView.class);
        driver.tap(580, 36); // 战报
        // The report row is tapped only once currentTab reads -1, since the tab's reply arrives
        // over a socket after the tap returns.
        driver.waitUntil(() -> MailManager.getInstance().currentTab == -1);
        driver.tap(400, 100); // the 洛阳 report
        driver.waitFor(BattleReportMailView.class);
        driver.tap(400, 398); // 出征
        // 出征 first asks for confirmation; 确定 then opens the hero choice.
        driver.tap(310, 322); // 确定
        driver.waitFor(HeroSelectListView.class);
        driver.tap(146, 177); // 关羽
        driver.tap(400, 432); // 出征
        assertEquals("部队已到洛阳驻防", dialog());
        // The server records the march on hero 0 as state 3, and the mail view stays on top after
        // the dialog.
        assertEquals(3, driver.server.battle.heroes("张飞").get(0).state);
        assertTrue(driver.top() instanceof BattleReportMailView);
    }
}
