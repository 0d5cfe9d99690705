package activitystack;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * The app's activities in the order they were created, fed by ActivityTracker's lifecycle
 * callbacks. Activities are held weakly, so a leaked entry never keeps a screen alive; the top is
 * the newest one still alive and not finishing.
 */
public final class ActivityStackManager {

    private static final ActivityStackManager INSTANCE = new ActivityStackManager();

    private final List<WeakReference<Activity>> stack = new ArrayList<>();

    private ActivityStackManager() {
    }

    public static ActivityStackManager getInstance() {
        return INSTANCE;
    }

    public synchronized void add(Activity activity) {
        if (activity == null) return;
        remove(activity);
        stack.add(new WeakReference<>(activity));
    }

    public synchronized void remove(Activity activity) {
        for (int i = stack.size() - 1; i >= 0; i--) {
            Activity held = stack.get(i).get();
            if (held == null || held == activity) {
                stack.remove(i);
            }
        }
    }

    public synchronized Activity getTopActivity() {
        for (int i = stack.size() - 1; i >= 0; i--) {
            Activity held = stack.get(i).get();
            if (held != null && !held.isFinishing()) {
                return held;
            }
        }
        return null;
    }

    public Activity getCurrentActivity() {
        return getTopActivity();
    }

    public Activity currentActivity() {
        return getTopActivity();
    }

    public synchronized boolean hasActivity(Class<? extends Activity> activityClass) {
        for (WeakReference<Activity> reference : stack) {
            Activity held = reference.get();
            if (held != null && !held.isFinishing() && activityClass.isInstance(held)) {
                return true;
            }
        }
        return false;
    }
}
