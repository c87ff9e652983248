package unnamed;

/** The battle at the player's city (the reply to ClientHub.requestGarrisonInfo): the attackers and the garrison. */
public class vc extends BaseCodec {
	private vn[] attackers;
	private vn[] defenders;

	public vn[] b() {
		return attackers;
	}

	public void setAttackers(vn[] attackers) {
		this.attackers = attackers;
	}

	public vn[] c() {
		return defenders;
	}

	public void setDefenders(vn[] defenders) {
		this.defenders = defenders;
	}
}
