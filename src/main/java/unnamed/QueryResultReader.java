/*
 * Decodes a response holding three ints and an optional array of record items after the base
 * fields, then hands it to the listener.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class QueryResultReader implements PacketReader {

    final ClientHub owner;

    public QueryResultReader(ClientHub owner) {
        this.owner = owner;
    }

    @Override
    public void read(DataInputStream data) throws IOException {
        TripleIntRecordResponse response = new TripleIntRecordResponse();
        BaseCodec.read(response, data);
        response.setFirst(data.readInt());
        response.setSecond(data.readInt());
        response.setThird(data.readInt());
        if(data.readBoolean()) {
            // A false flag leaves the records unset. Otherwise an int count follows, and each slot
            // has its own flag, so a false slot flag leaves that element null.
            RecordItem[] records = new RecordItem[data.readInt()];
            for(int i=0;i<records.length;i++) {
                if(data.readBoolean()) {
                    records[i] = new RecordItem();
                    RecordItemCodec.read(records[i], data);
                }
            }
            response.setRecords(records);
        }
        owner.listener.visit(response);
    }
}
