/*
 * Reads a short state message: BaseCodec fills the base fields, an optional RecordItem guarded by
 * one flag becomes the query, and the result goes to the handler's visit.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class MinimalStateReader implements PacketReader {
    final ClientHub client;
    public MinimalStateReader(ClientHub client) {this.client = client;}
    @Override public void read(DataInputStream in) throws IOException {
        MinimalSessionState state = new MinimalSessionState();
        BaseCodec.read(state, in);
        if (in.readBoolean()) {
            RecordItem query = new RecordItem();
            RecordItemCodec.read(query, in);
            state.setQuery(query);
        }
        client.handler.visit(state);
    }
}
