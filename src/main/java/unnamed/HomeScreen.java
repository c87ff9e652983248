package unnamed;

/**
 * The screen that a lost game connection leads back to when the game cannot go on: the login
 * screen, as at the start.
 */
public class HomeScreen {
	public static BaseView create() {
		return LoginViewFactory.create();
	}
}
