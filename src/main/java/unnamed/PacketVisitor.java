/*
 * Declares the callbacks through which packet readers deliver decoded values. A reader creates the
 * object, fills it from the stream with a codec and then calls one method on the hub's visitor, as
 * ProfilePacketReader does with onItemAQ and RosterPacketReader does with visit. The handlers form
 * the overloaded visit family, the narrower visitB to visitF families, and several onItem sets
 * that all take a StatusMessage and differ only by name. The parameter types of each lettered
 * family are a subset of those of the family before it, from visitF up to visit. Every method
 * returns void, so a handler's results leave it only through side effects.
 */
package unnamed;

/**
 * Every method is implicitly public and abstract, so an implementing class must define all of
 * them, and a method added here breaks each implementer until it adds a matching one.
 */
public interface PacketVisitor
{
	/**
	 * onItemA to onItemZ, twenty-six methods, all take a StatusMessage. The method name, not the
	 * argument type, separates the cases, and the reader picks which one to call at its call site.
	 */
	public void onItemA(StatusMessage data);

	public void onItemB(StatusMessage data);
	
	public void onItemC(StatusMessage data);
	
	public void onItemD(StatusMessage data);
	
	public void onItemE(StatusMessage data);
	
	public void onItemF(StatusMessage data);
	
	public void onItemG(StatusMessage data);
	
	public void onItemH(StatusMessage data);
	
	public void onItemI(StatusMessage data);
	
	public void onItemJ(StatusMessage data);
	
	public void onItemK(StatusMessage data);
	
	public void onItemL(StatusMessage data);
	
	public void onItemM(StatusMessage data);
	
	public void onItemN(StatusMessage data);
	
	public void onItemO(StatusMessage data);
	
	public void onItemP(StatusMessage data);
	
	public void onItemQ(StatusMessage data);
	
	public void onItemR(StatusMessage data);
	
	public void onItemS(StatusMessage data);
	
	public void onItemT(StatusMessage data);
	
	public void onItemU(StatusMessage data);
	
	public void onItemV(StatusMessage data);
	
	public void onItemW(StatusMessage data);
	
	public void onItemX(StatusMessage data);
	
	public void onItemY(StatusMessage data);
	
	public void onItemZ(StatusMessage data);	
	

	/**
	 * visit overloads are chosen at compile time from the argument's static type. A reader must
	 * therefore hold the decoded object in a variable of the matching type; a variable of some
	 * supertype compiles only if an overload accepts that supertype.
	 */
	public void visit(ArenaRankingPacket data);
	
	public void visit(ArenaReportListPacket data);
	
	/**
	 * EntityInfo has handlers in visit and in visitB through visitE, one of the few types carried
	 * that far down the families.
	 */
	public void visit(EntityInfo data);
	
	public void visit(SpriteListPacket data);
	
	public void visit(BattleScriptPacket data);
	
	public void visit(BlockListPacket data);
	
	public void visit(NodeListPacket data);
	
	public void visit(IntPacket data);
	
	public void visit(BlockPacket data);
	
	public void visit(GridPacket data);
	
	public void visit(MapPacket data);
	
	public void visit(TimingPacket data);
	
	/**
	 * This handler is distinct from the onItem methods and from visitB to visitF, although all of
	 * them take a StatusMessage. Each call site reaches only the method it names.
	 */
	public void visit(StatusMessage data);
	
	public void visit(LevelPacket data);
	
	public void visit(ActiveStatePacket data);
	
	public void visit(DefenceListPacket data);
	
	public void visit(TileSetPacket data);
	
	public void visit(EntryListPacket data);
	
	public void visit(ShopItemListPacket data);
	
	public void visit(LinkSetPacket data);
	
	public void visit(HeroListPacket data);
	
	public void visit(RuleListPacket data);

	public void visit(SizedGridPacket data);
	
	public void visit(ToggleStatePacket data);
	
	public void visit(SelectionPacket data);
		
	public void visit(RewardListPacket data);
	
	public void visit(ComplexPacket data);
	
	public void visit(ItemListPacket data);
	
	public void visit(VertexListPacket data);
	
	public void visit(RegionListPacket data);
	
	public void visit(LegionBattlePacket data);
	
	public void visit(TargetPacket data);
	
	public void visit(FrameListPacket data);
	
	public void visit(IndexedListPacket data);
	
	public void visit(RouteNodePacket data);
	
	public void visit(ReferencePacket data);
	
