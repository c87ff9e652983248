/*
 * Holds one int id, which ChoiceReader sets from a stream.
 */
package unnamed;

public class Choice {
    private int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
