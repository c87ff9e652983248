package unnamed;

/** One side's unit in MilitaryLookupView (MilitaryUnitCell): its name, heroes and soldiers. */
public class MilitaryUnit {
	private String name;
	private int heroCount;
	private int troopCount;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	/** The unit's heroes. */
	public int getHeroCount() {
		return heroCount;
	}

	public void setHeroCount(int heroCount) {
		this.heroCount = heroCount;
	}

	/** The unit's soldiers. */
	public int getTroopCount() {
		return troopCount;
	}

	public void setTroopCount(int troopCount) {
		this.troopCount = troopCount;
	}
}
