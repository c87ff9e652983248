/*
 * Checks that SettingsManager.load of a properties resource changes what ChannelConfig,
 * PlatformConfig and SettingsManager report, comparing the shipped file with a switched file and a
 * missing one, and separately tests PropertyFile parsing and the StringUtil helpers. Because load
 * replaces state that the singletons share across tests, the @After method reloads the shipped
 * file so that test order does not matter.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.IOException;

import org.junit.After;
import org.junit.Test;

public class SettingsTest {

	/**
	 * Any test may leave another settings file loaded, so the shipped one is reloaded after each
	 * test, whether it passed or failed.
	 */
	@After
	public void restoreShippedSettings() {
		SettingsManager.load("/script/settings.properties");
	}

	@Test
	public void shippedSettingsReachEveryScreen() {
		// The first test to run gets no @After before it, so the shipped file is loaded here as
		// well.
		SettingsManager.load("/script/settings.properties");
		ChannelConfig channel = ChannelConfig.getInstance();
		assertTrue(channel.isSoundEnabled() && channel.isSoundSettingEnabled() && channel.isQuitConfirmEnabled());
		SettingsManager settings = SettingsManager.getInstance();
		assertFalse(settings.isPluginLogin());
		assertFalse(settings.hasFixedServer());
		assertTrue(settings.isAccountLimitEnabled());
		assertEquals(4, settings.getAccountMinLength());
		assertEquals(16, settings.getPasswordMaxLength());
		assertTrue(settings.getQuitPayload().startsWith("http://"));
		PlatformConfig platform = PlatformConfig.getInstance();
		assertTrue(platform.hasHelp() && platform.hasAbout() && platform.hasMoreGames());
		assertTrue(platform.getHelpText().length() > 0);
		// The shipped file leaves the about title unset and the getter gives null; the switched
		// file sets it, as the next test shows.
		assertNull(platform.getAboutTitle());
	}

	@Test
	public void switchedSettingsReachTheirReaders() {
		SettingsManager.load("/script/settings_switched.properties");
		assertFalse(ChannelConfig.getInstance().isSoundEnabled());
		assertFalse(ChannelConfig.getInstance().isSoundSettingEnabled());
		assertFalse(ChannelConfig.getInstance().isQuitConfirmEnabled());
		assertTrue(SettingsManager.getInstance().isPluginLogin());
		assertFalse(SettingsManager.getInstance().isAccountLimitEnabled());
		// The fixed server address comes back as the raw host:port text, not split into host and
		// port.
		assertEquals("127.0.0.1:19001", SettingsManager.getInstance().getFixedServerAddress());
		assertTrue(PlatformConfig.getInstance().isThirdParty());
		assertFalse(PlatformConfig.getInstance().hasSoundOption());
		assertEquals("关于我们", PlatformConfig.getInstance().getAboutTitle());
	}

	@Test
	public void withoutSettingsFileTheConfigsAreAbsent() {
		SettingsManager.load("/script/no_such_settings.properties");
		// With no settings file the two config singletons are null, while
		// SettingsManager.getInstance still returns an object, with the account limit off.
		assertNull(ChannelConfig.getInstance());
		assertNull(PlatformConfig.getInstance());
		assertFalse(SettingsManager.getInstance().isAccountLimitEnabled());
	}

	@Test
	public void propertyFileKeepsDottedChineseKeysAndRawValues() throws IOException {
		PropertyFile file = PropertyFile.load("/script/settings_switched.properties", "UTF-8");
		// A dotted key with Chinese characters is kept whole, and the value "1,2,3" is not split.
		assertEquals("1,2,3", file.get("legion_battle.分组序号"));
		// The loader leaves ${min} and ${max} unexpanded.
		assertEquals("账号长度为${min}到${max}个字符", file.get("login.账号长度提示"));
		assertEquals("off", file.get("sound"));
		// The text of a line starting with # is not a key, so comment lines are skipped rather
		// than parsed.
		assertNull(file.get("# 测试用，与发布的设置相反；这一行的 sound"));
		assertNull(file.get("no.such.key"));
		try {
			// A missing file must throw IOException rather than give an empty PropertyFile.
			PropertyFile.load("/script/no_such_file.properties", "utf-8");
			fail("a missing file loaded");
		} catch (IOException expected) {
		}
	}

	@Test
	public void stringUtilWorksOnLiteralSeparators() {
		// The empty field between two adjacent commas is kept, and the dot stays in "b." because
		// the separator is literal, not a regex.
		assertArrayEquals(new String[] {"a", "", "b."}, StringUtil.split("a,,b.", ","));
		// A four-character separator splits once, and "|" is kept as plain text.
		assertArrayEquals(new String[] {"x", "y|z"}, StringUtil.split("x----y|z", "----"));
		assertArrayEquals(new String[] {"2012", "10", "1"}, StringUtil.split("2012-10-1", "-"));
		assertArrayEquals(new String[] {"甲", "乙"}, StringUtil.split("甲、乙", "、"));
		// Every occurrence is replaced: both ${min} become 4, and ${max} is left as it is.
		assertEquals("4到${max}，共4", StringUtil.replace("${min}到${max}，共${min}", "${min}", "4"));
		assertEquals("a.b.c", StringUtil.replace("a*b*c", "*", "."));
	}
}