	public void visit(EntryRefPacket data);
	
	public void visit(MailListPacket data);
	
	public void visit(ProbeListPacket data);
	
	public void visit(MarkerGridPacket data);
	
	public void visit(TileUpdatePacket data);
	
	public void visit(TeamListPacket data);
	
	public void visit(ComplexListPacket data);
	
	public void visit(SegmentListPacket data);
	
	public void visit(MarkerRefPacket data);
	
	public void visit(WidgetListPacket data);
	
	public void visit(SegmentArrayPacket data);
	
	public void visit(ComplexResponse data);
	
	public void visit(SingleResponse data);
	
	public void visit(ItemsResponse data);
	
	public void visit(PagedResponse data);
	
	public void visit(TaggedItemsResponse data);
	
	public void visit(MultiFieldResponse data);
	
	public void visit(ItemBatchResponse data);
	
	public void visit(ItemListResponse data);
	
	/**
	 * Of the four TripleInt response types, only TripleIntRecordResponse also has a visitB
	 * handler; the other three are served by visit alone.
	 */
	public void visit(TripleIntResponse data);
	
	public void visit(WrappedListResponse data);
	
	public void visit(TripleIntListResponse data);
	
	public void visit(TripleIntItemsResponse data);
	
	public void visit(TripleIntRecordResponse data);
	
	public void visit(ConfigChange data);
	
	public void visit(RecordUpdate data);
	
	public void visit(RecordChange data);
	
	public void visit(ConfigUpdate data);

	public void visit(RangeSpec data);
	
	public void visit(DetailedUpdate data);
	
	public void visit(MapLayerData data);

	public void visit(MapData data);
	
	public void visit(ActorData data);
	
	public void visit(SessionState data);
	
	public void visit(ActorList data);
	
	public void visit(RoleNameMessage data);
	
	public void visit(ChatHistory data);

	public void visit(NoticeInfo data);
	
	/**
	 * RosterPacketReader calls this overload once per packet, after BaseCodec has filled the
	 * RosterPacket.
	 */
	public void visit(RosterPacket data);
	
	public void visit(RosterEntry data);
	
	public void visit(RosterUpdate data);
	
	public void visit(FriendRequest data);
	
	public void visit(FriendReply data);
	
	public void visit(MailMessage data);
	
	public void visit(MailList data);
	
	public void visit(ShopData data);
	
	public void visit(ShopItem data);
	
	public void visit(RankData data);
	
	public void visit(RankEntry data);
	
	public void visit(RewardData data);
	
	public void visit(RewardEntry data);
	
	public void visit(SceneData data);
	
	public void visit(StatusData data);
	
	public void visit(ScoreData data);
	
	public void visit(TaskData data);
	
	public void visit(LevelData data);
	
	public void visit(SkillData data);
	
	public void visit(BattleData data);
	
	public void visit(GuildData data);
	
	public void visit(GuildMember data);
	
	public void visit(GuildList data);
	
	public void visit(GuildNotice data);
	
	public void visit(TextMessage data);
	
	public void visit(EmptyMessage data);
	
	public void visit(ItemChangeMessage data);
	
	public void visit(RankChangeMessage data);
	
	public void visit(RecordMessage data);
	
	public void visit(TreasureChangeMessage data);
	
	public void visit(EntryMessage data);
	
	public void visit(EntryListMessage data);
	
	public void visit(WrapperMessage data);
	
	public void visit(IndexedMessage data);
	
	public void visit(SignalMessage data);
	
	public void visit(IndexedLinkMessage data);
	
	public void visit(NodeMessage data);
	
	public void visit(TaskMessage data);
	
	public void visit(TaskAttach data);
	
	public void visit(LongKeyMessage data);
	
	public void visit(TitledEntry data);
	
	public void visit(TaskListAttach data);
	
	public void visit(IntKeyMessage data);
	
	public void visit(TagAttach data);
	

	/**
	 * onItemAA to onItemAQ are seventeen more StatusMessage callbacks that continue the lettering
	 * after onItemZ.
	 */
	public void onItemAA(StatusMessage data);
	
	public void onItemAB(StatusMessage data);
	
	public void onItemAC(StatusMessage data);
	
	public void onItemAD(StatusMessage data);
	
	public void onItemAE(StatusMessage data);
	
	public void onItemAF(StatusMessage data);
	
	public void onItemAG(StatusMessage data);
	
	public void onItemAH(StatusMessage data);
	
