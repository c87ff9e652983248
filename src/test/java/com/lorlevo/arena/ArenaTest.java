/*
 * Plays the arena from the main screen through GameDriver, which starts a logged-in game for 张飞
 * and taps logical screen coordinates. Some tests change server data through driver.server before
 * the game starts: gold, used challenges and the number of replays kept. The checks read
 * ArenaMainView.getArenaStatus: rank, leader, opponents, challenge count and cooldown. They also
 * cover moving to the rank, record and hero-selection views. driver.stop after each test ends the
 * session.
 */
package com.lorlevo.arena;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lorlevo.arena.view.ArenaDefenceListView;
import com.lorlevo.arena.view.ArenaMainView;
import com.lorlevo.arena.view.ArenaRankListView;
import com.lorlevo.arena.view.ArenaRecordListView;
import com.lorlevo.battle.view.BattleFieldView;
import com.lorlevo.battle.view.HeroSelectListView;
import com.lorlevo.login.GameDriver;
import com.lorlevo.view.ConfirmDialogView;
import com.lorlevo.view.InfoDialogView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.EntityInfo;

// The arena from the main screen's 竞技场 against the stand-in's arena (ArenaDesk); 张飞 enters 11th.
@RunWith(RobolectricTestRunner.class)
public class ArenaTest {
    private final GameDriver driver = new GameDriver();

    @After
    public void stop() {
        driver.stop();
    }

    private ArenaMainView openArena() throws Exception {
        driver.startInGame("张飞");
        // The main screen's arena entry.
        driver.tap(400, 188);
        driver.waitFor(ArenaMainView.class);
        return (ArenaMainView) driver.top();
    }

    // Challenges the fifth opponent (张角, 10th) and fights its defence, up to the battle.
    private void fightTheFifth() throws Exception {
        // The fifth opponent's challenge button, then the fight button of its defence list.
        driver.tap(560, 220);
        driver.waitFor(ArenaDefenceListView.class);
        driver.tap(260, 442);
        driver.waitFor(BattleFieldView.class);
    }

    private EntityInfo status(ArenaMainView view) {
        return ArenaMainView.getArenaStatus(view);
    }

    @Test
    public void theArenaShowsTheStatusAndAChallengeWinsAPlace() throws Exception {
        final ArenaMainView arena = openArena();
        assertEquals(11, status(arena).getRank());
        assertEquals("吕布", status(arena).getLeader().getName());
        assertEquals(5, status(arena).getOpponents().length);
        fightTheFifth();
        // The new rank arrives asynchronously, so the test waits until the status shows 10 before
        // asserting.
        driver.waitUntil(() -> status(arena).getRank() == 10);
        assertEquals(10, status(arena).getRank());
        assertEquals(1, status(arena).getChallengeCount());
        // Leaves the finished battle and returns to the arena.
        driver.tap(400, 442);
        assertTrue(driver.top() instanceof ArenaMainView);
    }

    @Test
    public void theCooldownStopsChallengesUntilTheSpeedUp() throws Exception {
        final ArenaMainView arena = openArena();
        fightTheFifth();
        driver.tap(400, 442);
        driver.waitUntil(() -> status(arena).getChallengeCount() == 1);
        // With a challenge just used, the cooldown refuses a new challenge and the arena stays on
        // top.
        driver.tap(80, 220);
        assertTrue(driver.top() instanceof ArenaMainView);
        // The speed-up button, then the confirm dialog's OK at 310,322.
        driver.tap(680, 108);
        assertTrue(driver.top() instanceof ConfirmDialogView);
        driver.tap(310, 322);
        // The speed-up has taken effect once nextChallengeTime reads 0, and after that a challenge
        // opens the defence list again.
        driver.waitUntil(() -> status(arena).getNextChallengeTime() == 0);
        assertEquals(0, status(arena).getNextChallengeTime());
        driver.tap(80, 220);
        driver.waitFor(ArenaDefenceListView.class);
    }

    @Test
    public void tooLittleGoldRefusesTheSpeedUp() throws Exception {
        // With no gold, the confirmed speed-up ends in the 黄金不足 message instead.
        driver.server.battle.setGold("张飞", 0);
        final ArenaMainView arena = openArena();
        fightTheFifth();
        driver.tap(400, 442);
        driver.waitUntil(() -> status(arena).getChallengeCount() == 1);
        driver.tap(680, 108);
        driver.tap(310, 322);
        driver.waitFor(InfoDialogView.class);
        assertEquals("黄金不足", ((InfoDialogView) driver.top()).getFieldText(null));
    }

    @Test
    public void noChallengesLeftStopsChallenges() throws Exception {
        // Five challenges already used: the count reads 5, and a challenge tap leaves the arena on
        // top.
        driver.server.arena.setUsed("张飞", 5);
        ArenaMainView arena = openArena();
        assertEquals(5, status(arena).getChallengeCount());
        driver.tap(560, 220);
        assertTrue(driver.top() instanceof ArenaMainView);
    }

    @Test
    public void theRankingListsEveryPlayer() throws Exception {
        openArena();
        driver.tap(250, 442);
        driver.waitFor(ArenaRankListView.class);
        // One entry per ranked player, 11 in all.
        assertEquals(11, ((ArenaRankListView) driver.top()).getItemCount(null));
    }

    @Test
    public void aReportReplaysItsBattle() throws Exception {
        openArena();
        fightTheFifth();
        driver.tap(400, 442);
        driver.tap(100, 442);
        driver.waitFor(ArenaRecordListView.class);
        // The first report of the record list.
        driver.tap(400, 90);
        driver.waitFor(BattleFieldView.class);
    }

    @Test
    public void aReportWithoutAReplayOpensNothing() throws Exception {
        // With no replays kept, tapping a report leaves the record list on top.
        driver.server.arena.setReplaysKept(0);
        openArena();
        fightTheFifth();
        driver.tap(400, 442);
        driver.tap(100, 442);
        driver.waitFor(ArenaRecordListView.class);
        driver.tap(400, 90);
        assertTrue(driver.top() instanceof ArenaRecordListView);
    }

    @Test
    public void setTroopsOpensTheHeroSelection() throws Exception {
        openArena();
        driver.tap(400, 442);
        driver.waitFor(HeroSelectListView.class);
    }
}
