/*
 * A packet holding three arrays (ComplexItem, TaggedItem and FieldItem) and seven int values,
 * value1 to value7, on top of BaseCodec's common fields. Each member has a plain getter and setter
 * with no checks. Arrays stay null and ints stay 0 until set, and this class gives the values no
 * meaning beyond their names.
 */
package unnamed;

public class MultiFieldResponse extends BaseCodec {
    private ComplexItem[] complexItems;
    private int value1;
    private int value2;
    private int value3;
    private int value4;
    private int value5;
    private int value6;
    private int value7;
    private TaggedItem[] taggedItems;
    private FieldItem[] fieldItems;

    public ComplexItem[] getComplexItems() {
        return complexItems;
    }

    /**
     * The setter keeps the caller's array itself, not a copy, so later edits to it show through
     * the getter; the same holds for the other two arrays.
     */
    public void setComplexItems(ComplexItem[] complexItems) {
        this.complexItems = complexItems;
    }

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

    public int getValue4() {
        return value4;
    }

    public void setValue4(int value4) {
        this.value4 = value4;
    }

    public int getValue5() {
        return value5;
    }

    public void setValue5(int value5) {
        this.value5 = value5;
    }

    public int getValue6() {
        return value6;
    }

    public void setValue6(int value6) {
        this.value6 = value6;
    }

    public int getValue7() {
        return value7;
    }

    public void setValue7(int value7) {
        this.value7 = value7;
    }

    public TaggedItem[] getTaggedItems() {
        return taggedItems;
    }

    public void setTaggedItems(TaggedItem[] taggedItems) {
        this.taggedItems = taggedItems;
    }

    public FieldItem[] getFieldItems() {
        return fieldItems;
    }

    public void setFieldItems(FieldItem[] fieldItems) {
        this.fieldItems = fieldItems;
    }
}
