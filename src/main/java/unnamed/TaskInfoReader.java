package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class TaskInfoReader {
    /**
     * Reads a TaskInfo. ScoreInfo, Activity, MailItem and Progress also embed this record, so
     * changing this order changes all of them.
     */
    public static final void read(TaskInfo task, DataInputStream in) throws IOException {
        task.setId(in.readInt());
        if (in.readBoolean()) {
            task.setName(in.readUTF());
        }
        task.setStatus(in.readInt());
        if (in.readBoolean()) {
            task.setDescription(in.readUTF());
        }
        task.setPriority(in.readInt());
        task.setDueDay(in.readInt());
        if (in.readBoolean()) {
            task.setNote(in.readUTF());
        }
        task.setRepeat(in.readInt());
        task.setSlot(in.readInt());
        task.setWeight(in.readInt());
    }

}
