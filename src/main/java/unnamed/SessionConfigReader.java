/*
 * Fills a SessionConfig from a stream in one fixed sequence with no field tags, so every read must
 * match the writer's order; a single shifted field misreads everything after it.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class SessionConfigReader {
  public static final void readSessionConfig(SessionConfig payload, DataInputStream in) throws IOException {
    payload.setId(in.readInt());
    payload.setVersion(in.readInt());
    payload.setRegion(in.readInt());
    payload.setMaxPlayers(in.readInt());
    payload.setTimeout(in.readInt());
    // A false flag skips the setter, leaving that field as the object already held it.
    if (in.readBoolean())
      payload.setName(in.readUTF());
    if (in.readBoolean())
      payload.setNickname(in.readUTF());
    payload.setScore(in.readInt());
    payload.setLives(in.readInt());
    payload.setSpeed(in.readInt());
    payload.setDelay(in.readInt());
    payload.setCost(in.readInt());
    payload.setRank(in.readInt());
    payload.setWeight(in.readInt());
    payload.setPriority(in.readInt());
    payload.setCapacity(in.readInt());
    payload.setFlags(in.readInt());
    payload.setLimit(in.readInt());
    if (in.readBoolean())
      payload.setToken(in.readUTF());
    payload.setSlot(in.readInt());
    if (in.readBoolean())
      payload.setAddress(in.readUTF());
    if (in.readBoolean())
      payload.setLocale(in.readUTF());
    payload.setOrder(in.readInt());
    payload.setGroup(in.readInt());
    payload.setHeight(in.readInt());
    payload.setKind(in.readInt());
    // The last field is a plain boolean value, not a presence flag.
    payload.setEnabled(in.readBoolean());
  }
}
