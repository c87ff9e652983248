/*
 * Decodes one full session-state message from a DataInputStream into a new SessionState and passes
 * the filled object to the client's handler through visit. BaseCodec reads the shared base fields
 * first. The read method then consumes a fixed sequence of scalars, optional nested records and
 * optional arrays, and each nested record is decoded by its own static reader or codec into an
 * instance created here. Nothing on the wire names a field, so the order of reads is the format
 * itself: moving, adding or dropping one read shifts every value after it. The handler is called
 * only after the final read has returned.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

/**
 * Keeps no per-message data in fields; each call to read builds its own SessionState, so one
 * instance can serve message after message.
 */
public class AltFullStateReader implements PacketReader {
    /**
     * Client whose handler receives every decoded state; assigned once in the constructor.
     */
    final ClientHub client;
    public AltFullStateReader(ClientHub client) {this.client = client;}
    /**
     * Consumes exactly one message from in. Any IOException from the stream propagates to the
     * caller, including EOFException when the stream ends partway through. The handler call is the
     * last statement, so a partly read state is never delivered.
     */
    @Override public void read(DataInputStream in) throws IOException {
        SessionState state = new SessionState();
        // The base fields come first on the wire. BaseCodec has to consume exactly its own bytes,
        // or every read below starts at the wrong offset.
        BaseCodec.read(state, in);
        // Presence-flag pattern used for each optional value: one boolean byte, where any nonzero
        // byte counts as true, then the value only if the flag is set. When the flag is false
        // nothing more is read for that field and its setter is not called, so the state keeps
        // whatever it held before.
        if (in.readBoolean()) {
            // readUTF expects a two-byte unsigned length followed by modified UTF-8 bytes, so one
            // string here can carry at most 65535 encoded bytes.
            state.setName(in.readUTF());
        }
        if (in.readBoolean()) {
            // Nested records are created here and filled in place by their reader, which consumes
            // only that record's bytes before control returns.
            FlagRecord flags = new FlagRecord();
            FlagRecordReader.read(flags, in);
            state.setFlags(flags);
        }
        // Scalars without a flag are always present: expiry always takes eight big-endian bytes,
        // even when the optional fields around it are absent.
        state.setExpiry(in.readLong());
        if (in.readBoolean()) {
            GroupRecord group = new GroupRecord();
            GroupRecordReader.read(group, in);
            state.setGroup(group);
        }
        // level and score are four-byte big-endian ints taken as they come, with no range check,
        // so negative values pass through.
        state.setLevel(in.readInt());
        if (in.readBoolean()) {
            MetricsRecord metrics = new MetricsRecord();
            MetricsRecordReader.read(metrics, in);
            state.setMetrics(metrics);
        }
        state.setScore(in.readInt());
        if (in.readBoolean()) {
            state.setTitle(in.readUTF());
        }
        if (in.readBoolean()) {
            OptionalPayload payload = new OptionalPayload();
            OptionalPayloadCodec.read(payload, in);
            state.setCurrentRank(payload);
        }
        if (in.readBoolean()) {
            RecordItem query = new RecordItem();
            RecordItemCodec.read(query, in);
            state.setQuery(query);
        }
        if (in.readBoolean()) {
            TaskAttachment attachment = new TaskAttachment();
            AttachmentCodec.read(attachment, in);
            state.setAttachment(attachment);
        }
        if (in.readBoolean()) {
            state.setTag(in.readUTF());
        }
        if (in.readBoolean()) {
            TaskListEntry taskEntry = new TaskListEntry();
            TaskListEntryCodec.read(taskEntry, in);
            state.setTaskEntry(taskEntry);
        }
        // active, visible and enabled are stored boolean values, not presence flags. They still
        // consume one byte each at their fixed positions.
        state.setActive(in.readBoolean());
        if (in.readBoolean()) {
            TaskItem task = new TaskItem();
            TaskItemCodec.read(task, in);
            state.setTask(task);
        }
        state.setVisible(in.readBoolean());
        // count, rank and size are plain four-byte ints with no preceding flag.
        state.setCount(in.readInt());
        state.setRank(in.readInt());
        if (in.readBoolean()) {
            WrapperItem wrapper = new WrapperItem();
            WrapperItemCodec.read(wrapper, in);
            state.setWrapper(wrapper);
        }
        state.setEnabled(in.readBoolean());
        state.setSize(in.readInt());
        if (in.readBoolean()) {
            PositionRecord position = new PositionRecord();
            PositionRecordReader.read(position, in);
            state.setPosition(position);
        }
        // List pattern used from here to the end: an outer presence flag, a four-byte element
        // count, then for each slot its own flag followed by the element's bytes if the flag is
        // set. Example: true, 3, true plus an item, false, true plus an item yields a length-3
        // array whose middle slot is null.
        if (in.readBoolean()) {
            // A negative count makes the allocation below throw NegativeArraySizeException before
            // any element is read. A count of zero gives an empty array that is still passed to
            // the setter, unlike an absent list, whose setter is never called.
            int length = in.readInt();
            // Slots whose flag is false stay null, the Java default for object arrays, so code
            // reading these arrays sees null entries.
            ItemRecord[] items = new ItemRecord[length];
            for (int i = 0;i < items.length;i++) {
                if (in.readBoolean()) {
                    items[i] = new ItemRecord();
                    ItemRecordReader.read(items[i], in);
                }
            }
            state.setItems(items);
        }
        // Uses the same element type and ItemRecordReader as items, but it is a separate list with
        // its own flag and count, read right after items.
        if (in.readBoolean()) {
            int length = in.readInt();
            ItemRecord[] altItems = new ItemRecord[length];
            for (int i = 0;i < altItems.length;i++) {
                if (in.readBoolean()) {
                    altItems[i] = new ItemRecord();
                    ItemRecordReader.read(altItems[i], in);
                }
            }
            state.setAltItems(altItems);
        }
        if (in.readBoolean()) {
            int length = in.readInt();
            TimerRecord[] counted = new TimerRecord[length];
            for (int i = 0;i < counted.length;i++) {
                if (in.readBoolean()) {
                    counted[i] = new TimerRecord();
                    TimerRecordReader.read(counted[i], in);
                }
            }
            state.setCounted(counted);
        }
        if (in.readBoolean()) {
            int length = in.readInt();
            // Each slot is decoded by the same MetricsRecordReader used for the single metrics
            // field near the top.
            MetricsRecord[] metricsList = new MetricsRecord[length];
            for (int i = 0;i < metricsList.length;i++) {
                if (in.readBoolean()) {
                    metricsList[i] = new MetricsRecord();
                    MetricsRecordReader.read(metricsList[i], in);
                }
            }
            state.setMetricsList(metricsList);
        }
        if (in.readBoolean()) {
            int length = in.readInt();
            MediaRecord[] media = new MediaRecord[length];
            for (int i = 0;i < media.length;i++) {
                if (in.readBoolean()) {
                    media[i] = new MediaRecord();
                    MediaRecordReader.read(media[i], in);
                }
            }
            state.setMedia(media);
        }
        if (in.readBoolean()) {
            int length = in.readInt();
            SizeRecord[] sizes = new SizeRecord[length];
            for (int i = 0;i < sizes.length;i++) {
                if (in.readBoolean()) {
                    sizes[i] = new SizeRecord();
                    SizeRecordReader.read(sizes[i], in);
                }
            }
            state.setSizes(sizes);
        }
        if (in.readBoolean()) {
            int length = in.readInt();
            Record[] records = new Record[length];
            for (int i = 0;i < records.length;i++) {
                if (in.readBoolean()) {
                    records[i] = new Record();
                    RecordReader.read(records[i], in);
                }
            }
            state.setRecords(records);
        }
        if (in.readBoolean()) {
            int length = in.readInt();
            SceneHeader[] scenes = new SceneHeader[length];
            for (int i = 0;i < scenes.length;i++) {
                if (in.readBoolean()) {
                    scenes[i] = new SceneHeader();
                    SceneHeaderCodec.read(scenes[i], in);
                }
            }
            state.setScenes(scenes);
        }
        if (in.readBoolean()) {
            int length = in.readInt();
            ScoreInfo[] scores = new ScoreInfo[length];
            for (int i = 0;i < scores.length;i++) {
                if (in.readBoolean()) {
                    scores[i] = new ScoreInfo();
                    ScoreInfoReader.read(scores[i], in);
                }
            }
            state.setScores(scores);
        }
        if (in.readBoolean()) {
            int length = in.readInt();
            Label[] labels = new Label[length];
            for (int i = 0;i < labels.length;i++) {
                if (in.readBoolean()) {
                    labels[i] = new Label();
                    LabelReader.read(labels[i], in);
                }
            }
            state.setLabels(labels);
        }
        if (in.readBoolean()) {
            int length = in.readInt();
            Schedule[] schedules = new Schedule[length];
            for (int i = 0;i < schedules.length;i++) {
                if (in.readBoolean()) {
                    schedules[i] = new Schedule();
                    ScheduleReader.read(schedules[i], in);
                }
            }
            state.setSchedules(schedules);
        }
        if (in.readBoolean()) {
            int length = in.readInt();
            Progress[] progress = new Progress[length];
            for (int i = 0;i < progress.length;i++) {
                if (in.readBoolean()) {
                    progress[i] = new Progress();
                    ProgressReader.read(progress[i], in);
                }
            }
            state.setProgress(progress);
        }
        if (in.readBoolean()) {
            int length = in.readInt();
            ListItem[] listItems = new ListItem[length];
            for (int i = 0;i < listItems.length;i++) {
                if (in.readBoolean()) {
                    listItems[i] = new ListItem();
                    ListItemCodec.read(listItems[i], in);
                }
            }
            state.setListItems(listItems);
        }
        if (in.readBoolean()) {
            int length = in.readInt();
            ComplexItem[] complex = new ComplexItem[length];
            for (int i = 0;i < complex.length;i++) {
                if (in.readBoolean()) {
                    complex[i] = new ComplexItem();
                    ComplexItemCodec.read(complex[i], in);
                }
            }
            state.setComplex(complex);
        }
        if (in.readBoolean()) {
            int length = in.readInt();
            Alert[] groupItems = new Alert[length];
            for (int i = 0;i < groupItems.length;i++) {
                if (in.readBoolean()) {
                    groupItems[i] = new Alert();
                    AlertReader.read(groupItems[i], in);
                }
            }
            // The Alert array is stored through setAlerts; the local name has no effect on the
            // wire layout.
            state.setAlerts(groupItems);
        }
        if (in.readBoolean()) {
            int length = in.readInt();
            Note[] itemEntries = new Note[length];
            for (int i = 0;i < itemEntries.length;i++) {
                if (in.readBoolean()) {
                    itemEntries[i] = new Note();
                    NoteReader.read(itemEntries[i], in);
                }
            }
            state.setNotes(itemEntries);
        }
        if (in.readBoolean()) {
            int length = in.readInt();
            Badge[] holders = new Badge[length];
            for (int i = 0;i < holders.length;i++) {
                if (in.readBoolean()) {
                    holders[i] = new Badge();
                    BadgeReader.read(holders[i], in);
                }
            }
            state.setBadges(holders);
        }
        if (in.readBoolean()) {
            int length = in.readInt();
            Link[] ranges = new Link[length];
            for (int i = 0;i < ranges.length;i++) {
                if (in.readBoolean()) {
                    ranges[i] = new Link();
                    LinkReader.read(ranges[i], in);
                }
            }
            state.setLinks(ranges);
        }
        if (in.readBoolean()) {
            int length = in.readInt();
            Session[] entries = new Session[length];
            for (int i = 0;i < entries.length;i++) {
                if (in.readBoolean()) {
                    entries[i] = new Session();
                    SessionReader.read(entries[i], in);
                }
            }
            state.setSessions(entries);
        }
        if (in.readBoolean()) {
            int length = in.readInt();
            Comment[] extras = new Comment[length];
            for (int i = 0;i < extras.length;i++) {
                if (in.readBoolean()) {
                    extras[i] = new Comment();
                    CommentReader.read(extras[i], in);
                }
            }
            state.setComments(extras);
        }
        if (in.readBoolean()) {
            int length = in.readInt();
            TagRef[] tagRefs = new TagRef[length];
            for (int i = 0;i < tagRefs.length;i++) {
                if (in.readBoolean()) {
                    tagRefs[i] = new TagRef();
                    TagRefCodec.read(tagRefs[i], in);
                }
            }
            state.setTagRefs(tagRefs);
        }
        if (in.readBoolean()) {
            int length = in.readInt();
            SessionConfig[] sessionConfigs = new SessionConfig[length];
            for (int i = 0;i < sessionConfigs.length;i++) {
                if (in.readBoolean()) {
                    sessionConfigs[i] = new SessionConfig();
                    // SessionConfigReader is called through readSessionConfig rather than read;
                    // the flag-and-slot handling around the call is unchanged.
                    SessionConfigReader.readSessionConfig(sessionConfigs[i], in);
                }
            }
            state.setSessionConfigs(sessionConfigs);
        }
        if (in.readBoolean()) {
            int length = in.readInt();
            Tag[] tagGroups = new Tag[length];
            for (int i = 0;i < tagGroups.length;i++) {
                if (in.readBoolean()) {
                    tagGroups[i] = new Tag();
                    TagReader.read(tagGroups[i], in);
                }
            }
            state.setTags(tagGroups);
        }
        if (in.readBoolean()) {
            int length = in.readInt();
            Option[] scoreItems = new Option[length];
            for (int i = 0;i < scoreItems.length;i++) {
                if (in.readBoolean()) {
                    scoreItems[i] = new Option();
                    OptionReader.read(scoreItems[i], in);
                }
            }
            state.setOptions(scoreItems);
        }
        if (in.readBoolean()) {
            int length = in.readInt();
            Choice[] badges = new Choice[length];
            for (int i = 0;i < badges.length;i++) {
                if (in.readBoolean()) {
                    badges[i] = new Choice();
                    ChoiceReader.read(badges[i], in);
                }
            }
            state.setChoices(badges);
        }
        if (in.readBoolean()) {
            int length = in.readInt();
            Rule[] teams = new Rule[length];
            for (int i = 0;i < teams.length;i++) {
                if (in.readBoolean()) {
                    teams[i] = new Rule();
                    RuleReader.read(teams[i], in);
                }
            }
            state.setRules(teams);
        }
        if (in.readBoolean()) {
            int length = in.readInt();
            Profile[] rankItems = new Profile[length];
            for (int i = 0;i < rankItems.length;i++) {
                if (in.readBoolean()) {
                    rankItems[i] = new Profile();
                    ProfileReader.read(rankItems[i], in);
                }
            }
            state.setProfiles(rankItems);
        }
        if (in.readBoolean()) {
            int length = in.readInt();
            ShopItem[] shopItems = new ShopItem[length];
            for (int i = 0;i < shopItems.length;i++) {
                if (in.readBoolean()) {
                    shopItems[i] = new ShopItem();
                    ShopItemReader.read(shopItems[i], in);
                }
            }
            state.setShopItems(shopItems);
        }
        if (in.readBoolean()) {
            int length = in.readInt();
            ItemContainer[] containers = new ItemContainer[length];
            for (int i = 0;i < containers.length;i++) {
                if (in.readBoolean()) {
                    containers[i] = new ItemContainer();
                    // ItemContainerReader is also called through a named method,
                    // readItemContainer, within the usual slot pattern.
                    ItemContainerReader.readItemContainer(containers[i], in);
                }
            }
            state.setContainers(containers);
        }
        // The practise level list is one optional object, not a slot array, so a single presence
        // flag precedes it and PractiseLevelListCodec handles its whole body.
        if (in.readBoolean()) {
            PractiseLevelList rankData = new PractiseLevelList();
            PractiseLevelListCodec.read(rankData, in);
            state.setPractiseLevels(rankData);
        }
        // Delivery comes last, after every field has been consumed. The handler receives the
        // object that was filled here, through visit.
        client.handler.visit(state);
    }
}
