package unnamed;

/**
 * An item reference with a count: a troop requirement (key, count) in legion battle data,
 * or a treasure-shop entry (name, count, tab type, sort index).
 */
public class ComplexItem {
    private String key;
    private String name;
    private int count;
    private int tabType;
    private int sortIndex;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getTabType() {
        return tabType;
    }

    public void setTabType(int tabType) {
        this.tabType = tabType;
    }

    public int getSortIndex() {
        return sortIndex;
    }

    public void setSortIndex(int sortIndex) {
        this.sortIndex = sortIndex;
    }
}
