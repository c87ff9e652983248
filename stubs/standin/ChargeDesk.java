// Part of the game's server stand-in (GameServerStandIn): the charge (recharge) desk, its channels, the
// orders made on this server, and the card payments, which stay unpaid unless setPaid(true) (a test's own call).
package standin;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Answers the charge requests of unnamed.ClientHub (260-265) from its channels and orders. */
public final class ChargeDesk {
  static final String NOTICE_URL = "https://127.0.0.1:18010/portal/pay.jsp?ComeFrom=PortalWebTest&OrderNo=";
  /** id, name, type (ChargeResponseHandler's branch), pay code; the first six fit the list on the screen. */
  static final Object[][] CHANNELS = {
      {"card", "充值卡", 3000, null}, {"portal", "门户支付", 2000, null}, {"payurl", "支付链接", 6300, null},
      {"bind", "绑定支付", 7200, null}, {"web", "网页充值", 8000, null}, {"bank", "银行卡", 1000, null},
      {"wallet", "钱包", 4000, null}, {"sms", "短信", 6200, null}, {"product", "产品码", 6000, null},
      {"code", "话费代码", 5000, "P"}};
  /** gold, rmb, description, hot: the prices of every channel. */
  static final Object[][] ITEMS = {{100, 10, "新手推荐", false}, {550, 50, "多送10%", true}, {1200, 100, "多送20%", false}};

  private final Map<String, Object[]> orders = new HashMap<>(); // order id -> channel, rmb, account
  private int counter;
  private volatile boolean paid;

  /** Whether card payments are answered paid (a test's own call); unpaid by default. */
  public void setPaid(boolean paid) {
    this.paid = paid;
  }

  /** 260 -> 260 ChargeInfoResponse: base; opt ChargeInfo (opt session, int serverId, ChargeChannel[]). */
  byte[] chargeInfo(Accounts.Account account) throws IOException {
    Wire.Reply r = new Wire.Reply(260).base(account == null ? 0 : 1, account == null ? "请先登录游戏服务器" : null);
    r.writeBoolean(account != null);
    if (account == null)
      return r.bytes();
    r.opt("session-" + account.account).writeInt(GameServerStandIn.SERVER_ID);
    r.writeBoolean(true);
    r.writeInt(CHANNELS.length);
    for (Object[] c : CHANNELS) {
      r.writeBoolean(true);
      r.opt((String) c[0]).opt((String) c[1]).writeInt((Integer) c[2]);
      r.opt(c[3] == null ? null : c[3] + "" + c[2]); // pay code
      r.writeBoolean(true);
      r.writeInt(ITEMS.length);
      for (Object[] item : ITEMS) {
        r.writeBoolean(true);
        r.writeInt((Integer) item[0]);
        r.writeInt((Integer) item[1]);
        r.opt((String) item[2]).writeBoolean((Boolean) item[3]);
        r.opt("G" + item[0]); // product code
      }
    }
    return r.bytes();
  }

  /** 261 -> 261 PlayerInfoResponse: int resultCode; opt error; int playerId; opt userName; opt roleName. */
  byte[] playerInfo(Accounts accounts, Accounts.Account account) throws IOException {
    Wire.Reply r = new Wire.Reply(261).base(account == null ? 0 : 1, account == null ? "请先登录游戏服务器" : null);
    r.writeInt(account == null ? 0 : Integer.parseInt(account.userId));
    r.opt(account == null ? null : account.account).opt(account == null ? null : accounts.roleName(account));
    return r.bytes();
  }

  /**
   * 262 -> 262 ChargeCheckResponse (base; boolean success; opt message), then, when it passed, 263
   * ChargeOrderResponse (+ opt orderId) or, for the web channel, 264 ChargeUrlResponse (+ opt url) as a push.
   */
  synchronized byte[] order(Accounts.Account account, String channelId, int rmb, List<byte[]> pushes)
      throws IOException {
    if (account == null)
      return answer(262, 0, "请先登录游戏服务器", false, null).bytes();
    Object[] channel = null;
    for (Object[] c : CHANNELS)
      if (c[0].equals(channelId))
        channel = c;
    boolean priced = false;
    for (Object[] item : ITEMS)
      priced |= (Integer) item[1] == rmb;
    if (channel == null || !priced)
      return answer(262, 1, null, false, "没有这个充值项").bytes();
    String orderId = "CZ" + (++counter);
    orders.put(orderId, new Object[] {channel, rmb, account.account});
    if ((Integer) channel[2] == 8000)
      pushes.add(answer(264, 1, null, true, null).opt(NOTICE_URL + orderId).bytes());
    else
      pushes.add(answer(263, 1, null, true, null).opt(orderId).bytes());
    return answer(262, 1, null, true, null).bytes();
  }

  /** 265 -> 265 ChargeSubmitResponse: the card of a card channel's order; unpaid unless setPaid(true). */
  synchronized byte[] submit(Accounts.Account account, String orderId, String number, String password)
      throws IOException {
    Object[] order = orders.get(orderId);
    if (account == null || order == null || !order[2].equals(account.account)
        || (Integer) ((Object[]) order[0])[2] != 3000)
      return answer(265, 0, "订单不存在", false, null).bytes();
    if (number == null || number.isEmpty() || password == null || password.isEmpty())
      return answer(265, 1, null, false, "请输入卡号和密码").bytes();
    if (!paid)
      return answer(265, 1, null, false, "充值卡 " + number + " 未到账，订单 " + orderId + " 未支付").bytes();
    orders.remove(orderId);
    return answer(265, 1, null, true, "订单 " + orderId + " 已支付").bytes();
  }

  private static Wire.Reply answer(int id, int resultCode, String error, boolean success, String message)
      throws IOException {
    Wire.Reply r = new Wire.Reply(id).base(resultCode, error);
    r.writeBoolean(success);
    return r.opt(message);
  }
}
