/*
 * Extends BaseCodec with an array of BatchItem entries; the array stays null until set.
 */
package unnamed;

public class ItemBatchResponse extends BaseCodec {
    private BatchItem[] batchItems;

    public BatchItem[] getBatchItems() {
        return batchItems;
    }

    public void setBatchItems(BatchItem[] batchItems) {
        this.batchItems = batchItems;
    }
}
