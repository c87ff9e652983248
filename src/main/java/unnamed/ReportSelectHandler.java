package unnamed;

/** What a ReportItem tells when its row is released. */
public interface ReportSelectHandler {
	void onReportSelected(BattleReport report);
}
