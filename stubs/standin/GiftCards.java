// Part of the game's server stand-in (GameServerStandIn): the gift cards it knows and those already used.
package standin;

import java.util.HashMap;
import java.util.Map;

public final class GiftCards {
  private final Map<String, String> usedBy = new HashMap<>(); // card number -> account, null while unused

  /** Makes a card known and unused. */
  public synchronized void add(String number) {
    usedBy.put(number, null);
  }

  /** Marks the card used by the account; returns why it is refused, or null when it is accepted. */
  synchronized String redeem(String number, String account) {
    if (number == null || !usedBy.containsKey(number))
      return "卡号无效";
    if (usedBy.get(number) != null)
      return "该卡已被使用";
    usedBy.put(number, account);
    return null;
  }
}
