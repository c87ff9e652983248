/*
 * Holds one piece of text as a plain property.
 */
package unnamed;

public class TextMessage {
    private String text;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
