package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Random;

public class ClientHub {
  private static final int BUILD_NUMBER = 1;
  private final PacketSender sender;
  private final Random random;
  private PacketReader[] handlers;
  private ByteArrayOutputStream request;
  final PacketVisitor listener;
  final PacketVisitor dispatcher;
  final PacketVisitor handler;
  final PacketVisitor world;
  final PacketVisitor visitor;
  final PacketVisitor eventPump;
  final PacketVisitor packetHandler;

  public static int getBuildNumber() {
    return BUILD_NUMBER;
  }

  // Every reply reaches the one PacketVisitor through a single slot. A request and its reply share the id;
  // each line gives the id, the reader, the reply it builds and the PacketVisitor slot it calls.
  public ClientHub(PacketVisitor visitor, PacketSender sender) {
    handlers = new PacketReader[360];
    random = new Random();
    this.listener = visitor;
    this.dispatcher = visitor;
    this.handler = visitor;
    this.world = visitor;
    this.visitor = visitor;
    this.eventPump = visitor;
    this.packetHandler = visitor;
    this.sender = sender;
    handlers[1] = new ActorEffectReader(this); // ActorData -> visit
    handlers[2] = new ActorMoveReader(this); // ActorData -> visitB
    handlers[3] = new ActorSpawnReader(this); // ActorData -> visitC
    handlers[4] = new TowerInfoReader(this); // ActorData -> visitD
    handlers[5] = new ActorUpdateReader(this); // ActorData -> visitE
    handlers[6] = new AltFullStateReader(this); // SessionState -> visit
    handlers[7] = new BattleDataReader(this); // BattleData -> visit
    handlers[8] = new RandomNameReader(this); // RoleNameMessage -> visit
    handlers[9] = new ComplexListReader(this); // ComplexListPacket -> visit
    handlers[10] = new ComplexRecordReader(this); // ComplexResponse -> visit
    handlers[11] = new ChooseNationReader(this); // ComplexResponse -> visitB
    handlers[12] = new RoleLoginReader(this); // ComplexResponse -> visitC
    handlers[13] = new ComplexStatsPacketReader(this); // ComplexPacket -> visit
    handlers[14] = new ComplexStatsReplacePacketReader(this); // ComplexPacket -> visitB
    handlers[15] = new ComplexStatsUpdatePacketReader(this); // ComplexPacket -> visitC
    handlers[16] = new DefenceListPacketReader(this); // DefenceListPacket -> visit
    handlers[17] = new ConfigChangeReader(this); // ConfigChange -> visit
    handlers[18] = new ConfigUpdateReader(this); // ConfigUpdate -> visit
    handlers[19] = new ItemChangeReader(this); // ItemChangeMessage -> visit
    handlers[20] = new DataReceiver(this); // StatusMessage -> onItemS
    handlers[21] = new BlockPacketReader(this); // BlockPacket -> visit
    handlers[22] = new DetailedChangeReader(this); // DetailedUpdate -> visit
    handlers[23] = new DetailedSaveReader(this); // DetailedUpdate -> visitB
    handlers[24] = new DetailedUpdateReader(this); // DetailedUpdate -> visitC
    handlers[25] = new EmptyMessageReader(this); // EmptyMessage -> visit
    handlers[26] = new EntryCountPacketReader(this); // EntryListPacket -> visit
    handlers[27] = new EntryListPacketReader(this); // EntryListPacket -> visitB
    handlers[28] = new EntryListReader(this); // EntryListMessage -> visit
    handlers[29] = new EntryRefPacketReader(this); // EntryRefPacket -> visit
    handlers[30] = new EntryRefReader(this); // EntryRefPacket -> visitB
    handlers[31] = new EntryRefRemovePacketReader(this); // EntryRefPacket -> visitC
    handlers[32] = new EntryRefUpdatePacketReader(this); // EntryRefPacket -> visitD
    handlers[33] = new FlagPacketReader(this); // ActiveStatePacket -> visit
    handlers[34] = new FrameListPacketReader(this); // FrameListPacket -> visit
    handlers[35] = new FullStateReader(this); // SessionState -> visitB
    handlers[36] = new GridListPacketReader(this); // SizedGridPacket -> visit
    handlers[37] = new GuildDataReader(this); // GuildData -> visit
    handlers[38] = new UnreadCountReader(this); // UnreadCountPacket -> visit
    handlers[39] = new IndexedLinkReader(this); // IndexedLinkMessage -> visit
    handlers[40] = new IndexedListPacketReader(this); // IndexedListPacket -> visit
    handlers[41] = new IndexedRecordReader(this); // IndexedMessage -> visit
    handlers[42] = new IntKeyReader(this); // IntKeyMessage -> visit
    handlers[43] = new OpponentDefenceReader(this); // DefenceListPacket -> visitB
    handlers[44] = new GiftExchangeReader(this); // StatusMessage -> onItemT
    handlers[45] = new ItemArchiveReader(this); // StatusMessage -> onItemU
    handlers[46] = new ItemBatchReader(this); // ItemBatchResponse -> visit
    handlers[47] = new ItemBatchRemoveReader(this); // ItemBatchResponse -> visitB
    handlers[48] = new ItemBuyReader(this); // StatusMessage -> onItemV
    handlers[49] = new ItemCopyReader(this); // StatusMessage -> onItemW
    handlers[50] = new ItemDropReader(this); // StatusMessage -> visit
    handlers[51] = new ItemEquipReader(this); // StatusMessage -> onItemAA
    handlers[52] = new ItemListPacketReader(this); // ItemListPacket -> visit
    handlers[53] = new ComplexStatsPacketReaderD(this); // ComplexPacket -> visitD
    handlers[54] = new ComplexStatsPacketReaderE(this); // ComplexPacket -> visitE
    handlers[55] = new SpriteListReader(this); // SpriteListPacket -> visit
    handlers[56] = new ItemListRemoveReader(this); // ItemListResponse -> visit
    handlers[57] = new ItemListSyncReader(this); // ItemListResponse -> visitB
    handlers[58] = new ItemLockReader(this); // StatusMessage -> onItemAB
    handlers[59] = new ItemMergeReader(this); // StatusMessage -> onItemAC
    handlers[60] = new ItemMoveReader(this); // StatusMessage -> onItemAD
    handlers[61] = new ItemReader(this); // StatusMessage -> onItemAE
    handlers[62] = new ItemRefAltReader(this); // StatusMessage -> onItemAF
    handlers[63] = new ItemRefBReader(this); // StatusMessage -> onItemAG
    handlers[64] = new ItemRefCReader(this); // StatusMessage -> onItemAH
    handlers[65] = new ItemRefDReader(this); // StatusMessage -> onItemAI
    handlers[66] = new ItemRefEReader(this); // StatusMessage -> onItemAJ
    handlers[67] = new ItemRefFReader(this); // StatusMessage -> onItemAK
    handlers[68] = new ItemRefGReader(this); // StatusMessage -> onItemAL
    handlers[69] = new ItemRefHReader(this); // StatusMessage -> onItemAM
    handlers[70] = new ItemRefIReader(this); // StatusMessage -> onItemAN
    handlers[71] = new ItemRefJReader(this); // StatusMessage -> onItemAO
    handlers[72] = new ItemRefReader(this); // StatusMessage -> onItemAP
    handlers[73] = new TroopRemoveReader(this); // StatusMessage -> onItemLowerAa
    handlers[74] = new NameChangeReader(this); // StatusMessage -> onItemLowerAb
    handlers[75] = new ItemRestoreReader(this); // StatusMessage -> onItemLowerAc
    handlers[76] = new ItemSellReader(this); // StatusMessage -> onItemLowerAd
    handlers[77] = new ItemShareReader(this); // StatusMessage -> onItemLowerAe
    handlers[78] = new ItemSplitReader(this); // StatusMessage -> onItemLowerAf
    handlers[79] = new ItemSwapReader(this); // StatusMessage -> onItemLowerAg
    handlers[80] = new ItemTradeReader(this); // StatusMessage -> onItemLowerAh
    handlers[81] = new ItemUnlockReader(this); // StatusMessage -> onItemLowerAi
    handlers[82] = new TroopUpdateReader(this); // StatusMessage -> onItemLowerAj
    handlers[83] = new StrengthResultReader(this); // StatusMessage -> onItemLowerAk
    handlers[84] = new ItemsPushReader(this); // SegmentArrayPacket -> visit
    handlers[85] = new ItemsRemoveReader(this); // ItemsResponse -> visit
    handlers[86] = new ChooseNationListReader(this); // ItemsResponse -> visitB
    handlers[87] = new ItemsSyncReader(this); // SegmentArrayPacket -> visitB
    handlers[88] = new ItemsUpdateReader(this); // ItemsResponse -> visitC
    handlers[89] = new LevelDataReader(this); // LevelData -> visit
    handlers[90] = new HeroListReader(this); // HeroListPacket -> visit
    handlers[91] = new HeroListUpdateReader(this); // HeroListPacket -> visitB
    handlers[92] = new HeroSupplyReader(this); // HeroListPacket -> visitC
    handlers[93] = new LinkSetPacketReader(this); // LinkSetPacket -> visit
    handlers[94] = new LongKeyReader(this); // LongKeyMessage -> visit
    handlers[95] = new ItemRankReader(this); // MapData -> visit
    handlers[96] = new MarkerGridAltReader(this); // MarkerGridPacket -> visit
    handlers[97] = new MarkerGridReader(this); // MarkerGridPacket -> visitB
    handlers[98] = new MarkerRefReader(this); // MarkerRefPacket -> visit
    handlers[99] = new MinimalStateReader(this); // MinimalSessionState -> visit
    handlers[100] = new MultiFieldListReader(this); // MultiFieldResponse -> visit
    handlers[101] = new CreateRoleReader(this); // RoleNameMessage -> visitB
    handlers[102] = new OptionalEntryReader(this); // EntryMessage -> visit
    handlers[103] = new OptionalNodeReader(this); // NodeMessage -> visit
    handlers[104] = new RankChangeReader(this); // RankChangeMessage -> visit
    handlers[105] = new OptionalTaskReader(this); // TaskMessage -> visit
    handlers[106] = new OptionalWrapperReader(this); // WrapperMessage -> visit
    handlers[107] = new BattleReportReader(this); // BattleScriptPacket -> visit
    handlers[108] = new IntPacketReader(this); // IntPacket -> visit
    handlers[109] = new PacketReceiver(this); // StatusMessage -> onItemLowerAl
    handlers[110] = new PagedItemsReader(this); // PagedResponse -> visit
    handlers[111] = new DefenceListAltReader(this); // DefenceListPacket -> visitC
    handlers[112] = new PdRequestReader(this); // StatusMessage -> onItemLowerAm
    handlers[113] = new PdUpdateReader(this); // StatusMessage -> onItemLowerAn
    handlers[114] = new ShopItemListReader(this); // ShopItemListPacket -> visit
    handlers[115] = new ShopItemListReaderB(this); // ShopItemListPacket -> visitB
    handlers[116] = new ShopItemListReaderC(this); // ShopItemListPacket -> visitC
    handlers[117] = new ProbeListReader(this); // ProbeListPacket -> visit
    handlers[118] = new ProfilePacketReader(this); // StatusMessage -> onItemAQ
    handlers[119] = new QueryResultReader(this); // TripleIntRecordResponse -> visit
    handlers[120] = new RangeAddReader(this); // RangeSpec -> visit
    handlers[121] = new RangeMergeReader(this); // RangeSpec -> visitB
    handlers[122] = new RangeRemoveReader(this); // RangeSpec -> visitC
    handlers[123] = new RangeResetReader(this); // RangeSpec -> visitD
    handlers[124] = new RangeUpdateReader(this); // RangeSpec -> visitE
    handlers[125] = new RecordChangeReader(this); // RecordChange -> visit
    handlers[126] = new RecordReaderDetail(this); // SessionState -> visitC
    handlers[127] = new RecordReaderSummary(this); // SessionState -> visitD
    handlers[128] = new RecordUpdateReader(this); // RecordUpdate -> visit
    handlers[129] = new RecordWithFlagReader(this); // RecordMessage -> visit
    handlers[130] = new ReferenceReader(this); // ReferencePacket -> visit
    handlers[131] = new RegionListPacketReader(this); // RegionListPacket -> visit
    handlers[132] = new ResultWithItemsReader(this); // SegmentArrayPacket -> visitC
    handlers[133] = new RewardListPacketReader(this); // RewardListPacket -> visit
    handlers[134] = new RosterPacketReader(this); // RosterPacket -> visit
    handlers[135] = new RouteNodeAltReader(this); // RouteNodePacket -> visit
    handlers[136] = new RouteNodeLastReader(this); // RouteNodePacket -> visitB
    handlers[137] = new RouteNodePacketReader(this); // RouteNodePacket -> visitC
    handlers[138] = new RouteNodeReader(this); // RouteNodePacket -> visitD
    handlers[139] = new RuleListPacketReader(this); // RuleListPacket -> visit
    handlers[140] = new ScenePacketReader(this); // SceneData -> visit
    handlers[141] = new LegionBattleReader(this); // LegionBattlePacket -> visit
    handlers[142] = new LegionApplyReader(this); // LegionBattlePacket -> visitB
    handlers[143] = new ScoreDataReader(this); // ScoreData -> visit
    handlers[144] = new SegmentListReader(this); // SegmentListPacket -> visit
    handlers[145] = new SelectionFlagPacketReader(this); // SelectionPacket -> visit
    handlers[146] = new VersionCheckReader(this); // NoticeInfo -> visit
    handlers[147] = new SettingsReader(this); // SettingsSpec -> visit
    handlers[148] = new SimpleRecordReader(this); // StatusMessage -> onItemLowerAo
    handlers[149] = new SimpleSignalReader(this); // SignalMessage -> visit
    handlers[150] = new SingleItemReader(this); // SingleResponse -> visit
    handlers[151] = new SingleResponseAltReader(this); // SingleResponse -> visitB
    handlers[152] = new SingleResponseCReader(this); // SingleResponse -> visitC
    handlers[153] = new SingleResponseDReader(this); // SingleResponse -> visitD
    handlers[154] = new SingleResponseReader(this); // SingleResponse -> visitE
    handlers[155] = new SkillDataReader(this); // SkillData -> visit
    handlers[156] = new StatusAcceptPacketReader(this); // StatusMessage -> onItemLowerAp
    handlers[157] = new StatusCancelPacketReader(this); // StatusMessage -> onItemLowerAq
    handlers[158] = new StatusClearPacketReader(this); // StatusMessage -> onItemLowerAr
    handlers[159] = new StatusClosePacketReader(this); // StatusMessage -> onItemLowerAs
    handlers[160] = new StatusConfirmPacketReader(this); // StatusMessage -> onItemLowerAt
    handlers[161] = new StatusDataReader(this); // StatusData -> visit
    handlers[162] = new StatusExpirePacketReader(this); // StatusMessage -> onItemLowerAu
    handlers[163] = new StatusMessageReaderA(this); // StatusMessage -> onItemA
    handlers[164] = new StatusMessageReaderB(this); // StatusMessage -> onItemB
    handlers[165] = new StatusMessageReaderC(this); // StatusMessage -> onItemC
    handlers[166] = new StatusMessageReaderD(this); // StatusMessage -> onItemD
    handlers[167] = new StatusMessageReaderE(this); // StatusMessage -> onItemE
    handlers[168] = new StatusMessageReaderF(this); // StatusMessage -> onItemF
    handlers[169] = new StatusMessageReaderG(this); // StatusMessage -> onItemG
    handlers[170] = new HeroSelectReader(this); // StatusMessage -> onItemH
    handlers[171] = new LegionJoinReader(this); // StatusMessage -> onItemI
    handlers[172] = new StatusMessageReaderJ(this); // StatusMessage -> onItemJ
    handlers[173] = new HeroTrainReader(this); // StatusMessage -> onItemK
    handlers[174] = new StatusMessageReaderL(this); // StatusMessage -> onItemL
    handlers[175] = new StatusMessageReaderM(this); // StatusMessage -> onItemM
    handlers[176] = new StatusMessageReaderN(this); // StatusMessage -> onItemN
    handlers[177] = new StatusMessageReaderO(this); // StatusMessage -> onItemO
    handlers[178] = new TroopRecallReader(this); // StatusMessage -> onItemP
    handlers[179] = new StatusMessageReaderQ(this); // StatusMessage -> onItemQ
    handlers[180] = new StatusMessageReaderR(this); // StatusMessage -> onItemR
    handlers[181] = new StatusMessageReaderX(this); // StatusMessage -> onItemX
    handlers[182] = new ArenaSpeedUpReader(this); // StatusMessage -> onItemY
    handlers[183] = new StatusMessageReaderZ(this); // StatusMessage -> onItemZ
    handlers[184] = new StatusOpenPacketReader(this); // StatusMessage -> onItemLowerAv
    handlers[185] = new StatusRefreshPacketReader(this); // StatusMessage -> onItemLowerAw
    handlers[186] = new StatusRejectPacketReader(this); // StatusMessage -> onItemLowerAx
    handlers[187] = new StatusRemovePacketReader(this); // StatusMessage -> onItemLowerAy
    handlers[188] = new StatusResetPacketReader(this); // StatusMessage -> onItemLowerAz
    handlers[189] = new StatusRestorePacketReader(this); // StatusMessage -> visitB
    handlers[190] = new StatusSelectPacketReader(this); // StatusMessage -> visitC
    handlers[191] = new StatusTogglePacketReader(this); // StatusMessage -> visitD
    handlers[192] = new StatusUnsetPacketReader(this); // StatusMessage -> visitE
    handlers[193] = new BattleResultReader(this); // BattleScriptPacket -> visitB
    handlers[194] = new TagAttachReader(this); // TagAttach -> visit
    handlers[195] = new TaggedItemsReader(this); // TaggedItemsResponse -> visit
    handlers[196] = new TargetPacketReader(this); // TargetPacket -> visit
    handlers[197] = new TaskAttachReader(this); // TaskAttach -> visit
    handlers[198] = new TaskDataReader(this); // TaskData -> visit
    handlers[199] = new TaskListAttachReader(this); // TaskListAttach -> visit
    handlers[200] = new TeamListReader(this); // TeamListPacket -> visit
    handlers[201] = new TreasureChangeReader(this); // TreasureChangeMessage -> visit
    handlers[202] = new TextMessageReader(this); // TextMessage -> visit
    handlers[203] = new TileSetPacketReader(this); // TileSetPacket -> visit
    handlers[204] = new PlayerRankReader(this); // MapLayerData -> visit
    handlers[205] = new TileUpdateReader(this); // TileUpdatePacket -> visit
    handlers[206] = new TimedPacketReader(this); // TimedPacket -> visit
    handlers[207] = new TimestampedRecordReader(this); // TimestampRecord -> visit
    handlers[208] = new TitledEntryReader(this); // TitledEntry -> visit
    handlers[209] = new ToggleFlagsPacketReader(this); // ToggleStatePacket -> visit
    handlers[210] = new TripleIntItemsReader(this); // TripleIntItemsResponse -> visit
    handlers[211] = new TripleIntReader(this); // TripleIntResponse -> visit
    handlers[212] = new TripleIntRecordReader(this); // TripleIntRecordResponse -> visitB
    handlers[213] = new TripleIntWithListReader(this); // TripleIntListResponse -> visit
    handlers[214] = new VertexListPacketReader(this); // VertexListPacket -> visit
    handlers[215] = new MailListAltReader(this); // MailListPacket -> visit
    handlers[216] = new MailListReader(this); // MailListPacket -> visitB
    handlers[217] = new WrappedListReader(this); // WrappedListResponse -> visit
    handlers[281] = new ArenaStatusReader(this); // EntityInfo -> visit
    handlers[282] = new ArenaRankingReader(this); // ArenaRankingPacket -> visit
    handlers[283] = new ArenaReportListReader(this); // ArenaReportListPacket -> visit
    handlers[260] = new ChargeInfoReader(this); // ChargeInfoResponse -> visit
    handlers[261] = new PlayerInfoReader(this); // PlayerInfoResponse -> visit
    handlers[262] = new ChargeCheckReader(this); // ChargeCheckResponse -> visit
    handlers[263] = new ChargeOrderReader(this); // ChargeOrderResponse -> visit
    handlers[264] = new ChargeUrlReader(this); // ChargeUrlResponse -> visit
    handlers[265] = new ChargeSubmitReader(this); // ChargeSubmitResponse -> visit
    handlers[303] = new BattleReportListReader(this); // BattleReportList -> visit
    handlers[307] = new GarrisonBattleReader(this); // GarrisonBattle -> visit
    handlers[308] = new LegionLookupReader(this); // LegionBattle -> visit
    handlers[309] = new TroopListReader(this); // TroopList -> visit
    handlers[317] = new NationListReader(this); // NationList -> visit
    handlers[250] = new MallReader(this, false); // MallPacket -> visit
    handlers[251] = new MallReader(this, true); // MallPacket -> visitB
  }

