package unnamed;

/**
 * Takes the back key. True when it was consumed; false lets the host do its default.
 */
public interface BackKeyHandler {

	boolean onBackPressed();
}
