package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class RecordReaderDetail implements PacketReader {
	final ClientHub service;

	public RecordReaderDetail(ClientHub service) {
		this.service = service;
	}

	@Override
	public void read(DataInputStream din) throws IOException {
		SessionState record = new SessionState();

		{
			BaseCodec.read(record, din);
		}

		boolean xname = din.readBoolean();
		if (xname) {
			String name = din.readUTF();
			record.setName(name);
		}

		boolean xflag = din.readBoolean();
		if (xflag) {
			FlagRecord fflag;
			{
				fflag = new FlagRecord();
				FlagRecordReader.read(fflag, din);
			}
			record.setFlags(fflag);
		}

		long expiry = din.readLong();
		record.setExpiry(expiry);

		boolean xgroup = din.readBoolean();
		if (xgroup) {
			GroupRecord ggroup;
			{
				ggroup = new GroupRecord();
				GroupRecordReader.read(ggroup, din);
			}
			record.setGroup(ggroup);
		}

		int level = din.readInt();
		record.setLevel(level);

		boolean xmetrics = din.readBoolean();
		if (xmetrics) {
			MetricsRecord mmetrics;
			{
				mmetrics = new MetricsRecord();
				MetricsRecordReader.read(mmetrics, din);
			}
			record.setMetrics(mmetrics);
		}

		int score = din.readInt();
		record.setScore(score);

		boolean xtitle = din.readBoolean();
		if (xtitle) {
			String title = din.readUTF();
			record.setTitle(title);
		}

		boolean xpayload = din.readBoolean();
		if (xpayload) {
			OptionalPayload ppayload;
			{
				ppayload = new OptionalPayload();
				OptionalPayloadCodec.read(ppayload, din);
			}
			record.setPayload(ppayload);
		}

		boolean xrecordItem = din.readBoolean();
		if (xrecordItem) {
			RecordItem rrecordItem;
			{
				rrecordItem = new RecordItem();
				RecordItemCodec.read(rrecordItem, din);
			}
			record.setQuery(rrecordItem);
		}

		boolean xattachment = din.readBoolean();
		if (xattachment) {
			TaskAttachment aattachment;
			{
				aattachment = new TaskAttachment();
				AttachmentCodec.read(aattachment, din);
			}
			record.setAttachment(aattachment);
		}

		boolean xtag = din.readBoolean();
		if (xtag) {
			String tag = din.readUTF();
			record.setTag(tag);
		}

		boolean xentry = din.readBoolean();
		if (xentry) {
			TaskListEntry eentry;
			{
				eentry = new TaskListEntry();
				TaskListEntryCodec.read(eentry, din);
			}
			record.setTaskEntry(eentry);
		}

		boolean active = din.readBoolean();
		record.setActive(active);

		boolean xtask = din.readBoolean();
		if (xtask) {
			TaskItem ttask;
			{
				ttask = new TaskItem();
				TaskItemCodec.read(ttask, din);
			}
			record.setTask(ttask);
		}

		boolean visible = din.readBoolean();
		record.setVisible(visible);

		int count = din.readInt();
		record.setCount(count);

		int rank = din.readInt();
		record.setRank(rank);

		boolean xwrapper = din.readBoolean();
		if (xwrapper) {
			WrapperItem wwrapper;
			{
				wwrapper = new WrapperItem();
				WrapperItemCodec.read(wwrapper, din);
			}
			record.setWrapper(wwrapper);
		}

		boolean enabled = din.readBoolean();
		record.setEnabled(enabled);

		int size = din.readInt();
		record.setSize(size);

		boolean xposition = din.readBoolean();
		if (xposition) {
			PositionRecord pposition;
			{
				pposition = new PositionRecord();
				PositionRecordReader.read(pposition, din);
			}
			record.setPosition(pposition);
		}

		boolean hasItems = din.readBoolean();
		if (hasItems) {
			int length = din.readInt();
			ItemRecord ias[] = new ItemRecord[length];
			for (int i = 0; i < ias.length; i++) {
				{
					boolean ixiFlag = din.readBoolean();
					if (ixiFlag) {
						ias[i] = new ItemRecord();
						ItemRecordReader.read(ias[i], din);
					}
				}
			}
			record.setItems(ias);
		}

		boolean hasExtraItems = din.readBoolean();
		if (hasExtraItems) {
			int length = din.readInt();
			ItemRecord ras[] = new ItemRecord[length];
			for (int i = 0; i < ras.length; i++) {
				{
					boolean ixFlag = din.readBoolean();
					if (ixFlag) {
						ras[i] = new ItemRecord();
						ItemRecordReader.read(ras[i], din);
					}
				}
			}
			record.setAltItems(ras);
		}

		boolean hasCounted = din.readBoolean();
		if (hasCounted) {
			int length = din.readInt();
			TimerRecord cas[] = new TimerRecord[length];
			for (int i = 0; i < cas.length; i++) {
				{
					boolean ixFlag = din.readBoolean();
					if (ixFlag) {
						cas[i] = new TimerRecord();
						TimerRecordReader.read(cas[i], din);
					}
				}
			}
			record.setCounted(cas);
		}

		boolean hasMetricsExtras = din.readBoolean();
		if (hasMetricsExtras) {
			int length = din.readInt();
			MetricsRecord mas[] = new MetricsRecord[length];
			for (int i = 0; i < mas.length; i++) {
				{
					boolean ixFlag = din.readBoolean();
					if (ixFlag) {
						mas[i] = new MetricsRecord();
						MetricsRecordReader.read(mas[i], din);
					}
				}
			}
			record.setMetricsList(mas);
		}

		boolean hasMedia = din.readBoolean();
		if (hasMedia) {
			int length = din.readInt();
			MediaRecord mas[] = new MediaRecord[length];
			for (int i = 0; i < mas.length; i++) {
				{
					boolean ixFlag = din.readBoolean();
					if (ixFlag) {
						mas[i] = new MediaRecord();
						MediaRecordReader.read(mas[i], din);
					}
				}
			}
			record.setMedia(mas);
		}

		boolean hasSizes = din.readBoolean();
		if (hasSizes) {
			int length = din.readInt();
			SizeRecord sas[] = new SizeRecord[length];
			for (int i = 0; i < sas.length; i++) {
				{
					boolean ixFlag = din.readBoolean();
					if (ixFlag) {
						sas[i] = new SizeRecord();
						SizeRecordReader.read(sas[i], din);
					}
				}
			}
			record.setSizes(sas);
		}

		boolean hasRecords = din.readBoolean();
		if (hasRecords) {
			int length = din.readInt();
			Record res[] = new Record[length];
			for (int i = 0; i < res.length; i++) {
				{
					boolean ixFlag = din.readBoolean();
					if (ixFlag) {
						res[i] = new Record();
						RecordReader.read(res[i], din);
					}
				}
			}
			record.setRecords(res);
		}

		boolean hasSceneHeaders = din.readBoolean();
		if (hasSceneHeaders) {
			int length = din.readInt();
			SceneHeader shs[] = new SceneHeader[length];
			for (int i = 0; i < shs.length; i++) {
				{
					boolean ixFlag = din.readBoolean();
					if (ixFlag) {
						shs[i] = new SceneHeader();
						SceneHeaderCodec.read(shs[i], din);
					}
				}
			}
			record.setScenes(shs);
		}

		boolean hasScores = din.readBoolean();
		if (hasScores) {
			int length = din.readInt();
			ScoreInfo ssi[] = new ScoreInfo[length];
			for (int i = 0; i < ssi.length; i++) {
				{
					boolean siFlag = din.readBoolean();
					if (siFlag) {
						ssi[i] = new ScoreInfo();
						ScoreInfoReader.read(ssi[i], din);
					}
				}
			}
			record.setScores(ssi);
		}

		boolean hasLabels = din.readBoolean();
		if (hasLabels) {
			int length = din.readInt();
			Label ssl[] = new Label[length];
			for (int i = 0; i < ssl.length; i++) {
				{
					boolean xsFlag = din.readBoolean();
					if (xsFlag) {
						ssl[i] = new Label();
						LabelReader.read(ssl[i], din);
					}
				}
			}
			record.setLabels(ssl);
		}

		boolean hasSchedules = din.readBoolean();
		if (hasSchedules) {
			int length = din.readInt();
			Schedule sssr[] = new Schedule[length];
			for (int i = 0; i < sssr.length; i++) {
				{
					boolean xyFlag = din.readBoolean();
					if (xyFlag) {
						sssr[i] = new Schedule();
						ScheduleReader.read(sssr[i], din);
					}
				}
			}
			record.setSchedules(sssr);
		}

		boolean hasProgresses = din.readBoolean();
		if (hasProgresses) {
			int length = din.readInt();
			Progress spr[] = new Progress[length];
			for (int i = 0; i < spr.length; i++) {
				{
					boolean ixyFlag = din.readBoolean();
					if (ixyFlag) {
						spr[i] = new Progress();
						ProgressReader.read(spr[i], din);
					}
				}
			}
			record.setProgress(spr);
		}

		boolean hasListItems = din.readBoolean();
		if (hasListItems) {
			int length = din.readInt();
			ListItem lia[] = new ListItem[length];
			for (int i = 0; i < lia.length; i++) {
				{
					boolean xbFlag = din.readBoolean();
					if (xbFlag) {
						lia[i] = new ListItem();
						ListItemCodec.read(lia[i], din);
					}
				}
			}
			record.setListItems(lia);
		}

		boolean hasComplexItems = din.readBoolean();
		if (hasComplexItems) {
			int length = din.readInt();
			ComplexItem cia[] = new ComplexItem[length];
			for (int i = 0; i < cia.length; i++) {
				{
					boolean xcFlag = din.readBoolean();
					if (xcFlag) {
						cia[i] = new ComplexItem();
						ComplexItemCodec.read(cia[i], din);
					}
				}
			}
			record.setComplex(cia);
		}

		boolean hasAlerts = din.readBoolean();
		if (hasAlerts) {
			int length = din.readInt();
			Alert als[] = new Alert[length];
			for (int i = 0; i < als.length; i++) {
				{
					boolean xaFlag = din.readBoolean();
					if (xaFlag) {
						als[i] = new Alert();
						AlertReader.read(als[i], din);
					}
				}
			}
			record.setAlerts(als);
		}

		boolean hasNotes = din.readBoolean();
		if (hasNotes) {
			int length = din.readInt();
			Note nns[] = new Note[length];
			for (int i = 0; i < nns.length; i++) {
				{
					boolean xiFlag = din.readBoolean();
					if (xiFlag) {
						nns[i] = new Note();
						NoteReader.read(nns[i], din);
					}
				}
			}
			record.setNotes(nns);
		}

		boolean hasBadges = din.readBoolean();
		if (hasBadges) {
			int length = din.readInt();
			Badge bds[] = new Badge[length];
			for (int i = 0; i < bds.length; i++) {
				{
					boolean xxFlag = din.readBoolean();
					if (xxFlag) {
						bds[i] = new Badge();
						BadgeReader.read(bds[i], din);
					}
				}
			}
			record.setBadges(bds);
		}

		boolean hasLinks = din.readBoolean();
		if (hasLinks) {
			int length = din.readInt();
			Link lis[] = new Link[length];
			for (int i = 0; i < lis.length; i++) {
				{
					boolean xiiFlag = din.readBoolean();
					if (xiiFlag) {
						lis[i] = new Link();
						LinkReader.read(lis[i], din);
					}
				}
			}
			record.setLinks(lis);
		}

		boolean hasEntryItems = din.readBoolean();
		if (hasEntryItems) {
			int length = din.readInt();
			Session eis[] = new Session[length];
			for (int i = 0; i < eis.length; i++) {
				{
					boolean xexFlag = din.readBoolean();
					if (xexFlag) {
						eis[i] = new Session();
						SessionReader.read(eis[i], din);
					}
				}
			}
			record.setSessions(eis);
		}

		boolean hasComments = din.readBoolean();
		if (hasComments) {
			int length = din.readInt();
			Comment cos[] = new Comment[length];
			for (int i = 0; i < cos.length; i++) {
				{
					boolean ixFlag = din.readBoolean();
					if (ixFlag) {
						cos[i] = new Comment();
						CommentReader.read(cos[i], din);
					}
				}
			}
			record.setComments(cos);
		}

		boolean hasTagRefs = din.readBoolean();
		if (hasTagRefs) {
			int length = din.readInt();
			TagRef trs[] = new TagRef[length];
			for (int i = 0; i < trs.length; i++) {
				{
					boolean ixFlag = din.readBoolean();
					if (ixFlag) {
						trs[i] = new TagRef();
						TagRefCodec.read(trs[i], din);
					}
				}
			}
			record.setTagRefs(trs);
		}

		boolean hasSessionConfigs = din.readBoolean();
		if (hasSessionConfigs) {
			int length = din.readInt();
			SessionConfig sss[] = new SessionConfig[length];
			for (int i = 0; i < sss.length; i++) {
				{
					boolean ixFlag = din.readBoolean();
					if (ixFlag) {
						sss[i] = new SessionConfig();
						SessionConfigReader.readSessionConfig(sss[i], din);
					}
				}
			}
			record.setSessionConfigs(sss);
		}

		boolean hasTags = din.readBoolean();
		if (hasTags) {
			int length = din.readInt();
			Tag tts[] = new Tag[length];
			for (int i = 0; i < tts.length; i++) {
				{
					boolean ixFlag = din.readBoolean();
					if (ixFlag) {
						tts[i] = new Tag();
						TagReader.read(tts[i], din);
					}
				}
			}
			record.setTags(tts);
		}

		boolean hasOptions = din.readBoolean();
		if (hasOptions) {
			int length = din.readInt();
			Option oos[] = new Option[length];
			for (int i = 0; i < oos.length; i++) {
				{
					boolean ixFlag = din.readBoolean();
					if (ixFlag) {
						oos[i] = new Option();
						OptionReader.read(oos[i], din);
					}
				}
			}
			record.setOptions(oos);
		}

		boolean hasChoices = din.readBoolean();
		if (hasChoices) {
			int length = din.readInt();
			Choice chs[] = new Choice[length];
			for (int i = 0; i < chs.length; i++) {
				{
					boolean ixFlag = din.readBoolean();
					if (ixFlag) {
						chs[i] = new Choice();
						ChoiceReader.read(chs[i], din);
					}
				}
			}
			record.setChoices(chs);
		}

		boolean hasRules = din.readBoolean();
		if (hasRules) {
			int length = din.readInt();
			Rule rus[] = new Rule[length];
			for (int i = 0; i < rus.length; i++) {
				{
					boolean ixFlag = din.readBoolean();
					if (ixFlag) {
						rus[i] = new Rule();
						RuleReader.read(rus[i], din);
					}
				}
			}
			record.setRules(rus);
		}

		boolean hasProfiles = din.readBoolean();
		if (hasProfiles) {
			int length = din.readInt();
			Profile pfs[] = new Profile[length];
			for (int i = 0; i < pfs.length; i++) {
				{
					boolean ixFlag = din.readBoolean();
					if (ixFlag) {
						pfs[i] = new Profile();
						ProfileReader.read(pfs[i], din);
					}
				}
			}
			record.setProfiles(pfs);
		}

		boolean hasShopItems = din.readBoolean();
		if (hasShopItems) {
			int length = din.readInt();
			ShopItem sias[] = new ShopItem[length];
			for (int i = 0; i < sias.length; i++) {
				{
					boolean ixFlag = din.readBoolean();
					if (ixFlag) {
						sias[i] = new ShopItem();
						ShopItemReader.read(sias[i], din);
					}
				}
			}
			record.setShopItems(sias);
		}

		boolean hasContainers = din.readBoolean();
		if (hasContainers) {
			int length = din.readInt();
			ItemContainer ics[] = new ItemContainer[length];
			for (int i = 0; i < ics.length; i++) {
				{
					boolean ixFlag = din.readBoolean();
					if (ixFlag) {
						ics[i] = new ItemContainer();
						ItemContainerReader.readItemContainer(ics[i], din);
					}
				}
			}
			record.setContainers(ics);
		}

		service.dispatcher.visitC(record);
	}
}
