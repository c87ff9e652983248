package unnamed;

/**
 * Whether the device can play the game's sound. Every Android device can.
 */
public class SoundSupport {

	public static boolean isAvailable() {
		return true;
	}
}
