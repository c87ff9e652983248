/*
 * Mutable holder of a record's metadata: an int id and version, several int size values, three
 * text fields and a nested Block. It has no behaviour of its own. Every field starts at 0 or null,
 * and each setter replaces only its own value. So no relation between values such as offset,
 * length and size is enforced, and callers must keep them consistent.
 */
package unnamed;

public class Record {
    private int id;
    private int version;
    private String title;
    private String description;
    private int width;
    private int length;
    private int offset;
    private int depth;
    private String label;
    private int count;
    private int size;
    /**
     * flags is a plain int, and no bit meaning is read from it here.
     */
    private int flags;
    /**
     * Stored as given, so changes to the Block object show through getBlock; null until set.
     */
    private Block block;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getLength() {
        return length;
    }

    public void setLength(int length) {
        this.length = length;
    }

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public int getDepth() {
        return depth;
    }

    public void setDepth(int depth) {
        this.depth = depth;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public int getFlags() {
        return flags;
    }

    public void setFlags(int flags) {
        this.flags = flags;
    }

    public Block getBlock() {
        return block;
    }

    public void setBlock(Block block) {
        this.block = block;
    }
}
