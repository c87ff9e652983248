/*
 * Logs 张飞 in with gold set on the server, waits until the player info shows it, then walks the
 * hero screens. Each change is checked on the server's hero records through hero(index), and in
 * places also in PlayerManager or CityManager. confirm joins a tap to the ConfirmDialogView it
 * opens and waits for the view the reply leaves on top.
 */
package com.lorlevo.hero;

import static org.junit.Assert.assertEquals;

import com.lorlevo.barracks.view.BarracksInfoView;
import com.lorlevo.hero.view.HeroCaptureView;
import com.lorlevo.hero.view.HeroIdleView;
import com.lorlevo.hero.view.HeroInjureView;
import com.lorlevo.hero.view.HeroManageView;
import com.lorlevo.hero.view.HeroTrainInfoView;
import com.lorlevo.hero.view.HeroTrainView;
import com.lorlevo.hero.view.HeroTroopView;
import com.lorlevo.hero.view.StrengthItemListView;
import com.lorlevo.login.GameDriver;
import com.lorlevo.view.ConfirmDialogView;
import com.lorlevo.view.InfoDialogView;
import com.lzlm.component.TextComponent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.BattleDesk;
import unnamed.BaseView;
import unnamed.CityManager;
import unnamed.PlayerManager;
import unnamed.TextValueProvider;

// The heroes (武将 on the main menu) against the stand-in's BattleDesk: the tabs, training, troops, strength items.
@RunWith(RobolectricTestRunner.class)
public class HeroTest {
    private final GameDriver driver = new GameDriver();

    @After
    public void stop() {
        driver.stop();
    }

    private String text(String name) {
        BaseView top = driver.top();
        return ((TextValueProvider) top).getText((TextComponent) top.getComponents().getComponent(name));
    }

    private BattleDesk.Hero hero(int index) {
        return driver.server.battle.heroes("张飞").get(index);
    }

    // The role's gold comes with the login state, which may follow the main menu.
    private void waitForGold(int gold) throws InterruptedException {
        // getPlayerInfo is null until the login state arrives, so it is checked before getGold.
        driver.waitUntil(() -> PlayerManager.getInstance().getPlayerInfo() != null
                && PlayerManager.getInstance().getPlayerInfo().getGold() == gold);
    }

    // Taps a button, confirms the dialog it opens, and waits for the view the reply leaves on top.
    private void confirm(int x, int y, Class<?> after) throws InterruptedException {
        driver.tap(x, y);
        driver.waitFor(ConfirmDialogView.class);
        // 310,322 is the confirm dialog's 确定, the same point as in the other tests.
        driver.tap(310, 322);
        driver.waitFor(after);
    }

    @Test
    public void theHeroTabsTrainSpeedUpTroopsAndStrength() throws Exception {
        // Set before login so that the gold arrives with the login state.
        driver.server.battle.setGold("张飞", 1000);
        driver.startInGame("张飞");
        waitForGold(1000);
        driver.tap(270, 284); // 武将
        driver.waitFor(HeroManageView.class);
        driver.tap(400, 36);
        driver.waitFor(HeroCaptureView.class);
        driver.tap(544, 36);
        driver.waitFor(HeroIdleView.class);
        driver.tap(688, 36);
        driver.waitFor(HeroInjureView.class);
        driver.tap(256, 36); // 训练
        driver.waitFor(HeroTrainView.class);
        driver.tap(400, 132); // 关羽, level 20: 200 gold
        driver.waitFor(HeroTrainInfoView.class);
        assertEquals("200", text("花费"));
        confirm(275, 382, HeroTrainView.class); // 金币训练
        // Training costs 200, so 1000 - 200 = 800 gold remain and hero 0 moves to state 2.
        assertEquals(2, hero(0).state);
        assertEquals(800, PlayerManager.getInstance().getPlayerInfo().getGold());
        driver.tap(400, 132);
        driver.waitFor(HeroTrainInfoView.class);
        assertEquals("训练中", text("状态"));
        confirm(400, 382, HeroTrainView.class); // 加速
        // The speed-up ends the training at once, raising the level from 20 to 21.
        assertEquals(21, hero(0).level);

        driver.tap(112, 36); // 管理
        driver.waitFor(HeroManageView.class);
        driver.tap(400, 380); // 姜维: 200 步兵, stamina 50
        driver.tap(100, 442); // 配兵
        driver.waitFor(HeroTroopView.class);
        driver.tap(685, 104); // 步兵's 信息
        driver.waitFor(BarracksInfoView.class);
        assertEquals("刀盾兵", text("名称"));
        driver.tap(400, 382);
        driver.waitFor(HeroTroopView.class);
        driver.tap(300, 168); // 骑兵: 300 in the barracks
        driver.tap(100, 442);
        driver.waitFor(HeroManageView.class);
        // Picking 骑兵 gives hero 5 300 troops, and the server's barracks entry 1 then reads 700.
        assertEquals(300, hero(5).troops);
        assertEquals(700, driver.server.battle.barracks("张飞")[1]);
        driver.tap(240, 442); // 体力
        driver.waitFor(StrengthItemListView.class);
        assertEquals("50", text("体力"));
        // CityManager's copy of hero 5 also shows 300, so the client has updated its cached heroes
        // from the reply.
        assertEquals(300, CityManager.getInstance().getCities()[0].getHeroes()[5].getTroopCount());
        driver.tap(400, 100); // 体力丹
        driver.waitFor(HeroManageView.class);
        // The 体力丹 raises stamina from 50 to 70.
        assertEquals(70, hero(5).stamina);
    }

    @Test
    public void trainingRefusedWhenTheGoldIsShort() throws Exception {
        driver.startInGame("张飞");
        // Without setGold the role has 100 gold, short of the 200 the training costs.
        waitForGold(100);
        driver.tap(270, 284);
        driver.waitFor(HeroManageView.class);
        driver.tap(256, 36);
        driver.waitFor(HeroTrainView.class);
        driver.tap(400, 132); // 关羽: 200 gold
        confirm(275, 382, InfoDialogView.class);
        assertEquals("黄金不足，不能训练", ((InfoDialogView) driver.top()).getFieldText(null));
        // The refusal leaves hero 0 at state 0.
        assertEquals(0, hero(0).state);
    }
}
