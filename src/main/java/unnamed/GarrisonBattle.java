package unnamed;

/** The battle at the player's city (the reply to ClientHub.requestGarrisonInfo): the attackers and the garrison. */
public class GarrisonBattle extends BaseCodec {
	private MilitaryUnit[] attackers;
	private MilitaryUnit[] defenders;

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
