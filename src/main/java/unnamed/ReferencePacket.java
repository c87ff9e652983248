/*
 * Wraps a single Bundle reference, which stays null until setReference is called.
 */
package unnamed;

public class ReferencePacket extends BaseCodec {
    private Bundle reference;

    public Bundle getReference() {
        return reference;
    }

    public void setReference(Bundle reference) {
        this.reference = reference;
    }
}
