/*
 * Encodes client requests into typed binary packets and decodes incoming ones, routing each by its
 * leading int type to a registered PacketReader. Every send method writes the type and then its
 * fields, and passes the bytes through wrapPacket, which scrambles them with a random key and
 * prefixes length and key before handing them to PacketSender. dispatch reverses this for one
 * framed packet read from a stream. Handlers share this object and deliver their decoded results
 * through its listener field.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Random;

public class MessageProtocol {
  private final PacketSender sender;
  private final Random random;
  /**
   * Indexed by packet type; 304 slots cover types 0 to 303, and a null slot means packets of that
   * type are dropped.
   */
  private PacketReader[] handlers;
  /**
   * Package-visible so each handler can reach it as owner.listener.
   */
  final ResultListener listener;

  public MessageProtocol(ResultListener listener, PacketSender sender) {
    handlers = new PacketReader[304];
    random = new Random();
    this.listener = listener;
    this.sender = sender;
    // Each request sent below uses the same type number as a handler registered here; for example,
    // login writes 196 and LoginReplyHandler sits at 196. Type 280 has no sender in this class.
    handlers[236] = new PasswordChangeReplyHandler(this);
    handlers[196] = new LoginReplyHandler(this);
    handlers[280] = new PlayerUpdateHandler(this);
    handlers[237] = new QuickRegisterReplyHandler(this);
    handlers[195] = new RegisterReplyHandler(this);
    handlers[238] = new MemberLeaveHandler(this);
    handlers[202] = new AccountUpdateHandler(this);
    handlers[282] = new ObjectInfoReader(this);
    handlers[229] = new NoticeInfoReader(this);
  }

  private byte[] wrapPacket(byte data[]) {
    // The unsigned shift makes the value non-negative, so key falls in 0..999999; a multiple of 8
    // is bumped by one, e.g. 16 becomes 17, so the key is never divisible by 8.
    int key = (random.nextInt() >>> 1) % 1000000;
    if (key % 8 == 0)
      key++;
    // The body goes to ByteScrambler with the key before framing, and dispatch calls unscramble
    // with the key read from the same header.
    ByteScrambler.scramble(data, key);
    ByteArrayOutputStream bos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(bos);
    byte ret[];
    try {
      // Frame layout: 4-byte body length, 4-byte key, then the body, which is exactly what
      // dispatch reads back.
      dos.writeInt(data.length);
      dos.writeInt(key);
      dos.write(data);
      dos.flush();
      ret = bos.toByteArray();
    } catch (IOException e) {
      e.printStackTrace();
      ret = null;
    }
    return ret;
  }

  public void sendHeartbeat() {
    try {
      ByteArrayOutputStream bos = new ByteArrayOutputStream();
      DataOutputStream dos = new DataOutputStream(bos);
      // The heartbeat is a bare type 202 with no fields, the number AccountUpdateHandler is
      // registered under.
      dos.writeInt(202);
      // DataOutputStream does not buffer, so the bytes are already in bos before the flush.
      byte[] out = bos.toByteArray();
      dos.flush();
      dos.close();
      bos.close();
      // Any exception from encoding or sending is caught and discarded, so callers get no signal
      // when a send fails; every send method here works the same way.
      sender.send(wrapPacket(out));
    } catch (Exception ex) {
    }
  }

  /**
   * Reads exactly one framed packet, unscrambles it and routes it by type; unknown or unregistered
   * types are skipped without error, while a truncated stream throws EOFException from readFully.
   */
  public void dispatch(DataInputStream in) throws IOException {
    int size = in.readInt();
    int key = in.readInt();
    // Rejects negative sizes before the read loop starts.
    if (size < 0)
      throw new IOException("Invalid packet size: " + size);
    // The size comes from the peer, so memory grows only as bytes actually arrive, with the
    // initial buffer capped at 8192; e.g. size 20000 is read as 8192, 8192 and 3616.
    ByteArrayOutputStream received = new ByteArrayOutputStream(Math.min(size, 8192));
    byte chunk[] = new byte[8192];
    int remaining = size;
    while (remaining > 0) {
      int n = Math.min(remaining, chunk.length);
      in.readFully(chunk, 0, n);
      received.write(chunk, 0, n);
      remaining -= n;
    }
    byte data[] = received.toByteArray();

    ByteScrambler.unscramble(data, key);
    ByteArrayInputStream bis = new ByteArrayInputStream(data);
    DataInputStream body = new DataInputStream(bis);
    try {
      // The first int of the unscrambled body is the packet type used to index handlers.
      int type = body.readInt();
      if (type < 0 || type >= handlers.length)
        return;
      PacketReader packetReader = handlers[type];
      if (packetReader != null)
        try {
          packetReader.read(body);
          return;
        } catch (IOException e) {
          e.printStackTrace();
          return;
        }
    } finally {
      // Runs on every exit path, including the early returns above.
      body.close();
      bis.close();
    }
  }

  /**
   * Sends type 282, the number ObjectInfoReader is registered under: four optional strings, two
   * ints, then three optional strings, in parameter order.
   */
  public void sendRoomJoin(String s, String s1, String s2, String s3, int i,
                           int j, String s4, String s5, String s6) {
    try {
      ByteArrayOutputStream bos = new ByteArrayOutputStream();
      DataOutputStream dos = new DataOutputStream(bos);
      dos.writeInt(282);
      // Optional strings are a presence boolean followed, when true, by writeUTF's 2-byte length
      // and modified UTF-8; a string over 65535 encoded bytes throws and nothing is sent.
      if (s == null)
        dos.writeBoolean(false);
      else {
        dos.writeBoolean(true);
        dos.writeUTF(s);
      }
      if (s1 == null)
        dos.writeBoolean(false);
      else {
        dos.writeBoolean(true);
        dos.writeUTF(s1);
      }
      if (s2 == null)
        dos.writeBoolean(false);
      else {
        dos.writeBoolean(true);
        dos.writeUTF(s2);
      }
      if (s3 == null)
        dos.writeBoolean(false);
      else {
        dos.writeBoolean(true);
        dos.writeUTF(s3);
      }
      dos.writeInt(i);
      dos.writeInt(j);
      if (s4 == null)
        dos.writeBoolean(false);
      else {
        dos.writeBoolean(true);
        dos.writeUTF(s4);
      }
      if (s5 == null)
        dos.writeBoolean(false);
      else {
        dos.writeBoolean(true);
        dos.writeUTF(s5);
      }
      if (s6 == null)
        dos.writeBoolean(false);
      else {
        dos.writeBoolean(true);
        dos.writeUTF(s6);
      }
      byte out[] = bos.toByteArray();
      dos.flush();
      dos.close();
      bos.close();
      sender.send(wrapPacket(out));
    } catch (Exception ex) {
    }
  }

  /**
   * Type 229: optional version string, then cpId as an int.
   */
  public void checkVersion(String version, int cpId) {
    try {
      ByteArrayOutputStream bos = new ByteArrayOutputStream();
      DataOutputStream dos = new DataOutputStream(bos);
      dos.writeInt(229);
      if (version == null)
        dos.writeBoolean(false);
      else {
        dos.writeBoolean(true);
        dos.writeUTF(version);
      }
      dos.writeInt(cpId);
      byte out[] = bos.toByteArray();
      dos.flush();
      dos.close();
      bos.close();
      sender.send(wrapPacket(out));
    } catch (Exception ex) {
    }
  }

  /**
   * Type 237: optional version, then cpId and phoneType ints.
   */
  public void quickRegister(String version, int cpId, int phoneType) {
    try {
      ByteArrayOutputStream bos = new ByteArrayOutputStream();
      DataOutputStream dos = new DataOutputStream(bos);
      dos.writeInt(237);
      if (version == null)
        dos.writeBoolean(false);
      else {
        dos.writeBoolean(true);
        dos.writeUTF(version);
      }
      dos.writeInt(cpId);
      dos.writeInt(phoneType);
      byte out[] = bos.toByteArray();
      dos.flush();
      dos.close();
      bos.close();
      sender.send(wrapPacket(out));
    } catch (Exception ex) {
    }
  }

  /**
   * Type 236: account, old password and new password as three optional strings.
   */
  public void changePassword(String account, String oldPassword, String newPassword) {
    try {
      ByteArrayOutputStream bos = new ByteArrayOutputStream();
      DataOutputStream dos = new DataOutputStream(bos);
      dos.writeInt(236);
      if (account == null)
        dos.writeBoolean(false);
      else {
        dos.writeBoolean(true);
        dos.writeUTF(account);
      }
      if (oldPassword == null)
        dos.writeBoolean(false);
      else {
        dos.writeBoolean(true);
        dos.writeUTF(oldPassword);
      }
      if (newPassword == null)
        dos.writeBoolean(false);
      else {
        dos.writeBoolean(true);
        dos.writeUTF(newPassword);
      }
      byte out[] = bos.toByteArray();
      dos.flush();
      dos.close();
      bos.close();
      sender.send(wrapPacket(out));
    } catch (Exception ex) {
    }
  }

  /**
   * Type 196: optional account, password and version, then cpId and phoneType ints.
   */
  public void login(String account, String password, String version, int cpId,
                                  int phoneType) {
    try {
      ByteArrayOutputStream bos = new ByteArrayOutputStream();
      DataOutputStream dos = new DataOutputStream(bos);
      dos.writeInt(196);
      if (account == null)
        dos.writeBoolean(false);
      else {
        dos.writeBoolean(true);
        dos.writeUTF(account);
      }
      if (password == null)
        dos.writeBoolean(false);
      else {
        dos.writeBoolean(true);
        dos.writeUTF(password);
      }
      if (version == null)
        dos.writeBoolean(false);
      else {
        dos.writeBoolean(true);
        dos.writeUTF(version);
      }
      dos.writeInt(cpId);
      dos.writeInt(phoneType);
      byte out[] = bos.toByteArray();
      dos.flush();
      dos.close();
      bos.close();
      sender.send(wrapPacket(out));
    } catch (Exception ex) {
    }
  }

  /**
   * Type 195: the login layout with confirmPassword inserted after password.
   */
  public void register(String account, String password, String confirmPassword, String version, int cpId,
                             int phoneType) {
    try {
      ByteArrayOutputStream bos = new ByteArrayOutputStream();
      DataOutputStream dos = new DataOutputStream(bos);
      dos.writeInt(195);
      if (account == null)
        dos.writeBoolean(false);
      else {
        dos.writeBoolean(true);
        dos.writeUTF(account);
      }
      if (password == null)
        dos.writeBoolean(false);
      else {
        dos.writeBoolean(true);
        dos.writeUTF(password);
      }
      if (confirmPassword == null)
        dos.writeBoolean(false);
      else {
        dos.writeBoolean(true);
        dos.writeUTF(confirmPassword);
      }
      if (version == null)
        dos.writeBoolean(false);
      else {
        dos.writeBoolean(true);
        dos.writeUTF(version);
      }
      dos.writeInt(cpId);
      dos.writeInt(phoneType);
      byte out[] = bos.toByteArray();
      dos.flush();
      dos.close();
      bos.close();
      sender.send(wrapPacket(out));
    } catch (Exception ex) {
    }
  }

  /**
   * Type 238, where MemberLeaveHandler is registered: four optional strings, two ints, one
   * optional string.
   */
  public void sendRoomCreate(String s, String s1, String s2, String s3, int i,
                             int j, String s4) {
    try {
      ByteArrayOutputStream bos = new ByteArrayOutputStream();
      DataOutputStream dos = new DataOutputStream(bos);
      dos.writeInt(238);
      if (s == null)
        dos.writeBoolean(false);
      else {
        dos.writeBoolean(true);
        dos.writeUTF(s);
      }
      if (s1 == null)
        dos.writeBoolean(false);
      else {
        dos.writeBoolean(true);
        dos.writeUTF(s1);
      }
      if (s2 == null)
        dos.writeBoolean(false);
      else {
        dos.writeBoolean(true);
        dos.writeUTF(s2);
      }
      if (s3 == null)
        dos.writeBoolean(false);
      else {
        dos.writeBoolean(true);
        dos.writeUTF(s3);
      }
      dos.writeInt(i);
      dos.writeInt(j);
      if (s4 == null)
        dos.writeBoolean(false);
      else {
        dos.writeBoolean(true);
        dos.writeUTF(s4);
      }
      byte out[] = bos.toByteArray();
      dos.flush();
      dos.close();
      bos.close();
      sender.send(wrapPacket(out));
    } catch (Exception ex) {
    }
  }
}