  private byte[] wrapPacket(byte data[]) {
    int key = (random.nextInt() >>> 1) % 1000000;
    if (key % 8 == 0)
      key++;
    ByteScrambler.scramble(data, key);
    ByteArrayOutputStream bos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(bos);
    byte ret[];
    try {
      dos.writeInt(data.length);
      dos.writeInt(key);
      dos.write(data);
      dos.flush();
      ret = bos.toByteArray();
    } catch (IOException e) {
      e.printStackTrace();
      ret = null;
    }
    return ret;
  }

  // Requests: the heartbeat is 218; each request has its own id, its reply (where a reader is known) comes
  // under the reader's id above.
  //   219 sendVersion -> 146 NoticeInfo (onVersionCheck)
  //   220 enterServer -> 12 ComplexResponse (onRoleLogin)
  //   221 requestRandomName -> 8 RoleNameMessage (onRandomName)
  //   222 createRole -> 101 RoleNameMessage (onCreateRole)
  //   223 requestNationList -> 86 ItemsResponse (onNationList)
  //   224 joinNation -> 11 ComplexResponse (onChooseNation)
  //   225 requestMails -> 216 MailListPacket (onMailList)
  //   330 requestBattleReport -> 107 BattleScriptPacket (onBattleReport)
  //   346 requestPractiseDefence -> 16 DefenceListPacket (PractiseInfoListener.onDefenceInfo)
  //   347 requestTower -> 4 ActorData (PractiseInfoListener.onTowerInfo)
  //   348 practiseFight -> 193 BattleScriptPacket (PractiseDefenceListener.onBattleResult), then on a win
  //       that opens a chapter 104 RankChangeMessage (RankListener.onRankChange)
  //   349 towerFight -> 193 BattleScriptPacket (TowerDefenceListener.onBattleResult)
  //   350 requestPlayerRank -> 204 MapLayerData (PractiseRankListener)
  //   351 requestItemRank -> 95 MapData (PractiseRankListener)
  //   226 requestServerTime -> 207 TimestampRecord (onResume)
  //   227 requestShopItems -> 114 ShopItemListPacket (onShopItems)
  //   228 requestGoldTraining -> 173 StatusMessage (HeroTrainInfoListener.onItemK), then 143 ScoreData
  //   229 requestTrainSpeedUp -> 173 StatusMessage (HeroTrainInfoListener.onItemK), then 143 ScoreData
  //   335 requestHeroTroop -> 82 StatusMessage (onTroopUpdate), then 143 ScoreData
  //   336 removeHeroTroop -> 73 StatusMessage (onTroopRemove), then 143 ScoreData
  //   337 useStrengthItem -> 83 StatusMessage (onStrengthResult), then 143 ScoreData
  //   230 exchange -> 251 MallPacket (onExchange)
  //   231 changeName -> 74 StatusMessage (onNameChanged)
  //   232 exchangeGift -> 44 StatusMessage (onGiftExchanged)
  //   233 enterLegionBattle -> 303 BattleReportList (BattleMenuListener)
  //   234 openReplay -> 107 BattleScriptPacket (ReportListListener.onBattleReport)
  //   235 applyLegion -> 142 LegionBattlePacket (BattleViewListener.visitB)
  //   236 joinLegionBattle -> 171 StatusMessage (BattleViewListener.onItemI)
  //   237 attackField -> 107 BattleScriptPacket (PlunderListener.onBattleReport)
  //   238 challenge -> 43 DefenceListPacket (ArenaStatusListener.visitB)
  //   239 requestReports -> 283 ArenaReportListPacket (ArenaStatusListener)
  //   240 requestRanking -> 282 ArenaRankingPacket (ArenaStatusListener)
  //   241 requestReplay -> 107 BattleScriptPacket (ArenaReportListener.onBattleReport)
  //   242 requestLegionInfo -> 308 LegionBattle (MilitaryLookupListener)
  //   243 requestGarrisonInfo -> 307 GarrisonBattle (MilitaryLookupListener)
  //   244 supplyHeroes -> 92 HeroListPacket (HeroSelectListener.visitC)
  //   252 requestMallGoods -> 250 MallPacket (onMallGoods)
  //   260 requestChargeInfo -> 260 ChargeInfoResponse (onChargeInfo)
  //   261 requestPlayerInfo -> 261 PlayerInfoResponse (onPlayerInfo)
  //   262 requestChargeOrder -> 262 ChargeCheckResponse (onChargeCheck), then 263 ChargeOrderResponse
  //       (onOrderCreated) or, for a channel paid on a web page, 264 ChargeUrlResponse (onChargeUrl)
  //   265 submitCharge -> 265 ChargeSubmitResponse (onChargeSubmit)
  //   280 requestArenaStatus -> 281 EntityInfo (ArenaManager; ArenaStatusListener)
  //   284 arenaFight -> 193 BattleScriptPacket (ArenaStatusListener.onBattleResult), then 281 EntityInfo
  //   285 arenaSpeedUp -> 182 StatusMessage (ArenaStatusListener.onItemY), then 281 EntityInfo
  //   300 setArenaTroop -> 170 StatusMessage (HeroSelectListener.onItemH)
  //   301 requestLegionBattle -> 141 LegionBattlePacket (BattleListener)
  //   302 garrison -> 170 StatusMessage (HeroSelectListener.onItemH)
  //   305 requestTroops -> 309 TroopList (ArmyListener)
  //   306 recallTroop -> 178 StatusMessage (SituationListener.onItemP)
  //   315 requestSpeedupItems -> 52 ItemListPacket (MarchSpeedupListener.onItemList)
  //   316 requestPlunderTargets -> 317 NationList (MapListener)
  //   318 march -> 170 StatusMessage (HeroSelectListener.onItemH)
  private DataOutputStream begin(int id) throws IOException {
    request = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(request);
    dos.writeInt(id);
    return dos;
  }

