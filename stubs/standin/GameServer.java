// Part of the game's server stand-in (GameServerStandIn): the game server's answers to one connection.
package standin;

import java.io.DataInputStream;
import java.io.IOException;

/**
 * The game server's requests (written by unnamed.ClientHub), one instance per connection: it remembers
 * which account entered. Replies go under the reader's id from ClientHub's handler table.
 */
final class GameServer implements GameServerStandIn.Handler {
  static final String[][] NATIONS = { // name, nation name, king
      {"魏", "魏国", "曹操"}, {"蜀", "蜀国", "刘备"}, {"吴", "吴国", "孙权"}};

  private final GameServerStandIn server;
  private final Accounts accounts;
  private Accounts.Account account; // the account that entered on this connection
  private final java.util.List<byte[]> pushes = new java.util.ArrayList<>();

  GameServer(GameServerStandIn server) {
    this.server = server;
    this.accounts = server.getAccounts();
  }

  @Override
  public byte[] handle(int packetId, DataInputStream in) throws IOException {
    switch (packetId) {
      case 219: // the first request of a connection; a reconnect's goes on with the player that dropped
        if (account == null)
          account = server.takeKeptPlayer();
        return version(Wire.readOptString(in));
      case 220: return enterServer(Wire.readOptString(in), Wire.readOptString(in), Wire.readOptString(in),
          in.readInt(), in.readInt());
      case 221: in.readBoolean(); return randomName();
      case 222: return createRole(Wire.readOptString(in));
      case 223: return nationList();
      case 224: return joinNation(Wire.readOptString(in), in.readInt(), in.readInt(), in.readBoolean(),
          in.readInt());
      case 225: return server.mailDesk.mailList(account, in.readInt(), in.readInt());
      case 330: return server.mailDesk.battleReport(account, accounts.roleName(account), Wire.readOptString(in));
      case 226: // -> 207 TimestampRecord: base, long timestamp
        Wire.Reply r = new Wire.Reply(207).base(1, null);
        r.writeLong(System.currentTimeMillis());
        return r.bytes();
      case 231: return rename(Wire.readOptString(in));
      case 232: return exchangeGift(Wire.readOptString(in));
      case 238: return server.arena.defence(accounts.roleName(account), in);
      case 239: return server.arena.reports(accounts.roleName(account));
      case 240: return server.arena.ranking();
      case 241: return server.arena.replay(in);
      case 244: return server.battle.supply(accounts.roleName(account), in);
      case 280: return server.arena.status(accounts.roleName(account), null);
      case 284: return server.arena.fight(accounts.roleName(account), in, pushes);
      case 285: return server.arena.speedUp(accounts.roleName(account), in, pushes);
      case 300: return server.battle.setArenaTroop(accounts.roleName(account), in);
      case 228: return server.battle.train(accounts.roleName(account), in, pushes);
      case 229: return server.battle.speedUp(accounts.roleName(account), in, pushes);
      case 335: return server.battle.troop(accounts.roleName(account), in, pushes);
      case 336: return server.battle.removeTroop(accounts.roleName(account), in, pushes);
      case 337: return server.battle.strength(accounts.roleName(account), in, pushes);
      case 260: return server.chargeDesk.chargeInfo(account);
      case 261: return server.chargeDesk.playerInfo(accounts, account);
      case 262: return server.chargeDesk.order(account, Wire.readOptString(in), in.readInt(), pushes);
      case 265: return server.chargeDesk.submit(account, Wire.readOptString(in), Wire.readOptString(in),
          Wire.readOptString(in));
      case 301: return server.battle.legionBattle(141, 1, null);
      case 302: return server.battle.garrison(accounts.roleName(account), in);
      case 315: return server.battle.speedupList(accounts.roleName(account));
      case 316: return server.battle.plunderTargets(accounts.nationId(account));
      case 237: return server.battle.attackField(accounts.roleName(account), accounts.nationId(account), in.readInt(),
          in.readInt());
      case 318: return server.battle.march(accounts.roleName(account), in);
      case 305: return server.battle.troopList(accounts.roleName(account));
      case 306: return server.battle.recall(accounts.roleName(account), in.readInt());
      case 243: return server.battle.cityBattle(accounts.roleName(account));
      case 235: return server.battle.apply(accounts.roleName(account));
      case 236: return server.battle.join(accounts.roleName(account));
      case 233: return server.battle.round(in.readInt());
      case 234: return server.battle.replay(Wire.readOptString(in));
      case 227: return server.shopDesk.shopItems(account);
      case 230: return server.shopDesk.exchange(account, in.readInt(), in.readInt(), pushes);
      case 252: return server.shopDesk.mallGoods(account);
      case 346: return server.practise.defence(accounts.roleName(account), in);
      case 347: return server.practise.tower(accounts.roleName(account));
      case 348: return server.practise.fight(accounts.roleName(account), in, pushes);
      case 349: return server.practise.towerFight(accounts.roleName(account), in);
      case 350: return server.practise.playerRank(accounts.roleName(account));
      case 351: return server.practise.itemRank();
      default: // 218 heartbeat and requests not handled yet: no reply
        return null;
    }
  }

