package unnamed;

// The practise chapters that RankManager keeps from the login reply.
public class PractiseLevelList {
    private PractiseLevel[] levels;

    public PractiseLevel[] getLevels() {
        return levels;
    }

    public void setLevels(PractiseLevel[] levels) {
        this.levels = levels;
    }
}
