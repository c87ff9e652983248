package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class TileRecordCodec {
	/**
	 * Reads the stage only if its flag is true, then the optional item key and prop key, then the
	 * int count.
	 */
	public static final void read(TileRecord record, DataInputStream in) throws IOException {
		if (in.readBoolean()) {
			TileRecord.Stage stage = new TileRecord.Stage();
			read(stage, in);
			record.setStage(stage);
		}
		if (in.readBoolean()) {
			record.setItemKey(in.readUTF());
		}
		if (in.readBoolean()) {
			record.setPropKey(in.readUTF());
		}
		record.setCount(in.readInt());
	}

	/**
	 * Reads the int chapter number, then the int stage number.
	 */
	public static final void read(TileRecord.Stage stage, DataInputStream in) throws IOException {
		stage.setChapterNumber(in.readInt());
		stage.setStageNumber(in.readInt());
	}
}
