// Stand-in for the device: starts the game (LSZBActivity) under Robolectric in landscape with the game's server
// stand-in running, or with -Dlauncher.program=demo the portal SDK demo (DemoActivity) with the portal stand-in,
// plays a script of touches and keys, and writes a PNG of the screen at each shot. Nothing else.
package launcher;

import java.io.File;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * Runs {@link GameRun}, or {@link DemoRun} when the property launcher.program is demo. The script file and the
 * folder the pictures go to are the arguments, or the properties launcher.script and launcher.out (as mvn -D gives
 * them: exec.args would reach the build's own exec runs too); by default the example script
 * stubs/launcher/start.txt (demo: stubs/launcher/demo_login.txt) and target/shots.
 */
public class GameLauncher {

	public static void main(String[] args) {
		if (args.length != 0 && args.length != 2) {
			System.err.println("usage: launcher.GameLauncher [<script> <output dir>]");
			System.exit(2);
		}
		boolean demo = "demo".equals(System.getProperty("launcher.program"));
		File script = new File(args.length == 2 ? args[0] : System.getProperty(GameRun.SCRIPT,
				demo ? "stubs/launcher/demo_login.txt" : "stubs/launcher/start.txt")).getAbsoluteFile();
		File out = new File(args.length == 2 ? args[1] : System.getProperty(GameRun.OUT, "target/shots"))
				.getAbsoluteFile();
		if (!script.isFile()) {
			System.err.println("launcher: no script " + script);
			System.exit(2);
		}
		System.setProperty("robolectric.usePreinstrumentedJars", "false");
		System.setProperty(GameRun.SCRIPT, script.getPath());
		System.setProperty(GameRun.OUT, out.getPath());
		Result result = JUnitCore.runClasses(demo ? DemoRun.class : GameRun.class);
		for (Failure failure : result.getFailures()) {
			System.err.println("launcher: " + failure.getMessage());
			System.err.println(failure.getTrace());
		}
		System.exit(result.wasSuccessful() && result.getRunCount() == 1 ? 0 : 1);
	}
}
