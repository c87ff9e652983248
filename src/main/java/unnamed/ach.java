package unnamed;

/** What a troop's row (TroopSituationItem) asks of MilitarySituationView: its detail, its recall, its heroes. */
public interface ach {

	public void a(vm troop);

	public void b(vm troop);

	public void c(vm troop);
}
