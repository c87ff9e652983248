/*
 * Implements every PacketVisitor slot, each with either an empty body or a single call that passes
 * the argument on to a named hook, and every hook is empty here too, so a listener subclass
 * overrides only the hooks or slots it needs. A packet type can have several slots, visit and
 * visitB through visitF, and all the onItem slots take a StatusMessage. The slot the caller uses,
 * not the packet's type, decides which hook runs; for SessionState it is one of four. The class
 * holds no state, and its hooks do not call one another.
 */
package unnamed;

// The base of the game server's listeners: every PacketVisitor slot is empty here, and the slots whose
// reader builds a reply that a listener names are routed to that named callback.
public class ResponseAdapter implements PacketVisitor {
	/**
	 * Called only by visit(BattleScriptPacket); ReportListListener depends on this by overriding
	 * the hook rather than the slot. visitB with the same packet type goes to onBattleResult, and
	 * visitC goes to nothing.
	 */
	public void onBattleReport(BattleScriptPacket data) {
	}

	public void onDefenceInfo(DefenceListPacket data) {
	}

	public void onHeroesLoaded(HeroListPacket data) {
	}

	public void onItemList(ItemListPacket data) {
	}

	/**
	 * One of four SessionState hooks, picked by slot: visit calls this one, visitB calls onLoad,
	 * visitC calls onSync and visitD calls the SessionState overload of onRefresh.
	 */
	public void onResponse(SessionState data) {
	}

	public void onRandomName(RoleNameMessage data) {
	}

	public void onVersionCheck(NoticeInfo data) {
	}

	public void onCityUpdate(ScoreData data) {
	}

	public void onItemChange(ItemChangeMessage data) {
	}

	public void onRankChange(RankChangeMessage data) {
	}

	public void onCurrentChange(RecordMessage data) {
	}

	public void onTreasure(TreasureChangeMessage data) {
	}

	/**
	 * Overloaded with onRefresh(SessionState) below. Java binds each call by the argument's
	 * declared type, so an override must use the parameter type of the route it wants to catch.
	 */
	public void onRefresh(SignalMessage data) {
	}

	/**
	 * This hook and the next five StatusMessage hooks are reached only through onItem slots:
	 * onItemLowerAb here, then onItemT, onItemLowerAa, onItemLowerAj, onItemLowerAk and
	 * onItemLowerAr, in order. visit through visitF with a StatusMessage reach none of them.
	 */
	public void onNameChanged(StatusMessage data) {
	}

	public void onGiftExchanged(StatusMessage data) {
	}

	public void onTroopRemove(StatusMessage data) {
	}

	public void onTroopUpdate(StatusMessage data) {
	}

	public void onStrengthResult(StatusMessage data) {
	}

	public void onFlagCleared(StatusMessage data) {
	}

	public void onBattleResult(BattleScriptPacket data) {
	}

	public void onHeroesUpdated(HeroListPacket data) {
	}

	public void onMailList(MailListPacket data) {
	}

	public void onChooseNation(ComplexResponse data) {
	}

	public void onNationList(ItemsResponse data) {
	}

	public void onLoad(SessionState data) {
	}

	public void onCreateRole(RoleNameMessage data) {
	}

	public void onRoleLogin(ComplexResponse data) {
	}

	public void onSync(SessionState data) {
	}

	public void onTowerInfo(ActorData data) {
	}

	public void onRefresh(SessionState data) {
	}

	public void onUnreadCount(UnreadCountPacket data) {
	}

	public void onResume(TimestampRecord data) {
	}

	public void onShopItems(ShopItemListPacket data) {
	}

	public void onMallGoods(MallPacket data) {
	}

	public void onExchange(MallPacket data) {
	}

	/**
	 * Every onItem slot takes a StatusMessage. Only onItemT and the lower-case Aa, Ab, Aj, Ak and
	 * Ar slots forward to a hook; the rest return at once.
	 */
	@Override
	public void onItemA(StatusMessage data) {
	}

	@Override
	public void onItemB(StatusMessage data) {
	}

