package unnamed;

/** The fields that may be plundered (the reply to ClientHub.requestPlunderTargets). */
public class NationList extends BaseCodec {
    private NationEntry[] nations;

    public NationEntry[] getNations() {
        return nations;
    }

    public void setNations(NationEntry[] nations) {
        this.nations = nations;
    }
}
