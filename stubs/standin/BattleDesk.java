// Part of the game's server stand-in (GameServerStandIn): the battle area's state and answers (issue 15):
// each role's heroes in its city, supply, the arena's defence troop.
package standin;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;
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
      {"关平", 9, 500, 100, 2}};

  /** A hero as ItemReader2 reads it (the fields the client uses). */
  static final class Hero {
    final int uid;
    final String name;
    final int level;
    int troops;
    int stamina;
    int state;

    Hero(int uid, Object[] row) {
      this.uid = uid;
      name = (String) row[0];
      level = (Integer) row[1];
      troops = (Integer) row[2];
      stamina = (Integer) row[3];
      state = (Integer) row[4];
    }
  }

  private final Map<String, List<Hero>> heroes = new HashMap<>();
  private final Map<String, String> arenaTroops = new HashMap<>();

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

  /** The login state's cities (ScoreInfo[], ContainerReader): the one city with the role's heroes. */
  synchronized void writeCities(Wire.Reply r, String role) throws IOException {
    r.writeBoolean(true);
    r.writeInt(1);
    r.writeBoolean(true);
    r.opt("成都").writeInt(CITY_ID);
    r.writeBoolean(false); // range
    r.writeBoolean(false); // task
    r.writeBoolean(false); // level
    r.writeBoolean(false); // counts
    r.writeBoolean(false); // stats
    writeHeroes(r, heroes(role));
    r.writeBoolean(false); // linked entries
    r.writeBoolean(false); // entries
    r.writeBoolean(false); // indexed items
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
      for (int i = 0; i < 8; i++)
        r.writeInt(0);        // order .. wear
      r.writeLong(0);         // value
      r.writeInt(0);          // icon
      r.writeInt(h.state);
      r.writeInt(h.uid);      // heroId
      r.writeInt(0);          // subKind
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

  /** 244 b(heroId, uids) -> 92 LinkListPacket: fills the chosen heroes' soldiers up to MAX_TROOPS. */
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

  /** 300 setArenaTroop(uids) -> 170 StatusMessage. */
  synchronized byte[] setArenaTroop(String role, DataInputStream in) throws IOException {
    String uids = Wire.readOptString(in);
    if (chosen(role, uids).isEmpty())
      return new Wire.Reply(170).base(0, "请选择武将").bytes();
    arenaTroops.put(role, uids);
    return new Wire.Reply(170).base(1, null).bytes();
  }
}
