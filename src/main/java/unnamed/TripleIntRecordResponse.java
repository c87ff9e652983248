/*
 * Adds two RecordItem arrays and six ints to the BaseCodec fields as plain properties. records and
 * recordItems are separate fields, as are value1 to value3 and first to third. No method copies
 * one set into the other, so each getter returns only what its own setter stored. Arrays are kept
 * by reference, and unset fields stay null or 0.
 */
package unnamed;

public class TripleIntRecordResponse extends BaseCodec {
    private RecordItem[] records;
    private int value1;
    private int value2;
    private int value3;
    private int first;
    private int second;
    private int third;
    private RecordItem[] recordItems;

    public RecordItem[] getRecords() {
        return records;
    }

    public void setRecords(RecordItem[] records) {
        this.records = records;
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

    public int getFirst() {
        return first;
    }

    public void setFirst(int first) {
        this.first = first;
    }

    public int getSecond() {
        return second;
    }

    public void setSecond(int second) {
        this.second = second;
    }

    public int getThird() {
        return third;
    }

    public void setThird(int third) {
        this.third = third;
    }

    public RecordItem[] getRecordItems() {
        return recordItems;
    }

    public void setRecordItems(RecordItem[] recordItems) {
        this.recordItems = recordItems;
    }
}
