/*
 * Holds eight independent int values, health, speed, mana, attack, defense, accuracy, dodge and
 * critical, with a getter and setter each. The setters store any int as given, with no range
 * checks, and each value reads 0 until set. No field depends on another.
 */
package unnamed;

public class MetricsRecord {
    private int health;
    private int speed;
    private int mana;
    private int attack;
    private int defense;
    private int accuracy;
    private int dodge;
    /**
     * Stored as a plain int like the others; nothing here caps it or treats it as a percentage.
     */
    private int critical;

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

    public int getMana() {
        return mana;
    }

    public void setMana(int mana) {
        this.mana = mana;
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

    public int getAccuracy() {
        return accuracy;
    }

    public void setAccuracy(int accuracy) {
        this.accuracy = accuracy;
    }

    public int getDodge() {
        return dodge;
    }

    public void setDodge(int dodge) {
        this.dodge = dodge;
    }

    public int getCritical() {
        return critical;
    }

    public void setCritical(int critical) {
        this.critical = critical;
    }
}
