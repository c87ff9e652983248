// Part of the game's server stand-in (GameServerStandIn): practise (issue 16): the chapters (sent in the
// login state with the role's progress and the reward items' names), each role's progress and tower floor,
// the fights against a chapter's or a floor's defence (computed from the role's soldiers, BattleDesk), and
// the two practise rankings computed from them.
package standin;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class PractiseDesk {
  /** The chapters, first to last: name, stage name, the defence's soldiers, formation. */
  static final Object[][] CHAPTERS = {
      {"黄巾之乱", "广宗之战", 600, 1}, {"讨伐董卓", "汜水关之战", 1500, 2}, {"群雄割据", "下邳之战", 5000, 3},
      {"官渡之战", "白马之围", 8000, 1}, {"赤壁之战", "火烧赤壁", 12000, 2}};
  /** The item a chapter's win gives: key, name (the login state names them). */
  static final String[][] REWARDS = {
      {"practise1", "铁剑"}, {"practise2", "皮甲"}, {"practise3", "战马"}, {"practise4", "兵书"}, {"practise5", "玉玺"}};
  /** The tower's defenders, floor 1 up (then again); a floor's defence has 500 soldiers a floor. */
  static final String[] TOWER = {"黄巾力士", "西凉铁骑", "并州狼骑", "虎豹骑", "白马义从"};
  /** The ranking's other players: name, chapter reached. */
  static final Object[][] SEEDED = {{"诸葛亮", 5}, {"司马懿", 4}, {"周瑜", 2}};

  private final BattleDesk battle;
  private final Map<String, Integer> progress = new HashMap<>();
  private final Map<String, Integer> floors = new HashMap<>();
  private final int[] wins = new int[CHAPTERS.length];
  private boolean won; // the last battle's outcome

  PractiseDesk(BattleDesk battle) {
    this.battle = battle;
  }

  /** The highest chapter the role has opened (1 at first). */
  public synchronized int progress(String role) {
    return progress.getOrDefault(role, 1);
  }

  public synchronized void setProgress(String role, int chapter) {
    progress.put(role, chapter);
  }

  /** The login state's current rank (OptionalPayload: int id): the role's progress. */
  void writeProgress(Wire.Reply r, String role) throws IOException {
    r.writeBoolean(true);
    r.writeInt(progress(role));
  }

  /** The login state's items (ComplexItem[]: opt key, opt name, int count): the rewards. */
  void writeItems(Wire.Reply r) throws IOException {
    r.writeBoolean(true);
    r.writeInt(REWARDS.length);
    for (String[] item : REWARDS) {
      r.writeBoolean(true);
      r.opt(item[0]).opt(item[1]);
      r.writeInt(0);
    }
  }

  /** The login state's rank data (PractiseLevelList: the levels, each int chapter, opt names). */
  void writeChapters(Wire.Reply r) throws IOException {
    r.writeBoolean(true);
    r.writeBoolean(true);
    r.writeInt(CHAPTERS.length);
    for (int i = 0; i < CHAPTERS.length; i++) {
      r.writeBoolean(true);
      r.writeInt(i + 1);
      r.opt((String) CHAPTERS[i][0]).opt((String) CHAPTERS[i][1]);
    }
  }

  private String refusal(String role, int chapter) {
    return chapter < 1 || chapter > CHAPTERS.length ? "章节不存在"
        : chapter > progress(role) ? "该章节尚未开启" : null;
  }

  /** 346 requestPractiseDefence(chapter) -> 16 DefenceListPacket: the defence's entries, its formation. */
  synchronized byte[] defence(String role, DataInputStream in) throws IOException {
    int chapter = in.readInt();
    String refusal = refusal(role, chapter);
    Wire.Reply r = new Wire.Reply(16).base(refusal == null ? 1 : 0, refusal);
    r.writeBoolean(refusal == null);
    if (refusal == null) {
      r.writeInt(3);
      for (int i = 1; i <= 3; i++) {
        r.writeBoolean(true);
        r.writeInt(chapter * 100 + i);
      }
    }
    r.writeBoolean(refusal == null);
    if (refusal == null) {
      r.writeInt(1);
      r.writeBoolean(true);
      r.writeInt((Integer) CHAPTERS[chapter - 1][3]);
    }
    return r.bytes();
  }

  private synchronized int floor(String role) {
    return floors.getOrDefault(role, 1);
  }

  /**
   * 347 requestTower -> 4 ActorData (TowerInfoReader): level = the role's floor, status = its
   * formation, names = its defender, skills = its defence's entries; the rest zero or absent.
   */
  synchronized byte[] tower(String role) throws IOException {
    int floor = floor(role);
    Wire.Reply r = new Wire.Reply(4).base(1, null);
    r.writeInt(0); // x
    r.writeInt(0); // y
    r.writeInt(0); // z
    r.writeInt(0); // health
    r.writeInt(0); // maxHealth
    r.writeInt(floor); // level
    r.writeInt(0); // speed
    r.writeInt(0); // mana
    r.writeBoolean(false); // extra
    r.writeInt(0); // gold
    r.writeInt(0); // experience
    r.writeInt(floor % 3 + 1); // status: the formation
    for (int i = 0; i < 6; i++) // flying, dead, visible, moving, attacking, invulnerable
      r.writeBoolean(false);
    r.writeBoolean(true); // names
    r.writeInt(1);
    r.writeBoolean(true);
    r.writeUTF(TOWER[(floor - 1) % TOWER.length]);
    r.writeBoolean(true); // skills
    r.writeInt(2);
    r.writeInt(900 + floor * 10 + 1);
    r.writeInt(900 + floor * 10 + 2);
    r.writeBoolean(false); // extras
    return r.bytes();
  }

  /** The battle script (BattleFieldView's form): the role's soldiers (its heroes') against the defence's. */
  private String battle(String role, String defender, int d) {
    int a = 0;
    for (BattleDesk.Hero h : battle.heroes(role))
      a += h.troops;
    String script = BattleScript.fight(role, a, defender, d);
    won = BattleScript.attackerWon(script);
    return script;
  }

  /**
   * 348 practiseFight(chapter) -> 193 BattleScriptPacket: the battle; a win on the last chapter opened opens
   * the next one (pushed: 104 RankChangeMessage, the new progress) and each win gives the chapter's item.
   */
  synchronized byte[] fight(String role, DataInputStream in, List<byte[]> pushes) throws IOException {
    int chapter = in.readInt();
    String refusal = refusal(role, chapter);
    if (refusal != null)
      return BattleScript.reply(193, 0, refusal, null);
    String script = battle(role, (String) CHAPTERS[chapter - 1][1], (Integer) CHAPTERS[chapter - 1][2]);
    if (won) {
      wins[chapter - 1]++;
      if (chapter == progress(role) && chapter < CHAPTERS.length) {
        progress.put(role, chapter + 1);
        Wire.Reply r = new Wire.Reply(104);
        writeProgress(r, role);
        pushes.add(r.bytes());
      }
    }
    return BattleScript.reply(193, 1, null, script);
  }

  /** 349 towerFight(floor) -> 193 BattleScriptPacket: the battle; a win goes up a floor. Only the role's floor. */
  synchronized byte[] towerFight(String role, DataInputStream in) throws IOException {
    int floor = in.readInt();
    if (floor != floor(role))
      return BattleScript.reply(193, 0, "只能挑战当前层", null);
    String defender = TOWER[(floor - 1) % TOWER.length];
    String script = battle(role, defender, 500 * floor);
    if (won)
      floors.put(role, floor + 1);
    return BattleScript.reply(193, 1, null, script);
  }

  /** 350 requestPlayerRank -> 204 MapLayerData: the players (TileData: opt name, int level) by chapter reached. */
  synchronized byte[] playerRank(String role) throws IOException {
    List<Object[]> players = new ArrayList<>();
    for (Object[] p : SEEDED)
      players.add(p);
    progress.putIfAbsent(role, 1);
    for (Map.Entry<String, Integer> e : progress.entrySet())
      players.add(new Object[] {e.getKey(), e.getValue()});
    players.sort((x, y) -> (Integer) y[1] - (Integer) x[1]);
    Wire.Reply r = new Wire.Reply(204).base(1, null);
    r.writeBoolean(true);
    r.writeInt(players.size());
    for (Object[] p : players) {
      r.writeBoolean(true);
      r.opt((String) p[0]);
      r.writeInt((Integer) p[1]);
    }
    return r.bytes();
  }

  /**
   * 351 requestItemRank -> 95 MapData: the items won (TileRecord: stage chapter-1, item key, no prop key,
   * count), most first.
   */
  synchronized byte[] itemRank() throws IOException {
    List<Integer> won = new ArrayList<>();
    for (int i = 0; i < wins.length; i++)
      if (wins[i] > 0)
        won.add(i);
    won.sort((x, y) -> wins[y] - wins[x]);
    Wire.Reply r = new Wire.Reply(95).base(1, null);
    r.writeBoolean(true);
    r.writeInt(won.size());
    for (int i : won) {
      r.writeBoolean(true);
      r.writeBoolean(true); // stage
      r.writeInt(i + 1);
      r.writeInt(1);
      r.opt(REWARDS[i][0]);
      r.opt(null);
      r.writeInt(wins[i]);
    }
    return r.bytes();
  }
}
