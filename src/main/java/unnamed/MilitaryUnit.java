package unnamed;

/** One side's unit in MilitaryLookupView (MilitaryUnitCell): its name, heroes and soldiers. */
public class MilitaryUnit {
	private String name;
	private int heroes;
	private int troops;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	/** The unit's heroes. */
	public int getHeroCount() {
		return heroes;
	}

	public void setHeroes(int heroes) {
		this.heroes = heroes;
	}

	/** The unit's soldiers. */
	public int getTroopCount() {
		return troops;
	}

	public void setTroops(int troops) {
		this.troops = troops;
	}
}
