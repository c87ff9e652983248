package unnamed;

/** What a troop's row (TroopSituationItem) asks of MilitarySituationView: its detail, its recall, its heroes. */
public interface TroopRowHandler {

	public void showDetail(Troop troop);

	public void recall(Troop troop);

	public void showHeroes(Troop troop);
}