	@Override
	public void onItemC(StatusMessage data) {
	}

	@Override
	public void onItemD(StatusMessage data) {
	}

	@Override
	public void onItemE(StatusMessage data) {
	}

	@Override
	public void onItemF(StatusMessage data) {
	}

	@Override
	public void onItemG(StatusMessage data) {
	}

	@Override
	public void onItemH(StatusMessage data) {
	}

	@Override
	public void onItemI(StatusMessage data) {
	}

	@Override
	public void onItemJ(StatusMessage data) {
	}

	@Override
	public void onItemK(StatusMessage data) {
	}

	@Override
	public void onItemL(StatusMessage data) {
	}

	@Override
	public void onItemM(StatusMessage data) {
	}

	@Override
	public void onItemN(StatusMessage data) {
	}

	@Override
	public void onItemO(StatusMessage data) {
	}

	@Override
	public void onItemP(StatusMessage data) {
	}

	@Override
	public void onItemQ(StatusMessage data) {
	}

	@Override
	public void onItemR(StatusMessage data) {
	}

	@Override
	public void onItemS(StatusMessage data) {
	}

	@Override
	public void onItemT(StatusMessage data) {
		// The only caller of onGiftExchanged in this class.
		onGiftExchanged(data);
	}

	@Override
	public void onItemU(StatusMessage data) {
	}

	@Override
	public void onItemV(StatusMessage data) {
	}

	@Override
	public void onItemW(StatusMessage data) {
	}

	@Override
	public void onItemX(StatusMessage data) {
	}

	@Override
	public void onItemY(StatusMessage data) {
	}

	@Override
	public void onItemZ(StatusMessage data) {
	}

	/**
	 * Empty slots such as this one reach no hook, so a listener that needs the packet must
	 * override the slot itself.
	 */
	@Override
	public void visit(ArenaRankingPacket data) {
	}

	@Override
	public void visit(ArenaReportListPacket data) {
	}

	@Override
	public void visit(EntityInfo data) {
	}

	@Override
	public void visit(SpriteListPacket data) {
	}

	@Override
	public void visit(BattleScriptPacket data) {
		// Overriding this slot instead of onBattleReport takes the packet before the hook runs;
		// the hook then runs only if the override calls super.
		onBattleReport(data);
	}

	@Override
	public void visit(BlockListPacket data) {
	}

	@Override
	public void visit(NodeListPacket data) {
	}

	@Override
	public void visit(IntPacket data) {
	}

	@Override
	public void visit(BlockPacket data) {
	}

	@Override
	public void visit(GridPacket data) {
	}

	@Override
	public void visit(MapPacket data) {
	}

	@Override
	public void visit(TimingPacket data) {
	}

	/**
	 * Empty even though six StatusMessage hooks exist; those run only through the onItem slots.
	 */
	@Override
	public void visit(StatusMessage data) {
	}

	@Override
	public void visit(LevelPacket data) {
	}

	@Override
	public void visit(ActiveStatePacket data) {
	}

	/**
	 * The only route to onDefenceInfo; visitB and visitC with a DefenceListPacket do nothing.
	 */
	@Override
	public void visit(DefenceListPacket data) {
		onDefenceInfo(data);
	}

	@Override
	public void visit(TileSetPacket data) {
	}

	@Override
	public void visit(EntryListPacket data) {
	}

	/**
	 * The only route to onShopItems; visitB and visitC for this type are empty.
	 */
	@Override
	public void visit(ShopItemListPacket data) {
		onShopItems(data);
	}

	@Override
	public void visit(LinkSetPacket data) {
	}

	/**
	 * With a HeroListPacket, visit runs onHeroesLoaded, visitB runs onHeroesUpdated and visitC
	 * runs nothing, so the caller's choice of slot decides which hook sees the list.
	 */
	@Override
	public void visit(HeroListPacket data) {
		onHeroesLoaded(data);
	}

	@Override
	public void visit(RuleListPacket data) {
	}

	@Override
	public void visit(SizedGridPacket data) {
	}