  /** 219 -> 146 NoticeInfo (VersionCheckReader): base; opt version; opt title; opt url; forceUpdate; hasUpdate. */
  private byte[] version(String clientVersion) throws IOException {
    boolean hasUpdate = server.hasUpdate(clientVersion);
    Wire.Reply r = new Wire.Reply(146).base(1, null);
    r.opt(server.getCurrentVersion());     // version: current version
    r.opt(null);                           // title
    r.opt(GameServerStandIn.DOWNLOAD_URL); // url: download url
    r.writeBoolean(hasUpdate && server.forceUpdate(clientVersion)); // forceUpdate
    r.writeBoolean(hasUpdate);             // hasUpdate
    return r.bytes();
  }

  @Override
  public void closed() {
    if (account != null)
      server.keepPlayer(account);
  }

  @Override
  public java.util.List<byte[]> pushes() {
    java.util.List<byte[]> out = new java.util.ArrayList<>(pushes);
    pushes.clear();
    return out;
  }

  /**
   * 35 SessionState (FullStateReader, onLoad): the login state pushed once the player is in the game. Every
   * optional field is absent except those the login-state listeners read: the name, the current record
   * (RecordItem: opt name, int level) and the counted items (TimerRecord[], empty); relogin (active) false;
   * the practise progress, reward items and chapters (PractiseDesk).
   * Then the refresh signal, on which UserNameListener hands the name to AccountStore.
   */
  private void pushLoginState() throws IOException {
    Wire.Reply r = new Wire.Reply(35).base(1, null).opt(accounts.roleName(account)); // name
    r.writeBoolean(false); // flags
    r.writeLong(0);        // expiry
    r.writeBoolean(false); // group
    r.writeInt(1);         // level
    r.writeBoolean(false); // metrics
    r.writeInt(0);         // score
    r.opt(null);           // title
    server.practise.writeProgress(r, accounts.roleName(account)); // payload: the practise progress
    r.writeBoolean(true);  // query: the current record
    r.opt(accounts.roleName(account));
    r.writeInt(server.battle.rank(accounts.roleName(account))); // the role's rank in its legion
    r.writeBoolean(false); // attachment
    r.opt(null);           // tag
    r.writeBoolean(false); // task entry
    r.writeBoolean(false); // active: not a relogin
    r.writeBoolean(false); // task
    r.writeBoolean(false); // visible
    r.writeInt(0);         // count
    r.writeInt(0);         // rank
    r.writeBoolean(false); // wrapper
    r.writeBoolean(true);  // enabled: items loaded
    r.writeInt(0);         // size
    r.writeBoolean(false); // position
    for (int i = 0; i < 29; i++) { // the arrays; the third is counted, present and empty
      if (i == 8) { // the cities, with the role's heroes
        server.battle.writeCities(r, accounts.roleName(account));
        continue;
      }
      if (i == 21) { // the troop settings
        BattleDesk.writeTroops(r);
        continue;
      }
      if (i == 13) { // the items, with the practise rewards' names
        server.practise.writeItems(r);
        continue;
      }
      r.writeBoolean(i == 2);
      if (i == 2)
        r.writeInt(0);
    }
    server.practise.writeChapters(r); // the rank data: the practise chapters
    pushes.add(r.bytes());
    pushes.add(new Wire.Reply(149).bytes()); // 149 SignalMessage (SimpleSignalReader, onRefresh): no body
  }

  /** 220 -> 12 ComplexResponse (RoleLoginReader): flag = needCreateRole, code = nationId. */
  private byte[] enterServer(String acc, String userId, String password, int phoneType, int serverId)
      throws IOException {
    Accounts.Account a = accounts.check(acc, password);
    if (a == null)
      return complex(12, 0, LoginServer.BAD_LOGIN, 0, false);
    if (GameServerStandIn.server(serverId) == null)
      return complex(12, 0, "服务器不存在", 0, false);
    account = a;
    accounts.enteredServer(a, serverId);
    if (accounts.roleName(a) != null) // straight into the game
      pushLoginState();
    return complex(12, 1, null, accounts.nationId(a), accounts.roleName(a) == null);
  }

  /** 221 -> 8 RoleNameMessage (RandomNameReader): base; opt roleName; boolean private. */
  private byte[] randomName() throws IOException {
    Wire.Reply r = new Wire.Reply(8).base(1, null).opt(accounts.randomName());
    r.writeBoolean(false);
    return r.bytes();
  }