  private void end() {
    sender.send(wrapPacket(request.toByteArray()));
  }

  private static void writeString(DataOutputStream dos, String s) throws IOException {
    if (s == null) {
      dos.writeBoolean(false);
    } else {
      dos.writeBoolean(true);
      dos.writeUTF(s);
    }
  }

  public void sendHeartbeat() {
    try {
      begin(218);
      end();
    } catch (IOException ex) {
    }
  }

  public void sendVersion(String version) {
    try {
      DataOutputStream dos = begin(219);
      writeString(dos, version);
      end();
    } catch (IOException ex) {
    }
  }

  public void enterServer(String account, String userId, String password, int phoneType, int serverId) {
    try {
      DataOutputStream dos = begin(220);
      writeString(dos, account);
      writeString(dos, userId);
      writeString(dos, password);
      dos.writeInt(phoneType);
      dos.writeInt(serverId);
      end();
    } catch (IOException ex) {
    }
  }

  public void requestRandomName(boolean lowLevel) {
    try {
      DataOutputStream dos = begin(221);
      dos.writeBoolean(lowLevel);
      end();
    } catch (IOException ex) {
    }
  }

  public void createRole(String roleName) {
    try {
      DataOutputStream dos = begin(222);
      writeString(dos, roleName);
      end();
    } catch (IOException ex) {
    }
  }

