/*
 * A plain bean for one item or hero as ItemInfoReader decodes it: thirty-five fields, each with a
 * getter and a setter that checks nothing. The field order here is not the wire order; only
 * ItemInfoReader fixes that. HeroSelectListener finds heroes by uid and updates their troop count
 * and stamina in place, and HeroTrainManager reads state to decide who trains.
 */
package unnamed;

public class ItemInfo {
    private int kind;
    private int health;
    private int speed;
    /**
     * Name and description are the only fields the reader may leave unset, so they can be null; a
     * record built but not read has every int and long at 0.
     */
    private String name;
    private String description;
    private int icon;
    /**
     * HeroTrainManager counts 2 as training and skips 5 and 1 when it picks the current city's
     * first hero that can train.
     */
    private int state;
    private int cityId;
    private int range;
    /**
     * value, createdAt, expiresAt and updatedAt are the four longs; every other number is an int.
     */
    private long value;
    private int order;
    /**
     * The key HeroSelectListener matches a reply's heroes on, and what HeroSelection.uids joins
     * with a trailing comma each, e.g. uids 7 and 9 give "7,9,".
     */
    private int uid;
    private int weight;
    private int attack;
    private int defense;
    private int magic;
    private int cost;
    private int rarity;
    private int level;
    private long createdAt;
    /**
     * troopCount and stamina are overwritten on the record a hero cell already holds when a supply
     * reply names its uid, so the cell's record changes in place instead of being replaced.
     */
    private int troopCount;
    private int stamina;
    private int cooldown;
    private int maxLevel;
    private int tier;
    private int color;
    private long expiresAt;
    private long updatedAt;
    private int bonus;
    private int penalty;
    private int limit;
    private int quality;
    private int wear;
    private int heroId;
    private int troopType;

    /**
     * The accessors below hold no logic; any range or meaning comes from the server and the code
     * that uses them.
     */
    public int getKind() {
        return kind;
    }

    public void setKind(int kind) {
        this.kind = kind;
    }

    public int getHealth() {
        return health;
    }

    public void setHealth(int health) {
        this.health = health;
    }

    public int getSpeed() {
        return speed;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public int getRange() {
        return range;
    }

    public void setRange(int range) {
        this.range = range;
    }

    public long getValue() {
        return value;
    }

    public void setValue(long value) {
        this.value = value;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public int getAttack() {
        return attack;
    }

    public void setAttack(int attack) {
        this.attack = attack;
    }

    public int getDefense() {
        return defense;
    }

    public void setDefense(int defense) {
        this.defense = defense;
    }

    public int getMagic() {
        return magic;
    }

    public void setMagic(int magic) {
        this.magic = magic;
    }

    public int getCost() {
        return cost;
    }

    public void setCost(int cost) {
        this.cost = cost;
    }

    public int getRarity() {
        return rarity;
    }

    public void setRarity(int rarity) {
        this.rarity = rarity;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public int getTroopCount() {
        return troopCount;
    }

    public void setTroopCount(int troopCount) {
        this.troopCount = troopCount;
    }

    public int getStamina() {
        return stamina;
    }

    public void setStamina(int stamina) {
        this.stamina = stamina;
    }

    public int getCooldown() {
        return cooldown;
    }

    public void setCooldown(int cooldown) {
        this.cooldown = cooldown;
    }

    public int getMaxLevel() {
        return maxLevel;
    }

    public void setMaxLevel(int maxLevel) {
        this.maxLevel = maxLevel;
    }

    public int getTier() {
        return tier;
    }

    public void setTier(int tier) {
        this.tier = tier;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public long getExpiresAt() {
        return expiresAt;
    }

    public void setExpiresAt(long expiresAt) {
        this.expiresAt = expiresAt;
    }

    public long getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(long updatedAt) {
        this.updatedAt = updatedAt;
    }

    public int getBonus() {
        return bonus;
    }

    public void setBonus(int bonus) {
        this.bonus = bonus;
    }

    public int getPenalty() {
        return penalty;
    }

    public void setPenalty(int penalty) {
        this.penalty = penalty;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public int getQuality() {
        return quality;
    }

    public void setQuality(int quality) {
        this.quality = quality;
    }

    public int getWear() {
        return wear;
    }

    public void setWear(int wear) {
        this.wear = wear;
    }

    public int getHeroId() {
        return heroId;
    }

    public void setHeroId(int heroId) {
        this.heroId = heroId;
    }

    public int getTroopType() {
        return troopType;
    }

    public void setTroopType(int troopType) {
        this.troopType = troopType;
    }
}