	@Override
	public void visit(ToggleStatePacket data) {
	}

	@Override
	public void visit(SelectionPacket data) {
	}

	@Override
	public void visit(RewardListPacket data) {
	}

	@Override
	public void visit(ComplexPacket data) {
	}

	@Override
	public void visit(ItemListPacket data) {
		// The only caller of onItemList.
		onItemList(data);
	}

	@Override
	public void visit(VertexListPacket data) {
	}

	@Override
	public void visit(RegionListPacket data) {
	}

	@Override
	public void visit(LegionBattlePacket data) {
	}

	@Override
	public void visit(TargetPacket data) {
	}

	@Override
	public void visit(FrameListPacket data) {
	}

	@Override
	public void visit(IndexedListPacket data) {
	}

	@Override
	public void visit(RouteNodePacket data) {
	}

	@Override
	public void visit(ReferencePacket data) {
	}

	@Override
	public void visit(EntryRefPacket data) {
	}

	/**
	 * Empty: a MailListPacket reaches onMailList only through visitB.
	 */
	@Override
	public void visit(MailListPacket data) {
	}

	@Override
	public void visit(ProbeListPacket data) {
	}

	@Override
	public void visit(MarkerGridPacket data) {
	}

	@Override
	public void visit(TileUpdatePacket data) {
	}

	@Override
	public void visit(TeamListPacket data) {
	}

	@Override
	public void visit(ComplexListPacket data) {
	}

	@Override
	public void visit(SegmentListPacket data) {
	}

	@Override
	public void visit(MarkerRefPacket data) {
	}

	@Override
	public void visit(WidgetListPacket data) {
	}

	@Override
	public void visit(SegmentArrayPacket data) {
	}

	/**
	 * A ComplexResponse reaches onChooseNation only through visitB and onRoleLogin only through
	 * visitC; this slot calls neither.
	 */
	@Override
	public void visit(ComplexResponse data) {
	}

	@Override
	public void visit(SingleResponse data) {
	}

	/**
	 * An ItemsResponse reaches onNationList only through visitB; this slot and visitC return at
	 * once.
	 */
	@Override
	public void visit(ItemsResponse data) {
	}

	@Override
	public void visit(PagedResponse data) {
	}

	@Override
	public void visit(TaggedItemsResponse data) {
	}

	@Override
	public void visit(MultiFieldResponse data) {
	}

	@Override
	public void visit(ItemBatchResponse data) {
	}

	/**
	 * Unlike ItemListPacket, ItemListResponse reaches no hook through visit or visitB.
	 */
	@Override
	public void visit(ItemListResponse data) {
	}

	@Override
	public void visit(TripleIntResponse data) {
	}

	@Override
	public void visit(WrappedListResponse data) {
	}

	@Override
	public void visit(TripleIntListResponse data) {
	}

	@Override
	public void visit(TripleIntItemsResponse data) {
	}

	@Override
	public void visit(TripleIntRecordResponse data) {
	}

	@Override
	public void visit(ConfigChange data) {
	}

	@Override
	public void visit(RecordUpdate data) {
	}

	@Override
	public void visit(RecordChange data) {
	}

	@Override
	public void visit(ConfigUpdate data) {
	}

	@Override
	public void visit(RangeSpec data) {
	}

	@Override
	public void visit(DetailedUpdate data) {
	}

	@Override
	public void visit(MapLayerData data) {
	}

	@Override
	public void visit(MapData data) {
	}

	/**
	 * Of the six ActorData slots, visit and visitB through visitF, only visitD forwards, and it
	 * goes to onTowerInfo.
	 */
	@Override
	public void visit(ActorData data) {
	}

	@Override
	public void visit(SessionState data) {
		onResponse(data);
	}

	@Override
	public void visit(ActorList data) {
	}

	/**
	 * With a RoleNameMessage, visit gives onRandomName, while visitB with the same message gives
	 * onCreateRole.
	 */
	@Override
	public void visit(RoleNameMessage data) {
		onRandomName(data);
	}

	@Override
	public void visit(ChatHistory data) {
	}