  public void requestNationList() {
    try {
      begin(223);
      end();
    } catch (IOException ex) {
    }
  }

  public void joinNation(String roleName, int avatarId, int nationId, boolean lowLevel, int serverId) {
    try {
      DataOutputStream dos = begin(224);
      writeString(dos, roleName);
      dos.writeInt(avatarId);
      dos.writeInt(nationId);
      dos.writeBoolean(lowLevel);
      dos.writeInt(serverId);
      end();
    } catch (IOException ex) {
    }
  }

  public void requestMails(int type, int page) {
    try {
      DataOutputStream dos = begin(225);
      dos.writeInt(type);
      dos.writeInt(page);
      end();
    } catch (IOException ex) {
    }
  }

  public void requestBattleReport(String reportId) {
    try {
      DataOutputStream dos = begin(330);
      writeString(dos, reportId);
      end();
    } catch (IOException ex) {
    }
  }

  public void requestPractiseDefence(int chapter) {
    try {
      DataOutputStream dos = begin(346);
      dos.writeInt(chapter);
      end();
    } catch (IOException ex) {
    }
  }

  public void requestTower() {
    try {
      begin(347);
      end();
    } catch (IOException ex) {
    }
  }

  public void practiseFight(int chapter) {
    try {
      DataOutputStream dos = begin(348);
      dos.writeInt(chapter);
      end();
    } catch (IOException ex) {
    }
  }

