/*
 * Checks the start-up screens in two ways: by loading their binary layouts and property texts, and
 * by driving real views on an 800 by 480 ViewManager with synthetic taps. Each layout test opens a
 * /ui/<name>.bin tree and asserts the types of the components that the matching view looks up by
 * name. The flow tests push a view, tap a named component at its centre and then check which view
 * is on top. Before each test the static worldData of GameMIDlet is filled through reflection if
 * it is still null, and after each test the stack is cleared.
 */
package com.lorlevo.login.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.lorlevo.GameMIDlet;
import com.lorlevo.view.SPSlashView;
import com.lzlm.component.ButtonComponent;
import com.lzlm.component.CheckBoxComponent;
import com.lzlm.component.TextComponent;
import com.lzlm.component.TextFieldComponent;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.Hashtable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.BaseView;
import unnamed.ImageResolver;
import unnamed.ComponentTree;
import unnamed.EventDispatcher;
import unnamed.PropertyFile;
import unnamed.ResultListener;
import unnamed.SoundManager;
import unnamed.UiComponent;
import unnamed.ViewManager;
import unnamed.WorldService;

/**
 * The start screens: their layouts hold what their views look up, 是 turns the sound on and
 * shows the splash, the splash leads to the login screen, and 关闭 closes the quit screen.
 */
@RunWith(RobolectricTestRunner.class)
public class StartScreensTest {
	/**
	 * Resolves every image name to null, so layouts load here without any images; these tests
	 * inspect only names and types.
	 */
	private final ImageResolver resolver = (name, images) -> null;
	/**
	 * A fresh stack for each test instance, sized to the 800 by 480 logical screen in which tap()
	 * computes its coordinates.
	 */
	private final ViewManager stack = new ViewManager(800, 480);

	@Before
	public void loginServerIsReachable() throws Exception {
		// LoginServerView registers with the login service that GameMIDlet.onStart builds.
		Field world = GameMIDlet.class.getDeclaredField("worldData");
		world.setAccessible(true);
		// Set only when null, because the field is static: a value already present from an earlier
		// test in the same run is kept rather than replaced.
		if (world.get(null) == null) {
			world.set(null, new WorldService((ResultListener) EventDispatcher.getInstance()));
		}
	}

	// Removes the screens, so that no listener stays registered with the shared hubs.
	@After
	public void removeScreens() {
		stack.clear();
	}

	/**
	 * Builds a tree from the classpath resource /ui/<name>.bin with an empty image table; for
	 * example, "quit" reads /ui/quit.bin.
	 */
	private ComponentTree layout(String name) throws IOException {
		return new ComponentTree("/ui/" + name + ".bin", new Hashtable(), resolver);
	}

	private static void assertButtons(ComponentTree tree, String... names) {
		for (String name : names) {
			// The component name doubles as the failure message, so the report names the component
			// that is missing or has the wrong type; a missing name gives null, which fails the
			// instanceof check.
			assertTrue(name, tree.getComponent(name) instanceof ButtonComponent);
		}
	}

	private static void assertTexts(ComponentTree tree, String... names) {
		for (String name : names) {
			assertTrue(name, tree.getComponent(name) instanceof TextComponent);
		}
	}

	/** Taps the middle of the named component of the top view. */
	private void tap(String name) {
		UiComponent c = stack.top().getComponents().getComponent(name);
		// Starts at the centre of the component in its own coordinates, then adds the x and y of
		// the component and of every ancestor to reach stack coordinates; for example, a 100 by 50
		// button at 20,30 inside a panel at 400,0 is tapped at 470,55.
		int x = c.getWidth() / 2;
		int y = c.getHeight() / 2;
		for (UiComponent p = c; p != null; p = p.getParent()) {
			x += p.getX();
			y += p.getY();
		}
		// Press and release at the same point, so both land on the same component and count as one
		// tap.
		stack.pointerPressed(x, y);
		stack.pointerReleased(x, y);
	}

	@Test
	public void startLayoutsHoldWhatTheirViewsLookUp() throws IOException {
		ComponentTree sound = layout("sound_setting");
		// The logo on the sound screen is only required to exist; its type is not checked.
		assertTrue(sound.getComponent("移动LOGO") != null);
		assertButtons(sound, "是", "否");

		ComponentTree quit = layout("quit");
		assertTrue(quit.getComponent("文本") instanceof TextFieldComponent);
		assertButtons(quit, "确认", "退出", "关闭");

		ComponentTree help = layout("help");
		assertTexts(help, "标题");
		assertTrue(help.getComponent("文本") instanceof TextFieldComponent);
		assertButtons(help, "关闭", "确定");

		// The splash layout only has to load and have a root.
		assertTrue(layout("splash").getRoot() != null);
	}

