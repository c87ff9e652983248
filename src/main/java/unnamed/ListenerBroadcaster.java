/*
 * Fans each incoming packet out to a list of listeners. getInstance lazily creates one shared
 * broadcaster. addListener and removeListener edit its Vector of PacketVisitor entries. Every
 * callback walks that Vector from index 0 upward and calls the same-named, same-overload method on
 * each entry with the very packet it received. Nothing is returned, filtered or buffered, and
 * unless a listener throws, a call returns only after every listener in the list has handled the
 * packet. The callbacks form four onItem families taking a StatusMessage, visit overloads for each
 * packet class, and visitB to visitF overloads whose parameter types nest: each visitF type has a
 * visitE overload, each visitE type a visitD one, and so on down to visit.
 */
package unnamed;

import java.util.Vector;

// Singleton that forwards every PacketVisitor callback to all registered listeners.
public class ListenerBroadcaster implements ListenerRegistry, PacketVisitor
{
	/**
	 * Creates the broadcaster on the first call and returns that same object afterwards, so every
	 * caller going through here shares one listener list. The return type exposes only the
	 * registry side, so code that pushes packets through this object needs it typed as
	 * PacketVisitor or ListenerBroadcaster.
	 */
	public static ListenerRegistry getInstance()
	{
		// instance stays null until this first call, so no broadcaster and no listener list exist
		// before something asks for one.
		if ( instance == null ) {
			// The class declares no constructor, so this uses the default one; any other new
			// ListenerBroadcaster() would get its own empty list, and this method never returns
			// that object.
			instance = new ListenerBroadcaster();
		}
		return instance;
	}

