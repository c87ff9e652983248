/*
 * Feeds hand-written DataOutputStream bytes to the record readers and checks the decoded fields.
 * Each reader takes fields from the stream in a fixed order. Optional strings, nested records and
 * arrays are each preceded by a boolean presence flag, and arrays also by an int length. A false
 * flag leaves the field null.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import org.junit.Test;

public class RecordDecodingTest {
    private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    private final DataOutputStream out = new DataOutputStream(bytes);

    private DataInputStream input() {
        return new DataInputStream(new ByteArrayInputStream(bytes.toByteArray()));
    }

    @Test
    public void baseFieldsCarryResultAndOptionalMessage() throws IOException {
        // Two status records are written back to back. The second read starts where the first
        // stopped, so the first must consume exactly its int, flag and string.
        out.writeInt(1);
        out.writeBoolean(true);
        out.writeUTF("登录成功");
        // A result of 0 followed by a false flag, which should leave the message null.
        out.writeInt(0);
        out.writeBoolean(false);
        DataInputStream in = input();
        StatusMessage first = new StatusMessage();
        BaseCodec.read(first, in);
        StatusMessage second = new StatusMessage();
        BaseCodec.read(second, in);
        assertEquals(1, first.getResult());
        assertEquals("登录成功", first.getMessage());
        assertEquals(0, second.getResult());
        assertNull(second.getMessage());
    }

    @Test
    public void nestedRecordsKeepAbsentElementsAsNull() throws IOException {
        out.writeLong(77L);
        out.writeBoolean(true);
        out.writeUTF("record");
        out.writeInt(3);
        out.writeBoolean(true); // TaskInfo
        out.writeInt(9);
        out.writeBoolean(true);
        out.writeUTF("task");
        out.writeInt(2);
        // A false flag, so the task's description stays null.
        out.writeBoolean(false);
        out.writeInt(5);
        out.writeInt(6);
        out.writeBoolean(false);
        out.writeInt(7);
        out.writeInt(8);
        // Read into the task's weight; it is the last of the task's fields.
        out.writeInt(10);
        out.writeBoolean(false); // no RecordItem
        out.writeLong(123456789L);
        out.writeBoolean(false); // no ExtraRecord
        out.writeBoolean(true); // groups: one channel, one absent
        out.writeInt(2);
        // The first group's channel is present, with id 4.
        out.writeBoolean(true);
        out.writeInt(4);
        // The channel's layouts are absent, so getLayouts returns null.
        out.writeBoolean(false);
        out.writeLong(99L);
        out.writeBoolean(false);
        out.writeBoolean(false);
        out.writeBoolean(false); // rows absent
        ItemRecord record = new ItemRecord();
        DataInputStream in = input();
        ItemRecordReader.read(record, in);

        assertEquals(77L, record.getId());
        assertEquals("record", record.getName());
        assertEquals(9, record.getTask().getId());
        assertEquals("task", record.getTask().getName());
        assertNull(record.getTask().getDescription());
        assertEquals(10, record.getTask().getWeight());
        assertNull(record.getRecordItem());
        assertEquals(123456789L, record.getTime());
        assertEquals(2, record.getGroups().length);
        assertEquals(4, record.getGroups()[0].getId());
        assertEquals(99L, record.getGroups()[0].getTime());
        assertNull(record.getGroups()[0].getLayouts());
        assertNull(record.getGroups()[1]);
        assertNull(record.getRows());
        // -1 means the reader consumed every byte written, neither stopping early nor reading past
        // the end.
        assertEquals(-1, in.read());
    }

    @Test
    public void negativeArrayLengthIsRefused() throws IOException {
        // Channel id 4, a false flag, time 0, then a layouts flag of true followed by a length of
        // -1.
        out.writeInt(4);
        out.writeBoolean(false);
        out.writeLong(0L);
        out.writeBoolean(true);
        out.writeInt(-1);
        Channel channel = new Channel();
        try {
            ChannelReader.read(channel, input());
            fail("negative length accepted");
        } catch (IOException expected) {
            // The reader throws before assigning any layouts array, so the channel's layouts stay
            // null.
            assertNull(channel.getLayouts());
        }
    }
}
