package unnamed;

/** One of the player's troops (MilitarySituationView): where it is, what it does, when it arrives, its heroes. */
public class Troop {
	private int id;
	private String target;
	private int state;
	private long arrival;
	private ItemInfo[] heroes;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getTarget() {
		return target;
	}

	public void setTarget(String target) {
		this.target = target;
	}

	/** 1 garrisons its target, 2 marches to it. */
	public int getState() {
		return state;
	}

	public void setState(int state) {
		this.state = state;
	}

	/** When a march arrives (server time, ms). */
	public long getArrival() {
		return arrival;
	}

	public void setArrival(long arrival) {
		this.arrival = arrival;
	}

	/** The troop's heroes. */
	public ItemInfo[] getHeroes() {
		return heroes;
	}

	public void setHeroes(ItemInfo[] heroes) {
		this.heroes = heroes;
	}
}
