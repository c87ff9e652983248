package unnamed;

public interface PacketVisitor
{
	public void visitUpperA(StatusMessage data);

	public void visitUpperB(StatusMessage data);
	
	public void visitUpperC(StatusMessage data);
	
	public void visitUpperD(StatusMessage data);
	
	public void visitUpperE(StatusMessage data);
	
	public void visitUpperF(StatusMessage data);
	
	public void visitUpperG(StatusMessage data);
	
	public void visitUpperH(StatusMessage data);
	
	public void visitUpperI(StatusMessage data);
	
	public void visitUpperJ(StatusMessage data);
	
	public void visitUpperK(StatusMessage data);
	
	public void visitUpperL(StatusMessage data);
	
	public void visitUpperM(StatusMessage data);
	
	public void visitUpperN(StatusMessage data);
	
	public void visitUpperO(StatusMessage data);
	
	public void visitUpperP(StatusMessage data);
	
	public void visitUpperQ(StatusMessage data);
	
	public void visitUpperR(StatusMessage data);
	
	public void visitUpperS(StatusMessage data);
	
	public void visitUpperT(StatusMessage data);
	
	public void visitUpperU(StatusMessage data);
	
	public void visitUpperV(StatusMessage data);
	
	public void visitUpperW(StatusMessage data);
	
	public void visitUpperX(StatusMessage data);
	
	public void visitUpperY(StatusMessage data);
	
	public void visitUpperZ(StatusMessage data);	
	

	public void visit(TileListPacket data);
	
	public void visit(TrackListPacket data);
	
	public void visit(EntityInfo data);
	
	public void visit(SpriteListPacket data);
	
	public void visit(StringListPacket data);
	
	public void visit(BlockListPacket data);
	
	public void visit(NodeListPacket data);
	
	public void visit(IntPacket data);
	
	public void visit(BlockPacket data);
	
	public void visit(GridPacket data);
	
	public void visit(MapPacket data);
	
	public void visit(TimingPacket data);
	
	public void visit(StatusMessage data);
	
	public void visit(LevelPacket data);
	
	public void visit(ActiveStatePacket data);
	
	public void visit(ComponentListPacket data);
	
	public void visit(TileSetPacket data);
	
	public void visit(EntryListPacket data);
	
	public void visit(PointListPacket data);
	
	public void visit(LinkSetPacket data);
	
	public void visit(LinkListPacket data);
	
	public void visit(RuleListPacket data);

	public void visit(SizedGridPacket data);
	
	public void visit(ToggleStatePacket data);
	
	public void visit(SelectionPacket data);
		
	public void visit(RewardListPacket data);
	
	public void visit(ComplexPacket data);
	
	public void visit(ItemListPacket data);
	
	public void visit(VertexListPacket data);
	
	public void visit(RegionListPacket data);
	
	public void visit(ScheduledPacket data);
	
	public void visit(TargetPacket data);
	
	public void visit(FrameListPacket data);
	
	public void visit(IndexedListPacket data);
	
	public void visit(RouteNodePacket data);
	
	public void visit(ReferencePacket data);
	
	public void visit(EntryRefPacket data);
	
	public void visit(VolumePacket data);
	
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
	
	public void visit(ActorState data);
	
	public void visit(ActorList data);
	
	public void visit(ChatMessage data);
	
	public void visit(ChatHistory data);

	public void visit(NoticeInfo data);
	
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
	
	public void visit(CountedMessage data);
	
	public void visit(OptionalMessage data);
	
	public void visit(RecordMessage data);
	
	public void visit(TextCountMessage data);
	
	public void visit(EntryMessage data);
	
	public void visit(EntryListMessage data);
	
	public void visit(WrapperMessage data);
	
	public void visit(IndexedMessage data);
	
	public void visit(SignalMessage data);
	
	public void visit(IndexedLinkMessage data);
	
	public void visit(NodeMessage data);
	
	public void visit(TaskMessage data);
	
	public void visit(TaskAttach data);
	
	public void visit(LongKeyRequest data);
	
	public void visit(TitledEntry data);
	
	public void visit(TaskListAttach data);
	
	public void visit(IntKeyRequest data);
	
	public void visit(TagAttach data);
	

	public void visitAA(StatusMessage data);
	
	public void visitAB(StatusMessage data);
	
	public void visitAC(StatusMessage data);
	
	public void visitAD(StatusMessage data);
	
	public void visitAE(StatusMessage data);
	
	public void visitAF(StatusMessage data);
	
	public void visitAG(StatusMessage data);
	
