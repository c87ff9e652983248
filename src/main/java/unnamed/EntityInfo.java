package unnamed;

public class EntityInfo extends BaseCodec {
    private String name;
    private long startTime;
    private long endTime;
    private int width;
    private int height;
    private TileItem owner;
    private int flags;
    private int[] ids;
    private String[] labels;
    private TileItem[] items;

    public String getName() {
        return name;
    }
    
    public void setWidth(int width) {
        this.width = width;
    }
    
    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }
    
    public void setName(String name) {
        this.name = name;
    }
    
    public void setOwner(TileItem owner) {
        this.owner = owner;
    }
    
    public void setIds(int[] ids) {
        this.ids = ids;
    }
    
    public void setLabels(String[] labels) {
        this.labels = labels;
    }
    
    public void setItems(TileItem[] items) {
        this.items = items;
    }
    
    public long getStartTime() {
        return startTime;
    }
    
    public void setHeight(int height) {
        this.height = height;
    }
    
    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }
    
    public long getEndTime() {
        return this.endTime;
    }
    
    public void setFlags(int flags) {
        this.flags = flags;
    }
    
    public int getWidth() {
        return width;
    }
    
    public int getHeight() {
        return height;
    }
    
    public TileItem getOwner() {
        return owner;
    }
    
    public int getFlags() {
        return flags;
    }
    
    public String[] getLabels() {
        return labels;
    }
    
    public TileItem[] getItems() {
        return items;
    }
}