  public void towerFight(int floor) {
    try {
      DataOutputStream dos = begin(349);
      dos.writeInt(floor);
      end();
    } catch (IOException ex) {
    }
  }

  public void requestPlayerRank() {
    try {
      begin(350);
      end();
    } catch (IOException ex) {
    }
  }

  public void requestItemRank() {
    try {
      begin(351);
      end();
    } catch (IOException ex) {
    }
  }

  public void requestServerTime() {
    try {
      begin(226);
      end();
    } catch (IOException ex) {
    }
  }

  public void requestChargeInfo() {
    try {
      begin(260);
      end();
    } catch (IOException ex) {
    }
  }

  public void requestPlayerInfo() {
    try {
      begin(261);
      end();
    } catch (IOException ex) {
    }
  }

  public void requestChargeOrder(String channelId, int rmb) {
    try {
      DataOutputStream dos = begin(262);
      writeString(dos, channelId);
      dos.writeInt(rmb);
      end();
    } catch (IOException ex) {
    }
  }

  public void submitCharge(String orderId, String cardNumber, String password) {
    try {
      DataOutputStream dos = begin(265);
      writeString(dos, orderId);
      writeString(dos, cardNumber);
      writeString(dos, password);
      end();
    } catch (IOException ex) {
    }
  }