	public void onItemAI(StatusMessage data);
	
	public void onItemAJ(StatusMessage data);
	
	public void onItemAK(StatusMessage data);
	
	public void onItemAL(StatusMessage data);
	
	public void onItemAM(StatusMessage data);
	
	public void onItemAN(StatusMessage data);
	
	public void onItemAO(StatusMessage data);
	
	public void onItemAP(StatusMessage data);
	
	/**
	 * ProfilePacketReader calls this for every packet it reads, after BaseCodec has filled the
	 * StatusMessage.
	 */
	public void onItemAQ(StatusMessage data);
	
	/**
	 * The onItemLower names are separate methods from the capital-letter ones. onItemLowerAa and
	 * onItemAA are two abstract methods, and an implementer must define both.
	 */
	public void onItemLowerAa(StatusMessage data);
	
	public void onItemLowerAb(StatusMessage data);
	
	public void onItemLowerAc(StatusMessage data);
	
	public void onItemLowerAd(StatusMessage data);
	
	public void onItemLowerAe(StatusMessage data);
	
	public void onItemLowerAf(StatusMessage data);
	
	public void onItemLowerAg(StatusMessage data);
	
	public void onItemLowerAh(StatusMessage data);
	
	public void onItemLowerAi(StatusMessage data);
	
	public void onItemLowerAj(StatusMessage data);
	
	public void onItemLowerAk(StatusMessage data);
	
	public void onItemLowerAl(StatusMessage data);
	
	public void onItemLowerAm(StatusMessage data);
	
	public void onItemLowerAn(StatusMessage data);
	
	public void onItemLowerAo(StatusMessage data);
	
	public void onItemLowerAp(StatusMessage data);
	
	public void onItemLowerAq(StatusMessage data);
	
	public void onItemLowerAr(StatusMessage data);
	
	public void onItemLowerAs(StatusMessage data);
	
	public void onItemLowerAt(StatusMessage data);
	
	public void onItemLowerAu(StatusMessage data);
	
	public void onItemLowerAv(StatusMessage data);
	
	public void onItemLowerAw(StatusMessage data);
	
	public void onItemLowerAx(StatusMessage data);
	
	public void onItemLowerAy(StatusMessage data);
	
	public void onItemLowerAz(StatusMessage data);
	

	/**
	 * visitB reuses a subset of the visit parameter types under another name, so implementing
	 * visit(EntityInfo) does not handle visitB(EntityInfo). Which of the two a packet reaches
	 * depends only on the call in its reader.
	 */
	public void visitB(EntityInfo data);

	public void visitB(BattleScriptPacket data);
	
	public void visitB(BlockListPacket data);
	
	public void visitB(TimingPacket data);
	
	public void visitB(StatusMessage data);
	
	public void visitB(DefenceListPacket data);
	
	public void visitB(ShopItemListPacket data);
	
	public void visitB(HeroListPacket data);
	
	public void visitB(ComplexPacket data);
	
	public void visitB(LegionBattlePacket data);
	
	public void visitB(RouteNodePacket data);
	
	public void visitB(EntryRefPacket data);
	
	public void visitB(MailListPacket data);
	
	public void visitB(MarkerGridPacket data);
	
	public void visitB(WidgetListPacket data);
	
	public void visitB(SegmentArrayPacket data);
	
	public void visitB(ComplexResponse data);
	
	public void visitB(SingleResponse data);
	
	public void visitB(ItemsResponse data);
	
	public void visitB(ItemBatchResponse data);
	
	public void visitB(ItemListResponse data);
	
	public void visitB(TripleIntRecordResponse data);
	
	public void visitB(RangeSpec data);
	
	public void visitB(DetailedUpdate data);
	
	public void visitB(ActorData data);
	
	public void visitB(SessionState data);
	
	public void visitB(RoleNameMessage data);
	

	/**
	 * Every visitC type also has a visitB overload. Types such as BlockListPacket stop at visitB
	 * and have no visitC handler.
	 */
	public void visitC(EntityInfo data);

	public void visitC(BattleScriptPacket data);

	public void visitC(StatusMessage data);
	
	public void visitC(DefenceListPacket data);
	
	public void visitC(ShopItemListPacket data);
	
	public void visitC(HeroListPacket data);
	
	public void visitC(ComplexPacket data);
	
	public void visitC(RouteNodePacket data);
	
	public void visitC(EntryRefPacket data);
	
