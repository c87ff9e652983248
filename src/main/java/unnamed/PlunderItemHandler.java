package unnamed;

/** What a NationItem's buttons call: 查看 and 攻击 the selected nation's field. */
public interface PlunderItemHandler {
	void view();

	void attack();
}