	@Override
	public void visit(NoticeInfo data) {
		// NoticeInfo has only this one slot, and it feeds onVersionCheck.
		onVersionCheck(data);
	}

	@Override
	public void visit(RosterPacket data) {
	}

	@Override
	public void visit(RosterEntry data) {
	}

	@Override
	public void visit(RosterUpdate data) {
	}

	@Override
	public void visit(FriendRequest data) {
	}

	@Override
	public void visit(FriendReply data) {
	}

	@Override
	public void visit(MailMessage data) {
	}

	@Override
	public void visit(MailList data) {
	}

	@Override
	public void visit(ShopData data) {
	}

	@Override
	public void visit(ShopItem data) {
	}

	@Override
	public void visit(RankData data) {
	}

	@Override
	public void visit(RankEntry data) {
	}

	@Override
	public void visit(RewardData data) {
	}

	@Override
	public void visit(RewardEntry data) {
	}

	@Override
	public void visit(SceneData data) {
	}

	@Override
	public void visit(StatusData data) {
	}

	@Override
	public void visit(ScoreData data) {
		// The only caller of onCityUpdate; ScoreData has no other slot.
		onCityUpdate(data);
	}

	@Override
	public void visit(TaskData data) {
	}

	@Override
	public void visit(LevelData data) {
	}

	@Override
	public void visit(SkillData data) {
	}

	@Override
	public void visit(BattleData data) {
	}

	@Override
	public void visit(GuildData data) {
	}

	@Override
	public void visit(GuildMember data) {
	}

	@Override
	public void visit(GuildList data) {
	}

	@Override
	public void visit(GuildNotice data) {
	}

	@Override
	public void visit(TextMessage data) {
	}

	@Override
	public void visit(EmptyMessage data) {
	}

	/**
	 * This slot and the three after it are the only callers of onItemChange, onRankChange,
	 * onCurrentChange and onTreasure, one hook each.
	 */
	@Override
	public void visit(ItemChangeMessage data) {
		onItemChange(data);
	}

	@Override
	public void visit(RankChangeMessage data) {
		onRankChange(data);
	}

	@Override
	public void visit(RecordMessage data) {
		onCurrentChange(data);
	}

	@Override
	public void visit(TreasureChangeMessage data) {
		onTreasure(data);
	}

	@Override
	public void visit(EntryMessage data) {
	}

	@Override
	public void visit(EntryListMessage data) {
	}

	@Override
	public void visit(WrapperMessage data) {
	}

	@Override
	public void visit(IndexedMessage data) {
	}

	/**
	 * The declared type SignalMessage binds this call to the first onRefresh overload, never to
	 * the SessionState overload that visitD reaches.
	 */
	@Override
	public void visit(SignalMessage data) {
		onRefresh(data);
	}

	@Override
	public void visit(IndexedLinkMessage data) {
	}

	@Override
	public void visit(NodeMessage data) {
	}

	@Override
	public void visit(TaskMessage data) {
	}

	@Override
	public void visit(TaskAttach data) {
	}

	@Override
	public void visit(LongKeyMessage data) {
	}

	@Override
	public void visit(TitledEntry data) {
	}

	@Override
	public void visit(TaskListAttach data) {
	}

	@Override
	public void visit(IntKeyMessage data) {
	}

	@Override
	public void visit(TagAttach data) {
	}

	/**
	 * Every slot from onItemAA to onItemAQ is empty.
	 */
	@Override
	public void onItemAA(StatusMessage data) {
	}

	@Override
	public void onItemAB(StatusMessage data) {
	}

	@Override
	public void onItemAC(StatusMessage data) {
	}

	@Override
	public void onItemAD(StatusMessage data) {
	}

	@Override
	public void onItemAE(StatusMessage data) {
	}

	@Override
	public void onItemAF(StatusMessage data) {
	}

	@Override
	public void onItemAG(StatusMessage data) {
	}

	@Override
	public void onItemAH(StatusMessage data) {
	}

	@Override
	public void onItemAI(StatusMessage data) {
	}

