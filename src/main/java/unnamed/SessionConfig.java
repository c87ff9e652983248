/*
 * Holds one configuration entry as a flat set of independent strings, ints and one boolean, each
 * with a plain getter and setter. Setters store values as given, with no range checks or checks
 * across fields, so strings stay null and ints zero until set.
 */
package unnamed;

public class SessionConfig {
    private String name;
    private int speed;
    private int id;
    private int score;
    private int height;
    private int rank;
    /**
     * enabled is the only boolean field and defaults to false, so an entry whose setter never runs
     * reads as disabled.
     */
    private boolean enabled;
    private String nickname;
    private int group;
    private int order;
    private int priority;
    private int slot;
    private int weight;
    private int cost;
    /**
     * limit and capacity are separate ints, and nothing here keeps one at or below the other.
     */
    private int limit;
    private int capacity;
    /**
     * flags is kept as one int, and this class defines and tests no bit masks on it.
     */
    private int flags;
    private int version;
    private int region;
    /**
     * maxPlayers is not compared with capacity or any other field. A zero or negative value is
     * stored as given.
     */
    private int maxPlayers;
    /**
     * timeout and delay are raw ints. This class gives them no unit and accepts negatives.
     */
    private int timeout;
    private int lives;
    private int delay;
    /**
     * token, address and locale are plain strings that are stored without parsing or format
     * checks.
     */
    private String token;
    private String address;
    private String locale;
    /**
     * kind is a bare int, and this class defines none of its allowed values.
     */
    private int kind;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getSpeed() {
        return speed;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public int getId() {
        return id;
    }

    /**
     * Any int is accepted, and this class does not make id unique across entries.
     */
    public void setId(int id) {
        this.id = id;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getGroup() {
        return group;
    }

    public void setGroup(int group) {
        this.group = group;
    }

    public int getOrder() {
        return order;
    }

    /**
     * order and priority are separate ints, and this class neither sorts nor compares entries by
     * either.
     */
    public void setOrder(int order) {
        this.order = order;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public int getSlot() {
        return slot;
    }

    public void setSlot(int slot) {
        this.slot = slot;
    }

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public int getCost() {
        return cost;
    }

    public void setCost(int cost) {
        this.cost = cost;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public int getCapacity() {
        return capacity;
    }

    public void setCapacity(int capacity) {
        this.capacity = capacity;
    }

    public int getFlags() {
        return flags;
    }

    public void setFlags(int flags) {
        this.flags = flags;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public int getRegion() {
        return region;
    }

    public void setRegion(int region) {
        this.region = region;
    }

    public int getMaxPlayers() {
        return maxPlayers;
    }

    public void setMaxPlayers(int maxPlayers) {
        this.maxPlayers = maxPlayers;
    }

    public int getTimeout() {
        return timeout;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public int getLives() {
        return lives;
    }

    public void setLives(int lives) {
        this.lives = lives;
    }

    public int getDelay() {
        return delay;
    }

    public void setDelay(int delay) {
        this.delay = delay;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLocale() {
        return locale;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public int getKind() {
        return kind;
    }

    public void setKind(int kind) {
        this.kind = kind;
    }
}
