/*
 * Fills a GroupRecord with three ints and then, when a flag is set, with an array of EntryRecord
 * participants read one at a time through EntryRecordReader.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class GroupRecordReader {
	public static final void read(GroupRecord record, DataInputStream input) throws IOException
	{
		record.setId(input.readInt());
		record.setType(input.readInt());
		record.setCount(input.readInt());
		if (input.readBoolean())
		{
			int participantCount = input.readInt();
			// A negative count throws before anything is built, while a count of zero gives an
			// empty array.
			if (participantCount < 0)
				throw new IOException("Invalid array length: " + participantCount);
			List<EntryRecord> participants = new ArrayList<EntryRecord>();
			for (int i = 0; i < participantCount; i++)
			{
				EntryRecord participant = null;
				// Every slot has its own flag, so a false flag stores null at that index instead
				// of ending the array early.
				if (input.readBoolean())
				{
					participant = new EntryRecord();
					EntryRecordReader.read(participant, input);
				}
				participants.add(participant);
			}
			record.setParticipants(participants.toArray(new EntryRecord[participants.size()]));
		}
	}
}