  /** 222 -> 101 RoleNameMessage (CreateRoleReader): base; opt roleName; boolean nameExists. */
  private byte[] createRole(String name) throws IOException {
    String trimmed = name == null ? "" : name.trim();
    int result = 0;
    String message = null;
    boolean exists = false;
    if (account == null)
      message = "请先登录游戏服务器";
    else if (trimmed.isEmpty())
      message = "名字不能为空";
    else if (accounts.roleName(account) != null)
      message = "该账号已有角色";
    else if (!accounts.createRole(account, trimmed)) {
      // The client reads a name in use from a successful reply with the flag set.
      message = "名字已被使用";
      exists = true;
      result = 1;
    } else
      result = 1;
    Wire.Reply r = new Wire.Reply(101).base(result, message).opt(result == 1 ? trimmed : name);
    r.writeBoolean(exists);
    return r.bytes();
  }

  /** 223 -> 86 ItemsResponse (ChooseNationListReader): base; ListItem[] as ListItemCodec reads it. */
  private byte[] nationList() throws IOException {
    int[] population = new int[NATIONS.length];
    for (int i = 0; i < NATIONS.length; i++)
      population[i] = accounts.population(i + 1);
    Wire.Reply r = new Wire.Reply(86).base(1, null);
    r.writeBoolean(true);
    r.writeInt(NATIONS.length);
    for (int i = 0; i < NATIONS.length; i++) {
      int rank = 1; // by population, ties to the lower id
      for (int j = 0; j < NATIONS.length; j++)
        if (population[j] > population[i] || (population[j] == population[i] && j < i))
          rank++;
      int cities = Math.min(10 + 2 * population[i], 30); // never above cityLimit
      r.writeBoolean(true);
      r.writeInt(i + 1);                      // id
      r.opt(NATIONS[i][0]).opt(NATIONS[i][1]).opt(NATIONS[i][2]); // name, nationName, kingName
      r.writeInt(rank);
      r.writeInt(population[i]);
      r.writeInt(cities);                     // cityCount
      r.writeInt(30);                         // cityLimit
      r.writeInt(50);                         // maxCityCount
      r.writeFloat(cities / 50f);             // development, a fraction
      r.writeInt(i + 1);                      // iconId
    }
    return r.bytes();
  }

  /** 224 -> 11 ComplexResponse (ChooseNationReader): code = nationId. */
  private byte[] joinNation(String roleName, int avatarId, int nationId, boolean lowLevel, int serverId)
      throws IOException {
    if (account == null)
      return complex(11, 0, "请先登录游戏服务器", 0, false);
    if (nationId < 1 || nationId > NATIONS.length)
      return complex(11, 0, "国家不存在", 0, false);
    if (accounts.roleName(account) == null)
      return complex(11, 0, "请先创建角色", 0, true);
    accounts.joinNation(account, nationId);
    pushLoginState();
    return complex(11, 1, null, nationId, false);
  }

  /** 231 -> 74 StatusMessage (NameChangeReader): base only; a name in use is refused. */
  private byte[] rename(String name) throws IOException {
    String trimmed = name == null ? "" : name.trim();
    if (account == null || accounts.roleName(account) == null)
      return new Wire.Reply(74).base(0, "请先创建角色").bytes();
    if (trimmed.isEmpty())
      return new Wire.Reply(74).base(0, "名字不能为空").bytes();
    if (!accounts.renameRole(account, trimmed))
      return new Wire.Reply(74).base(0, "名字已被使用").bytes();
    return new Wire.Reply(74).base(1, "改名成功，新名字：" + trimmed).bytes();
  }

  /** 232 -> 44 StatusMessage (GiftExchangeReader): base only; an unknown or used card is refused. */
  private byte[] exchangeGift(String cardNumber) throws IOException {
    if (account == null)
      return new Wire.Reply(44).base(0, "请先登录游戏服务器").bytes();
    String refusal = server.getGiftCards().redeem(cardNumber, account.account);
    if (refusal != null)
      return new Wire.Reply(44).base(0, refusal).bytes();
    return new Wire.Reply(44).base(1, "兑换成功，礼品已发放").bytes();
  }

  /**
   * ComplexResponse: base; int code; opt ReceiptRecord extra; boolean flag; int count; then three optional
   * lists (extras, items, sub-items), all written absent here.
   */
  private static byte[] complex(int id, int result, String message, int code, boolean flag) throws IOException {
    Wire.Reply r = new Wire.Reply(id).base(result, message);
    r.writeInt(code);
    r.writeBoolean(false); // extra
    r.writeBoolean(flag);
    r.writeInt(0);         // count
    r.writeBoolean(false); // extras
    r.writeBoolean(false); // items
    r.writeBoolean(false); // sub-items
    return r.bytes();
  }
}
