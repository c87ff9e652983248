/*
 * Plays marches, the legion battle and its replays from the main menu through GameDriver, tapping
 * logical 800x480 coordinates. Helpers read a named text component of the top view through its
 * TextValueProvider. Another helper reads an InfoDialogView's text and closes it, and a third
 * drags the hero list one page left. The tests check the selection count, server-side hero state
 * after supply and garrison, and refusal of tired or soldier-less heroes. They also check the rank
 * and formed-battle rules of the legion battle, which driver.server sets before start.
 */
package com.lorlevo.battle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.lorlevo.battle.view.BattleFieldView;
import com.lorlevo.battle.view.HeroSelectListView;
import com.lorlevo.fight.view.LegionBattleReportList;
import com.lorlevo.fight.view.LegionBattleView;
import com.lorlevo.login.GameDriver;
import com.lorlevo.view.InfoDialogView;
import com.lzlm.component.TextComponent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.BaseView;
import unnamed.TextValueProvider;

// Marches, the legion battle and plunder, from the main menu against the stand-in's BattleDesk.
@RunWith(RobolectricTestRunner.class)
public class BattleTest {
    /**
     * Centres of the six hero cells of the selection list in logical coordinates, three per row.
     */
    private static final int[][] CELLS = {{146, 177}, {399, 177}, {652, 177}, {146, 292}, {399, 292}, {652, 292}};
    private final GameDriver driver = new GameDriver();

    @After
    public void stop() {
        driver.stop();
    }

    private String text(String name) {
        BaseView top = driver.top();
        // The top view must implement TextValueProvider, or the cast throws.
        return ((TextValueProvider) top).getText((TextComponent) top.getComponents().getComponent(name));
    }

    // Waits for an InfoDialogView, returns its text and closes it.
    private String dialog() throws InterruptedException {
        driver.waitFor(InfoDialogView.class);
        String text = ((InfoDialogView) driver.top()).getFieldText(null);
        // The dialog's OK button, which closes it.
        driver.tap(400, 322);
        return text;
    }

    private void dragLeft() {
        View screen = ((ViewGroup) driver.activity().findViewById(android.R.id.content)).getChildAt(0);
        long now = SystemClock.uptimeMillis();
        // Press at x 600, move through 400 to 200, then release at 200: a leftward drag of 400
        // logical units at y 230, scaled to the view as a tap is.
        int[][] points = {{600, 230, MotionEvent.ACTION_DOWN}, {400, 230, MotionEvent.ACTION_MOVE},
            {200, 230, MotionEvent.ACTION_MOVE}, {200, 230, MotionEvent.ACTION_UP}};
        for (int[] p : points) {
            MotionEvent e = MotionEvent.obtain(now, now, p[2], p[0] * screen.getWidth() / 800f,
                p[1] * screen.getHeight() / 480f, 0);
            screen.dispatchTouchEvent(e);
            e.recycle();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void heroesSupplyAndGarrisonTheCity() throws Exception {
        driver.startInGame("张飞");
        driver.tap(530, 236);
        driver.waitFor(HeroSelectListView.class);
        assertEquals("成都", text("目标"));
        // Picks cells 3 and 5, so the count reads 2 of the maximum 5.
        driver.tap(CELLS[3][0], CELLS[3][1]);
        driver.tap(CELLS[5][0], CELLS[5][1]);
        assertEquals("2/5", text("数量"));
        // The supply button; afterwards the hero at index 5 holds 1000 troops on the server.
        driver.tap(190, 432);
        assertEquals("补给成功", dialog());
        assertEquals(1000, driver.server.battle.heroes("张飞").get(5).troops);
        // The garrison button; afterwards the hero at index 3 has state 1 on the server.
        driver.tap(400, 432);
        assertEquals("部队已到成都驻防", dialog());
        assertEquals(1, driver.server.battle.heroes("张飞").get(3).state);
    }

    @Test
    public void aSixthHeroATiredOneAndOneWithoutSoldiersAreRefused() throws Exception {
        driver.startInGame("张飞");
        driver.tap(530, 236);
        driver.waitFor(HeroSelectListView.class);
        for (int[] cell : CELLS)
            driver.tap(cell[0], cell[1]);
        assertEquals("5/5", text("数量"));
        // The next page, whose first hero is tired and whose second has no soldiers.
        dragLeft();
        driver.tap(CELLS[0][0], CELLS[0][1]);
        assertEquals("该武将体力不足，不能出征", dialog());
        driver.tap(CELLS[1][0], CELLS[1][1]);
        assertEquals("该武将没有士兵，不能出征", dialog());
        assertEquals("5/5", text("数量"));
    }

    @Test
    public void aRoundsBattleReplays() throws Exception {
        driver.startInGame("张飞");
        driver.tap(270, 236);
        driver.waitFor(LegionBattleView.class);
        // Last round's winner and the second attacking legion, as the server reports them.
        assertEquals("青龙军团", text("上轮胜者"));
        assertEquals("玄武军团", text("军团_二_攻"));
        // Opens the legion battle menu and then its report list; the first report replays in a
        // battle view.
        driver.tap(495, 432);
        driver.tap(400, 182);
        driver.waitFor(LegionBattleReportList.class);
        driver.tap(400, 88);
        driver.waitFor(BattleFieldView.class);
    }

    @Test
    public void applyAndJoinAreRefusedByRank() throws Exception {
        driver.startInGame("张飞");
        driver.tap(270, 236);
        driver.waitFor(LegionBattleView.class);
        driver.tap(115, 432);
        // Without a leader's rank, both applying and joining are refused.
        assertEquals("只有军团长可以申请军团战", dialog());
        driver.tap(305, 432);
        assertEquals("军团成员才能加入战局", dialog());
    }

    @Test
    public void aLeaderAppliesButNoBattleHasFormed() throws Exception {
        // At rank 7 the application succeeds, but with no battle formed, joining and the report
        // entry both give 还没有形成战局 and the menu stays on top.
        driver.server.battle.setRank("张飞", 7);
        driver.server.battle.setFormed(false);
        driver.startInGame("张飞");
        driver.tap(270, 236);
        driver.waitFor(LegionBattleView.class);
        driver.tap(115, 432);
        assertEquals("申请成功，请等待军团战开始", dialog());
        driver.tap(305, 432);
        assertEquals("还没有形成战局", dialog());
        driver.tap(495, 432);
        driver.tap(400, 182);
        assertEquals("还没有形成战局", dialog());
        assertTrue(driver.top() instanceof com.lorlevo.fight.view.LegionBattleMenu);
    }
}