	@Override
	public void onItemAJ(StatusMessage data) {
	}

	@Override
	public void onItemAK(StatusMessage data) {
	}

	@Override
	public void onItemAL(StatusMessage data) {
	}

	@Override
	public void onItemAM(StatusMessage data) {
	}

	@Override
	public void onItemAN(StatusMessage data) {
	}

	@Override
	public void onItemAO(StatusMessage data) {
	}

	@Override
	public void onItemAP(StatusMessage data) {
	}

	@Override
	public void onItemAQ(StatusMessage data) {
	}

	/**
	 * The first of the lower-case two-letter slots that forward. Aa, Ab, Aj, Ak and Ar call a
	 * hook, and every other slot in the Aa to Az run returns at once.
	 */
	@Override
	public void onItemLowerAa(StatusMessage data) {
		onTroopRemove(data);
	}

	@Override
	public void onItemLowerAb(StatusMessage data) {
		onNameChanged(data);
	}

	@Override
	public void onItemLowerAc(StatusMessage data) {
	}

	@Override
	public void onItemLowerAd(StatusMessage data) {
	}

	@Override
	public void onItemLowerAe(StatusMessage data) {
	}

	@Override
	public void onItemLowerAf(StatusMessage data) {
	}

	@Override
	public void onItemLowerAg(StatusMessage data) {
	}

	@Override
	public void onItemLowerAh(StatusMessage data) {
	}

	@Override
	public void onItemLowerAi(StatusMessage data) {
	}

	@Override
	public void onItemLowerAj(StatusMessage data) {
		onTroopUpdate(data);
	}

	@Override
	public void onItemLowerAk(StatusMessage data) {
		onStrengthResult(data);
	}

	@Override
	public void onItemLowerAl(StatusMessage data) {
	}

	@Override
	public void onItemLowerAm(StatusMessage data) {
	}

	@Override
	public void onItemLowerAn(StatusMessage data) {
	}

	@Override
	public void onItemLowerAo(StatusMessage data) {
	}

	@Override
	public void onItemLowerAp(StatusMessage data) {
	}

	@Override
	public void onItemLowerAq(StatusMessage data) {
	}

	@Override
	public void onItemLowerAr(StatusMessage data) {
		// The last lower-case slot that forwards; As to Az after it are empty.
		onFlagCleared(data);
	}

	@Override
	public void onItemLowerAs(StatusMessage data) {
	}

	@Override
	public void onItemLowerAt(StatusMessage data) {
	}

	@Override
	public void onItemLowerAu(StatusMessage data) {
	}

	@Override
	public void onItemLowerAv(StatusMessage data) {
	}

	@Override
	public void onItemLowerAw(StatusMessage data) {
	}

	@Override
	public void onItemLowerAx(StatusMessage data) {
	}

	@Override
	public void onItemLowerAy(StatusMessage data) {
	}

	@Override
	public void onItemLowerAz(StatusMessage data) {
	}

	/**
	 * visitB through visitF cover fewer types than visit. Each overload is a slot of its own that
	 * the caller picks, and it maps to a different hook than visit's, or to none.
	 */
	@Override
	public void visitB(EntityInfo data) {
	}

	/**
	 * Runs onBattleResult, not onBattleReport, so a listener that overrides only onBattleReport
	 * does not see packets sent through this slot.
	 */
	@Override
	public void visitB(BattleScriptPacket data) {
		onBattleResult(data);
	}

	@Override
	public void visitB(BlockListPacket data) {
	}

	@Override
	public void visitB(TimingPacket data) {
	}

	@Override
	public void visitB(StatusMessage data) {
	}

	@Override
	public void visitB(DefenceListPacket data) {
	}

	@Override
	public void visitB(ShopItemListPacket data) {
	}

	@Override
	public void visitB(HeroListPacket data) {
		// The only caller of onHeroesUpdated.
		onHeroesUpdated(data);
	}

	@Override
	public void visitB(ComplexPacket data) {
	}

	@Override
	public void visitB(LegionBattlePacket data) {
	}

