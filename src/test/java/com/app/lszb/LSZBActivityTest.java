/*
 * Runs the whole game activity under Robolectric and checks the start-up screens, the back key,
 * and the music flag across pause and resume. Each test builds the activity and runs the tasks
 * queued on the main looper. It then inspects the top of the shared view stack, taps the game
 * surface or sends lifecycle calls. The view stack and the settings outlive a single test, so the
 * @After step empties the stack and reloads the default settings file.
 */
package com.app.lszb;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.lorlevo.GameMIDlet;
import com.lorlevo.login.view.LoginView;
import com.lorlevo.login.view.QuitView;
import com.lorlevo.login.view.SoundSettingView;
import com.lorlevo.view.SPSlashView;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import unnamed.BaseView;
import unnamed.SettingsManager;
import unnamed.SoundManager;

@RunWith(RobolectricTestRunner.class)
public class LSZBActivityTest {

    // Removes the screens, so that no listener of this game stays registered with the shared hubs.
    @After
    public void restoreSettings() {
        GameMIDlet.getFramework().getViewManager().clear();
        // SettingsManager.load is static, so the file loaded by the splash-first test would
        // otherwise stay in force for the next test.
        SettingsManager.load("/script/settings.properties");
    }

    private ActivityController<LSZBActivity> start() {
        ActivityController<LSZBActivity> game = Robolectric.buildActivity(LSZBActivity.class).setup();
        // setup runs the lifecycle through resume; idling then runs the tasks it posted, so the
        // first screen is on the stack before any assertion.
        shadowOf(Looper.getMainLooper()).idle();
        return game;
    }

    private BaseView top() {
        return GameMIDlet.getFramework().getViewManager().top();
    }

    // A finger on the game's screen at a point of the logical 800x480 screen.
    private void tap(ActivityController<LSZBActivity> game, int x, int y) {
        View screen = ((ViewGroup) game.get().findViewById(android.R.id.content)).getChildAt(0);
        // Scales from the 800x480 logical screen to the view's real size; for example, x 400 on a
        // 1600-pixel-wide view becomes 800.
        float sx = x * screen.getWidth() / 800f;
        float sy = y * screen.getHeight() / 480f;
        long now = SystemClock.uptimeMillis();
        // A press and then a release at the same point; the idle afterwards runs any screen change
        // that the release posted.
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(now, now, action, sx, sy, 0);
            screen.dispatchTouchEvent(event);
            event.recycle();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void soundSettingThenSplashThenLogin() {
        ActivityController<LSZBActivity> game = start();
        assertTrue(top() instanceof SoundSettingView);
        // The choice that turns sound on, which also moves on to the splash.
        tap(game, 310, 302);
        assertTrue(SoundManager.getInstance().isEnabled());
        assertTrue(top() instanceof SPSlashView);
        // Moves the looper clock on three seconds, so the splash's delayed switch to the login
        // screen runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(top() instanceof LoginView);
    }

    @Test
    public void withoutTheSoundSettingTheSplashComesFirst() {
        SettingsManager.load("/script/settings_switched.properties");
        start();
        assertTrue(top() instanceof SPSlashView);
    }

    @Test
    public void backShowsOneQuitView() {
        ActivityController<LSZBActivity> game = start();
        game.get().onBackPressed();
        BaseView quit = top();
        assertTrue(quit instanceof QuitView);
        // A second back press must neither stack another QuitView nor finish the activity.
        game.get().onBackPressed();
        assertSame(quit, top());
        assertFalse(game.get().isFinishing());
    }

    @Test
    public void pauseThenResumeRestoresTheMusicFlag() {
        ActivityController<LSZBActivity> game = start();
        SoundManager.getInstance().setEnabled(true);
        // Pausing switches sound off, and resuming restores the flag as it was before the pause,
        // whether on or off.
        game.pause();
        assertFalse(SoundManager.getInstance().isEnabled());
        game.resume();
        assertTrue(SoundManager.getInstance().isEnabled());
        SoundManager.getInstance().setEnabled(false);
        game.pause();
        game.resume();
        assertFalse(SoundManager.getInstance().isEnabled());
    }
}