  public void requestShopItems() {
    try {
      begin(227);
      end();
    } catch (IOException ex) {
    }
  }

  public void requestGoldTraining(int uid, int cityId) {
    try {
      DataOutputStream dos = begin(228);
      dos.writeInt(uid);
      dos.writeInt(cityId);
      end();
    } catch (IOException ex) {
    }
  }

  public void requestTrainSpeedUp(int uid, int cityId) {
    try {
      DataOutputStream dos = begin(229);
      dos.writeInt(uid);
      dos.writeInt(cityId);
      end();
    } catch (IOException ex) {
    }
  }

  public void requestHeroTroop(int uid, int troopId) {
    try {
      DataOutputStream dos = begin(335);
      dos.writeInt(uid);
      dos.writeInt(troopId);
      end();
    } catch (IOException ex) {
    }
  }

  public void removeHeroTroop(int uid) {
    try {
      DataOutputStream dos = begin(336);
      dos.writeInt(uid);
      end();
    } catch (IOException ex) {
    }
  }

  public void useStrengthItem(int uid, String item) {
    try {
      DataOutputStream dos = begin(337);
      dos.writeInt(uid);
      writeString(dos, item);
      end();
    } catch (IOException ex) {
    }
  }

  public void exchange(int goodsId, int count) {
    try {
      DataOutputStream dos = begin(230);
      dos.writeInt(goodsId);
      dos.writeInt(count);
      end();
    } catch (IOException ex) {
    }
  }

