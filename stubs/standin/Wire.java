// Part of the game's server stand-in (GameServerStandIn): the client's framing and encoding, for the replies.
package standin;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.ThreadLocalRandom;

import unnamed.ByteScrambler;

/** The client's framing (int length, int key, scrambled payload) and house encoding, server side. */
final class Wire {
  static final int MAX_FRAME = 1 << 20;

  private Wire() {
  }

  /** Reads one frame and returns its unscrambled payload (int packetId, then the body). */
  static byte[] readFrame(DataInputStream in) throws IOException {
    int length = in.readInt();
    int key = in.readInt();
    if (length < 0 || length > MAX_FRAME)
      throw new IOException("Invalid frame length: " + length);
    byte[] payload = new byte[length];
    in.readFully(payload);
    ByteScrambler.unscramble(payload, key);
    return payload;
  }

  /** Scrambles payload (in place) with a fresh key 1..999999 and writes the whole frame at once. */
  static void writeFrame(OutputStream out, byte[] payload) throws IOException {
    int key = ThreadLocalRandom.current().nextInt(1, 1000000);
    ByteScrambler.scramble(payload, key);
    ByteArrayOutputStream frame = new ByteArrayOutputStream(payload.length + 8);
    DataOutputStream dos = new DataOutputStream(frame);
    dos.writeInt(payload.length);
    dos.writeInt(key);
    dos.write(payload);
    out.write(frame.toByteArray());
    out.flush();
  }

  static String readOptString(DataInputStream in) throws IOException {
    return in.readBoolean() ? in.readUTF() : null;
  }

  /** A reply payload under construction: the packet id first, then the fields in the reader's order. */
  static final class Reply extends DataOutputStream {
    Reply(int packetId) throws IOException {
      super(new ByteArrayOutputStream());
      writeInt(packetId);
    }

    /** The base fields: int result, optional message. */
    Reply base(int result, String message) throws IOException {
      writeInt(result);
      opt(message);
      return this;
    }

    /** Optional string: boolean present, then UTF. */
    Reply opt(String s) throws IOException {
      writeBoolean(s != null);
      if (s != null)
        writeUTF(s);
      return this;
    }

    byte[] bytes() throws IOException {
      flush();
      return ((ByteArrayOutputStream) out).toByteArray();
    }
  }
}