	@Test
	public void loginLayoutsHoldWhatTheirViewsLookUp() throws IOException {
		ComponentTree login = layout("login");
		assertTexts(login, "账号", "密码", "版本号");
		assertTrue(login.getComponent("保存密码") instanceof CheckBoxComponent);
		assertButtons(login, "账号框", "密码框", "登陆", "注册", "一键注册", "账号管理", "更新", "设置", "帮助");

		ComponentTree plugin = layout("login_plugin");
		assertTexts(plugin, "版本号");
		assertButtons(plugin, "登陆");

		ComponentTree quick = layout("quick_register_success");
		assertTexts(quick, "账号", "密码");
		assertButtons(quick, "登陆", "关闭");

		ComponentTree register = layout("account_register");
		assertTexts(register, "账号", "密码", "确认密码");
		assertButtons(register, "账号框", "密码框", "确认密码框", "注册", "返回");

		ComponentTree manager = layout("account_manager");
		assertTexts(manager, "账号", "旧密码", "新密码");
		assertButtons(manager, "账号框", "旧密码框", "新密码框", "确定", "关闭");
	}

	@Test
	public void textsHoldTheKeysTheScreensRead() throws IOException {
		// Every key listed must have a text, and the forced-update text and the account-length
		// text must also carry the ${client} and ${max} placeholders.
		PropertyFile login = PropertyFile.load("/cn/ui_login.properties", "utf-8");
		String[] keys = {"连接错误", "连接失败", "强制更新", "建议更新", "更新提示", "login.账号密码均为空提示",
				"login.账号为空提示", "login.密码为空提示", "login.账户名含有特殊字符", "login.账号长度提示",
				"login.密码长度提示", "register.两次密码不一致提示", "account_manager.修改成功提示"};
		for (String key : keys) {
			assertNotNull(key, login.get(key));
		}
		assertTrue(login.get("强制更新").contains("${client}"));
		assertTrue(login.get("login.账号长度提示").contains("${max}"));
		PropertyFile help = PropertyFile.load("/cn/login.properties", "utf-8");
		assertNotNull(help.get("帮助.标题"));
		assertNotNull(help.get("帮助.内容"));
	}

	@Test
	public void yesTurnsTheSoundOnAndShowsTheSplash() {
		// Sound starts off, so that the assertion after the tap shows that 是 switched it on.
		SoundManager.getInstance().setEnabled(false);
		SoundSettingView sound = new SoundSettingView();
		stack.push(sound);
		tap("是");
		assertTrue(SoundManager.getInstance().isEnabled());
		assertTrue(stack.top() instanceof SPSlashView);
		// The sound screen must be removed from the stack, not just covered by the splash.
		assertNull(stack.findView(SoundSettingView.class));
	}

	@Test
	public void theSplashLeadsToTheLoginScreen() {
		stack.push(new SPSlashView());
		// Runs SHOW_FRAMES - 1 updates, after which the splash must still be on top; the single
		// update after that replaces it. For example, with SHOW_FRAMES of 30, the switch happens
		// on update 30.
		for (int i = 1; i < SPSlashView.SHOW_FRAMES; i++) {
			stack.update();
		}
		assertTrue(stack.top() instanceof SPSlashView);
		stack.update();
		assertTrue(stack.top() instanceof LoginView);
		assertNull(stack.findView(SPSlashView.class));
	}

	@Test
	public void loginHelpShowsItsTextsAndClosesOnOk() {
		LoginView login = new LoginView();
		stack.push(login);
		tap("帮助");
		// The cast fails if 帮助 put anything other than the help screen on top of the login view.
		HelpView help = (HelpView) stack.top();
		assertEquals("帮助", help.getTitle());
		assertNotNull(help.getBodyText());
		tap("确定");
		// 确定 removes help and leaves the very same login instance on top, not a new one.
		assertSame(login, stack.top());
	}

	@Test
	public void closeRemovesTheQuitScreen() {
		// Any view can serve as the base; closing the quit screen must return to exactly this
		// instance.
		BaseView under = new HelpView();
		stack.push(under);
		QuitView quit = new QuitView();
		stack.push(quit);
		tap("关闭");
		assertSame(under, stack.top());
		assertFalse(stack.findView(QuitView.class) != null);
	}
}