  public void requestMallGoods() {
    try {
      begin(252);
      end();
    } catch (IOException ex) {
    }
  }

  public void changeName(String name) {
    try {
      DataOutputStream dos = begin(231);
      writeString(dos, name);
      end();
    } catch (IOException ex) {
    }
  }

  public void exchangeGift(String cardNumber) {
    try {
      DataOutputStream dos = begin(232);
      writeString(dos, cardNumber);
      end();
    } catch (IOException ex) {
    }
  }

  public void enterLegionBattle(int type) {
    try {
      DataOutputStream dos = begin(233);
      dos.writeInt(type);
      end();
    } catch (IOException ex) {
    }
  }

  public void openReplay(String replayId) {
    try {
      DataOutputStream dos = begin(234);
      writeString(dos, replayId);
      end();
    } catch (IOException ex) {
    }
  }

  public void applyLegion() {
    try {
      begin(235);
      end();
    } catch (IOException ex) {
    }
  }

  public void joinLegionBattle() {
    try {
      begin(236);
      end();
    } catch (IOException ex) {
    }
  }

  public void attackField(int x, int y) {
    try {
      DataOutputStream dos = begin(237);
      dos.writeInt(x);
      dos.writeInt(y);
      end();
    } catch (IOException ex) {
    }
  }

