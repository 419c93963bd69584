/*
 * Keeps, for each key, an insertion-ordered set of listeners guarded by a lock on the map, and
 * delivers each send to a copy of that set on the main thread. Sends made on the main thread run
 * the listeners at once, before send returns; sends from other threads are posted to the main
 * looper and run later.
 */
package abbi.io.abbisdk;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The SDK's in-process event bus ("walkme.sdk.*" keys). Listeners register for keys and are told
 * on the main thread, in registration order.
 */
public class BroadcastManager {

    public interface BroadcastListener {
        void onBroadcastEvent(String key, @Nullable Bundle data);
    }

    private static final Object LOCK = new Object();
    @Nullable private static volatile BroadcastManager instance;

    private final Map<String, Set<BroadcastListener>> listeners = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static BroadcastManager getInstance() {
        // Double-checked locking; the volatile field makes the built instance visible to other
        // threads.
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new BroadcastManager();
                }
            }
        }
        return instance;
    }

    public void register(@Nullable BroadcastListener listener, String... keys) {
        if (listener == null) {
            return;
        }
        synchronized (listeners) {
            for (String key : keys) {
                Set<BroadcastListener> set = listeners.get(key);
                if (set == null) {
                    // A LinkedHashSet keeps registration order and ignores a second registration
                    // of the same listener for a key.
                    set = new LinkedHashSet<>();
                    listeners.put(key, set);
                }
                set.add(listener);
            }
        }
    }

    public void unregister(@Nullable BroadcastListener listener) {
        synchronized (listeners) {
            // Removes the listener from every key; sets left empty stay in the map.
            for (Set<BroadcastListener> set : listeners.values()) {
                set.remove(listener);
            }
        }
    }

    public void send(final String key, @Nullable final Bundle data) {
        final List<BroadcastListener> targets;
        synchronized (listeners) {
            Set<BroadcastListener> set = listeners.get(key);
            // With no listeners the event is dropped, not kept for listeners that register later.
            if (set == null || set.isEmpty()) {
                return;
            }
            // Copying under the lock lets listeners register or unregister while being told,
            // without changing this delivery.
            targets = new ArrayList<>(set);
        }
        Runnable deliver = new Runnable() {
            @Override
            public void run() {
                for (BroadcastListener listener : targets) {
                    try {
                        listener.onBroadcastEvent(key, data);
                    } catch (Exception e) {
                        Logger2.error("broadcast " + key + " failed: " + e.getMessage());
                    }
                }
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            deliver.run();
        } else {
            mainHandler.post(deliver);
        }
    }
}
