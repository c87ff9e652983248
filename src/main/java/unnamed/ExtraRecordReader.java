package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class ExtraRecordReader {
	public static final void read(ExtraRecord record, DataInputStream input) throws IOException
	{
		if(input.readBoolean()) {
			ComplexSubItem recipeinp = new ComplexSubItem();
			ComplexSubItemCodec.read(recipeinp, input);
			record.setSubItem(recipeinp);
		}
		if(input.readBoolean()) {
			TaskInfo recipes = new TaskInfo();
			HeaderReader.read(recipes, input);
			record.setTask(recipes);
		}
		if(input.readBoolean()) {
			PropertyRecord skillinp = new PropertyRecord();
			PropertyRecordReader.read(skillinp, input);
			record.setProperty(skillinp);
		}
		if(input.readBoolean()) {
			AttachmentRecord skillsites = new AttachmentRecord();
			AttachmentRecordReader.read(skillsites, input);
			record.setAttachment(skillsites);
		}
		if(input.readBoolean()) {
			RuleRecord ruletta = new RuleRecord();
			RuleRecordReader.read(ruletta, input);
			record.setRule(ruletta);
		}
	}
}
