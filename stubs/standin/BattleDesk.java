// Part of the game's server stand-in (GameServerStandIn): the battle area's state and answers: each role's
// heroes in its city, supply, the arena's defence troop, the legion battle, a march on a battle report's place,
// the march speed-up items, the fields that may be plundered; each role's troops (a march, the garrisons), their
// recall, the battle at the role's city (the raiders against its garrison); and the heroes' screens: gold and the
// barracks, training and its speed-up, a hero's troops, strength (stamina) items.
package standin;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class BattleDesk {
  static final int CITY_ID = 1;
  static final int MAX_TROOPS = 1000;
  /** Every new role's heroes: name, level, soldiers, stamina, state (0 idle). */
  static final Object[][] HEROES = {
      {"关羽", 20, 800, 100, 0}, {"赵云", 18, 600, 90, 0}, {"马超", 17, 500, 80, 0}, {"黄忠", 16, 400, 70, 0},
      {"魏延", 15, 300, 60, 0}, {"姜维", 14, 200, 50, 0}, {"周仓", 12, 100, 3, 0}, {"廖化", 10, 0, 40, 0},
      {"关平", 9, 500, 100, 2}, {"周泰", 8, 0, 30, 3}, {"张辽", 25, 0, 100, 5}};
  /** Hero states: 0 idle, 1 garrisoned, 2 training, 3 injured, 5 captured. */
  static final int TRAINING = 2;
  /** The troop types (1 步兵, 2 骑兵, 3 弓兵): the login state's settings (kind, speed, cost, capacity). */
  static final int[][] TROOPS = {{1, 1, 10, 5, 20}, {2, 2, 20, 8, 30}, {3, 3, 12, 6, 15}};
  /** Strength items and the stamina each gives (a hero's stamina is at most 100). */
  static final String[] ITEMS = {"体力丹", "大体力丹"};
  static final int[] ITEM_STAMINA = {20, 50};

  /** A hero as ItemInfoReader reads it (the fields the client uses). */
  public static final class Hero {
    final int uid;
    final String name;
    public int level;
    public int troops;
    public int stamina;
    public int state;
    public int troopType;
    final int kind;

    Hero(int uid, Object[] row) {
      this.uid = uid;
      name = (String) row[0];
      level = (Integer) row[1];
      troops = (Integer) row[2];
      stamina = (Integer) row[3];
      state = (Integer) row[4];
      kind = 1 + uid % 3;
      troopType = kind;
    }
  }

  private final Map<String, List<Hero>> heroes = new HashMap<>();
  private final Map<String, String> arenaTroops = new HashMap<>();
  private final Map<String, Integer> gold = new HashMap<>();
  private final Map<String, int[]> barracks = new HashMap<>();
  private final Map<String, int[]> items = new HashMap<>();

  /** The role's gold (100 at first), in its city's stats. */
  public synchronized int gold(String role) {
    return gold.getOrDefault(role, 100);
  }

  public synchronized void setGold(String role, int g) {
    gold.put(role, g);
  }

  /** The soldiers in the role's barracks by troop type (1-3). */
  public synchronized int[] barracks(String role) {
    return barracks.computeIfAbsent(role, r -> new int[] {0, 500, 300, 200});
  }

  /** The role's heroes, made at the first look. */
  public synchronized List<Hero> heroes(String role) {
    return heroes.computeIfAbsent(role, r -> {
      List<Hero> list = new ArrayList<>();
      for (int i = 0; i < HEROES.length; i++)
        list.add(new Hero(i + 1, HEROES[i]));
      return list;
    });
  }

  /** The arena's defence troop the role set (uids, each followed by a comma), or null. */
  public synchronized String arenaTroop(String role) {
    return arenaTroops.get(role);
  }

  /** The login state's cities (ScoreInfo[], ScoreInfoReader): the one city with the role's heroes. */
  synchronized void writeCities(Wire.Reply r, String role) throws IOException {
    r.writeBoolean(true);
    r.writeInt(1);
    r.writeBoolean(true);
    writeCity(r, role);
  }

  /** The city: heroes, its stats (StatsRecord: long id, level, exp, gold, type, wins, losses), barracks. */
  private void writeCity(Wire.Reply r, String role) throws IOException {
    r.opt("成都").writeInt(CITY_ID);
    r.writeBoolean(false); // range
    r.writeBoolean(false); // task
    r.writeBoolean(false); // level
    r.writeBoolean(false); // counts
    r.writeBoolean(true);  // stats
    r.writeInt(1);
    r.writeBoolean(true);
    r.writeLong(CITY_ID);
    r.writeInt(1);
    r.writeInt(0);
    r.writeInt(gold(role));
    for (int i = 0; i < 3; i++)
      r.writeInt(0);
    writeHeroes(r, heroes(role));
    r.writeBoolean(false); // linked entries
    r.writeBoolean(true);  // entries: the barracks (EntryListItem: id, count)
    r.writeInt(3);
    for (int t = 1; t <= 3; t++) {
      r.writeBoolean(true);
      r.writeInt(t);
      r.writeInt(barracks(role)[t]);
    }
    r.writeBoolean(false); // indexed items
  }

  /** The troop settings of the login state (SessionConfig[], SessionConfigReader). */
  static void writeTroops(Wire.Reply r) throws IOException {
    r.writeBoolean(true);
    r.writeInt(TROOPS.length);
    for (int[] t : TROOPS) {
      r.writeBoolean(true);
      r.writeInt(t[0]);
      for (int i = 0; i < 4; i++)
        r.writeInt(0);      // version, region, maxPlayers, timeout
      r.opt(null).opt(null); // name, nickname
      r.writeInt(0);        // score
      r.writeInt(0);        // lives
      r.writeInt(t[2]);     // speed
      r.writeInt(0);        // delay
      r.writeInt(t[3]);     // cost
      for (int i = 0; i < 3; i++)
        r.writeInt(0);      // rank, weight, priority
      r.writeInt(t[4]);     // capacity
      r.writeInt(0);        // flags
      r.writeInt(0);        // limit
      r.opt(null);          // token
      r.writeInt(0);        // slot
      r.opt(null).opt(null); // address, locale
      for (int i = 0; i < 3; i++)
        r.writeInt(0);      // order, group, height
      r.writeInt(t[1]);     // kind
      r.writeBoolean(true); // enabled
    }
  }

  /** 143 ScoreData (ScoreDataReader): the city after a change (value 2: the training ground's), sent before the change's reply. */
  private byte[] cityUpdate(String role, int value) throws IOException {
    Wire.Reply r = new Wire.Reply(143);
    r.writeBoolean(true);
    writeCity(r, role);
    r.writeInt(value);
    return r.bytes();
  }

  private Hero hero(String role, int uid) {
    for (Hero h : heroes(role))
      if (h.uid == uid)
        return h;
    return null;
  }

  /** 228 requestGoldTraining(uid, cityId) -> 173 StatusMessage: an idle hero trains for level x 10 gold. */
  synchronized byte[] train(String role, DataInputStream in, List<byte[]> pushes) throws IOException {
    Hero h = hero(role, in.readInt());
    in.readInt();
    if (h == null || h.state != 0)
      return new Wire.Reply(173).base(0, "该武将现在不能训练").bytes();
    if (gold(role) < h.level * 10)
      return new Wire.Reply(173).base(0, "黄金不足").bytes();
    setGold(role, gold(role) - h.level * 10);
    h.state = TRAINING;
    pushes.add(new Wire.Reply(173).base(1, h.name + "开始训练").bytes()); // after the city
    return cityUpdate(role, 2);
  }

  /** 229 requestTrainSpeedUp(uid, cityId) -> 173 StatusMessage: the training ends now, a level up. */
  synchronized byte[] speedUp(String role, DataInputStream in, List<byte[]> pushes) throws IOException {
    Hero h = hero(role, in.readInt());
    in.readInt();
    if (h == null || h.state != TRAINING)
      return new Wire.Reply(173).base(0, "该武将没有在训练").bytes();
    h.level++;
    h.state = 0;
    pushes.add(new Wire.Reply(173).base(1, h.name + "训练完成").bytes()); // after the city
    return cityUpdate(role, 2);
  }

  /**
   * 335 requestHeroTroop(uid, troopId) -> 82 StatusMessage: the hero's soldiers go back to the barracks and
   * it takes up to MAX_TROOPS of the type.
   */
  synchronized byte[] troop(String role, DataInputStream in, List<byte[]> pushes) throws IOException {
    Hero h = hero(role, in.readInt());
    int type = in.readInt();
    int[] b = barracks(role);
    if (h == null || type < 1 || type > 3 || b[type] + (h.troopType == type ? h.troops : 0) == 0)
      return new Wire.Reply(82).base(0, "兵营没有这种士兵").bytes();
    b[h.troopType] += h.troops;
    h.troopType = type;
    h.troops = Math.min(b[type], MAX_TROOPS);
    b[type] -= h.troops;
    pushes.add(new Wire.Reply(82).base(1, null).bytes()); // after the city
    return cityUpdate(role, 1);
  }

  /** 336 removeHeroTroop(uid) -> 73 StatusMessage: the hero's soldiers go back to the barracks. */
  synchronized byte[] removeTroop(String role, DataInputStream in, List<byte[]> pushes) throws IOException {
    Hero h = hero(role, in.readInt());
    if (h == null || h.troops == 0)
      return new Wire.Reply(73).base(0, "该武将没有士兵").bytes();
    barracks(role)[h.troopType] += h.troops;
    h.troops = 0;
    pushes.add(new Wire.Reply(73).base(1, null).bytes()); // after the city
    return cityUpdate(role, 1);
  }

  /** The role's strength items (2 体力丹 and 1 大体力丹 at first). */
  public synchronized int[] items(String role) {
    return items.computeIfAbsent(role, r -> new int[] {2, 1});
  }

  /** 337 useStrengthItem(uid, item) -> 83 StatusMessage: the item's stamina, up to 100. */
  synchronized byte[] strength(String role, DataInputStream in, List<byte[]> pushes) throws IOException {
    Hero h = hero(role, in.readInt());
    int item = java.util.Arrays.asList(ITEMS).indexOf(Wire.readOptString(in));
    if (h == null || item < 0 || items(role)[item] == 0)
      return new Wire.Reply(83).base(0, "没有这个道具").bytes();
    items(role)[item]--;
    h.stamina = Math.min(100, h.stamina + ITEM_STAMINA[item]);
    pushes.add(new Wire.Reply(83).base(1, null).bytes()); // after the city
    return cityUpdate(role, 1);
  }

  private static void writeHeroes(Wire.Reply r, List<Hero> list) throws IOException {
    r.writeBoolean(true);
    r.writeInt(list.size());
    for (Hero h : list) {
      r.writeBoolean(true);
      for (int i = 0; i < 8; i++)
        r.writeInt(0);        // health .. rarity
      r.writeInt(h.level);
      r.writeInt(h.uid);
      r.writeLong(0);         // createdAt
      r.writeInt(h.troops);   // troopCount
      r.writeInt(h.stamina);
      for (int i = 0; i < 3; i++)
        r.writeInt(0);        // range, cooldown, maxLevel
      r.opt(h.name);
      r.writeInt(0);          // tier
      r.writeInt(0);          // color
      r.writeLong(0);         // expiresAt
      r.writeLong(0);         // updatedAt
      r.opt(null);            // description
      r.writeInt(0);          // order
      r.writeInt(CITY_ID);    // cityId
      r.writeInt(h.kind);
      for (int i = 0; i < 3; i++)
        r.writeInt(0);        // bonus, penalty, limit
      r.writeInt(Math.min(5, 1 + h.level / 5)); // quality
      r.writeInt(0);          // wear
      r.writeLong(0);         // value
      r.writeInt(0);          // icon
      r.writeInt(h.state);
      r.writeInt(1000 + h.uid); // heroId
      r.writeInt(h.troopType);
    }
  }

  /** The heroes of a list of uids ("1,2,"). */
  private List<Hero> chosen(String role, String uids) {
    List<Hero> out = new ArrayList<>();
    for (String id : (uids == null ? "" : uids).split(","))
      for (Hero h : heroes(role))
        if (!id.isEmpty() && h.uid == Integer.parseInt(id))
          out.add(h);
    return out;
  }

  /** 244 supplyHeroes(heroId, uids) -> 92 HeroListPacket: fills the chosen heroes' soldiers up to MAX_TROOPS. */
  synchronized byte[] supply(String role, DataInputStream in) throws IOException {
    in.readInt(); // the last chosen hero's id
    List<Hero> supplied = new ArrayList<>();
    for (Hero h : chosen(role, Wire.readOptString(in)))
      if (h.troops < MAX_TROOPS) {
        h.troops = MAX_TROOPS;
        supplied.add(h);
      }
    Wire.Reply r = new Wire.Reply(92).base(supplied.isEmpty() ? 0 : 1, supplied.isEmpty() ? "没有需要补给的武将" : "补给成功");
    r.writeInt(supplied.size());
    writeHeroes(r, supplied);
    return r.bytes();
  }

  /** 302 garrison(cityId, uids) -> 170 StatusMessage: the chosen idle heroes guard the city (state 1). */
  synchronized byte[] garrison(String role, DataInputStream in) throws IOException {
    int city = in.readInt();
    List<Hero> list = chosen(role, Wire.readOptString(in));
    if (city != CITY_ID || list.isEmpty())
      return new Wire.Reply(170).base(0, "请选择武将").bytes();
    for (Hero h : list)
      h.state = 1;
    troops(role).add(new Troop(nextTroop++, "成都", 1, 0, list));
    return new Wire.Reply(170).base(1, null).bytes();
  }

  /** 300 setArenaTroop(uids) -> 170 StatusMessage. */
  synchronized byte[] setArenaTroop(String role, DataInputStream in) throws IOException {
    String uids = Wire.readOptString(in);
    if (chosen(role, uids).isEmpty())
      return new Wire.Reply(170).base(0, "请选择武将").bytes();
    arenaTroops.put(role, uids);
    return new Wire.Reply(170).base(1, null).bytes();
  }

  /** The legion battle: the last winner, whether the groups have formed, when joining ends. */
  static final String[] LEGIONS = {"青龙军团", "白虎军团", "朱雀军团", "玄武军团"};
  private final Map<String, Integer> ranks = new HashMap<>();
  private volatile boolean formed = true;
  private final long joinEnds = System.currentTimeMillis() + 30 * 60 * 1000L;

  /** The role's rank in its legion (7 leads it), 1 unless set. */
  public synchronized int rank(String role) {
    return ranks.getOrDefault(role, 1);
  }

  public synchronized void setRank(String role, int rank) {
    ranks.put(role, rank);
  }

  /** Whether the groups have formed (true at start). */
  public void setFormed(boolean formed) {
    this.formed = formed;
  }

  /**
   * LegionBattlePacket (LegionBattleReader): base; long required score; int required level; int index;
   * long join end (play time, ms); opt last winner; active; required items (none); groups (Counter: int group, opt
   * legion), four groups of attacker and defender once formed.
   */
  byte[] legionBattle(int id, int result, String message) throws IOException {
    Wire.Reply r = new Wire.Reply(id).base(result, message);
    r.writeLong(0);
    r.writeInt(1);
    r.writeInt(0);
    r.writeLong(joinEnds);
    r.opt(LEGIONS[0]);
    r.writeBoolean(true);
    r.writeBoolean(false);
    r.writeBoolean(formed);
    if (formed) {
      r.writeInt(8);
      for (int i = 0; i < 8; i++) {
        r.writeBoolean(true);
        r.writeInt(i / 2 + 1);
        r.opt(LEGIONS[(i + i / 2) % 4]);
      }
    }
    return r.bytes();
  }

  /** 235 applyLegion -> 142 LegionBattlePacket: only a legion's leader (rank 7) applies. */
  synchronized byte[] apply(String role) throws IOException {
    return rank(role) == 7 ? legionBattle(142, 1, null) : legionBattle(142, 0, "只有军团长可以申请军团战");
  }

  /** 236 joinLegionBattle -> 171 StatusMessage: refused while no battle has formed. */
  synchronized byte[] join(String role) throws IOException {
    if (!formed)
      return new Wire.Reply(171).base(0, null).bytes();
    return new Wire.Reply(171).base(rank(role) > 1 ? 1 : 0, rank(role) > 1 ? "已加入战局" : "军团成员才能加入战局").bytes();
  }

  /** 233 enterLegionBattle(round) -> 303 BattleReportList: the round's two battles. */
  byte[] round(int round) throws IOException {
    Wire.Reply r = new Wire.Reply(303).base(formed ? 1 : 0, formed ? null : "还没有形成战局");
    r.writeBoolean(formed);
    if (!formed)
      return r.bytes();
    r.writeInt(2);
    for (int i = 0; i < 2; i++) {
      r.writeBoolean(true);
      r.opt(round + "-" + i).opt(LEGIONS[2 * i]).opt(LEGIONS[2 * i + 1]);
      r.writeBoolean((round + i) % 2 == 1);
    }
    return r.bytes();
  }

  /**
   * 234 openReplay(round-battle) -> 107 BattleScriptPacket: the battle's script; the attacker wins when round
   * and battle add up to an odd number.
   */
  byte[] replay(String id) throws IOException {
    String[] ids = id == null ? new String[0] : id.split("-");
    if (ids.length != 2)
      return new Wire.Reply(107).base(0, "没有这场战斗").bytes();
    int round = Integer.parseInt(ids[0]);
    int i = Integer.parseInt(ids[1]);
    boolean attackerWon = (round + i) % 2 == 1;
    return BattleScript.reply(107, 1, null, BattleScript.fight(LEGIONS[2 * i], attackerWon ? 1000 : 700,
        LEGIONS[2 * i + 1], attackerWon ? 700 : 1000));
  }

  /** 318 march(target, uids) -> 170 StatusMessage: idle heroes with soldiers and stamina set out (state 3). */
  synchronized byte[] march(String role, DataInputStream in) throws IOException {
    String target = Wire.readOptString(in);
    List<Hero> list = chosen(role, Wire.readOptString(in));
    if (target == null || list.isEmpty())
      return new Wire.Reply(170).base(0, "请选择武将").bytes();
    for (Hero h : list)
      if (h.state != 0 || h.troops <= 0 || h.stamina < 5)
        return new Wire.Reply(170).base(0, h.name + "不能出征").bytes();
    for (Hero h : list) {
      h.stamina -= 5;
      h.state = 3;
    }
    return new Wire.Reply(170).base(1, null).bytes();
  }

  /** The march speed-up items: name and what one gives; each role starts with SPEEDUP_COUNTS of them. */
  static final String[][] SPEEDUPS = {{"急行令", "行军时间减少30分钟"}, {"神行令", "行军时间减半"}, {"飞驰令", "立即到达"}};
  static final int[] SPEEDUP_COUNTS = {2, 1, 0};
  private final Map<String, int[]> speedups = new HashMap<>();

  /** The role's count of each speed-up item (SPEEDUPS' order). */
  public synchronized int[] speedupItems(String role) {
    return speedups.computeIfAbsent(role, r -> SPEEDUP_COUNTS.clone());
  }

  /** 315 requestSpeedupItems -> 52 ItemListPacket: base; the items held (opt name, opt "gives ×count"). */
  synchronized byte[] speedupList(String role) throws IOException {
    int[] counts = speedupItems(role);
    List<Integer> held = new ArrayList<>();
    for (int i = 0; i < counts.length; i++)
      if (counts[i] > 0)
        held.add(i);
    Wire.Reply r = new Wire.Reply(52).base(held.isEmpty() ? 0 : 1, held.isEmpty() ? "没有行军加速道具" : null);
    r.writeBoolean(true);
    r.writeInt(held.size());
    for (int i : held) {
      r.writeBoolean(true);
      r.opt(SPEEDUPS[i][0]).opt(SPEEDUPS[i][1] + " ×" + counts[i]);
    }
    return r.bytes();
  }

  /** The fields that may be plundered: nation id (GameServer.NATIONS from 1), x, y, defenders. */
  static final int[][] FIELDS = {{1, 3, -2, 600}, {3, -4, 1, 1500}, {2, 5, 2, 800}};
  private final Map<String, List<Integer>> plundered = new HashMap<>();

  /** 316 requestPlunderTargets -> 317 NationList: the fields of the other nations (id, x, y each). */
  synchronized byte[] plunderTargets(int nationId) throws IOException {
    Wire.Reply r = new Wire.Reply(317).base(1, null);
    int count = 0;
    for (int[] f : FIELDS)
      if (f[0] != nationId)
        count++;
    r.writeBoolean(true);
    r.writeInt(count);
    for (int[] f : FIELDS)
      if (f[0] != nationId) {
        r.writeBoolean(true);
        r.writeInt(f[0]);
        r.writeInt(f[1]);
        r.writeInt(f[2]);
      }
    return r.bytes();
  }

  /**
   * 237 attackField(x, y) -> 107 BattleScriptPacket: the role's idle heroes' soldiers fight the field's
   * defenders (BattleScript.fight); a field is plundered once by each role.
   */
  synchronized byte[] attackField(String role, int nationId, int x, int y) throws IOException {
    int field = -1;
    for (int i = 0; i < FIELDS.length; i++)
      if (FIELDS[i][1] == x && FIELDS[i][2] == y && FIELDS[i][0] != nationId)
        field = i;
    if (field < 0)
      return BattleScript.reply(107, 0, "这里没有可以掠夺的领地", null);
    List<Integer> done = plundered.computeIfAbsent(role, r -> new ArrayList<>());
    if (done.contains(field))
      return BattleScript.reply(107, 0, "这块领地已被你掠夺过", null);
    int troops = 0;
    for (Hero h : heroes(role))
      if (h.state == 0)
        troops += h.troops;
    if (troops == 0)
      return BattleScript.reply(107, 0, "没有可以出战的部队", null);
    done.add(field);
    return BattleScript.reply(107, 1, null,
        BattleScript.fight(role, troops, GameServer.NATIONS[FIELDS[field][0] - 1][1] + "守军", FIELDS[field][3]));
  }

  /** A troop: its target, 1 garrisons it or 2 marches to it (arriving at a server time, ms), its heroes. */
  public static final class Troop {
    final int id;
    final String target;
    final int state;
    final long arrival;
    final List<Hero> heroes;

    Troop(int id, String target, int state, long arrival, List<Hero> heroes) {
      this.id = id;
      this.target = target;
      this.state = state;
      this.arrival = arrival;
      this.heroes = heroes;
    }
  }

  /** The raiders at every role's city while raided: name, heroes, soldiers. */
  static final Object[][] RAIDERS = {{"张角", 3, 1500}, {"张宝", 2, 900}};
  private final Map<String, List<Troop>> troops = new HashMap<>();
  private int nextTroop = 1;
  private volatile boolean raided = true;

  /** The role's troops; at the first look the marching heroes (state 2) march to 许昌, arriving in 10 minutes. */
  public synchronized List<Troop> troops(String role) {
    return troops.computeIfAbsent(role, r -> {
      List<Troop> list = new ArrayList<>();
      List<Hero> marching = new ArrayList<>();
      for (Hero h : heroes(role))
        if (h.state == 2)
          marching.add(h);
      if (!marching.isEmpty())
        list.add(new Troop(nextTroop++, "许昌", 2, System.currentTimeMillis() + 10 * 60 * 1000L, marching));
      return list;
    });
  }

  /** Whether raiders attack the roles' cities (true at start). */
  public void setRaided(boolean raided) {
    this.raided = raided;
  }

  /** 305 requestTroops -> 309 TroopList: each troop with id, target, state, arrival and its heroes. */
  synchronized byte[] troopList(String role) throws IOException {
    List<Troop> list = troops(role);
    Wire.Reply r = new Wire.Reply(309).base(1, null);
    r.writeBoolean(true);
    r.writeInt(list.size());
    for (Troop t : list) {
      r.writeBoolean(true);
      r.writeInt(t.id);
      r.opt(t.target).writeInt(t.state);
      r.writeLong(t.arrival);
      writeHeroes(r, t.heroes);
    }
    return r.bytes();
  }

  /** 306 recallTroop(id) -> 178 StatusMessage: the troop ends and its heroes are idle again. */
  synchronized byte[] recall(String role, int id) throws IOException {
    for (Troop t : troops(role))
      if (t.id == id) {
        troops(role).remove(t);
        for (Hero h : t.heroes)
          h.state = 0;
        return new Wire.Reply(178).base(1, "部队已召回").bytes();
      }
    return new Wire.Reply(178).base(0, "没有这支部队").bytes();
  }

  /**
   * 243 requestGarrisonInfo -> 307 GarrisonBattle: the raiders against the garrison's heroes (state 1), one unit each (opt name, int
   * heroes, int soldiers); no battle while not raided.
   */
  synchronized byte[] cityBattle(String role) throws IOException {
    Wire.Reply r = new Wire.Reply(307).base(raided ? 1 : 0, raided ? null : "还没有形成战局");
    List<Object[]> defenders = new ArrayList<>();
    for (Hero h : heroes(role))
      if (h.state == 1)
        defenders.add(new Object[] {h.name, 1, h.troops});
    writeUnits(r, raided ? Arrays.asList(RAIDERS) : null);
    writeUnits(r, raided ? defenders : null);
    return r.bytes();
  }

  private static void writeUnits(Wire.Reply r, List<Object[]> units) throws IOException {
    r.writeBoolean(units != null);
    if (units == null)
      return;
    r.writeInt(units.size());
    for (Object[] u : units) {
      r.writeBoolean(true);
      r.opt((String) u[0]).writeInt((Integer) u[1]);
      r.writeInt((Integer) u[2]);
    }
  }
}
