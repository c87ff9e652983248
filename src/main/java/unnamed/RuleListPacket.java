/*
 * Holds a PetEntry array of rules, returned as the same reference that was set.
 */
package unnamed;

public class RuleListPacket extends BaseCodec {
    private PetEntry[] rules;

    public void setRules(PetEntry[] rules) {
        this.rules = rules;
    }
    public PetEntry[] getRules() {
        return rules;
    }
}
