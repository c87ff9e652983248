package unnamed;

/** A legion battle's two sides (the reply to ClientHub.requestLegionInfo): its id, the attackers and the defenders. */
public class tw extends BaseCodec {
	private int id;
	private vn[] attackers;
	private vn[] defenders;

	public int i() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public vn[] f() {
		return attackers;
	}

	public void setAttackers(vn[] attackers) {
		this.attackers = attackers;
	}

	public vn[] g() {
		return defenders;
	}

	public void setDefenders(vn[] defenders) {
		this.defenders = defenders;
	}
}
