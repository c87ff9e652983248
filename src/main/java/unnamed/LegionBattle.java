package unnamed;

/** A legion battle's two sides (the reply to ClientHub.requestLegionInfo): its id, the attackers and the defenders. */
public class LegionBattle extends BaseCodec {
	private int id;
	private MilitaryUnit[] attackers;
	private MilitaryUnit[] defenders;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public MilitaryUnit[] getAttackers() {
		return attackers;
	}

	public void setAttackers(MilitaryUnit[] attackers) {
		this.attackers = attackers;
	}

	public MilitaryUnit[] getDefenders() {
		return defenders;
	}

	public void setDefenders(MilitaryUnit[] defenders) {
		this.defenders = defenders;
	}
}