	@Override
	public void visitB(RouteNodePacket data) {
	}

	@Override
	public void visitB(EntryRefPacket data) {
	}

	@Override
	public void visitB(MailListPacket data) {
		// The one route into onMailList.
		onMailList(data);
	}

	@Override
	public void visitB(MarkerGridPacket data) {
	}

	@Override
	public void visitB(WidgetListPacket data) {
	}

	@Override
	public void visitB(SegmentArrayPacket data) {
	}

	@Override
	public void visitB(ComplexResponse data) {
		onChooseNation(data);
	}

	@Override
	public void visitB(SingleResponse data) {
	}

	@Override
	public void visitB(ItemsResponse data) {
		onNationList(data);
	}

	@Override
	public void visitB(ItemBatchResponse data) {
	}

	@Override
	public void visitB(ItemListResponse data) {
	}

	@Override
	public void visitB(TripleIntRecordResponse data) {
	}

	@Override
	public void visitB(RangeSpec data) {
	}

	@Override
	public void visitB(DetailedUpdate data) {
	}

	@Override
	public void visitB(ActorData data) {
	}

	@Override
	public void visitB(SessionState data) {
		// visitB with a SessionState calls onLoad; onResponse lists the other three routes.
		onLoad(data);
	}

	@Override
	public void visitB(RoleNameMessage data) {
		onCreateRole(data);
	}

	@Override
	public void visitC(EntityInfo data) {
	}

	/**
	 * The third BattleScriptPacket slot calls no hook, so its packet is seen only if this slot is
	 * overridden.
	 */
	@Override
	public void visitC(BattleScriptPacket data) {
	}

	@Override
	public void visitC(StatusMessage data) {
	}

	@Override
	public void visitC(DefenceListPacket data) {
	}

	@Override
	public void visitC(ShopItemListPacket data) {
	}

	@Override
	public void visitC(HeroListPacket data) {
	}

	@Override
	public void visitC(ComplexPacket data) {
	}

	@Override
	public void visitC(RouteNodePacket data) {
	}

	@Override
	public void visitC(EntryRefPacket data) {
	}

	@Override
	public void visitC(WidgetListPacket data) {
	}

	@Override
	public void visitC(SegmentArrayPacket data) {
	}

	@Override
	public void visitC(ComplexResponse data) {
		// visitC with a ComplexResponse is the only caller of onRoleLogin.
		onRoleLogin(data);
	}

	@Override
	public void visitC(SingleResponse data) {
	}

	@Override
	public void visitC(ItemsResponse data) {
	}

	@Override
	public void visitC(RangeSpec data) {
	}

	@Override
	public void visitC(DetailedUpdate data) {
	}

	@Override
	public void visitC(ActorData data) {
	}

	@Override
	public void visitC(SessionState data) {
		// visitC with a SessionState calls onSync.
		onSync(data);
	}

	/**
	 * EntityInfo has five slots, visit through visitE, and none of them calls a hook.
	 */
	@Override
	public void visitD(EntityInfo data) {
	}

	@Override
	public void visitD(StatusMessage data) {
	}

	@Override
	public void visitD(ComplexPacket data) {
	}

	@Override
	public void visitD(RouteNodePacket data) {
	}

	@Override
	public void visitD(EntryRefPacket data) {
	}

	@Override
	public void visitD(WidgetListPacket data) {
	}

	@Override
	public void visitD(SingleResponse data) {
	}

	@Override
	public void visitD(RangeSpec data) {
	}

	@Override
	public void visitD(ActorData data) {
		onTowerInfo(data);
	}

	@Override
	public void visitD(SessionState data) {
		// The only caller of the SessionState overload of onRefresh.
		onRefresh(data);
	}

	@Override
	public void visitE(EntityInfo data) {
	}

	@Override
	public void visitE(StatusMessage data) {
	}

	@Override
	public void visitE(ComplexPacket data) {
	}

	@Override
	public void visitE(SingleResponse data) {
	}

	@Override
	public void visitE(RangeSpec data) {
	}

