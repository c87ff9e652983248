// Part of the game's server stand-in (GameServerStandIn): the accounts, roles and nations it keeps in memory.
package standin;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Random;
import java.util.Set;

/** The stand-in's in-memory state: accounts, role names in use, and a counter for generated values. */
public final class Accounts {
  /** One account. Fields change only under the Accounts lock. */
  public static final class Account {
    public final String account;
    public String password;
    public final String userId;
    String roleName;      // null: no role yet
    int nationId;         // 0: no nation yet
    int recentServerId;   // 0: never entered a server

    Account(String account, String password, String userId) {
      this.account = account;
      this.password = password;
      this.userId = userId;
    }
  }

  private static final String[] SURNAMES = {"赵", "钱", "孙", "李", "周", "吴", "郑", "王", "司马", "诸葛", "夏侯", "欧阳"};
  private static final String[] GIVEN = {"云", "飞", "羽", "亮", "瑜", "超", "忠", "维", "逊", "昭", "翼", "德", "龙", "虎"};

  private final Map<String, Account> accounts = new HashMap<>();
  private final Set<String> roleNames = new HashSet<>();
  private final Random random = new Random();
  private int counter;

  /** Adds an account (e.g. to seed a test); returns null when the account name is taken. */
  public synchronized Account add(String account, String password) {
    if (account == null || password == null || accounts.containsKey(account))
      return null;
    Account a = new Account(account, password, String.valueOf(10000 + (++counter)));
    accounts.put(account, a);
    return a;
  }

  /** Makes a new account "lszb" + n with a generated six-digit password. */
  public synchronized Account quickRegister() {
    Account a;
    do {
      a = add("lszb" + (counter + 1), String.format("%06d", random.nextInt(1000000)));
      if (a == null)
        counter++;
    } while (a == null);
    return a;
  }

  /** The account when account and password match, else null. */
  public synchronized Account check(String account, String password) {
    Account a = account == null ? null : accounts.get(account);
    return a != null && a.password.equals(password) ? a : null;
  }

  /**
   * A login through the portal SDK with its token "UserID,SID" (both present): the portal user's account
   * "portal" + UserID, made at its first login; null for a malformed token.
   */
  public synchronized Account portalLogin(String token) {
    String[] parts = token == null ? new String[0] : token.split(",", -1);
    if (parts.length != 2 || parts[0].isEmpty() || parts[1].isEmpty())
      return null;
    Account a = accounts.get("portal" + parts[0]);
    return a != null ? a : add("portal" + parts[0], parts[1]);
  }

  /** The account with the user id, or null. */
  public synchronized Account byUserId(String userId) {
    for (Account a : accounts.values())
      if (a.userId.equals(userId))
        return a;
    return null;
  }

  /** Sets a new password when account and old password match; false otherwise. */
  public synchronized boolean changePassword(String account, String oldPassword, String newPassword) {
    Account a = check(account, oldPassword);
    if (a == null || newPassword == null)
      return false;
    a.password = newPassword;
    return true;
  }

  public synchronized String roleName(Account a) {
    return a.roleName;
  }

  public synchronized int nationId(Account a) {
    return a.nationId;
  }

  public synchronized int recentServerId(Account a) {
    return a.recentServerId;
  }

  public synchronized void enteredServer(Account a, int serverId) {
    a.recentServerId = serverId;
  }

  public synchronized boolean nameInUse(String name) {
    return roleNames.contains(name);
  }

  /** Gives the account its role; false when the name is already in use. */
  public synchronized boolean createRole(Account a, String name) {
    if (!roleNames.add(name))
      return false;
    a.roleName = name;
    return true;
  }

  /** Renames the account's role; false when the name is already in use. */
  public synchronized boolean renameRole(Account a, String name) {
    if (!roleNames.add(name))
      return false;
    roleNames.remove(a.roleName);
    a.roleName = name;
    return true;
  }

  public synchronized void joinNation(Account a, int nationId) {
    a.nationId = nationId;
  }

  /** How many accounts joined the nation. */
  public synchronized int population(int nationId) {
    int n = 0;
    for (Account a : accounts.values())
      if (a.nationId == nationId)
        n++;
    return n;
  }

  /** A role name not in use (not reserved: another client may take it first). */
  public synchronized String randomName() {
    for (int tries = 0; tries < 50; tries++) {
      String name = SURNAMES[random.nextInt(SURNAMES.length)] + GIVEN[random.nextInt(GIVEN.length)]
          + GIVEN[random.nextInt(GIVEN.length)];
      if (!roleNames.contains(name))
        return name;
    }
    String name;
    do {
      name = "无名" + (++counter);
    } while (roleNames.contains(name));
    return name;
  }
}