	public void visitAH(StatusMessage data);
	
	public void visitAI(StatusMessage data);
	
	public void visitAJ(StatusMessage data);
	
	public void visitAK(StatusMessage data);
	
	public void visitAL(StatusMessage data);
	
	public void visitAM(StatusMessage data);
	
	public void visitAN(StatusMessage data);
	
	public void visitAO(StatusMessage data);
	
	public void visitAP(StatusMessage data);
	
	public void visitAQ(StatusMessage data);
	
	public void visitAa(StatusMessage data);
	
	public void visitAb(StatusMessage data);
	
	public void visitAc(StatusMessage data);
	
	public void visitAd(StatusMessage data);
	
	public void visitAe(StatusMessage data);
	
	public void visitAf(StatusMessage data);
	
	public void visitAg(StatusMessage data);
	
	public void visitAh(StatusMessage data);
	
	public void visitAi(StatusMessage data);
	
	public void visitAj(StatusMessage data);
	
	public void visitAk(StatusMessage data);
	
	public void visitAl(StatusMessage data);
	
	public void visitAm(StatusMessage data);
	
	public void visitAn(StatusMessage data);
	
	public void visitAo(StatusMessage data);
	
	public void visitAp(StatusMessage data);
	
	public void visitAq(StatusMessage data);
	
	public void visitAr(StatusMessage data);
	
	public void visitAs(StatusMessage data);
	
	public void visitAt(StatusMessage data);
	
	public void visitAu(StatusMessage data);
	
	public void visitAv(StatusMessage data);
	
	public void visitAw(StatusMessage data);
	
	public void visitAx(StatusMessage data);
	
	public void visitAy(StatusMessage data);
	
	public void visitAz(StatusMessage data);
	

	public void visitB(EntityInfo data);

	public void visitB(StringListPacket data);
	
	public void visitB(BlockListPacket data);
	
	public void visitB(TimingPacket data);
	
	public void visitB(StatusMessage data);
	
	public void visitB(ComponentListPacket data);
	
	public void visitB(PointListPacket data);
	
	public void visitB(LinkListPacket data);
	
	public void visitB(ComplexPacket data);
	
	public void visitB(ScheduledPacket data);
	
	public void visitB(RouteNodePacket data);
	
	public void visitB(EntryRefPacket data);
	
	public void visitB(VolumePacket data);
	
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
	
	public void visitB(ActorState data);
	
	public void visitB(ChatMessage data);
	

	public void visitC(EntityInfo data);

	public void visitC(StringListPacket data);

	public void visitC(StatusMessage data);
	
	public void visitC(ComponentListPacket data);
	
	public void visitC(PointListPacket data);
	
	public void visitC(LinkListPacket data);
	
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
	
	public void visitC(ActorState data);
	

	public void visitD(EntityInfo data);

	public void visitD(StatusMessage data);
	
	public void visitD(ComplexPacket data);
	
	public void visitD(RouteNodePacket data);
	
	public void visitD(EntryRefPacket data);
	
	public void visitD(WidgetListPacket data);
	
	public void visitD(SingleResponse data);
	
	public void visitD(RangeSpec data);
	
	public void visitD(ActorData data);
	
	public void visitD(ActorState data);
	

	public void visitE(EntityInfo data);

	public void visitE(StatusMessage data);
	
	public void visitE(ComplexPacket data);
	
	public void visitE(SingleResponse data);
	
	public void visitE(RangeSpec data);
	
	public void visitE(ActorData data);
	

	public void visitF(StatusMessage data);

	public void visitF(ActorData data);

	
	public void visitG(StatusMessage data);
	
	
	public void visitH(StatusMessage data);
	
	
	public void visitI(StatusMessage data);
	
	
	public void visitJ(StatusMessage data);

	
	public void visitK(StatusMessage data);

	
	public void visitL(StatusMessage data);
	
	
	public void visitM(StatusMessage data);
	
	
	public void visitN(StatusMessage data);

	
	public void visitO(StatusMessage data);
	
	
	public void visitP(StatusMessage data);

	
	public void visitQ(StatusMessage data);
	
	
	public void visitR(StatusMessage data);

	
	public void visitS(StatusMessage data);
	
	
	public void visitT(StatusMessage data);

	
	public void visitU(StatusMessage data);
	
	
	public void visitV(StatusMessage data);

	
	public void visitW(StatusMessage data);
	
	
	public void visitX(StatusMessage data);

	
	public void visitY(StatusMessage data);
	
	
	public void visitZ(StatusMessage data);
}
