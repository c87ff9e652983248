/*
 * Plays through the practise feature from the main screen's 练兵 entry by tapping fixed coordinates
 * through GameDriver. The first test wins chapter 1, runs a tower battle and then reads both
 * ranking lists; the second checks that a locked chapter is refused. View state that has no getter
 * is read by reflection through field(), which looks for the field on the view's class and its
 * superclasses.
 */
package com.lorlevo.practise;

import static org.junit.Assert.assertEquals;

import com.lorlevo.battle.view.BattleFieldView;
import com.lorlevo.login.GameDriver;
import com.lorlevo.main.view.MainView;
import com.lorlevo.practise.view.PractiseDefenceView;
import com.lorlevo.practise.view.PractiseInfoView;
import com.lorlevo.practise.view.PractiseRankView;
import com.lorlevo.practise.view.TowerDefenceListView;
import com.lorlevo.practise.view.TowerView;
import com.lorlevo.view.InfoDialogView;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.ActorData;
import unnamed.RankManager;
import unnamed.TileData;

// Practise from the main screen's 练兵 against the stand-in's PractiseDesk: five chapters, the first open.
@RunWith(RobolectricTestRunner.class)
public class PractiseTest {
    private final GameDriver driver = new GameDriver();

    @After
    public void stop() {
        driver.stop();
    }

    /**
     * Taps, then waits for the given view class, so the next tap acts on the screen that this one
     * opened.
     */
    private void open(int x, int y, Class<?> view) throws Exception {
        driver.tap(x, y);
        driver.waitFor(view);
    }

    private static Object field(Object owner, String name) throws Exception {
        // Walks from the runtime class up through its superclasses until one declares the field;
        // the loop has no other exit, so a name declared nowhere ends with getSuperclass returning
        // null and getDeclaredField throwing NullPointerException.
        for (Class<?> c = owner.getClass(); ; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f.get(owner);
            } catch (NoSuchFieldException e) {
                // in a superclass
            }
        }
    }

    private Object[] rankRows() throws Exception {
        driver.waitFor(PractiseRankView.class);
        // rows is a private field of the rank view, cast to an object array whose entries are
        // again read by field().
        return (Object[]) field(driver.top(), "rows");
    }

    @Test
    public void aChapterTheTowerAndTheRankings() throws Exception {
        driver.startInGame("张飞");
        open(400, 284, PractiseInfoView.class);
        assertEquals(5, RankManager.getInstance().getLevelCount());
        open(220, 120, PractiseDefenceView.class); // chapter 1
        open(260, 442, BattleFieldView.class);
        // Winning chapter 1 moves the current rank to id 2; the wait lets the battle result arrive
        // before the next taps.
        driver.waitUntil(() -> RankManager.getInstance().getCurrentRank().getId() == 2);
        assertEquals(2, RankManager.getInstance().getCurrentRank().getId());
        driver.tap(400, 442);
        open(540, 442, MainView.class);
        open(400, 284, PractiseInfoView.class);
        // Chapter 2 must now open its defence screen rather than the locked-chapter dialog that
        // chapter 3 gives below.
        open(580, 120, PractiseDefenceView.class); // chapter 2, opened by the win
        open(540, 442, MainView.class);

        open(400, 284, PractiseInfoView.class);
        // The tower flow is TowerView, then the defence list, then the battle, followed by three
        // taps to leave it.
        open(100, 442, TowerView.class);
        open(260, 442, TowerDefenceListView.class);
        open(260, 442, BattleFieldView.class);
        driver.tap(400, 442);
        driver.tap(540, 442);
        driver.tap(540, 442);
        open(700, 442, MainView.class);
        open(400, 284, PractiseInfoView.class);
        open(100, 442, TowerView.class);
        // After the tower battle, the private tower field of TowerView shows the tower raised to
        // level 2.
        assertEquals(2, ((ActorData) field(driver.top(), "tower")).getLevel());
        driver.tap(540, 442);

        open(400, 284, PractiseInfoView.class);
        driver.tap(260, 442);
        Object[] players = rankRows();
        // Four ranked players, with the logged-in 张飞 in the last row at index 3.
        assertEquals(4, players.length);
        assertEquals("张飞", ((TileData) field(players[3], "rankData")).getPlayerName());
        driver.tap(400, 442);
        // Switches the rank view to its item list, which holds one row: 铁剑 won on level 1-1.
        driver.tap(420, 442);
        Object[] items = rankRows();
        assertEquals(1, items.length);
        assertEquals("1-1", field(items[0], "levelText"));
        assertEquals("铁剑", field(items[0], "itemName"));
    }

    @Test
    public void aLockedChapterIsRefused() throws Exception {
        driver.startInGame("张飞");
        open(400, 284, PractiseInfoView.class);
        // Chapter 3 is not open yet, so the tap shows an info dialog instead of the chapter
        // screen.
        open(220, 234, InfoDialogView.class); // chapter 3
        assertEquals("该章节尚未开启", ((InfoDialogView) driver.top()).getFieldText(null));
    }
}
