package unnamed;

// Receives the text entered in a TextInputDialog, on the game thread.
public interface TextInputListener {
    void onTextChanged(String text);
}
