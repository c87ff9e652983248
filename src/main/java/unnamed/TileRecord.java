/*
 * Holds one rank row: a stage, an item key, a prop key and a count, which TileRecordCodec fills in
 * that order. A field whose presence flag was false is never set, so it stays null; the count is
 * always read.
 */
package unnamed;

/**
 * A practise item rank row: the stage reached, the item or prop used and its count.
 */
public class TileRecord {
    /**
     * Null when the stage flag was false; otherwise TileRecordCodec reads chapter and stage
     * numbers as plain ints, with no range check.
     */
    private Stage stage;
    private String itemKey;
    private String propKey;
    private int count;

    public Stage getStage() {
        return stage;
    }

    public void setStage(Stage stage) {
        this.stage = stage;
    }

    public String getItemKey() {
        return itemKey;
    }

    public void setItemKey(String itemKey) {
        this.itemKey = itemKey;
    }

    public String getPropKey() {
        return propKey;
    }

    public void setPropKey(String propKey) {
        this.propKey = propKey;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /**
     * A practise stage: chapter 3, stage 7 is shown as "3-7".
     */
    public static class Stage {
        private int chapterNumber;
        private int stageNumber;

        public int getChapterNumber() {
            return chapterNumber;
        }

        public void setChapterNumber(int chapterNumber) {
            this.chapterNumber = chapterNumber;
        }

        public int getStageNumber() {
            return stageNumber;
        }

        public void setStageNumber(int stageNumber) {
            this.stageNumber = stageNumber;
        }
    }
}
