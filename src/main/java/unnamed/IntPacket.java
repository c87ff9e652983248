/*
 * Carries one int value, set through setValue, which defaults to 0.
 */
package unnamed;

public class IntPacket extends BaseCodec {
    private int value;

    public void setValue(int value) {
        this.value = value;
    }
}
