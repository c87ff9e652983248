/*
 * Decodes a settings spec and hands it to the listener. The layout is base fields, eight ints, an
 * optional extra, three size ints, six boolean states and three optional arrays. Reads run
 * strictly in this order, so adding or moving a field changes where every later value is taken
 * from.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class SettingsReader implements PacketReader {

    final ClientHub owner;

    public SettingsReader(ClientHub owner) {
        this.owner = owner;
    }

    @Override
    public void read(DataInputStream data) throws IOException {
        SettingsSpec settings = new SettingsSpec();
        BaseCodec.read(settings, data);
        settings.setMode(data.readInt());
        settings.setLevel(data.readInt());
        settings.setSpeed(data.readInt());
        settings.setDelay(data.readInt());
        settings.setRepeat(data.readInt());
        settings.setVolume(data.readInt());
        settings.setColor(data.readInt());
        settings.setAlpha(data.readInt());
        // The single extra, and each element of the extras array, is decoded by ActorExtraCodec
        // only after a true flag.
        if(data.readBoolean()) {
            ActorExtra extra = new ActorExtra();
            ActorExtraCodec.read(extra, data);
            settings.setExtra(extra);
        }
        settings.setWidth(data.readInt());
        settings.setHeight(data.readInt());
        settings.setDepth(data.readInt());
        settings.setVisible(data.readBoolean());
        settings.setLocked(data.readBoolean());
        settings.setSelected(data.readBoolean());
        settings.setActive(data.readBoolean());
        settings.setHidden(data.readBoolean());
        settings.setFocused(data.readBoolean());
        if(data.readBoolean()) {
            // Each name slot carries its own flag, so a false flag leaves that slot null. For
            // example, count 2 with flags false,true gives a null followed by a string.
            String[] names = new String[data.readInt()];
            for(int i=0;i<names.length;i++) {
                if(data.readBoolean()) names[i] = data.readUTF();
            }
            settings.setNames(names);
        }
        if(data.readBoolean()) {
            // Int values carry no per-element flag, so a count of 3 is followed directly by twelve
            // bytes.
            int[] values = new int[data.readInt()];
            for(int i=0;i<values.length;i++) {
                values[i] = data.readInt();
            }
            settings.setValues(values);
        }
        if(data.readBoolean()) {
            ActorExtra[] extras = new ActorExtra[data.readInt()];
            for(int i=0;i<extras.length;i++) {
                if(data.readBoolean()) {
                    extras[i] = new ActorExtra();
                    ActorExtraCodec.read(extras[i], data);
                }
            }
            settings.setExtras(extras);
        }
        owner.listener.visit(settings);
    }
}
