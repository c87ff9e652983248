/*
 * Holds a named, indexed block with its ComplexItem array. The array and name stay null and the
 * index stays zero until set.
 */
package unnamed;

public class Block {
    private String name;
    private int index;
    private ComplexItem[] items;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public ComplexItem[] getItems() {
        return items;
    }

    public void setItems(ComplexItem[] items) {
        this.items = items;
    }
}
