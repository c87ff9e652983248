package unnamed;

/**
 * Whether the game runs in front: it runs once it has started, is suspended while its activity is
 * paused and runs again when it resumes.
 */
public class SystemState {
	private static boolean started;
	private static boolean suspended;

	public static void initialize() {
		started = true;
		suspended = false;
	}

	public static void suspend() {
		suspended = true;
	}

	public static void resume() {
		suspended = false;
	}

	public static boolean isRunning() {
		return started && !suspended;
	}
}
