/*
 * Fills a MailItem with strings, ints and a long, interleaved with an embedded Profile and
 * TaskInfo, each read by its own reader at its fixed position.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class MailItemReader {
    /**
     * Reads a MailItem. The embedded Profile and TaskInfo are decoded inline, so their full
     * encodings sit between the strings.
     */
    public static final void read(MailItem report, DataInputStream in) throws IOException {
        if (in.readBoolean()) {
            report.setTitle(in.readUTF());
        }
        if (in.readBoolean()) {
            Profile profile = new Profile();
            ProfileReader.read(profile, in);
            report.setProfile(profile);
        }
        if (in.readBoolean()) {
            report.setSummary(in.readUTF());
        }
        if (in.readBoolean()) {
            TaskInfo task = new TaskInfo();
            TaskInfoReader.read(task, in);
            report.setTask(task);
        }
        if (in.readBoolean()) {
            report.setAuthor(in.readUTF());
        }
        // version, level, sendTime and status carry no flag and are always read, even when every
        // string before them was absent.
        report.setVersion(in.readInt());
        if (in.readBoolean()) {
            report.setTarget(in.readUTF());
        }
        report.setLevel(in.readInt());
        report.setSendTime(in.readLong());
        report.setStatus(in.readInt());
        if (in.readBoolean()) {
            report.setReportId(in.readUTF());
        }
        // published is a value, not a presence flag, and it is the last byte this reader consumes.
        report.setPublished(in.readBoolean());
    }
}
