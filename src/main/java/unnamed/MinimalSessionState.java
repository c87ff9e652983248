/*
 * A packet carrying one RecordItem, query, on top of BaseCodec's common fields.
 */
package unnamed;

public class MinimalSessionState extends BaseCodec {
    private RecordItem query;

    public RecordItem getQuery() {
        return query;
    }

    public void setQuery(RecordItem query) {
        this.query = query;
    }
}
