/*
 * Decodes one SessionState in the same field order as RecordReaderDetail and hands it to the
 * dispatcher's visitD rather than visitC. The single read method walks the stream from front to
 * back: first the BaseCodec fields, then plain primitives read unconditionally, optional nested
 * objects behind a boolean flag, and optional arrays behind a flag, an int length and one flag per
 * slot. Each nested value is filled by its own static reader working at the same stream position.
 * Because no tags or lengths mark the fields, the writer and this reader must agree on every step
 * of the order.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class RecordReaderSummary implements PacketReader {
	/**
	 * Holds the dispatcher that receives each record; it is assigned in the constructor and never
	 * reassigned here.
	 */
	final ClientHub service;

	public RecordReaderSummary(ClientHub service) {
		this.service = service;
	}

	/**
	 * One call consumes one record's bytes; nothing is returned, and an IOException from any
	 * nested read ends the call before dispatch.
	 */
	@Override
	public void read(DataInputStream din) throws IOException {
		// A new record is built for every packet, so fields from an earlier record cannot leak
		// into this one.
		SessionState record = new SessionState();

		{
			// BaseCodec must run first: its bytes come before the name flag, and reading them
			// later would misalign every field.
			BaseCodec.read(record, din);
		}

		// One byte decides whether a string follows; a false flag means setName is not called and
		// the record keeps its default name.
		boolean hasName = din.readBoolean();
		if (hasName) {
			// The string is length-prefixed modified UTF-8 as defined by DataInputStream; for
			// example, bytes 00 02 41 42 give "AB".
			String name = din.readUTF();
			record.setName(name);
		}

		boolean hasFlags = din.readBoolean();
		if (hasFlags) {
			// The flag record is created empty, then populated by FlagRecordReader, which moves
			// the stream past the flag record's bytes.
			FlagRecord flags;
			{
				flags = new FlagRecord();
				FlagRecordReader.read(flags, din);
			}
			record.setFlags(flags);
		}

		// No flag guards the expiry; eight bytes are consumed on every call.
		long expiry = din.readLong();
		record.setExpiry(expiry);

		boolean hasGroup = din.readBoolean();
		if (hasGroup) {
			GroupRecord group;
			{
				group = new GroupRecord();
				GroupRecordReader.read(group, din);
			}
			record.setGroup(group);
		}

		// Read as a signed big-endian int; for example, bytes FF FF FF FF give -1.
		int level = din.readInt();
		record.setLevel(level);

		boolean hasMetrics = din.readBoolean();
		if (hasMetrics) {
			MetricsRecord metrics;
			{
				metrics = new MetricsRecord();
				MetricsRecordReader.read(metrics, din);
			}
			record.setMetrics(metrics);
		}

		// Score follows the optional metrics block, so a wrong metrics flag shifts this int too.
		int score = din.readInt();
		record.setScore(score);

		boolean hasTitle = din.readBoolean();
		if (hasTitle) {
			String title = din.readUTF();
			record.setTitle(title);
		}

		// Optional objects and plain values alternate from here on; each flag byte must be present
		// even when its value is absent.
		boolean hasCurrentRank = din.readBoolean();
		if (hasCurrentRank) {
			OptionalPayload currentRank;
			{
				currentRank = new OptionalPayload();
				OptionalPayloadCodec.read(currentRank, din);
			}
			record.setCurrentRank(currentRank);
		}

		boolean hasQuery = din.readBoolean();
		if (hasQuery) {
			RecordItem query;
			{
				query = new RecordItem();
				RecordItemCodec.read(query, din);
			}
			record.setQuery(query);
		}

		boolean hasAttachment = din.readBoolean();
		if (hasAttachment) {
			TaskAttachment attachment;
			{
				attachment = new TaskAttachment();
				AttachmentCodec.read(attachment, din);
			}
			record.setAttachment(attachment);
		}

		boolean hasTag = din.readBoolean();
		if (hasTag) {
			String tag = din.readUTF();
			record.setTag(tag);
		}

		// When flagged, the task list entry is consumed completely before the active boolean that
		// follows it.
		boolean hasTaskEntry = din.readBoolean();
		if (hasTaskEntry) {
			TaskListEntry taskEntry;
			{
				taskEntry = new TaskListEntry();
				TaskListEntryCodec.read(taskEntry, din);
			}
			record.setTaskEntry(taskEntry);
		}

		// This boolean is data and is stored directly; it is not a flag that gates later bytes.
		boolean active = din.readBoolean();
		record.setActive(active);

		boolean hasTask = din.readBoolean();
		if (hasTask) {
			TaskItem task;
			{
				task = new TaskItem();
				TaskItemCodec.read(task, din);
			}
			record.setTask(task);
		}

		boolean visible = din.readBoolean();
		record.setVisible(visible);

		int count = din.readInt();
		record.setCount(count);

		int rank = din.readInt();
		record.setRank(rank);

		// The wrapper sits between the rank and enabled values on the wire.
		boolean hasWrapper = din.readBoolean();
		if (hasWrapper) {
			WrapperItem wrapper;
			{
				wrapper = new WrapperItem();
				WrapperItemCodec.read(wrapper, din);
			}
			record.setWrapper(wrapper);
		}

		boolean enabled = din.readBoolean();
		record.setEnabled(enabled);

		// Stored as size only; each array below reads its own length instead.
		int size = din.readInt();
		record.setSize(size);

		boolean hasPosition = din.readBoolean();
		if (hasPosition) {
			PositionRecord position;
			{
				position = new PositionRecord();
				PositionRecordReader.read(position, din);
			}
			record.setPosition(position);
		}

		// Every array block from here down follows one layout: a flag, an int length, then for
		// each slot a flag and, if it is set, the element. A block of true, 2, false, true <item>
		// produces a two-slot array with null at index 0. Length zero gives an empty array, not a
		// missing one, and a negative length throws NegativeArraySizeException at allocation.
		boolean hasItems = din.readBoolean();
		if (hasItems) {
			int length = din.readInt();
			// The array is allocated at the full stated length before any slot is decoded.
			ItemRecord[] items = new ItemRecord[length];
			for (int i = 0; i < items.length; i++) {
				{
					boolean present = din.readBoolean();
					// Unflagged slots stay null, so code that reads this array must check each
					// entry.
					if (present) {
						items[i] = new ItemRecord();
						ItemRecordReader.read(items[i], din);
					}
				}
			}
			record.setItems(items);
		}

		// Same ItemRecord type and reader as the block above, stored separately through
		// setAltItems.
		boolean hasExtraItems = din.readBoolean();
		if (hasExtraItems) {
			int length = din.readInt();
			ItemRecord[] altItems = new ItemRecord[length];
			for (int i = 0; i < altItems.length; i++) {
				{
					boolean present = din.readBoolean();
					if (present) {
						altItems[i] = new ItemRecord();
						ItemRecordReader.read(altItems[i], din);
					}
				}
			}
			record.setAltItems(altItems);
		}

		// TimerRecord slots are decoded by TimerRecordReader and stored with setCounted.
		boolean hasCounted = din.readBoolean();
		if (hasCounted) {
			int length = din.readInt();
			TimerRecord[] counted = new TimerRecord[length];
			for (int i = 0; i < counted.length; i++) {
				{
					boolean present = din.readBoolean();
					if (present) {
						counted[i] = new TimerRecord();
						TimerRecordReader.read(counted[i], din);
					}
				}
			}
			record.setCounted(counted);
		}

		// The MetricsRecord reader serves both this array and the single metrics field read
		// earlier.
		boolean hasMetricsExtras = din.readBoolean();
		if (hasMetricsExtras) {
			int length = din.readInt();
			MetricsRecord[] metricsList = new MetricsRecord[length];
			for (int i = 0; i < metricsList.length; i++) {
				{
					boolean present = din.readBoolean();
					if (present) {
						metricsList[i] = new MetricsRecord();
						MetricsRecordReader.read(metricsList[i], din);
					}
				}
			}
			record.setMetricsList(metricsList);
		}

		boolean hasMedia = din.readBoolean();
		if (hasMedia) {
			int length = din.readInt();
			MediaRecord[] media = new MediaRecord[length];
			for (int i = 0; i < media.length; i++) {
				{
					boolean present = din.readBoolean();
					if (present) {
						media[i] = new MediaRecord();
						MediaRecordReader.read(media[i], din);
					}
				}
			}
			record.setMedia(media);
		}

		boolean hasSizes = din.readBoolean();
		if (hasSizes) {
			int length = din.readInt();
			SizeRecord[] sizes = new SizeRecord[length];
			for (int i = 0; i < sizes.length; i++) {
				{
					boolean present = din.readBoolean();
					if (present) {
						sizes[i] = new SizeRecord();
						SizeRecordReader.read(sizes[i], din);
					}
				}
			}
			record.setSizes(sizes);
		}

		boolean hasRecords = din.readBoolean();
		if (hasRecords) {
			int length = din.readInt();
			Record[] records = new Record[length];
			for (int i = 0; i < records.length; i++) {
				{
					boolean present = din.readBoolean();
					if (present) {
						records[i] = new Record();
						RecordReader.read(records[i], din);
					}
				}
			}
			record.setRecords(records);
		}

		boolean hasSceneHeaders = din.readBoolean();
		if (hasSceneHeaders) {
			int length = din.readInt();
			SceneHeader[] scenes = new SceneHeader[length];
			for (int i = 0; i < scenes.length; i++) {
				{
					boolean present = din.readBoolean();
					if (present) {
						scenes[i] = new SceneHeader();
						SceneHeaderCodec.read(scenes[i], din);
					}
				}
			}
			record.setScenes(scenes);
		}

		// The remaining blocks repeat the array layout with other element types; only their
		// position in this sequence identifies them.
		boolean hasScores = din.readBoolean();
		if (hasScores) {
			int length = din.readInt();
			ScoreInfo[] scores = new ScoreInfo[length];
			for (int i = 0; i < scores.length; i++) {
				{
					boolean present = din.readBoolean();
					if (present) {
						scores[i] = new ScoreInfo();
						ScoreInfoReader.read(scores[i], din);
					}
				}
			}
			record.setScores(scores);
		}

		boolean hasLabels = din.readBoolean();
		if (hasLabels) {
			int length = din.readInt();
			Label[] labels = new Label[length];
			for (int i = 0; i < labels.length; i++) {
				{
					boolean present = din.readBoolean();
					if (present) {
						labels[i] = new Label();
						LabelReader.read(labels[i], din);
					}
				}
			}
			record.setLabels(labels);
		}

		boolean hasSchedules = din.readBoolean();
		if (hasSchedules) {
			int length = din.readInt();
			Schedule[] schedules = new Schedule[length];
			for (int i = 0; i < schedules.length; i++) {
				{
					boolean present = din.readBoolean();
					if (present) {
						schedules[i] = new Schedule();
						ScheduleReader.read(schedules[i], din);
					}
				}
			}
			record.setSchedules(schedules);
		}

		boolean hasProgresses = din.readBoolean();
		if (hasProgresses) {
			int length = din.readInt();
			Progress[] progress = new Progress[length];
			for (int i = 0; i < progress.length; i++) {
				{
					boolean present = din.readBoolean();
					if (present) {
						progress[i] = new Progress();
						ProgressReader.read(progress[i], din);
					}
				}
			}
			record.setProgress(progress);
		}

		// A false flag here means no length int follows, so the next byte read is the
		// complex-items flag.
		boolean hasListItems = din.readBoolean();
		if (hasListItems) {
			int length = din.readInt();
			ListItem[] listItems = new ListItem[length];
			for (int i = 0; i < listItems.length; i++) {
				{
					boolean present = din.readBoolean();
					if (present) {
						listItems[i] = new ListItem();
						ListItemCodec.read(listItems[i], din);
					}
				}
			}
			record.setListItems(listItems);
		}

		boolean hasComplexItems = din.readBoolean();
		if (hasComplexItems) {
			int length = din.readInt();
			ComplexItem[] complex = new ComplexItem[length];
			for (int i = 0; i < complex.length; i++) {
				{
					boolean present = din.readBoolean();
					if (present) {
						complex[i] = new ComplexItem();
						ComplexItemCodec.read(complex[i], din);
					}
				}
			}
			record.setComplex(complex);
		}

		boolean hasAlerts = din.readBoolean();
		if (hasAlerts) {
			int length = din.readInt();
			Alert[] alerts = new Alert[length];
			for (int i = 0; i < alerts.length; i++) {
				{
					boolean present = din.readBoolean();
					if (present) {
						alerts[i] = new Alert();
						AlertReader.read(alerts[i], din);
					}
				}
			}
			record.setAlerts(alerts);
		}

		boolean hasNotes = din.readBoolean();
		if (hasNotes) {
			int length = din.readInt();
			Note[] notes = new Note[length];
			for (int i = 0; i < notes.length; i++) {
				{
					boolean present = din.readBoolean();
					if (present) {
						notes[i] = new Note();
						NoteReader.read(notes[i], din);
					}
				}
			}
			record.setNotes(notes);
		}

		boolean hasBadges = din.readBoolean();
		if (hasBadges) {
			int length = din.readInt();
			Badge[] badges = new Badge[length];
			for (int i = 0; i < badges.length; i++) {
				{
					boolean present = din.readBoolean();
					if (present) {
						badges[i] = new Badge();
						BadgeReader.read(badges[i], din);
					}
				}
			}
			record.setBadges(badges);
		}

		boolean hasLinks = din.readBoolean();
		if (hasLinks) {
			int length = din.readInt();
			Link[] links = new Link[length];
			for (int i = 0; i < links.length; i++) {
				{
					boolean present = din.readBoolean();
					if (present) {
						links[i] = new Link();
						LinkReader.read(links[i], din);
					}
				}
			}
			record.setLinks(links);
		}

		boolean hasEntryItems = din.readBoolean();
		if (hasEntryItems) {
			int length = din.readInt();
			Session[] sessions = new Session[length];
			for (int i = 0; i < sessions.length; i++) {
				{
					boolean present = din.readBoolean();
					if (present) {
						sessions[i] = new Session();
						SessionReader.read(sessions[i], din);
					}
				}
			}
			record.setSessions(sessions);
		}

		// Each present comment is decoded completely before the next slot's flag is read.
		boolean hasComments = din.readBoolean();
		if (hasComments) {
			int length = din.readInt();
			Comment[] comments = new Comment[length];
			for (int i = 0; i < comments.length; i++) {
				{
					boolean present = din.readBoolean();
					if (present) {
						comments[i] = new Comment();
						CommentReader.read(comments[i], din);
					}
				}
			}
			record.setComments(comments);
		}

		boolean hasTagRefs = din.readBoolean();
		if (hasTagRefs) {
			int length = din.readInt();
			TagRef[] tagRefs = new TagRef[length];
			for (int i = 0; i < tagRefs.length; i++) {
				{
					boolean present = din.readBoolean();
					if (present) {
						tagRefs[i] = new TagRef();
						TagRefCodec.read(tagRefs[i], din);
					}
				}
			}
			record.setTagRefs(tagRefs);
		}

		boolean hasSessionConfigs = din.readBoolean();
		if (hasSessionConfigs) {
			int length = din.readInt();
			SessionConfig[] sessionConfigs = new SessionConfig[length];
			for (int i = 0; i < sessionConfigs.length; i++) {
				{
					boolean present = din.readBoolean();
					if (present) {
						sessionConfigs[i] = new SessionConfig();
						// The reader method here is readSessionConfig, called with the new element
						// and the stream like the other element readers.
						SessionConfigReader.readSessionConfig(sessionConfigs[i], din);
					}
				}
			}
			record.setSessionConfigs(sessionConfigs);
		}

		boolean hasTags = din.readBoolean();
		if (hasTags) {
			int length = din.readInt();
			Tag[] tags = new Tag[length];
			for (int i = 0; i < tags.length; i++) {
				{
					boolean present = din.readBoolean();
					if (present) {
						tags[i] = new Tag();
						TagReader.read(tags[i], din);
					}
				}
			}
			record.setTags(tags);
		}

		boolean hasOptions = din.readBoolean();
		if (hasOptions) {
			int length = din.readInt();
			Option[] options = new Option[length];
			for (int i = 0; i < options.length; i++) {
				{
					boolean present = din.readBoolean();
					if (present) {
						options[i] = new Option();
						OptionReader.read(options[i], din);
					}
				}
			}
			record.setOptions(options);
		}

		boolean hasChoices = din.readBoolean();
		if (hasChoices) {
			int length = din.readInt();
			Choice[] choices = new Choice[length];
			for (int i = 0; i < choices.length; i++) {
				{
					boolean present = din.readBoolean();
					if (present) {
						choices[i] = new Choice();
						ChoiceReader.read(choices[i], din);
					}
				}
			}
			record.setChoices(choices);
		}

		boolean hasRules = din.readBoolean();
		if (hasRules) {
			int length = din.readInt();
			Rule[] rules = new Rule[length];
			for (int i = 0; i < rules.length; i++) {
				{
					boolean present = din.readBoolean();
					if (present) {
						rules[i] = new Rule();
						RuleReader.read(rules[i], din);
					}
				}
			}
			record.setRules(rules);
		}

		// Profile slots are read by ProfileReader; the shop items block follows directly after.
		boolean hasProfiles = din.readBoolean();
		if (hasProfiles) {
			int length = din.readInt();
			Profile[] profiles = new Profile[length];
			for (int i = 0; i < profiles.length; i++) {
				{
					boolean present = din.readBoolean();
					if (present) {
						profiles[i] = new Profile();
						ProfileReader.read(profiles[i], din);
					}
				}
			}
			record.setProfiles(profiles);
		}

		boolean hasShopItems = din.readBoolean();
		if (hasShopItems) {
			int length = din.readInt();
			ShopItem[] shopItems = new ShopItem[length];
			for (int i = 0; i < shopItems.length; i++) {
				{
					boolean present = din.readBoolean();
					if (present) {
						shopItems[i] = new ShopItem();
						ShopItemReader.read(shopItems[i], din);
					}
				}
			}
			record.setShopItems(shopItems);
		}

		boolean hasContainers = din.readBoolean();
		if (hasContainers) {
			int length = din.readInt();
			ItemContainer[] containers = new ItemContainer[length];
			for (int i = 0; i < containers.length; i++) {
				{
					boolean present = din.readBoolean();
					if (present) {
						containers[i] = new ItemContainer();
						ItemContainerReader.readItemContainer(containers[i], din);
					}
				}
			}
			// Containers close the record; no more bytes belong to it after this block.
			record.setContainers(containers);
		}

		// Reached only when every read above succeeded; an EOFException from a truncated stream,
		// or any other IOException, skips visitD and discards the partial record.
		service.dispatcher.visitD(record);
	}
}