	/**
	 * Starts the onItemA to onItemZ family. Each method takes a StatusMessage and passes that very
	 * object, not a copy, to the same-named method on every listener. The method name alone
	 * decides which listener callback runs, so a packet sent to onItemC never reaches a listener's
	 * onItemA. Every forwarding method in the class uses the loop below, so the ordering,
	 * reentrancy and failure rules described there hold for all of them.
	 */
	@Override
	public void onItemA( StatusMessage packet )
	{
		// Listeners run in registration order, because addListener appends and the index climbs
		// from 0. size() is re-read on every step, so a listener added from inside a callback
		// still gets this packet later in the same pass. If listener 0 of three removes itself
		// during its call, the other two shift down and i becomes 1, which lands on the old third
		// entry, so the old second one misses this packet. An exception from any listener leaves
		// this method at once, and the listeners after it are not called.
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).onItemA(packet);
		}
	}

	/**
	 * Like every onItem method, this one only passes the packet on and never reads it, so a null
	 * packet reaches each listener as null and any failure on it comes from the listener.
	 */
	@Override
	public void onItemB( StatusMessage packet )
	{
		// All listeners share the packet object, so a change one listener makes to it is visible
		// to every listener after it in the list.
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).onItemB(packet);
		}
	}

	/**
	 * Listener 0 runs to completion before listener 1 starts. All of it happens on the caller's
	 * thread, inside this call.
	 */
	@Override
	public void onItemC( StatusMessage packet )
	{
		// With an empty list the test 0 < 0 fails at once and the call does nothing.
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).onItemC(packet);
		}
	}

	/**
	 * The cast cannot fail for anything addListener stored, because that method accepts only
	 * PacketVisitor and is the only code that adds to the list.
	 */
	@Override
	public void onItemD( StatusMessage packet )
	{
		// A listener registered twice, as in [L0, L1, L0], receives this packet twice, once at
		// index 0 and again at index 2.
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).onItemD(packet);
		}
	}

	/**
	 * Cost grows with the listener count: one interface call per entry, with no early exit and no
	 * filtering by packet content.
	 */
	@Override
	public void onItemE( StatusMessage packet )
	{
		// If the list holds null because addListener(null) was called, reaching that index throws
		// NullPointerException after the earlier listeners have already handled the packet.
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).onItemE(packet);
		}
	}

	/**
	 * The broadcaster must not be in its own list, because it would then call onItemF on itself,
	 * which restarts this loop at index 0 and recurses until the stack overflows.
	 */
	@Override
	public void onItemF( StatusMessage packet )
	{
		// If L1 of [L0, L1, L2] throws, L0 has already seen the packet, L2 never does, and the
		// exception reaches whoever called onItemF.
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).onItemF(packet);
		}
	}

	/**
	 * onItemG and onItemLowerG further down take the same parameter type but are different
	 * listener methods, and only the one the caller names runs.
	 */
	@Override
	public void onItemG( StatusMessage packet )
	{
		// The methods return void, so a listener has no way to hand a result back through this
		// call except by throwing.
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).onItemG(packet);
		}
	}

	/**
	 * A listener may call onItemH on the broadcaster again from inside its callback. That starts a
	 * full nested pass over the list before the outer pass resumes at the next index.
	 */
	@Override
	public void onItemH( StatusMessage packet )
	{
		// Trace of an add during dispatch: with [L0, L1], L0 adds L2 in its callback, size()
		// becomes 3, so i = 1 reaches L1 and i = 2 reaches L2 with the same packet.
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).onItemH(packet);
		}
	}

	/**
	 * Adding a listener that is already registered, from inside a callback, makes it receive this
	 * packet a second time at the end of the same pass.
	 */
	@Override
	public void onItemI( StatusMessage packet )
	{
		// Trace of a later removal: with [L0, L1, L2], if L0 removes L2, size() drops to 2 and the
		// loop ends after L1, so L2 never sees this packet.
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).onItemI(packet);
		}
	}

	/**
	 * Trace of an earlier removal: with [L0, L1, L2], if L1 removes L0, the list becomes [L1, L2]
	 * and i = 2 equals the size, so L2 misses the packet.
	 */
	@Override
	public void onItemJ( StatusMessage packet )
	{
		// If the last listener removes itself, nothing is skipped: with [L0, L1], L1 leaving at i
		// = 1 drops the size to 1 and the loop ends normally.
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).onItemJ(packet);
		}
	}

	/**
	 * A listener that must see the packet before another one has to be registered earlier, because
	 * position in the Vector is the only ordering rule.
	 */
	@Override
	public void onItemK( StatusMessage packet )
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).onItemK(packet);
		}
	}

	@Override
	public void onItemL( StatusMessage packet )
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).onItemL(packet);
		}
	}

	/**
	 * onItemM is bound to the listener's onItemM by name alone; the broadcaster keeps no record of
	 * which callbacks have already fired for a packet.
	 */
	@Override
	public void onItemM( StatusMessage packet )
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).onItemM(packet);
		}
	}

	@Override
	public void onItemN( StatusMessage packet )
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).onItemN(packet);
		}
	}

	/**
	 * A packet the caller sends to several onItem methods is forwarded once per call, and each
	 * time it goes through the whole list in the same order.
	 */
	@Override
	public void onItemO( StatusMessage packet )
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).onItemO(packet);
		}
	}

	@Override
	public void onItemP( StatusMessage packet )
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).onItemP(packet);
		}
	}

	/**
	 * Nothing here checks the packet's contents against the method name; whatever the caller
	 * passes to onItemP reaches every listener's onItemP unchanged.
	 */
	@Override
	public void onItemQ( StatusMessage packet )
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).onItemQ(packet);
		}
	}

	@Override
	public void onItemR( StatusMessage packet )
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).onItemR(packet);
		}
	}

	/**
	 * No state is kept between calls apart from the listener list, so the order of onItem calls
	 * seen by each listener is exactly the order the caller made them.
	 */
	@Override
	public void onItemS( StatusMessage packet )
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).onItemS(packet);
		}
	}

	@Override
	public void onItemT( StatusMessage packet )
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).onItemT(packet);
		}
	}

	/**
	 * onItemU and onItemLowerU are separate callbacks with the same parameter type, and a listener
	 * handling one gets nothing from the other.
	 */
	@Override
	public void onItemU( StatusMessage packet )
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).onItemU(packet);
		}
	}

	@Override
	public void onItemV( StatusMessage packet )
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).onItemV(packet);
		}
	}

	/**
	 * A nested broadcast from a listener finishes before the outer loop moves on. With [L0, L1],
	 * if L0 re-sends to onItemW, L1 sees the nested packet before the outer one.
	 */
	@Override
	public void onItemW( StatusMessage packet )
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).onItemW(packet);
		}
	}

	@Override
	public void onItemX( StatusMessage packet )
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).onItemX(packet);
		}
	}

	/**
	 * The broadcaster never catches exceptions, so a listener that throws stops delivery for this
	 * call but leaves the list intact for the next.
	 */
	@Override
	public void onItemY( StatusMessage packet )
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).onItemY(packet);
		}
	}

	/**
	 * onItemZ is the last single-letter upper-case callback; the two-letter onItemAA family
	 * further down shares its parameter type but forwards to different listener methods.
	 */
	@Override
	public void onItemZ( StatusMessage packet )
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).onItemZ(packet);
		}
	}

	/**
	 * Appends to the end, which fixes where the listener sits in every later dispatch. Duplicates
	 * and null are not checked, so the same object added twice is called twice per packet, and
	 * null is stored as given.
	 */
	@Override
	public void addListener( PacketVisitor l )
	{
		this.listeners.addElement(l);
	}

	/**
	 * Removes only the first entry equal to l, matched with equals, and does nothing if none
	 * matches. From [L0, L1, L0], one call leaves [L1, L0], so L0 still gets each packet once.
	 */
	@Override
	public void removeListener( PacketVisitor l )
	{
		// Later entries move down one index. If this runs during a dispatch, the listener just
		// after the removed one can be passed over for the current packet, as traced in onItemA's
		// loop.
		this.listeners.removeElement(l);
	}

	/**
	 * A raw Vector of PacketVisitor entries in registration order. Only addListener and
	 * removeListener change it, and every callback reads it by index.
	 */
	private Vector listeners = new Vector();
	/**
	 * getInstance sets this once and nothing clears it, so the shared broadcaster and its
	 * listeners stay reachable while this class is loaded.
	 */
	private static ListenerBroadcaster instance;

	// implementation of PacketVisitor
	@Override
	public void visit(ArenaRankingPacket packet)
	{
		// Starts the visit overloads, one per packet class. Java chooses the overload from the
		// argument's compile-time type where the call is written, and this method calls the
		// listener overload with the same parameter type, so the packet class never changes on the
		// way through.
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).visit(packet);
		}
	}
	/**
	 * The forwarding call compiles only because PacketVisitor declares a visit overload for
	 * exactly this type; a new packet class needs a matching overload there and here.
	 */
	@Override
	public void visit(ArenaReportListPacket packet)
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).visit(packet);
		}
	}
	/**
	 * EntityInfo has five separate callbacks here, visit and visitB to visitE, and this one
	 * reaches only the listeners' visit(EntityInfo).
	 */
	@Override
	public void visit(EntityInfo packet)
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).visit(packet);
		}
	}
	@Override
	public void visit(SpriteListPacket packet)
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).visit(packet);
		}
	}
	/**
	 * BattleScriptPacket also has visitB and visitC overloads below; calling this one leaves those
	 * listener methods untouched.
	 */
	@Override
	public void visit(BattleScriptPacket packet)
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).visit(packet);
		}
	}
	/**
	 * BlockListPacket is a different parameter type from BlockPacket, and it alone also has a
	 * visitB callback.
	 */
	@Override
	public void visit(BlockListPacket packet)
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).visit(packet);
		}
	}
	@Override
	public void visit(NodeListPacket packet)
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).visit(packet);
		}
	}
	/**
	 * IntPacket has only this visit overload, so a listener sees it through visit(IntPacket)
	 * alone.
	 */
	@Override
	public void visit(IntPacket packet)
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).visit(packet);
		}
	}
	@Override
	public void visit(BlockPacket packet)
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).visit(packet);
		}
	}
	/**
	 * GridPacket, SizedGridPacket and MarkerGridPacket each have their own overload, so a listener
	 * handling one does not receive the others from this method.
	 */
	@Override
	public void visit(GridPacket packet)
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).visit(packet);
		}
	}
	@Override
	public void visit(MapPacket packet)
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).visit(packet);
		}
	}
	/**
	 * TimingPacket also has a visitB overload; TimedPacket near the end of the class is a separate
	 * type with its own visit.
	 */
	@Override
	public void visit(TimingPacket packet)
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).visit(packet);
		}
	}
	/**
	 * This visit overload is a separate callback from the onItem family and from visitB through
	 * visitF, even though all of them take a StatusMessage. A listener sees a StatusMessage in this method
	 * only when the caller dispatched it through visit itself.
	 */
	@Override
	public void visit(StatusMessage packet)
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).visit(packet);
		}
	}
	/**
	 * LevelPacket and LevelData are separate overloads, and a listener gets each only through its
	 * matching visit method.
	 */
	@Override
	public void visit(LevelPacket packet)
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).visit(packet);
		}
	}
	@Override
	public void visit(ActiveStatePacket packet)
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).visit(packet);
		}
	}
	/**
	 * DefenceListPacket also has visitB and visitC overloads, three listener callbacks in all.
	 */
	@Override
	public void visit(DefenceListPacket packet)
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).visit(packet);
		}
	}
	@Override
	public void visit(TileSetPacket packet)
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).visit(packet);
		}
	}
	/**
	 * EntryListPacket's visitB overload sits apart from the other visitB methods, near the end of
	 * the class; position has no effect on dispatch.
	 */
	@Override
	public void visit(EntryListPacket packet)
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).visit(packet);
		}
	}
	/**
	 * ShopItemListPacket, ShopItem and ShopData are three separate overloads, and a listener
	 * wanting all three must handle each.
	 */
	@Override
	public void visit(ShopItemListPacket packet)
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).visit(packet);
		}
	}
	@Override
	public void visit(LinkSetPacket packet)
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).visit(packet);
		}
	}
	/**
	 * HeroListPacket also has visitB and visitC overloads, and each reaches only the listener
	 * method of the same name.
	 */
	@Override
	public void visit(HeroListPacket packet)
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).visit(packet);
		}
	}
	@Override
	public void visit(RuleListPacket packet)
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).visit(packet);
		}
	}
	/**
	 * A SizedGridPacket goes only to the listeners' visit(SizedGridPacket), never to
	 * visit(GridPacket), unless the caller calls that one too.
	 */
	@Override
	public void visit(SizedGridPacket packet)
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).visit(packet);
		}
	}
	@Override
	public void visit(ToggleStatePacket packet)
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).visit(packet);
		}
	}
	@Override
	public void visit(SelectionPacket packet)
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).visit(packet);
		}
	}
	@Override
	public void visit(RewardListPacket packet)
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).visit(packet);
		}
	}
	/**
	 * ComplexPacket has visit plus visitB to visitE; ComplexResponse and ComplexListPacket are
	 * separate types with their own overloads.
	 */
	@Override
	public void visit(ComplexPacket packet)
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).visit(packet);
		}
	}
	/**
	 * ItemListPacket and ItemListResponse are separate overloads, and forwarding one never
	 * triggers the other.
	 */
	@Override
	public void visit(ItemListPacket packet)
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).visit(packet);
		}
	}
	@Override
	public void visit(VertexListPacket packet)
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).visit(packet);
		}
	}
	@Override
	public void visit(RegionListPacket packet)
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).visit(packet);
		}
	}
	/**
	 * LegionBattlePacket also has a visitB overload; LegionBattle near the end is another type
	 * with only a visit overload.
	 */
	@Override
	public void visit(LegionBattlePacket packet)
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).visit(packet);
		}
	}
	@Override
	public void visit(TargetPacket packet)
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).visit(packet);
		}
	}
	@Override
	public void visit(FrameListPacket packet)
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).visit(packet);
		}
	}
	@Override
	public void visit(IndexedListPacket packet)
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).visit(packet);
		}
	}
	/**
	 * RouteNodePacket has visit plus visitB to visitD, four listener callbacks in all.
	 */
	@Override
	public void visit(RouteNodePacket packet)
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).visit(packet);
		}
	}
	@Override
	public void visit(ReferencePacket packet)
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).visit(packet);
		}
	}
	/**
	 * EntryRefPacket has visit plus visitB to visitD, and it is a separate type from
	 * EntryListPacket and EntryMessage.
	 */
	@Override
	public void visit(EntryRefPacket packet)
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).visit(packet);
		}
	}
	/**
	 * MailListPacket and MailList are separate overloads; only MailListPacket also has a visitB
	 * callback.
	 */
	@Override
	public void visit(MailListPacket packet)
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).visit(packet);
		}
	}
	@Override
	public void visit(ProbeListPacket packet)
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).visit(packet);
		}
	}
	@Override
	public void visit(MarkerGridPacket packet)
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).visit(packet);
		}
	}
	@Override
	public void visit(TileUpdatePacket packet)
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).visit(packet);
		}
	}
	@Override
	public void visit(TeamListPacket packet)
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).visit(packet);
		}
	}
	@Override
	public void visit(ComplexListPacket packet)
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).visit(packet);
		}
	}
	@Override
	public void visit(SegmentListPacket packet)
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).visit(packet);
		}
	}
	@Override
	public void visit(MarkerRefPacket packet)
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).visit(packet);
		}
	}
	/**
	 * WidgetListPacket has visit plus visitB to visitD, and each name reaches only its own
	 * listener method.
	 */
	@Override
	public void visit(WidgetListPacket packet)
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).visit(packet);
		}
	}
	/**
	 * SegmentArrayPacket also has visitB and visitC; SegmentListPacket has only visit.
	 */
	@Override
	public void visit(SegmentArrayPacket packet)
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).visit(packet);
		}
	}
	/**
	 * ComplexResponse also has visitB and visitC overloads, and none of them reach the
	 * ComplexPacket callbacks.
	 */
	@Override
	public void visit(ComplexResponse packet)
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).visit(packet);
		}
	}
	/**
	 * SingleResponse has visit plus visitB to visitE, five listener callbacks in all.
	 */
	@Override
	public void visit(SingleResponse packet)
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).visit(packet);
		}
	}
	@Override
	public void visit(ItemsResponse packet)
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).visit(packet);
		}
	}
	/**
	 * PagedResponse has only this visit overload in the broadcaster.
	 */
	@Override
	public void visit(PagedResponse packet)
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).visit(packet);
		}
	}
	@Override
	public void visit(TaggedItemsResponse packet)
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).visit(packet);
		}
	}
	@Override
	public void visit(MultiFieldResponse packet)
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).visit(packet);
		}
	}
	@Override
	public void visit(ItemBatchResponse packet)
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).visit(packet);
		}
	}
	@Override
	public void visit(ItemListResponse packet)
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).visit(packet);
		}
	}
	/**
	 * TripleIntResponse and its three TripleInt variants are four separate overloads; only
	 * TripleIntRecordResponse also has visitB.
	 */
	@Override
	public void visit(TripleIntResponse packet)
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).visit(packet);
		}
	}
	@Override
	public void visit(WrappedListResponse packet)
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).visit(packet);
		}
	}
	@Override
	public void visit(TripleIntListResponse packet)
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).visit(packet);
		}
	}
	@Override
	public void visit(TripleIntItemsResponse packet)
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).visit(packet);
		}
	}
	@Override
	public void visit(TripleIntRecordResponse packet)
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).visit(packet);
		}
	}
	@Override
	public void visit(ConfigChange packet)
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).visit(packet);
		}
	}
	@Override
	public void visit(RecordUpdate packet)
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).visit(packet);
		}
	}
	@Override
	public void visit(RecordChange packet)
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).visit(packet);
		}
	}
	@Override
	public void visit(ConfigUpdate packet)
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).visit(packet);
		}
	}
	/**
	 * RangeSpec has visit plus visitB to visitE, so up to five distinct listener methods can
	 * receive the same RangeSpec object.
	 */
	@Override
	public void visit(RangeSpec packet)
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).visit(packet);
		}
	}
	/**
	 * DetailedUpdate also has visitB and visitC overloads.
	 */
	@Override
	public void visit(DetailedUpdate packet)
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).visit(packet);
		}
	}
	@Override
	public void visit(MapLayerData packet)
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).visit(packet);
		}
	}
	@Override
	public void visit(MapData packet)
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).visit(packet);
		}
	}
	/**
	 * ActorData has the most callbacks of any type here apart from StatusMessage: visit plus
	 * visitB to visitF.
	 */
	@Override
	public void visit(ActorData packet)
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).visit(packet);
		}
	}
	/**
	 * SessionState has visit plus visitB to visitD; MinimalSessionState at the end is a separate
	 * type with only visit.
	 */
	@Override
	public void visit( SessionState packet )
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).visit(packet);
		}
	}
	@Override
	public void visit( ActorList packet )
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).visit(packet);
		}
	}
	/**
	 * RoleNameMessage also has a visitB overload.
	 */
	@Override
	public void visit(RoleNameMessage packet)
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).visit(packet);
		}
	}
	@Override
	public void visit( ChatHistory packet )
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).visit(packet);
		}
	}
	@Override
	public void visit(NoticeInfo packet)
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).visit(packet);
		}
	}
	@Override
	public void visit( RosterPacket packet )
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).visit(packet);
		}
	}
	@Override
	public void visit( RosterEntry packet )
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).visit(packet);
		}
	}
	@Override
	public void visit( RosterUpdate packet )
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).visit(packet);
		}
	}
	@Override
	public void visit( FriendRequest packet )
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).visit(packet);
		}
	}
	@Override
	public void visit( FriendReply packet )
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).visit(packet);
		}
	}
	/**
	 * MailMessage is separate from MailList and MailListPacket, and each has its own visit
	 * overload.
	 */
	@Override
	public void visit( MailMessage packet )
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).visit(packet);
		}
	}
	@Override
	public void visit( MailList packet )
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).visit(packet);
		}
	}
	@Override
	public void visit( ShopData packet )
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).visit(packet);
		}
	}
	@Override
	public void visit( ShopItem packet )
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).visit(packet);
		}
	}
	@Override
	public void visit( RankData packet )
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).visit(packet);
		}
	}
	@Override
	public void visit( RankEntry packet )
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).visit(packet);
		}
	}
	@Override
	public void visit( RewardData packet )
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).visit(packet);
		}
	}
	@Override
	public void visit( RewardEntry packet )
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).visit(packet);
		}
	}
	@Override
	public void visit(SceneData packet)
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).visit(packet);
		}
	}
	/**
	 * StatusData is not StatusMessage, so it never reaches the onItem methods or the
	 * visit(StatusMessage) overload.
	 */
	@Override
	public void visit(StatusData packet)
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).visit(packet);
		}
	}
	@Override
	public void visit(ScoreData packet)
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).visit(packet);
		}
	}
	@Override
	public void visit(TaskData packet)
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).visit(packet);
		}
	}
	@Override
	public void visit(LevelData packet)
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).visit(packet);
		}
	}
	@Override
	public void visit(SkillData packet)
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).visit(packet);
		}
	}
	@Override
	public void visit(BattleData packet)
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).visit(packet);
		}
	}
	@Override
	public void visit(GuildData packet)
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).visit(packet);
		}
	}
	@Override
	public void visit( GuildMember packet )
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).visit(packet);
		}
	}
	@Override
	public void visit( GuildList packet )
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).visit(packet);
		}
	}
	@Override
	public void visit( GuildNotice packet )
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).visit(packet);
		}
	}
	@Override
	public void visit(TextMessage packet)
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).visit(packet);
		}
	}
	/**
	 * EmptyMessage is forwarded like any other packet, and all listeners are called whatever it
	 * holds.
	 */
	@Override
	public void visit(EmptyMessage packet)
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).visit(packet);
		}
	}
	@Override
	public void visit(ItemChangeMessage packet)
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).visit(packet);
		}
	}
	@Override
	public void visit(RankChangeMessage packet)
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).visit(packet);
		}
	}
	@Override
	public void visit(RecordMessage packet)
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).visit(packet);
		}
	}
	@Override
	public void visit(TreasureChangeMessage packet)
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).visit(packet);
		}
	}
	@Override
	public void visit(EntryMessage packet)
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).visit(packet);
		}
	}
	@Override
	public void visit(EntryListMessage packet)
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).visit(packet);
		}
	}
	/**
	 * The broadcaster does not look inside a WrapperMessage; listeners receive the wrapper object
	 * itself and do any unwrapping.
	 */
	@Override
	public void visit(WrapperMessage packet)
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).visit(packet);
		}
	}
	@Override
	public void visit(IndexedMessage packet)
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).visit(packet);
		}
	}
	@Override
	public void visit(SignalMessage packet)
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).visit(packet);
		}
	}
	@Override
	public void visit(IndexedLinkMessage packet)
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).visit(packet);
		}
	}
	@Override
	public void visit(NodeMessage packet)
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).visit(packet);
		}
	}
	@Override
	public void visit(TaskMessage packet)
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).visit(packet);
		}
	}
	@Override
	public void visit(TaskAttach packet)
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).visit(packet);
		}
	}
	@Override
	public void visit(LongKeyMessage packet)
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).visit(packet);
		}
	}
	@Override
	public void visit(TitledEntry packet)
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).visit(packet);
		}
	}
	@Override
	public void visit(TaskListAttach packet)
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).visit(packet);
		}
	}
	@Override
	public void visit(IntKeyMessage packet)
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).visit(packet);
		}
	}
	/**
	 * TagAttach is the last overload in this run of visit methods; the remaining visit overloads
	 * come after the onItem and visitB to visitF groups.
	 */
	@Override
	public void visit(TagAttach packet)
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).visit(packet);
		}
	}
	/**
	 * Starts the onItemAA to onItemAQ family. The forwarding rules match onItemA: the StatusMessage goes
	 * unchanged to the same-named listener method, and only that method runs.
	 */
	@Override
	public void onItemAA( StatusMessage packet )
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).onItemAA(packet);
		}
	}

	/**
	 * onItemAB forwards to the listeners' onItemAB only, not to onItemLowerAb, although the
	 * letters match.
	 */
	@Override
	public void onItemAB( StatusMessage packet )
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).onItemAB(packet);
		}
	}

	@Override
	public void onItemAC( StatusMessage packet )
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).onItemAC(packet);
		}
	}

	@Override
	public void onItemAD( StatusMessage packet )
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).onItemAD(packet);
		}
	}

	@Override
	public void onItemAE( StatusMessage packet )
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).onItemAE(packet);
		}
	}

	@Override
	public void onItemAF( StatusMessage packet )
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).onItemAF(packet);
		}
	}

	/**
	 * onItemAG and onItemG are different listener callbacks despite the shared letter.
	 */
	@Override
	public void onItemAG( StatusMessage packet )
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).onItemAG(packet);
		}
	}

	@Override
	public void onItemAH( StatusMessage packet )
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).onItemAH(packet);
		}
	}

	@Override
	public void onItemAI( StatusMessage packet )
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).onItemAI(packet);
		}
	}

	@Override
	public void onItemAJ( StatusMessage packet )
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).onItemAJ(packet);
		}
	}

	@Override
	public void onItemAK( StatusMessage packet )
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).onItemAK(packet);
		}
	}

	@Override
	public void onItemAL( StatusMessage packet )
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).onItemAL(packet);
		}
	}

	@Override
	public void onItemAM( StatusMessage packet )
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).onItemAM(packet);
		}
	}

	@Override
	public void onItemAN( StatusMessage packet )
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).onItemAN(packet);
		}
	}

	@Override
	public void onItemAO( StatusMessage packet )
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).onItemAO(packet);
		}
	}

	@Override
	public void onItemAP( StatusMessage packet )
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).onItemAP(packet);
		}
	}

	/**
	 * onItemAQ is the last of the two-letter upper-case family; the list is walked the same way as
	 * in every other callback.
	 */
	@Override
	public void onItemAQ( StatusMessage packet )
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).onItemAQ(packet);
		}
	}

	/**
	 * Starts the onItemLowerAa to onItemLowerAz family: same forwarding, one listener method per
	 * name, and distinct from onItemAA to onItemAQ despite the shared letters.
	 */
	@Override
	public void onItemLowerAa( StatusMessage packet )
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).onItemLowerAa(packet);
		}
	}

	@Override
	public void onItemLowerAb( StatusMessage packet )
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).onItemLowerAb(packet);
		}
	}

	@Override
	public void onItemLowerAc( StatusMessage packet )
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).onItemLowerAc(packet);
		}
	}

	@Override
	public void onItemLowerAd( StatusMessage packet )
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).onItemLowerAd(packet);
		}
	}

	@Override
	public void onItemLowerAe( StatusMessage packet )
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).onItemLowerAe(packet);
		}
	}

	@Override
	public void onItemLowerAf( StatusMessage packet )
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).onItemLowerAf(packet);
		}
	}

	@Override
	public void onItemLowerAg( StatusMessage packet )
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).onItemLowerAg(packet);
		}
	}

	/**
	 * onItemLowerAh goes only to the listeners' onItemLowerAh; neither onItemAH nor onItemLowerH
	 * runs.
	 */
	@Override
	public void onItemLowerAh( StatusMessage packet )
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).onItemLowerAh(packet);
		}
	}

	@Override
	public void onItemLowerAi( StatusMessage packet )
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).onItemLowerAi(packet);
		}
	}

	@Override
	public void onItemLowerAj( StatusMessage packet )
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).onItemLowerAj(packet);
		}
	}

	@Override
	public void onItemLowerAk( StatusMessage packet )
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).onItemLowerAk(packet);
		}
	}

	@Override
	public void onItemLowerAl( StatusMessage packet )
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).onItemLowerAl(packet);
		}
	}

	@Override
	public void onItemLowerAm( StatusMessage packet )
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).onItemLowerAm(packet);
		}
	}

	@Override
	public void onItemLowerAn( StatusMessage packet )
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).onItemLowerAn(packet);
		}
	}

	@Override
	public void onItemLowerAo( StatusMessage packet )
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).onItemLowerAo(packet);
		}
	}

	@Override
	public void onItemLowerAp( StatusMessage packet )
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).onItemLowerAp(packet);
		}
	}

	@Override
	public void onItemLowerAq( StatusMessage packet )
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).onItemLowerAq(packet);
		}
	}

	/**
	 * onItemLowerAr has no upper-case two-letter counterpart here, since that family stops at
	 * onItemAQ.
	 */
	@Override
	public void onItemLowerAr( StatusMessage packet )
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).onItemLowerAr(packet);
		}
	}

	@Override
	public void onItemLowerAs( StatusMessage packet )
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).onItemLowerAs(packet);
		}
	}

	@Override
	public void onItemLowerAt( StatusMessage packet )
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).onItemLowerAt(packet);
		}
	}

	@Override
	public void onItemLowerAu( StatusMessage packet )
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).onItemLowerAu(packet);
		}
	}

	@Override
	public void onItemLowerAv( StatusMessage packet )
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).onItemLowerAv(packet);
		}
	}

	@Override
	public void onItemLowerAw( StatusMessage packet )
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).onItemLowerAw(packet);
		}
	}

	@Override
	public void onItemLowerAx( StatusMessage packet )
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).onItemLowerAx(packet);
		}
	}

	@Override
	public void onItemLowerAy( StatusMessage packet )
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).onItemLowerAy(packet);
		}
	}

	/**
	 * onItemLowerAz closes this family; the single-letter onItemLowerG family follows the visitB
	 * to visitF overloads.
	 */
	@Override
	public void onItemLowerAz( StatusMessage packet )
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).onItemLowerAz(packet);
		}
	}

	/**
	 * Starts the visitB overloads. Every type given a visitB here also has a visit overload above,
	 * but the two are separate listener callbacks, so a caller that wants both to run must call
	 * both.
	 */
	@Override
	public void visitB(EntityInfo packet)
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).visitB(packet);
		}
	}

	@Override
	public void visitB(BattleScriptPacket packet)
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).visitB(packet);
		}
	}

	/**
	 * BlockListPacket and TimingPacket stop at visitB, with no visitC or later overloads.
	 */
	@Override
	public void visitB(BlockListPacket packet)
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).visitB(packet);
		}
	}

	@Override
	public void visitB(TimingPacket packet)
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).visitB(packet);
		}
	}

	/**
	 * Separate from visit(StatusMessage), visitC(StatusMessage) and the onItem methods. A listener gets the
	 * StatusMessage here only when the caller chose visitB.
	 */
	@Override
	public void visitB( StatusMessage packet )
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).visitB(packet);
		}
	}

	@Override
	public void visitB(DefenceListPacket packet)
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).visitB(packet);
		}
	}

	@Override
	public void visitB(ShopItemListPacket packet)
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).visitB(packet);
		}
	}

	@Override
	public void visitB(HeroListPacket packet)
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).visitB(packet);
		}
	}

	@Override
	public void visitB(ComplexPacket packet)
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).visitB(packet);
		}
	}

	/**
	 * LegionBattlePacket's visitB is independent of its visit overload and of the later
	 * visit(LegionBattle).
	 */
	@Override
	public void visitB(LegionBattlePacket packet)
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).visitB(packet);
		}
	}

	@Override
	public void visitB(RouteNodePacket packet)
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).visitB(packet);
		}
	}

	@Override
	public void visitB(EntryRefPacket packet)
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).visitB(packet);
		}
	}

	/**
	 * MailListPacket and MarkerGridPacket likewise have visitB but nothing beyond it.
	 */
	@Override
	public void visitB(MailListPacket packet)
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).visitB(packet);
		}
	}

	@Override
	public void visitB(MarkerGridPacket packet)
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).visitB(packet);
		}
	}

	@Override
	public void visitB(WidgetListPacket packet)
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).visitB(packet);
		}
	}

	@Override
	public void visitB(SegmentArrayPacket packet)
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).visitB(packet);
		}
	}

	@Override
	public void visitB(ComplexResponse packet)
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).visitB(packet);
		}
	}

	@Override
	public void visitB(SingleResponse packet)
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).visitB(packet);
		}
	}

	@Override
	public void visitB(ItemsResponse packet)
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).visitB(packet);
		}
	}

	@Override
	public void visitB(ItemBatchResponse packet)
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).visitB(packet);
		}
	}

	@Override
	public void visitB(ItemListResponse packet)
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).visitB(packet);
		}
	}

	/**
	 * TripleIntRecordResponse is the only TripleInt type with a visitB callback.
	 */
	@Override
	public void visitB(TripleIntRecordResponse packet)
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).visitB(packet);
		}
	}

	@Override
	public void visitB(RangeSpec packet)
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).visitB(packet);
		}
	}

	@Override
	public void visitB(DetailedUpdate packet)
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).visitB(packet);
		}
	}

	@Override
	public void visitB(ActorData packet)
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).visitB(packet);
		}
	}

	@Override
	public void visitB( SessionState packet )
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).visitB(packet);
		}
	}

	/**
	 * RoleNameMessage's visitB reaches only the listeners' visitB(RoleNameMessage).
	 */
	@Override
	public void visitB(RoleNameMessage packet)
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).visitB(packet);
		}
	}

	/**
	 * Starts the visitC overloads. Every type here also has a visitB overload, so visitC's types
	 * are a subset of visitB's.
	 */
	@Override
	public void visitC(EntityInfo packet)
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).visitC(packet);
		}
	}

	@Override
	public void visitC(BattleScriptPacket packet)
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).visitC(packet);
		}
	}

	/**
	 * Separate from the visit, visitB and visitD callbacks that also take a StatusMessage. The choice
	 * of method name by the caller alone decides which of them runs on the listeners.
	 */
	@Override
	public void visitC( StatusMessage packet )
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).visitC(packet);
		}
	}

	/**
	 * DefenceListPacket, ShopItemListPacket and HeroListPacket stop at visitC.
	 */
	@Override
	public void visitC(DefenceListPacket packet)
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).visitC(packet);
		}
	}

	@Override
	public void visitC(ShopItemListPacket packet)
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).visitC(packet);
		}
	}

	@Override
	public void visitC(HeroListPacket packet)
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).visitC(packet);
		}
	}

	@Override
	public void visitC(ComplexPacket packet)
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).visitC(packet);
		}
	}

	/**
	 * RouteNodePacket continues to visitD, so its visitC is not its last callback.
	 */
	@Override
	public void visitC(RouteNodePacket packet)
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).visitC(packet);
		}
	}

	@Override
	public void visitC(EntryRefPacket packet)
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).visitC(packet);
		}
	}

	@Override
	public void visitC(WidgetListPacket packet)
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).visitC(packet);
		}
	}

	@Override
	public void visitC(SegmentArrayPacket packet)
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).visitC(packet);
		}
	}

	@Override
	public void visitC(ComplexResponse packet)
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).visitC(packet);
		}
	}

	@Override
	public void visitC(SingleResponse packet)
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).visitC(packet);
		}
	}

	@Override
	public void visitC(ItemsResponse packet)
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).visitC(packet);
		}
	}

	@Override
	public void visitC(RangeSpec packet)
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).visitC(packet);
		}
	}

	/**
	 * DetailedUpdate stops at visitC.
	 */
	@Override
	public void visitC(DetailedUpdate packet)
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).visitC(packet);
		}
	}

	@Override
	public void visitC(ActorData packet)
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).visitC(packet);
		}
	}

	/**
	 * SessionState's visitC is separate from its visit, visitB and visitD callbacks.
	 */
	@Override
	public void visitC( SessionState packet )
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).visitC(packet);
		}
	}

	/**
	 * Starts the visitD overloads. Each of these ten types also has visitC, visitB and visit
	 * overloads.
	 */
	@Override
	public void visitD(EntityInfo packet)
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).visitD(packet);
		}
	}

	@Override
	public void visitD( StatusMessage packet )
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).visitD(packet);
		}
	}

	/**
	 * ComplexPacket is one of the types that continue on to visitE.
	 */
	@Override
	public void visitD(ComplexPacket packet)
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).visitD(packet);
		}
	}

	@Override
	public void visitD(RouteNodePacket packet)
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).visitD(packet);
		}
	}

	@Override
	public void visitD(EntryRefPacket packet)
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).visitD(packet);
		}
	}

	@Override
	public void visitD(WidgetListPacket packet)
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).visitD(packet);
		}
	}

	/**
	 * SingleResponse's visitD reaches only the listeners' visitD(SingleResponse).
	 */
	@Override
	public void visitD(SingleResponse packet)
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).visitD(packet);
		}
	}

	@Override
	public void visitD(RangeSpec packet)
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).visitD(packet);
		}
	}

	@Override
	public void visitD(ActorData packet)
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).visitD(packet);
		}
	}

	/**
	 * SessionState has no visitE overload, so visitD is the highest-lettered callback it has.
	 */
	@Override
	public void visitD( SessionState packet )
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).visitD(packet);
		}
	}

	/**
	 * Starts the visitE overloads: six types, each of which also has a visitD overload.
	 */
	@Override
	public void visitE(EntityInfo packet)
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).visitE(packet);
		}
	}

	@Override
	public void visitE( StatusMessage packet )
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).visitE(packet);
		}
	}

	@Override
	public void visitE(ComplexPacket packet)
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).visitE(packet);
		}
	}

	@Override
	public void visitE(SingleResponse packet)
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).visitE(packet);
		}
	}

	/**
	 * RangeSpec stops at visitE.
	 */
	@Override
	public void visitE(RangeSpec packet)
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).visitE(packet);
		}
	}

	/**
	 * ActorData continues to visitF, below.
	 */
	@Override
	public void visitE(ActorData packet)
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).visitE(packet);
		}
	}

	/**
	 * Starts the visitF overloads, which exist only for StatusMessage and ActorData. Each one forwards
	 * to the listeners' visitF.
	 */
	@Override
	public void visitF( StatusMessage packet )
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).visitF(packet);
		}
	}

	/**
	 * With this overload ActorData has six separate callbacks, visit plus visitB to visitF, and
	 * each goes only to its same-named listener method.
	 */
	@Override
	public void visitF(ActorData packet)
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).visitF(packet);
		}
	}

	/**
	 * Starts the onItemLowerG to onItemLowerZ family. These are single-letter suffixes, distinct
	 * from the two-letter onItemLowerAa family above and from the upper-case onItemG. Each one
	 * forwards the StatusMessage to the same-named listener method only.
	 */
	@Override
	public void onItemLowerG( StatusMessage packet )
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).onItemLowerG(packet);
		}
	}

	/**
	 * onItemLowerH goes only to the listeners' onItemLowerH, never to onItemH or onItemLowerAh.
	 */
	@Override
	public void onItemLowerH( StatusMessage packet )
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).onItemLowerH(packet);
		}
	}

	@Override
	public void onItemLowerI( StatusMessage packet )
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).onItemLowerI(packet);
		}
	}

	@Override
	public void onItemLowerJ( StatusMessage packet )
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).onItemLowerJ(packet);
		}
	}

	@Override
	public void onItemLowerK( StatusMessage packet )
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).onItemLowerK(packet);
		}
	}

	@Override
	public void onItemLowerL( StatusMessage packet )
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).onItemLowerL(packet);
		}
	}

	@Override
	public void onItemLowerM( StatusMessage packet )
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).onItemLowerM(packet);
		}
	}

	/**
	 * All single-letter lower-case methods forward with the same loop, so the ordering and removal
	 * traces in onItemA apply here too.
	 */
	@Override
	public void onItemLowerN( StatusMessage packet )
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).onItemLowerN(packet);
		}
	}

	@Override
	public void onItemLowerO( StatusMessage packet )
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).onItemLowerO(packet);
		}
	}

	@Override
	public void onItemLowerP( StatusMessage packet )
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).onItemLowerP(packet);
		}
	}

	@Override
	public void onItemLowerQ( StatusMessage packet )
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).onItemLowerQ(packet);
		}
	}

	@Override
	public void onItemLowerR( StatusMessage packet )
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).onItemLowerR(packet);
		}
	}

	@Override
	public void onItemLowerS( StatusMessage packet )
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).onItemLowerS(packet);
		}
	}

	@Override
	public void onItemLowerT( StatusMessage packet )
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).onItemLowerT(packet);
		}
	}

	/**
	 * onItemLowerU and onItemU take the same type, and the method the caller picks decides which
	 * listener callback runs.
	 */
	@Override
	public void onItemLowerU( StatusMessage packet )
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).onItemLowerU(packet);
		}
	}

	@Override
	public void onItemLowerV( StatusMessage packet )
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).onItemLowerV(packet);
		}
	}

	@Override
	public void onItemLowerW( StatusMessage packet )
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).onItemLowerW(packet);
		}
	}

	@Override
	public void onItemLowerX( StatusMessage packet )
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).onItemLowerX(packet);
		}
	}

	@Override
	public void onItemLowerY( StatusMessage packet )
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).onItemLowerY(packet);
		}
	}

	/**
	 * onItemLowerZ is the last single-letter lower-case callback.
	 */
	@Override
	public void onItemLowerZ( StatusMessage packet )
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).onItemLowerZ(packet);
		}
	}

	/**
	 * This visitB for EntryListPacket sits apart from the other visitB overloads; the compiler
	 * resolves it by name and parameter type, so its position has no effect on dispatch.
	 */
	@Override
	public void visitB( EntryListPacket packet )
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).visitB(packet);
		}
	}

	/**
	 * UnreadCountPacket has only this visit overload.
	 */
	@Override
	public void visit( UnreadCountPacket packet )
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).visit(packet);
		}
	}

	/**
	 * MinimalSessionState is a different type from SessionState and reaches only
	 * visit(MinimalSessionState), not any SessionState callback.
	 */
	@Override
	public void visit( MinimalSessionState packet )
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).visit(packet);
		}
	}

	/**
	 * SettingsSpec has only this visit overload.
	 */
	@Override
	public void visit( SettingsSpec packet )
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).visit(packet);
		}
	}

	/**
	 * TimedPacket, TimingPacket and TimestampRecord are three separate overloads.
	 */
	@Override
	public void visit( TimedPacket packet )
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).visit(packet);
		}
	}

	@Override
	public void visit( TimestampRecord packet )
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).visit(packet);
		}
	}

	/**
	 * ChargeInfoResponse is the first of five Charge response types, and each has its own visit
	 * overload and listener method.
	 */
	@Override
	public void visit( ChargeInfoResponse packet )
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).visit(packet);
		}
	}

	/**
	 * PlayerInfoResponse sits between the Charge overloads but is unrelated to them at dispatch.
	 */
	@Override
	public void visit( PlayerInfoResponse packet )
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).visit(packet);
		}
	}

	@Override
	public void visit( ChargeCheckResponse packet )
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).visit(packet);
		}
	}

	@Override
	public void visit( ChargeOrderResponse packet )
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).visit(packet);
		}
	}

	@Override
	public void visit( ChargeUrlResponse packet )
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).visit(packet);
		}
	}

	@Override
	public void visit( ChargeSubmitResponse packet )
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).visit(packet);
		}
	}

	/**
	 * BattleReportList is separate from ArenaReportListPacket, and each reaches only its own visit
	 * overload.
	 */
	@Override
	public void visit( BattleReportList packet )
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).visit(packet);
		}
	}

	/**
	 * MallPacket has both this visit and a visitB overload just below.
	 */
	@Override
	public void visit( MallPacket packet )
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).visit(packet);
		}
	}

	/**
	 * A MallPacket sent here reaches only the listeners' visitB(MallPacket); visit(MallPacket)
	 * runs only when called itself.
	 */
	@Override
	public void visitB( MallPacket packet )
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).visitB(packet);
		}
	}

	/**
	 * NationList has only this visit overload.
	 */
	@Override
	public void visit( NationList packet )
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).visit(packet);
		}
	}

	/**
	 * GarrisonBattle is forwarded by the same ordered loop as every other packet.
	 */
	@Override
	public void visit( GarrisonBattle packet )
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).visit(packet);
		}
	}

	/**
	 * LegionBattle is not LegionBattlePacket, so listeners handling one never receive the other
	 * from this method.
	 */
	@Override
	public void visit( LegionBattle packet )
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).visit(packet);
		}
	}

	/**
	 * TroopList is the last callback in the class and has only this visit overload.
	 */
	@Override
	public void visit( TroopList packet )
	{
		for (int i = 0; i < this.listeners.size(); i++) {
			((PacketVisitor) this.listeners.elementAt(i)).visit(packet);
		}
	}
}
