package unnamed;

import android.os.Handler;
import android.os.Looper;

// Runs tasks on the game thread, Android's main thread: network readers and SDK callbacks post here.
public class UiTaskQueue {
    private static UiTaskQueue instance;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static synchronized UiTaskQueue getInstance() {
        if (instance == null) {
            instance = new UiTaskQueue();
        }
        return instance;
    }

    public void post(Runnable task) {
        handler.post(task);
    }

    public void postDelayed(Runnable task, long delayMillis) {
        handler.postDelayed(task, delayMillis);
    }

    public void remove(Runnable task) {
        handler.removeCallbacks(task);
    }
}
