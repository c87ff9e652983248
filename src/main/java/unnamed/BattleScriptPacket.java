/*
 * Carries a battle script reply: base result and message, a count, an enabled flag and the text
 * parts. Only parts has a getter.
 */
package unnamed;

public class BattleScriptPacket extends BaseCodec {
    private int count;
    private boolean enabled;
    private String[] parts;

    public void setCount(int count) {
        this.count = count;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setParts(String[] parts) {
        this.parts = parts;
    }

    public String[] getParts() {
        return parts;
    }
}
