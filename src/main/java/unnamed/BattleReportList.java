package unnamed;

/** The battles of a legion battle round (the reply to ClientHub.enterLegionBattle). */
public class BattleReportList extends BaseCodec {
    private BattleReport[] reports;

    public BattleReport[] getReports() {
        return reports;
    }

    public void setReports(BattleReport[] reports) {
        this.reports = reports;
    }
}
