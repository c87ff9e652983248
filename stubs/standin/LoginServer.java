// Part of the game's server stand-in (GameServerStandIn): the login server's answers.
package standin;

import java.io.DataInputStream;
import java.io.IOException;

/** The login server's requests (written by unnamed.MessageProtocol); each reply goes under the request's id. */
final class LoginServer implements GameServerStandIn.Handler {
  static final String BAD_LOGIN = "账号或密码错误";
  static final String ACCOUNT_TAKEN = "该账号已被注册";

  private final GameServerStandIn server;

  LoginServer(GameServerStandIn server) {
    this.server = server;
  }

  @Override
  public byte[] handle(int packetId, DataInputStream in) throws IOException {
    switch (packetId) {
      case 229: { // checkVersion(opt version, int cp) -> NoticeInfo, NoticeInfoReader
        String version = Wire.readOptString(in);
        in.readInt(); // cp
        boolean hasUpdate = server.hasUpdate(version);
        Wire.Reply r = new Wire.Reply(229).base(1, null);
        r.opt(server.getCurrentVersion());     // version: current version
        r.opt(null);                           // title
        r.opt(GameServerStandIn.DOWNLOAD_URL); // url: download url
        r.writeBoolean(hasUpdate && server.forceUpdate(version)); // forceUpdate
        r.writeBoolean(hasUpdate);             // hasUpdate
        return r.bytes();
      }
      case 196: { // login(opt account, opt password, opt version, int cp, int phoneType) -> LoginReplyHandler
        String account = Wire.readOptString(in);
        String password = Wire.readOptString(in);
        Wire.readOptString(in); // version
        in.readInt(); // cp
        in.readInt(); // phoneType
        // The plugin login (LoginPluginView) sends no account and the portal SDK's "UserID,SID" as the password.
        Accounts.Account a = "".equals(account) ? server.getAccounts().portalLogin(password)
            : server.getAccounts().check(account, password);
        return objectData(196, a).bytes();
      }
      case 237: { // quickRegister(opt version, int cp, int phoneType) -> QuickRegisterReplyHandler
        Wire.readOptString(in);
        in.readInt();
        in.readInt();
        return objectData(237, server.getAccounts().quickRegister()).bytes();
      }
      case 195: { // register(opt account, opt password, opt password again, opt version, int cp, int phoneType) -> RegisterReplyHandler
        String account = Wire.readOptString(in);
        String password = Wire.readOptString(in);
        String again = Wire.readOptString(in);
        Wire.readOptString(in); // version
        in.readInt(); // cp
        in.readInt(); // phoneType
        Accounts.Account a = password != null && password.equals(again) ? server.getAccounts().add(account, password) : null;
        return objectData(195, a, ACCOUNT_TAKEN).bytes();
      }
      case 236: { // changePassword(opt account, opt old password, opt new password) -> PasswordChangeReplyHandler, StatusMessage
        String account = Wire.readOptString(in);
        String oldPassword = Wire.readOptString(in);
        String newPassword = Wire.readOptString(in);
        boolean changed = server.getAccounts().changePassword(account, oldPassword, newPassword);
        return new Wire.Reply(236).base(changed ? 1 : 0, changed ? null : BAD_LOGIN).bytes();
      }
      default: // 202 heartbeat and anything else: no reply
        return null;
    }
  }

  /**
   * ObjectData as LoginReplyHandler / QuickRegisterReplyHandler read it. The readers read every field whatever the
   * result, so a failure still writes the whole layout, with every optional field absent.
   */
  private Wire.Reply objectData(int id, Accounts.Account a) throws IOException {
    return objectData(id, a, BAD_LOGIN);
  }

  private Wire.Reply objectData(int id, Accounts.Account a, String failure) throws IOException {
    Wire.Reply r = new Wire.Reply(id);
    if (a == null)
      r.base(0, failure).opt(null).opt(null).opt(null);
    else
      r.base(1, null).opt(a.account).opt(a.userId).opt(a.password); // id, title, ownerName
    // component: the recent server
    int recent = a == null ? 0 : server.getAccounts().recentServerId(a);
    r.writeBoolean(recent != 0);
    server.writeServer(r, recent);
    r.opt(null).opt(null).opt(null); // description, icon, mapName
    r.writeInt(0);                   // capacity
    r.writeBoolean(server.isAllowFullServer()); // locked: allowFullServer
    r.writeBoolean(false);           // private
    r.writeBoolean(false);           // active
    r.writeBoolean(a != null);       // components: the server list
    if (a != null) {
      r.writeInt(GameServerStandIn.SERVERS.length);
      for (Object[] s : GameServerStandIn.SERVERS) {
        r.writeBoolean(true);
        server.writeServer(r, (Integer) s[0]);
      }
    }
    return r;
  }
}
