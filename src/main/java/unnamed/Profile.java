/*
 * Mutable holder for a profile's ints and its two arrays. The getters return the stored array
 * references, so edits made through them change this object.
 */
package unnamed;

public class Profile {
    private int id;
    private int score;
    /**
     * Null until setItems runs; the setter keeps the caller's array itself.
     */
    private ComplexItem[] items;
    private int rank;
    private int age;
    private int coins;
    /**
     * Null until setFields runs; like items, it is stored by reference.
     */
    private FieldItem[] fields;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public ComplexItem[] getItems() {
        return items;
    }

    public void setItems(ComplexItem[] items) {
        this.items = items;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public int getCoins() {
        return coins;
    }

    public void setCoins(int coins) {
        this.coins = coins;
    }

    public FieldItem[] getFields() {
        return fields;
    }

    public void setFields(FieldItem[] fields) {
        this.fields = fields;
    }
}
