// Part of the game's server stand-in (GameServerStandIn): the battles it fights and the replies that carry them.
package standin;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

final class BattleScript {
  private BattleScript() {
  }

  /**
   * A battle as BattleFieldView reads it: "attacker,defender,winner" (1 attacker, 2 defender), then one
   * "side,damage,attackers left,defenders left" a round. The sides strike in turn, each for a fifth of its
   * troops left (at least 1), until one side has none.
   */
  static String fight(String attacker, int attackers, String defender, int defenders) {
    StringBuilder rounds = new StringBuilder();
    for (int side = 1; attackers > 0 && defenders > 0; side = 3 - side) {
      int damage = Math.max(1, (side == 1 ? attackers : defenders) / 5);
      if (side == 1)
        defenders = Math.max(0, defenders - damage);
      else
        attackers = Math.max(0, attackers - damage);
      rounds.append(';').append(side).append(',').append(damage).append(',').append(attackers).append(',')
          .append(defenders);
    }
    return attacker + "," + defender + "," + (defenders == 0 ? 1 : 2) + rounds;
  }

  /** Whether the attacker won the battle of a script. */
  static boolean attackerWon(String script) {
    return script.split(";", 2)[0].endsWith(",1");
  }

  /** A BattleScriptPacket reply with the script in parts of at most 64 characters (none when null). */
  static byte[] reply(int id, int result, String message, String script) throws IOException {
    List<String> parts = new ArrayList<>();
    for (int i = 0; script != null && i < script.length(); i += 64)
      parts.add(script.substring(i, Math.min(script.length(), i + 64)));
    Wire.Reply r = new Wire.Reply(id).base(result, message);
    r.writeInt(parts.size());
    r.writeBoolean(true);
    r.writeBoolean(script != null);
    if (script != null) {
      r.writeInt(parts.size());
      for (String p : parts)
        r.opt(p);
    }
    return r.bytes();
  }
}
