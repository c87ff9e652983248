/*
 * Base reply fields plus the reports; reports stays null when the array flag is false.
 */
package unnamed;

public class ArenaReportListPacket extends BaseCodec {
    private ArenaReport[] reports;

    public void setReports(ArenaReport[] reports) {
        this.reports = reports;
    }
    public ArenaReport[] getReports() {
        return reports;
    }
}
