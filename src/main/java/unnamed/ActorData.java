package unnamed;

/**
 * Holds one actor's state: position, stats, flags, names, skills and extra entries, on top of the
 * base reply fields that BaseCodec.read fills for the other packets here. Every setter stores its
 * value as given, with no clamping or cross-checks.
 */
public class ActorData extends BaseCodec {
    private int x;
    private int y;
    private int z;
    private int health;
    private int maxHealth;
    private int level;
    private int speed;
    private int mana;
    /**
     * A single ActorExtra, kept apart from the extras array; setting one does not touch the other.
     */
    private ActorExtra extra;
    private int gold;
    private int experience;
    private int status;
    /**
     * The six flags are independent booleans; nothing here keeps them consistent, so an actor can
     * be both dead and moving.
     */
    private boolean flying;
    private boolean dead;
    private boolean visible;
    private boolean moving;
    private boolean attacking;
    private boolean invulnerable;
    /**
     * Arrays are stored and returned by reference, so changing an element through a getter changes
     * this object.
     */
    private String[] names;
    private int[] skills;
    private ActorExtra[] extras;

    public int getX() {
        return x;
    }

    public void setX(int x) {
        this.x = x;
    }

    public int getY() {
        return y;
    }

    public void setY(int y) {
        this.y = y;
    }

    public int getZ() {
        return z;
    }

    public void setZ(int z) {
        this.z = z;
    }

    public int getHealth() {
        return health;
    }

    /**
     * No bound is applied: a health above maxHealth or a negative value is kept as given.
     */
    public void setHealth(int health) {
        this.health = health;
    }

    public int getMaxHealth() {
        return maxHealth;
    }

    public void setMaxHealth(int maxHealth) {
        this.maxHealth = maxHealth;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getSpeed() {
        return speed;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public int getMana() {
        return mana;
    }

    public void setMana(int mana) {
        this.mana = mana;
    }

    public ActorExtra getExtra() {
        return extra;
    }

    public void setExtra(ActorExtra extra) {
        this.extra = extra;
    }

    public int getGold() {
        return gold;
    }

    public void setGold(int gold) {
        this.gold = gold;
    }

    public int getExperience() {
        return experience;
    }

    public void setExperience(int experience) {
        this.experience = experience;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean isFlying() {
        return flying;
    }

    public void setFlying(boolean flying) {
        this.flying = flying;
    }

    public boolean isDead() {
        return dead;
    }

    public void setDead(boolean dead) {
        this.dead = dead;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean isMoving() {
        return moving;
    }

    public void setMoving(boolean moving) {
        this.moving = moving;
    }

    public boolean isAttacking() {
        return attacking;
    }

    public void setAttacking(boolean attacking) {
        this.attacking = attacking;
    }

    public boolean isInvulnerable() {
        return invulnerable;
    }

    public void setInvulnerable(boolean invulnerable) {
        this.invulnerable = invulnerable;
    }

    public String[] getNames() {
        return names;
    }

    public void setNames(String[] names) {
        this.names = names;
    }

    public int[] getSkills() {
        return skills;
    }

    public void setSkills(int[] skills) {
        this.skills = skills;
    }

    /**
     * May be null, and its elements may be null; callers must check both.
     */
    public ActorExtra[] getExtras() {
        return extras;
    }

    public void setExtras(ActorExtra[] extras) {
        this.extras = extras;
    }
}
