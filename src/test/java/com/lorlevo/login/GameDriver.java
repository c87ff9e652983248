package com.lorlevo.login;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.app.lszb.LSZBActivity;
import com.lorlevo.GameMIDlet;
import com.lorlevo.login.view.LoginView;

import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import standin.GameServerStandIn;
import unnamed.BaseView;

// Plays the game from LSZBActivity as a player would, against the server stand-in on ip.txt's ports.
public class GameDriver {
    public final GameServerStandIn server = new GameServerStandIn(19000, 19001, 19002);
    private ActivityController<LSZBActivity> game;

    // Starts the stand-in and the game, and goes through the sound setting and the splash to the login screen.
    public void startAtLogin() throws IOException {
        LoginView.account = "";
        LoginView.password = "";
        server.start();
        game = Robolectric.buildActivity(LSZBActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        tap(310, 302);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    // Starts at login and enters the first server with an account that has a role in nation 1: the main menu.
    public void startInGame(String role) throws IOException, InterruptedException {
        startAtLogin();
        server.getAccounts().createRole(server.getAccounts().add("player", "secret9"), role);
        server.getAccounts().joinNation(server.getAccounts().check("player", "secret9"), 1);
        tap(440, 122);
        type("player");
        tap(440, 182);
        type("secret9");
        tap(260, 292);
        waitFor(com.lorlevo.login.view.ServerListView.class);
        tap(400, 152);
        waitFor(com.lorlevo.main.view.MainView.class);
    }

    // Removes every screen, so that no listener of this game stays registered with the shared hubs.
    public void stop() {
        GameMIDlet.getFramework().getViewManager().clear();
        game.pause().stop().destroy();
        server.stop();
    }

    public LSZBActivity activity() {
        return game.get();
    }

    public BaseView top() {
        return GameMIDlet.getFramework().getViewManager().top();
    }

    // A finger's press and release at a point of the logical 800x480 screen.
    public void tap(int x, int y) {
        View screen = ((ViewGroup) game.get().findViewById(android.R.id.content)).getChildAt(0);
        float sx = (x + 0.5f) * screen.getWidth() / 800f;
        float sy = (y + 0.5f) * screen.getHeight() / 480f;
        long now = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(now, now, action, sx, sy, 0);
            screen.dispatchTouchEvent(event);
            event.recycle();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    // Types into the text input dialog that the last tap opened, and presses OK.
    public void type(String text) {
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        ((EditText) shadowOf(dialog).getView()).setText(text);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    // Lets the game thread run until the top view is of the given kind (replies come over real sockets).
    public void waitFor(final Class<?> kind) throws InterruptedException {
        waitUntil(new BooleanSupplier() {
            public boolean getAsBoolean() {
                return kind.isInstance(top());
            }
        });
        assertTrue("expected " + kind.getSimpleName() + " on top, found " + top(), kind.isInstance(top()));
    }

    public void waitUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
    }
}
