/*
 * Adds three ints and an ExtraItem array to the BaseCodec fields as plain properties. The setter
 * keeps the array reference it is given and the getter returns that same array, so a change made
 * through either one shows in both.
 */
package unnamed;

public class TripleIntItemsResponse extends BaseCodec {
    private int value1;
    private int value2;
    private int value3;
    private ExtraItem[] extraItems;

    public int getValue1() {
        return value1;
    }

    public void setValue1(int value1) {
        this.value1 = value1;
    }

    public int getValue2() {
        return value2;
    }

    public void setValue2(int value2) {
        this.value2 = value2;
    }

    public int getValue3() {
        return value3;
    }

    public void setValue3(int value3) {
        this.value3 = value3;
    }

    public ExtraItem[] getExtraItems() {
        return extraItems;
    }

    public void setExtraItems(ExtraItem[] extraItems) {
        this.extraItems = extraItems;
    }
}
