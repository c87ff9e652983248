// Part of the game's server stand-in (GameServerStandIn): the mail desk. It keeps each role's mails and answers
// the mail list and a battle report mail's battle from that state.
package standin;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class MailDesk {
  static final int PAGE_SIZE = 5;

  /** One mail: its list type (0 inbox, 1 battle reports, 2 system, 3 reports), id and fields. */
  static final class Mail {
    final int type;
    final int id;
    final String title;
    final String author;
    final String text;
    final String target;   // a battle report's place
    final String reportId; // a battle report's report
    final long sendTime;
    int attackers; // a battle report's troops on each side at the start
    int defenders;
    boolean read;

    Mail(int type, int id, String title, String author, String text, String target, String reportId, long sendTime) {
      this.type = type;
      this.id = id;
      this.title = title;
      this.author = author;
      this.text = text;
      this.target = target;
      this.reportId = reportId;
      this.sendTime = sendTime;
    }
  }

  private final Map<Accounts.Account, List<Mail>> mails = new HashMap<>();
  private volatile boolean mailboxClosed;

  /** A closed mailbox refuses the mail lists (off at start). */
  public void setMailboxClosed(boolean closed) {
    mailboxClosed = closed;
  }

  /** The role's mails, made at its first visit: a letter, a system notice and two battle reports. */
  synchronized List<Mail> mails(Accounts.Account a) {
    List<Mail> list = mails.get(a);
    if (list == null) {
      long now = System.currentTimeMillis();
      list = new ArrayList<>();
      list.add(new Mail(0, 1, "结盟之约", "刘备", "愿与将军共图大业。", null, null, now - 7200000));
      list.add(new Mail(2, 2, "系统公告", "系统", "服务器将于今晚维护。", null, null, now - 3600000));
      list.add(new Mail(1, 3, "战报：攻打洛阳", "系统", "我军攻打洛阳，敌军守备森严，我军失利。", "洛阳", "r3",
          now - 1800000));
      list.add(new Mail(1, 4, "战报：攻打许昌", "系统", "我军攻下许昌。", "许昌", "r4", now - 600000));
      list.get(2).attackers = 1000;
      list.get(2).defenders = 1500;
      list.get(3).attackers = 1000;
      list.get(3).defenders = 600;
      mails.put(a, list);
    }
    return list;
  }

  /**
   * 225 requestMails(type, page) -> 216 MailListPacket (MailListReader): base; int page; long timestamp; int page
   * count; int mail count; int unread count; the page's MailItem[] (MailItemReader).
   */
  synchronized byte[] mailList(Accounts.Account a, int type, int page) throws IOException {
    if (a == null)
      return failedMailList("请先登录游戏服务器");
    if (mailboxClosed)
      return failedMailList("邮箱暂时无法使用");
    List<Mail> ofType = new ArrayList<>();
    int unread = 0;
    for (Mail m : mails(a))
      if (m.type == type) {
        ofType.add(m);
        if (!m.read)
          unread++;
      }
    int pageCount = Math.max(1, (ofType.size() + PAGE_SIZE - 1) / PAGE_SIZE);
    if (page < 1 || page > pageCount)
      return failedMailList("没有这一页");
    List<Mail> shown = ofType.subList((page - 1) * PAGE_SIZE, Math.min(ofType.size(), page * PAGE_SIZE));
    Wire.Reply r = new Wire.Reply(216).base(1, null);
    r.writeInt(page);
    r.writeLong(System.currentTimeMillis());
    r.writeInt(pageCount);
    r.writeInt(ofType.size());
    r.writeInt(unread);
    r.writeBoolean(true);
    r.writeInt(shown.size());
    for (Mail m : shown) {
      r.writeBoolean(true);
      r.opt(m.title);
      r.writeBoolean(false); // profile
      r.opt(m.text);         // summary
      r.writeBoolean(false); // task
      r.opt(m.author);
      r.writeInt(m.id);      // version
      r.opt(m.target);       // footer
      r.writeInt(m.type);    // level
      r.writeLong(m.sendTime);
      r.writeInt(m.read ? 1 : 0); // status
      r.opt(m.reportId);     // notes
      r.writeBoolean(false); // published
    }
    return r.bytes();
  }

  /** A refused mail list: the reader reads the whole layout, so the counts are 0 and the mails absent. */
  private static byte[] failedMailList(String message) throws IOException {
    Wire.Reply r = new Wire.Reply(216).base(0, message);
    r.writeInt(0);
    r.writeLong(0);
    r.writeInt(0);
    r.writeInt(0);
    r.writeInt(0);
    r.writeBoolean(false);
    return r.bytes();
  }

  /**
   * 330 requestBattleReport(reportId) -> 107 BattleScriptPacket (BattleReportReader): base; int count; boolean
   * enabled; the battle script (BattleFieldView's) cut into parts. The battle is fought again from the
   * report mail's troops, so the same report gives the same script.
   */
  synchronized byte[] battleReport(Accounts.Account a, String role, String reportId) throws IOException {
    Mail report = null;
    if (a != null)
      for (Mail m : mails(a))
        if (m.reportId != null && m.reportId.equals(reportId))
          report = m;
    if (report == null)
      return BattleScript.reply(107, 0, "战报不存在", null);
    return BattleScript.reply(107, 1, null, BattleScript.fight(role, report.attackers, report.target + "守军", report.defenders));
  }
}