	public void visitC(WidgetListPacket data);
	
	public void visitC(SegmentArrayPacket data);
	
	public void visitC(ComplexResponse data);
	
	public void visitC(SingleResponse data);
	
	public void visitC(ItemsResponse data);
	
	public void visitC(RangeSpec data);
	
	public void visitC(DetailedUpdate data);
	
	public void visitC(ActorData data);
	
	public void visitC(SessionState data);
	

	/**
	 * visitD narrows further, keeping only types that also have visitC overloads.
	 */
	public void visitD(EntityInfo data);

	public void visitD(StatusMessage data);
	
	public void visitD(ComplexPacket data);
	
	public void visitD(RouteNodePacket data);
	
	public void visitD(EntryRefPacket data);
	
	public void visitD(WidgetListPacket data);
	
	public void visitD(SingleResponse data);
	
	public void visitD(RangeSpec data);
	
	public void visitD(ActorData data);
	
	public void visitD(SessionState data);
	

	/**
	 * visitE keeps six types, each also present in visitD.
	 */
	public void visitE(EntityInfo data);

	public void visitE(StatusMessage data);
	
	public void visitE(ComplexPacket data);
	
	public void visitE(SingleResponse data);
	
	public void visitE(RangeSpec data);
	
	public void visitE(ActorData data);
	

	/**
	 * StatusMessage and ActorData are the only types with visitF, and so the only two served by
	 * every family from visit to visitF.
	 */
	public void visitF(StatusMessage data);

	public void visitF(ActorData data);

	
	/**
	 * onItemLowerG to onItemLowerZ, twenty methods, are further StatusMessage callbacks, separate
	 * by name from onItemG to onItemZ.
	 */
	public void onItemLowerG(StatusMessage data);
	
	
	public void onItemLowerH(StatusMessage data);
	
	
	public void onItemLowerI(StatusMessage data);
	
	
	public void onItemLowerJ(StatusMessage data);

	
	public void onItemLowerK(StatusMessage data);

	
	public void onItemLowerL(StatusMessage data);
	
	
	public void onItemLowerM(StatusMessage data);
	
	
	public void onItemLowerN(StatusMessage data);

	
	public void onItemLowerO(StatusMessage data);
	
	
	public void onItemLowerP(StatusMessage data);

	
	public void onItemLowerQ(StatusMessage data);
	
	
	public void onItemLowerR(StatusMessage data);

	
	public void onItemLowerS(StatusMessage data);
	
	
	public void onItemLowerT(StatusMessage data);

	
	public void onItemLowerU(StatusMessage data);
	
	
	public void onItemLowerV(StatusMessage data);

	
	public void onItemLowerW(StatusMessage data);
	
	
	public void onItemLowerX(StatusMessage data);

	
	public void onItemLowerY(StatusMessage data);
	
	
	public void onItemLowerZ(StatusMessage data);

	/**
	 * This visitB overload stands apart from the others, but overload selection ignores
	 * declaration order, so its position has no effect on which call reaches it.
	 */
	public void visitB(EntryListPacket data);

	/**
	 * These visit overloads extend the main family. Each is abstract like the rest, so every
	 * implementing class needs a matching method.
	 */
	public void visit(UnreadCountPacket data);

	public void visit(MinimalSessionState data);

	public void visit(SettingsSpec data);

	public void visit(TimedPacket data);

	public void visit(TimestampRecord data);

	// The charge replies (ChargeInfoResponseAdapter, ChargeResponseAdapter).
	public void visit(ChargeInfoResponse data);

	public void visit(PlayerInfoResponse data);

	public void visit(ChargeCheckResponse data);

	public void visit(ChargeOrderResponse data);

	public void visit(ChargeUrlResponse data);

	public void visit(ChargeSubmitResponse data);

	public void visit(BattleReportList data);

	public void visit(NationList data);

	/**
	 * MallPacket has both a visit and a visitB handler, and an implementing class has to define
	 * both.
	 */
	public void visit(MallPacket data);

	public void visitB(MallPacket data);

	// The military lookup and the troops (MilitaryLookupListener, ArmyManager).
	public void visit(GarrisonBattle data);

	/**
	 * LegionBattle is a different type from LegionBattlePacket, which has its own visit and visitB
	 * handlers, so these overloads do not collide.
	 */
	public void visit(LegionBattle data);

	/**
	 * TroopList is served by this visit overload only.
	 */
	public void visit(TroopList data);
}
