/*
 * Each test opens the battle lookup or the troop list from 张飞's main menu and reads named text
 * components, comparing them with the counts the server holds. Server data is changed between taps
 * and the lookup is reopened, so the new numbers show that the screen fetches its values again. A
 * recall runs through a ConfirmDialogView and is checked both on the server's troop list and on
 * the list screen.
 */
package com.lorlevo.battle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lorlevo.battle.view.MilitaryLookupView;
import com.lorlevo.battle.view.MilitarySituationView;
import com.lorlevo.login.GameDriver;
import com.lorlevo.role.view.ArmyGarrisonListView;
import com.lorlevo.view.ConfirmDialogView;
import com.lorlevo.view.InfoDialogView;
import com.lzlm.component.TextComponent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.BaseView;
import unnamed.TextValueProvider;
import unnamed.TroopDetailView;

// The battle at the player's city (战况) and the player's troops (部队), from the main menu against BattleDesk.
@RunWith(RobolectricTestRunner.class)
public class MilitaryTest {
    private final GameDriver driver = new GameDriver();

    @After
    public void stop() {
        driver.stop();
    }

    /**
     * Reads a named text component of the top view; the casts throw ClassCastException if the top
     * view is not a TextValueProvider or the component is not a TextComponent.
     */
    private String text(String name) {
        BaseView top = driver.top();
        return ((TextValueProvider) top).getText((TextComponent) top.getComponents().getComponent(name));
    }

    // Waits for an InfoDialogView over the given screen, returns its text and closes it.
    private String dialog(Class<?> under) throws InterruptedException {
        driver.waitFor(InfoDialogView.class);
        String text = ((InfoDialogView) driver.top()).getFieldText(null);
        driver.tap(400, 322);
        // After closing, the given screen must be on top, which shows that the dialog was opened
        // over it.
        assertTrue(under.isInstance(driver.top()));
        return text;
    }

    @Test
    public void lookupShowsTheRaidersAndTheGarrison() throws Exception {
        driver.startInGame("张飞");
        driver.tap(530, 188);
        driver.waitFor(MilitaryLookupView.class);
        // With no hero of 张飞 set to state 1, the defending side counts 0 heroes.
        assertEquals("5", text("攻方武将"));
        assertEquals("2400", text("攻方兵力"));
        assertEquals("0", text("守方武将"));
        // Hero 0 is set to state 1 and the tap at 280,438 reloads the lookup, so the defenders
        // then count one hero with 800 troops.
        driver.server.battle.heroes("张飞").get(0).state = 1;
        driver.tap(280, 438);
        driver.waitFor(MilitaryLookupView.class);
        assertEquals("1", text("守方武将"));
        assertEquals("800", text("守方兵力"));
    }

    @Test
    public void lookupWithoutBattleSaysSo() throws Exception {
        driver.startInGame("张飞");
        // With no raid the lookup still opens under the refusal, and it shows 0 for the attacking
        // troops.
        driver.server.battle.setRaided(false);
        driver.tap(530, 188);
        assertEquals("还没有形成战局", dialog(MilitaryLookupView.class));
        assertEquals("0", text("攻方兵力"));
    }

    @Test
    public void troopsDetailHeroesRecallAndTabs() throws Exception {
        driver.startInGame("张飞");
        driver.tap(270, 332);
        driver.waitFor(MilitarySituationView.class);
        driver.tap(488, 114);
        driver.waitFor(TroopDetailView.class);
        assertEquals("许昌", text("目标"));
        assertEquals("关平", text("武将"));
        driver.tap(500, 364);
        driver.tap(596, 114);
        driver.waitFor(ArmyGarrisonListView.class);
        driver.tap(400, 438);
        driver.tap(704, 114);
        driver.waitFor(ConfirmDialogView.class);
        // Confirms the recall; the loop below waits for its effect on both sides.
        driver.tap(310, 322);
        // Both the server's list and the top view are awaited, as the reply arrives over a socket
        // after the tap has returned.
        driver.waitUntil(() -> driver.server.battle.troops("张飞").isEmpty() && driver.top() instanceof MilitarySituationView);
        // Once the troop is gone, the hero at index 8 is back at state 0 and the list screen has
        // no rows.
        assertEquals(0, driver.server.battle.heroes("张飞").get(8).state);
        assertEquals(0, ((MilitarySituationView) driver.top()).getItemCount(null));
        driver.tap(220, 36);
        driver.waitFor(MilitaryLookupView.class);
    }

    @Test
    public void recallOfAnEndedTroopIsRefused() throws Exception {
        driver.startInGame("张飞");
        driver.tap(270, 332);
        driver.waitFor(MilitarySituationView.class);
        // The troops are cleared after the list was shown, so the recall names a troop the server
        // no longer has.
        driver.server.battle.troops("张飞").clear();
        driver.tap(704, 114);
        driver.tap(310, 322);
        assertEquals("没有这支部队", dialog(MilitarySituationView.class));
    }
}