	@Override
	public void visitE(ActorData data) {
	}

	/**
	 * visitF exists only for StatusMessage and ActorData, and both overloads are empty.
	 */
	@Override
	public void visitF(StatusMessage data) {
	}

	@Override
	public void visitF(ActorData data) {
	}

	/**
	 * onItemLowerG to onItemLowerZ all return at once.
	 */
	@Override
	public void onItemLowerG(StatusMessage data) {
	}

	@Override
	public void onItemLowerH(StatusMessage data) {
	}

	@Override
	public void onItemLowerI(StatusMessage data) {
	}

	@Override
	public void onItemLowerJ(StatusMessage data) {
	}

	@Override
	public void onItemLowerK(StatusMessage data) {
	}

	@Override
	public void onItemLowerL(StatusMessage data) {
	}

	@Override
	public void onItemLowerM(StatusMessage data) {
	}

	@Override
	public void onItemLowerN(StatusMessage data) {
	}

	@Override
	public void onItemLowerO(StatusMessage data) {
	}

	@Override
	public void onItemLowerP(StatusMessage data) {
	}

	@Override
	public void onItemLowerQ(StatusMessage data) {
	}

	@Override
	public void onItemLowerR(StatusMessage data) {
	}

	@Override
	public void onItemLowerS(StatusMessage data) {
	}

	@Override
	public void onItemLowerT(StatusMessage data) {
	}

	@Override
	public void onItemLowerU(StatusMessage data) {
	}

	@Override
	public void onItemLowerV(StatusMessage data) {
	}

	@Override
	public void onItemLowerW(StatusMessage data) {
	}

	@Override
	public void onItemLowerX(StatusMessage data) {
	}

	@Override
	public void onItemLowerY(StatusMessage data) {
	}

	@Override
	public void onItemLowerZ(StatusMessage data) {
	}

	/**
	 * Both visit and visitB for EntryListPacket are empty, so this type reaches no hook.
	 */
	@Override
	public void visitB(EntryListPacket data) {
	}

	@Override
	public void visit(UnreadCountPacket data) {
		// The only route to onUnreadCount.
		onUnreadCount(data);
	}

	/**
	 * MinimalSessionState has its own empty overload, so it reaches none of the SessionState
	 * hooks.
	 */
	@Override
	public void visit(MinimalSessionState data) {
	}

	@Override
	public void visit(SettingsSpec data) {
	}

	@Override
	public void visit(TimedPacket data) {
	}

	@Override
	public void visit(TimestampRecord data) {
		// The only route to onResume.
		onResume(data);
	}

	/**
	 * The six charge replies from here to ChargeSubmitResponse all end in empty slots, so a
	 * listener for them overrides these overloads directly.
	 */
	@Override
	public void visit(ChargeInfoResponse data) {
	}

	@Override
	public void visit(PlayerInfoResponse data) {
	}

	@Override
	public void visit(ChargeCheckResponse data) {
	}

	@Override
	public void visit(ChargeOrderResponse data) {
	}

	@Override
	public void visit(ChargeUrlResponse data) {
	}

	@Override
	public void visit(ChargeSubmitResponse data) {
	}

	/**
	 * A BattleReportList reaches no hook, unlike BattleScriptPacket, whose visit calls
	 * onBattleReport.
	 */
	@Override
	public void visit(BattleReportList data) {
	}

	@Override
	public void visit(MallPacket data) {
		onMallGoods(data);
	}

	/**
	 * visit(MallPacket) calls onMallGoods and this slot calls onExchange, so one packet type
	 * splits into two hooks by slot.
	 */
	@Override
	public void visitB(MallPacket data) {
		onExchange(data);
	}

	@Override
	public void visit(NationList data) {
	}

	@Override
	public void visit(GarrisonBattle data) {
	}

	@Override
	public void visit(LegionBattle data) {
	}

	/**
	 * Empty, like the slots around it; onTroopRemove and onTroopUpdate are fed by StatusMessage
	 * slots, not by a TroopList.
	 */
	@Override
	public void visit(TroopList data) {
	}
}
