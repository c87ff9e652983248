// Part of the game's server stand-in (GameServerStandIn): the shop area's state and answers: the mall's
// goods and their stock, each account's copper and treasures, and the item shop's items.
package standin;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The mall (goods with a stock shared by all players, bought with the account's copper; an equipment
 * bought goes into the account's treasures, pushed as 201), and the item shop's list. One instance per
 * GameServerStandIn.
 */
public final class ShopDesk {
  static final int START_COPPER = 1000;
  /** The mall's goods: id, hero id, equipment id, price, group, starting stock, then spec name/value pairs. */
  private static final Object[][] GOODS = {
      {1, "1001", null, 300, 1, 5, "武力", 95, "统帅", 90},
      {2, "1002", null, 280, 1, 3, "武力", 92, "智力", 80},
      {3, null, "2001", 120, 2, 10, "攻击", 30},
      {4, null, "2002", 50, 2, 4, "统帅", 5}};
  /** The item shop's items: id, price, category (the shop's tab: 0 道具, 1 礼包), stock, name, description. */
  private static final Object[][] ITEMS = {
      {1, 20, 0, 99, "加速令", "建造加速一小时"},
      {2, 50, 0, 20, "免战牌", "八小时内不被攻击"},
      {3, 10, 0, 50, "粮草包", "得到五百粮草"},
      {4, 100, 1, 10, "新手礼包", "加速令、免战牌各一"}};

  private final Map<Integer, Integer> stock = new HashMap<>();
  private final Map<String, Integer> copper = new HashMap<>();
  private final Map<String, Map<String, Integer>> treasures = new HashMap<>();
  private volatile String shopClosedMessage;

  ShopDesk() {
    for (Object[] g : GOODS)
      stock.put((Integer) g[0], (Integer) g[5]);
  }

  /** Sets an account's copper (a test's own call). */
  public synchronized void setCopper(String account, int amount) {
    copper.put(account, amount);
  }

  public synchronized int getCopper(String account) {
    return copper.getOrDefault(account, START_COPPER);
  }

  /** Closes the item shop with the given refusal (a test's own call); null opens it. */
  public void setItemShopClosed(String message) {
    shopClosedMessage = message;
  }

  /** 252 requestMallGoods -> 250 MallPacket. */
  synchronized byte[] mallGoods(Accounts.Account a) throws IOException {
    return a == null ? mall(250, 0, "请先登录游戏服务器", null) : mall(250, 1, null, a.account);
  }

  /**
   * 230 exchange -> 251 MallPacket: refuses an unknown goods, a count below 1 or past the stock, and a cost
   * past the copper; else takes both, and an equipment goes into the treasures (201 pushed).
   */
  synchronized byte[] exchange(Accounts.Account a, int goodsId, int count, List<byte[]> pushes) throws IOException {
    if (a == null)
      return mall(251, 0, "请先登录游戏服务器", null);
    Object[] goods = null;
    for (Object[] g : GOODS)
      if ((Integer) g[0] == goodsId)
        goods = g;
    if (goods == null)
      return mall(251, 0, "商品不存在", a.account);
    if (count < 1 || count > stock.get(goodsId))
      return mall(251, 0, "库存不足", a.account);
    int cost = count * (Integer) goods[3];
    if (cost > getCopper(a.account))
      return mall(251, 0, "铜钱不足", a.account);
    stock.put(goodsId, stock.get(goodsId) - count);
    copper.put(a.account, getCopper(a.account) - cost);
    if (goods[2] != null) {
      Map<String, Integer> owned = treasures.computeIfAbsent(a.account, k -> new HashMap<>());
      String name = (String) goods[2];
      int action = owned.containsKey(name) ? 2 : 1; // 1 adds, 2 replaces the count
      owned.merge(name, count, Integer::sum);
      pushes.add(treasure(action, name, owned.get(name)));
    }
    return mall(251, 1, null, a.account);
  }

  /** 227 requestShopItems -> 114 ShopItemListPacket (ShopItemListReader): base; ShopItem[] as ShopItemReader reads them. */
  byte[] shopItems(Accounts.Account a) throws IOException {
    String refusal = a == null ? "请先登录游戏服务器" : shopClosedMessage;
    Wire.Reply r = new Wire.Reply(114).base(refusal == null ? 1 : 0, refusal);
    r.writeBoolean(refusal == null);
    if (refusal == null) {
      r.writeInt(ITEMS.length);
      for (Object[] item : ITEMS) {
        r.writeBoolean(true);
        r.writeInt((Integer) item[0]); // id
        r.writeInt((Integer) item[1]); // price
        r.writeInt((Integer) item[2]); // category
        r.writeInt((Integer) item[3]); // stock
        r.opt((String) item[4]).opt((String) item[5]); // name, description
      }
    }
    return r.bytes();
  }

  /** MallPacket: base; int copper; MallGoods[] (id, opt heroId, opt equipId, price, group, stock, FieldItem[] specs). */
  private byte[] mall(int id, int result, String message, String account) throws IOException {
    Wire.Reply r = new Wire.Reply(id).base(result, message);
    r.writeInt(account == null ? 0 : getCopper(account));
    r.writeBoolean(account != null);
    if (account != null) {
      r.writeInt(GOODS.length);
      for (Object[] g : GOODS) {
        r.writeBoolean(true);
        r.writeInt((Integer) g[0]);
        r.opt((String) g[1]).opt((String) g[2]);
        r.writeInt((Integer) g[3]);
        r.writeInt((Integer) g[4]);
        r.writeInt(stock.get((Integer) g[0]));
        r.writeBoolean(true);
        r.writeInt((g.length - 6) / 2);
        for (int i = 6; i < g.length; i += 2) {
          r.writeBoolean(true);
          r.opt((String) g[i]); // FieldItem (FieldItemReader): opt name, int value
          r.writeInt((Integer) g[i + 1]);
        }
      }
    }
    return r.bytes();
  }

  /** 201 TreasureChangeMessage (TreasureChangeReader): opt ComplexItem (opt key, opt name, count); opt text = name; int action. */
  private static byte[] treasure(int action, String name, int count) throws IOException {
    Wire.Reply r = new Wire.Reply(201);
    r.writeBoolean(true);
    r.opt(name).opt(name);
    r.writeInt(count);
    r.opt(name);
    r.writeInt(action);
    return r.bytes();
  }
}
