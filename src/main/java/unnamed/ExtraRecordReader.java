/*
 * Fills an ExtraRecord with up to five nested records, each behind a boolean flag and decoded by
 * its own reader. One stream can carry any subset of them, but always in this order.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class ExtraRecordReader {
	public static final void read(ExtraRecord record, DataInputStream input) throws IOException
	{
		if(input.readBoolean()) {
			ComplexSubItem subItem = new ComplexSubItem();
			ComplexSubItemCodec.read(subItem, input);
			record.setSubItem(subItem);
		}
		if(input.readBoolean()) {
			TaskInfo task = new TaskInfo();
			TaskInfoReader.read(task, input);
			record.setTask(task);
		}
		if(input.readBoolean()) {
			PropertyRecord property = new PropertyRecord();
			PropertyRecordReader.read(property, input);
			record.setProperty(property);
		}
		// AttachmentRecordReader can read a further PropertyRecord, so a property may appear both
		// here directly and inside the attachment.
		if(input.readBoolean()) {
			AttachmentRecord attachment = new AttachmentRecord();
			AttachmentRecordReader.read(attachment, input);
			record.setAttachment(attachment);
		}
		if(input.readBoolean()) {
			RuleRecord rule = new RuleRecord();
			RuleRecordReader.read(rule, input);
			record.setRule(rule);
		}
	}
}
