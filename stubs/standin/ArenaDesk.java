// Part of the game's server stand-in (GameServerStandIn): the arena's state and answers: the
// ranking (ten seeded players, then each role at its first look), challenges used and cooldowns, the speed-up
// paid with the role's gold (BattleDesk), the reports and the battles kept for replay.
package standin;

import java.io.DataInputStream;
import java.io.IOException;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ArenaDesk {
  static final int MAX_CHALLENGES = 5;
  static final long COOLDOWN = 10 * 60 * 1000L;
  /** The seeded players, first to tenth: name, level, formation, soldiers. */
  static final Object[][] SEEDED = {
      {"吕布", 60, 3, 9000}, {"曹操", 55, 2, 8000}, {"刘备", 52, 1, 7000}, {"孙权", 50, 2, 6000},
      {"袁绍", 45, 3, 5000}, {"董卓", 42, 1, 4200}, {"袁术", 38, 2, 3600}, {"刘表", 35, 3, 3000},
      {"马腾", 30, 1, 2400}, {"张角", 25, 2, 1800}};

  /** One of the arena's players; a role's soldiers are its heroes' (BattleDesk). */
  final class Member {
    final int id;
    final String name;
    final int level;
    final int formation;
    final int soldiers;
    int used;
    long nextChallenge;

    Member(int id, String name, int level, int formation, int soldiers) {
      this.id = id;
      this.name = name;
      this.level = level;
      this.formation = formation;
      this.soldiers = soldiers;
    }

    /** The defence: the arena troop's hero uids, else all the role's heroes; a seeded player's ten units. */
    List<Integer> defence() {
      List<Integer> ids = new ArrayList<>();
      if (id <= SEEDED.length) {
        for (int i = 1; i <= 3; i++)
          ids.add(id * 100 + i);
        return ids;
      }
      String troop = battle.arenaTroop(name);
      for (BattleDesk.Hero h : battle.heroes(name))
        if (troop == null || ("," + troop).contains("," + h.uid + ","))
          ids.add(h.uid);
      return ids;
    }

    int troops() {
      if (id <= SEEDED.length)
        return soldiers;
      int sum = 0;
      for (BattleDesk.Hero h : battle.heroes(name))
        if (defence().contains(h.uid))
          sum += h.troops;
      return sum;
    }
  }

  /** A fight: who challenged whom, who won, and the battle while it is kept. */
  static final class Report {
    final Member attacker;
    final Member defender;
    final boolean attackerWon;
    final String replayId;

    Report(Member attacker, Member defender, boolean attackerWon, String replayId) {
      this.attacker = attacker;
      this.defender = defender;
      this.attackerWon = attackerWon;
      this.replayId = replayId;
    }
  }

  private final BattleDesk battle;
  private final List<Member> ranking = new ArrayList<>(); // first place first
  private final List<Report> reports = new ArrayList<>(); // newest first
  private final Map<String, String> replays = new HashMap<>();
  private int replaysKept = 3;

  ArenaDesk(BattleDesk battle) {
    this.battle = battle;
    for (int i = 0; i < SEEDED.length; i++)
      ranking.add(new Member(i + 1, (String) SEEDED[i][0], (Integer) SEEDED[i][1], (Integer) SEEDED[i][2],
          (Integer) SEEDED[i][3]));
  }

  /** The role's place in the arena, last at its first look. */
  public synchronized Member member(String role) {
    for (Member m : ranking)
      if (m.name.equals(role))
        return m;
    Member m = new Member(100 + ranking.size(), role, 1, 1, 0);
    ranking.add(m);
    return m;
  }

  /** How many of the newest battles stay for replay (3; fewer for a test). */
  public synchronized void setReplaysKept(int n) {
    replaysKept = n;
  }

  private Member byId(int id) {
    for (Member m : ranking)
      if (m.id == id)
        return m;
    return null;
  }

  private static void writePlayer(Wire.Reply r, Member m, int rank) throws IOException {
    r.writeBoolean(true);
    r.writeInt(m.id);
    r.opt(m.name);
    r.writeInt(m.level);
    r.writeInt(rank);
    r.writeInt(m.formation);
  }

  /** 280 requestArenaStatus (and the push after a fight or a speed-up) -> 281 EntityInfo. */
  synchronized byte[] status(String role, String message) throws IOException {
    Member me = member(role);
    int rank = ranking.indexOf(me) + 1;
    StringBuilder names = new StringBuilder();
    for (int i = 0; i < Math.min(10, ranking.size()); i++)
      names.append(i == 0 ? "" : "、").append(ranking.get(i).name);
    Wire.Reply r = new Wire.Reply(281).base(1, message).opt(names.toString());
    r.writeLong(me.nextChallenge);
    r.writeLong(LocalDate.now().plusDays(1).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli());
    r.writeInt(me.used);
    r.writeInt(MAX_CHALLENGES);
    writePlayer(r, ranking.get(0), 1);
    r.writeInt(rank);
    int first = Math.max(0, rank == 1 ? 1 : rank - 6); // the five places above, the next five for the first
    List<Member> opponents = new ArrayList<>();
    for (int i = first; i < ranking.size() && opponents.size() < 5; i++)
      if (ranking.get(i) != me)
        opponents.add(ranking.get(i));
    r.writeBoolean(true);
    r.writeInt(opponents.size());
    for (Member m : opponents)
      writePlayer(r, m, ranking.indexOf(m) + 1);
    return r.bytes();
  }

  /** 238 challenge(playerId) -> 43 DefenceListPacket: the opponent's defence (LayoutEntry ids), no stacks. */
  synchronized byte[] defence(String role, DataInputStream in) throws IOException {
    Member other = byId(in.readInt());
    if (other == null)
      return new Wire.Reply(43).base(0, "对手不存在").bytes();
    Wire.Reply r = new Wire.Reply(43).base(1, null);
    List<Integer> ids = other.defence();
    r.writeBoolean(true);
    r.writeInt(ids.size());
    for (int id : ids) {
      r.writeBoolean(true);
      r.writeInt(id);
    }
    r.writeBoolean(false);
    return r.bytes();
  }

  /**
   * 284 arenaFight(playerId, defence) -> 193 BattleScriptPacket: the battle script (BattleFieldView's form),
   * then the new status; refused with no challenge left or the cooldown running. The winner takes the
   * loser's place when it was the higher one.
   */
  synchronized byte[] fight(String role, DataInputStream in, List<byte[]> pushes) throws IOException {
    Member me = member(role);
    Member other = byId(in.readInt());
    Wire.readOptString(in); // the defence as shown: the stand-in's defences don't change in between
    String refusal = other == null || other == me ? "对手不存在"
        : me.used >= MAX_CHALLENGES ? "今日挑战次数已用完"
        : me.nextChallenge > System.currentTimeMillis() ? "挑战冷却中" : null;
    if (refusal != null)
      return BattleScript.reply(193, 0, refusal, null);
    int a = me.troops();
    int d = other.troops();
    String script = BattleScript.fight(me.name, a, other.name, d);
    boolean won = BattleScript.attackerWon(script);
    me.used++;
    me.nextChallenge = System.currentTimeMillis() + COOLDOWN;
    int myPlace = ranking.indexOf(me);
    int otherPlace = ranking.indexOf(other);
    if (won && otherPlace < myPlace) {
      ranking.set(otherPlace, me);
      ranking.set(myPlace, other);
    }
    String replayId = "arena" + (reports.size() + 1);
    reports.add(0, new Report(me, other, won, replayId));
    replays.put(replayId, script);
    for (int i = replaysKept; i < reports.size(); i++)
      replays.remove(reports.get(i).replayId);
    pushes.add(status(role, (won ? "挑战胜利，排名第" : "挑战失败，排名第") + (ranking.indexOf(me) + 1)));
    return BattleScript.reply(193, 1, null, script);
  }

  /** 285 arenaSpeedUp(gold) -> 182 StatusMessage (2: too little gold), then the new status. */
  synchronized byte[] speedUp(String role, DataInputStream in, List<byte[]> pushes) throws IOException {
    in.readInt(); // the gold the player agreed to; the price is the server's, per minute left begun
    Member me = member(role);
    long left = Math.max(0, me.nextChallenge - System.currentTimeMillis());
    int price = (int) ((left / 1000 + 59) / 60);
    if (battle.gold(role) < price)
      return new Wire.Reply(182).base(2, "黄金不足").bytes();
    battle.setGold(role, battle.gold(role) - price);
    me.nextChallenge = 0;
    pushes.add(status(role, null));
    return new Wire.Reply(182).base(1, null).bytes();
  }

  /** A role's challenges used today. */
  public synchronized void setUsed(String role, int used) {
    member(role).used = used;
  }

  /** 240 requestRanking -> 282 ArenaRankingPacket: every player, first place first. */
  synchronized byte[] ranking() throws IOException {
    Wire.Reply r = new Wire.Reply(282).base(1, null);
    r.writeBoolean(true);
    r.writeInt(ranking.size());
    for (int i = 0; i < ranking.size(); i++)
      writePlayer(r, ranking.get(i), i + 1);
    return r.bytes();
  }

  /** 239 requestReports -> 283 ArenaReportListPacket: the arena's reports, newest first, flagged for the role. */
  synchronized byte[] reports(String role) throws IOException {
    Member me = member(role);
    Wire.Reply r = new Wire.Reply(283).base(1, null);
    r.writeBoolean(true);
    r.writeInt(reports.size());
    for (Report rep : reports) {
      boolean mine = rep.attacker == me;
      r.writeBoolean(true);
      r.opt(replays.containsKey(rep.replayId) ? rep.replayId : null);
      r.writeBoolean(mine);
      r.writeBoolean(rep.defender == me);
      r.opt(mine ? rep.defender.name : rep.attacker.name);
      r.writeBoolean(mine == rep.attackerWon);
    }
    return r.bytes();
  }

  /** 241 requestReplay(replayId) -> 107 BattleScriptPacket: the kept battle. */
  synchronized byte[] replay(DataInputStream in) throws IOException {
    String script = replays.get(Wire.readOptString(in));
    return script == null ? BattleScript.reply(107, 0, "录像已过期", null) : BattleScript.reply(107, 1, null, script);
  }
}
