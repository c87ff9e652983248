/*
 * Carries a decoded record of names, texts, flags, a type, a capacity and ServerInfo references,
 * with a getter and setter for each field and BaseCodec's base fields through inheritance. Its
 * last six getters hold no state of their own: each returns a field that another getter also
 * exposes, so both names always read the same value and only the ordinary setters change it.
 * Reference fields start null; ints and booleans start at zero and false.
 */
package unnamed;

public class ObjectData extends BaseCodec {
    private String name;
    private String note;
    private String extra;
    private String id;
    private String title;
    private String description;
    private String icon;
    private boolean isPrivate;
    private boolean active;
    private String tag;
    private int type;
    private String ownerName;
    private ServerInfo component;
    private String mapName;
    private int capacity;
    private boolean locked;
    private ServerInfo[] components;
    private ServerInfo roomRef;
    private boolean full;
    private boolean started;
    private ServerInfo[] members;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public boolean isPrivate() {
        return isPrivate;
    }

    public void setPrivate(boolean isPrivate) {
        this.isPrivate = isPrivate;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public ServerInfo getComponent() {
        return component;
    }

    public void setComponent(ServerInfo component) {
        this.component = component;
    }

    public String getMapName() {
        return mapName;
    }

    public void setMapName(String mapName) {
        this.mapName = mapName;
    }

    public int getCapacity() {
        return capacity;
    }

    public void setCapacity(int capacity) {
        this.capacity = capacity;
    }

    public boolean isLocked() {
        return locked;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public ServerInfo[] getComponents() {
        return components;
    }

    public void setComponents(ServerInfo[] components) {
        this.components = components;
    }

    public ServerInfo getRoomRef() {
        return roomRef;
    }

    public void setRoomRef(ServerInfo roomRef) {
        this.roomRef = roomRef;
    }

    public boolean isFull() {
        return full;
    }

    public void setFull(boolean full) {
        this.full = full;
    }

    public boolean isStarted() {
        return started;
    }

    public void setStarted(boolean started) {
        this.started = started;
    }

    public ServerInfo[] getMembers() {
        return members;
    }

    public void setMembers(ServerInfo[] members) {
        this.members = members;
    }

    // The login reply's names for the fields its reader fills.
    public String getAccount() {
        // Reads id, so getId and this always agree, and setId is the only way to set the account.
        return id;
    }

    public String getUserId() {
        // Reads title: setTitle sets the user id, and a later setTitle replaces it for both
        // getters.
        return title;
    }

    public String getPassword() {
        // Reads ownerName, so the same string backs getOwnerName and the password.
        return ownerName;
    }

    public ServerInfo getRecentServer() {
        // Returns the single component reference, the same object getComponent gives; it is null
        // until setComponent runs.
        return component;
    }

    public ServerInfo[] getServerList() {
        // Returns the components array itself as the server list; it is null until setComponents,
        // and changes to its elements show through getComponents too.
        return components;
    }

    public boolean getSessionKey() {
        // Returns the locked flag, so this boolean is true exactly when isLocked is true, and it
        // defaults to false.
        return locked;
    }
}
