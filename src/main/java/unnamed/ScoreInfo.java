/*
 * Holds one score entry as ScoreInfoReader decodes it. The reader sets the id, then the name,
 * three nested records and six arrays, each of these only when its presence flag is true, so any
 * of them it skips stays null. The order of the fields here does not follow the stream order,
 * which only the reader fixes. Setters keep the given references without copying.
 */
package unnamed;

public class ScoreInfo {
    private String name;
    private TaskInfo task;
    private BoundsRecord level;
    private int id;
    /**
     * heroes is filled from the third array block, after counts and stats. An element whose flag
     * was false sits in the array as null.
     */
    private ItemInfo[] heroes;
    private RangeRecord range;
    private TimerRecord[] counts;
    private StatsRecord[] stats;
    /**
     * linkedEntries is filled from the fourth array block and entries from the fifth, and both
     * hold EntryListItem elements.
     */
    private EntryListItem[] linkedEntries;
    private EntryListItem[] entries;
    /**
     * indexedItems comes from the last block the reader reads, so a stream that ends early leaves
     * it null.
     */
    private IndexedItem[] indexedItems;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public TaskInfo getTask() {
        return task;
    }

    public void setTask(TaskInfo task) {
        this.task = task;
    }

    public BoundsRecord getLevel() {
        return level;
    }

    public void setLevel(BoundsRecord level) {
        this.level = level;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public ItemInfo[] getHeroes() {
        return heroes;
    }

    public void setHeroes(ItemInfo[] heroes) {
        this.heroes = heroes;
    }

    public RangeRecord getRange() {
        return range;
    }

    public void setRange(RangeRecord range) {
        this.range = range;
    }

    public TimerRecord[] getCounts() {
        return counts;
    }

    public void setCounts(TimerRecord[] counts) {
        this.counts = counts;
    }

    public StatsRecord[] getStats() {
        return stats;
    }

    public void setStats(StatsRecord[] stats) {
        this.stats = stats;
    }

    public EntryListItem[] getLinkedEntries() {
        return linkedEntries;
    }

    public void setLinkedEntries(EntryListItem[] linkedEntries) {
        this.linkedEntries = linkedEntries;
    }

    public EntryListItem[] getEntries() {
        return entries;
    }

    public void setEntries(EntryListItem[] entries) {
        this.entries = entries;
    }

    public IndexedItem[] getIndexedItems() {
        return indexedItems;
    }

    public void setIndexedItems(IndexedItem[] indexedItems) {
        this.indexedItems = indexedItems;
    }
}