  public void requestSpeedupItems() {
    try {
      begin(315);
      end();
    } catch (IOException ex) {
    }
  }

  public void requestPlunderTargets() {
    try {
      begin(316);
      end();
    } catch (IOException ex) {
    }
  }

  public void march(String target, String heroes) {
    try {
      DataOutputStream dos = begin(318);
      writeString(dos, target);
      writeString(dos, heroes);
      end();
    } catch (IOException ex) {
    }
  }

  public void challenge(int playerId) {
    try {
      DataOutputStream dos = begin(238);
      dos.writeInt(playerId);
      end();
    } catch (IOException ex) {
    }
  }

  public void requestReports() {
    try {
      begin(239);
      end();
    } catch (IOException ex) {
    }
  }

  public void requestRanking() {
    try {
      begin(240);
      end();
    } catch (IOException ex) {
    }
  }

  public void requestReplay(String replayId) {
    try {
      DataOutputStream dos = begin(241);
      writeString(dos, replayId);
      end();
    } catch (IOException ex) {
    }
  }

  public void requestArenaStatus() {
    try {
      begin(280);
      end();
    } catch (IOException ex) {
    }
  }

  public void arenaFight(int playerId, String defence) {
    try {
      DataOutputStream dos = begin(284);
      dos.writeInt(playerId);
      writeString(dos, defence);
      end();
    } catch (IOException ex) {
    }
  }

  public void arenaSpeedUp(int gold) {
    try {
      DataOutputStream dos = begin(285);
      dos.writeInt(gold);
      end();
    } catch (IOException ex) {
    }
  }

  public void requestLegionInfo(int legionId) {
    try {
      DataOutputStream dos = begin(242);
      dos.writeInt(legionId);
      end();
    } catch (IOException ex) {
    }
  }

  public void requestTroops() {
    try {
      begin(305);
      end();
    } catch (IOException ex) {
    }
  }

  public void recallTroop(int troopId) {
    try {
      DataOutputStream dos = begin(306);
      dos.writeInt(troopId);
      end();
    } catch (IOException ex) {
    }
  }

  public void requestGarrisonInfo() {
    try {
      begin(243);
      end();
    } catch (IOException ex) {
    }
  }

  public void supplyHeroes(int heroId, String heroes) {
    try {
      DataOutputStream dos = begin(244);
      dos.writeInt(heroId);
      writeString(dos, heroes);
      end();
    } catch (IOException ex) {
    }
  }

  public void setArenaTroop(String heroes) {
    try {
      DataOutputStream dos = begin(300);
      writeString(dos, heroes);
      end();
    } catch (IOException ex) {
    }
  }

  public void requestLegionBattle() {
    try {
      begin(301);
      end();
    } catch (IOException ex) {
    }
  }

  public void garrison(int cityId, String heroes) {
    try {
      DataOutputStream dos = begin(302);
      dos.writeInt(cityId);
      writeString(dos, heroes);
      end();
    } catch (IOException ex) {
    }
  }

  public void dispatch(DataInputStream in) throws IOException {
    int size = in.readInt();
    int key = in.readInt();
    if (size < 0)
      throw new IOException("Invalid packet size: " + size);
    byte data[] = new byte[size];
    in.readFully(data);
    ByteScrambler.unscramble(data, key);
    DataInputStream body = new DataInputStream(new ByteArrayInputStream(data));
    try {
      int type = body.readInt();
      if (type < 0 || type >= handlers.length || handlers[type] == null)
        return;
      try {
        handlers[type].read(body);
      } catch (IOException e) {
        e.printStackTrace();
      }
    } finally {
      body.close();
    }
  }
}
