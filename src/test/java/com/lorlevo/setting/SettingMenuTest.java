/*
 * Drives the settings menu in a game started as 张飞, using taps through GameDriver and real Android
 * touch events for the page swipe. After each test the settings file is reloaded and sound is
 * turned back on, because both are global state that these tests change. The second test loads
 * settings with an empty help text before opening the menu.
 */
package com.lorlevo.setting;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.lorlevo.login.GameDriver;
import com.lorlevo.login.view.LoginView;
import com.lorlevo.setting.view.SettingView;
import com.lorlevo.view.ConfirmDialogView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.SettingsManager;
import unnamed.SoundManager;

/** The settings menu (设置 on the main screen). */
@RunWith(RobolectricTestRunner.class)
public class SettingMenuTest {
    private final GameDriver driver = new GameDriver();

    @Before
    public void start() throws Exception {
        driver.startInGame("张飞");
    }

    @After
    public void stop() {
        driver.stop();
        SettingsManager.load("/script/settings.properties");
        SoundManager.getInstance().setEnabled(true);
    }

    // A finger drags from one point to another of the logical screen, in ten steps.
    private void drag(int x1, int y1, int x2, int y2) {
        // The first child of the activity's content frame is the game's drawing view, which
        // receives the raw MotionEvents.
        View screen = ((ViewGroup) driver.activity().findViewById(android.R.id.content)).getChildAt(0);
        long now = SystemClock.uptimeMillis();
        // Sends twelve events: DOWN at step 0, MOVE for steps 1 to 10, and UP at the end point,
        // because step is capped at 10.
        for (int i = 0; i <= 11; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 11 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            int step = Math.min(i, 10);
            // Maps logical 800 by 480 coordinates to the view's pixels, adding 0.5 to aim at the
            // centre of each logical pixel; for example, x 560 on a view 1600 wide becomes (560 +
            // 0.5) * 1600 / 800 = 1121.
            float x = (x1 + (x2 - x1) * step / 10f + 0.5f) * screen.getWidth() / 800f;
            float y = (y1 + (y2 - y1) * step / 10f + 0.5f) * screen.getHeight() / 480f;
            MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
            screen.dispatchTouchEvent(event);
            event.recycle();
        }
        // Runs the pending main-looper work, so the page change has taken effect before the next
        // tap.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theMenuTurnsSoundOffAndSwitchesTheAccountOnItsSecondPage() {
        driver.tap(270, 140); // 设置
        assertTrue(driver.top() instanceof SettingView);
        driver.tap(260, 150); // 声音
        // The first item, 声音, switches sound off; stop() turns it back on for later tests.
        assertFalse(SoundManager.getInstance().isEnabled());
        drag(560, 200, 240, 200); // the next page
        // After the swipe, the same spot holds 切换账号 on the second page.
        driver.tap(540, 150); // 切换账号
        assertTrue(driver.top() instanceof ConfirmDialogView);
        driver.tap(310, 322); // 确定
        assertTrue(driver.top() instanceof LoginView);
    }

    @Test
    public void anEmptyHelpTextShowsNothing() {
        // With an empty help text, the tap on 帮助 must leave the settings view on top instead of
        // opening a help screen.
        SettingsManager.load("/script/settings_help_empty.properties");
        driver.tap(270, 140);
        driver.tap(540, 150); // 帮助, the third item when the channel offers no sound or high quality
        assertTrue(driver.top() instanceof SettingView);
    }
}
