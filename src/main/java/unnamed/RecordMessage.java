/*
 * Wraps one RecordItem, which is null until setRecord runs.
 */
package unnamed;

public class RecordMessage {
    private RecordItem record;

    public RecordItem getRecord() {
        return record;
    }

    public void setRecord(RecordItem record) {
        this.record = record;
    }
}
