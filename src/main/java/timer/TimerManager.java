package timer;

import android.os.CountDownTimer;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Named countdowns shared across screens. Each key has one LiveData that receives the remaining
 * milliseconds on every tick and 0 when the countdown ends; starting a key again restarts it.
 * cancel(key) stops every countdown whose key begins with the given one, so a list can cancel all
 * of its per-row timers ("key" + position) at once.
 */
public class TimerManager {
    private static final long DEFAULT_INTERVAL = 1000L;
    private static volatile TimerManager instance;

    private final Map<String, MutableLiveData<Long>> timers = new HashMap<>();
    private final Map<String, CountDownTimer> running = new HashMap<>();

    public static TimerManager getInstance() {
        if (instance == null) {
            synchronized (TimerManager.class) {
                if (instance == null) {
                    instance = new TimerManager();
                }
            }
        }
        return instance;
    }

    /** The LiveData of a key, created empty when the key has not been used yet. */
    public synchronized LiveData<Long> getTimer(String key) {
        return liveData(key);
    }

    /** True while no countdown runs under the key. */
    public synchronized boolean canStart(String key) {
        return !running.containsKey(key);
    }

    public LiveData<Long> start(String key, long millis) {
        return startCountDown(key, millis, DEFAULT_INTERVAL);
    }

    public LiveData<Long> startTimer(String key, long millis, long interval) {
        return startCountDown(key, millis, interval);
    }

    public synchronized LiveData<Long> startCountDown(String key, long millis, long interval) {
        final MutableLiveData<Long> data = liveData(key);
        CountDownTimer old = running.remove(key);
        if (old != null) old.cancel();
        CountDownTimer timer = new CountDownTimer(millis, interval) {
            @Override
            public void onTick(long millisUntilFinished) {
                data.setValue(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                synchronized (TimerManager.this) {
                    running.remove(key);
                }
                data.setValue(0L);
            }
        };
        running.put(key, timer);
        timer.start();
        return data;
    }

    public synchronized void cancel(String key) {
        Iterator<Map.Entry<String, CountDownTimer>> it = running.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<String, CountDownTimer> entry = it.next();
            if (entry.getKey().startsWith(key)) {
                entry.getValue().cancel();
                it.remove();
            }
        }
    }

    private MutableLiveData<Long> liveData(String key) {
        MutableLiveData<Long> data = timers.get(key);
        if (data == null) {
            data = new MutableLiveData<>();
            timers.put(key, data);
        }
        return data;
    }
}
