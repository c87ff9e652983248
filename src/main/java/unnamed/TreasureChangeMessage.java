package unnamed;

public class TreasureChangeMessage {
    private String text;
    private int count;
    private ComplexItem complex;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public ComplexItem getComplex() {
        return complex;
    }

    public void setComplex(ComplexItem complex) {
        this.complex = complex;
    }

    // The treasure listener's names: the text is the treasure's name, the count the action (1 add,
    // 2 replace, 3 remove), the complex item the treasure.
    public String getName() {
        return text;
    }

    public int getAction() {
        return count;
    }

    public ComplexItem getItem() {
        return complex;
    }
}
