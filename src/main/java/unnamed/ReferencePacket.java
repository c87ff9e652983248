package unnamed;

public class ReferencePacket extends BaseCodec {
    private ReferenceInfo reference;

    public ReferenceInfo getReference() {
        return reference;
    }

    public void setReference(ReferenceInfo reference) {
        this.reference = reference;
    }
}
