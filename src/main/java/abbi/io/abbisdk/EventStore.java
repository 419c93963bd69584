package abbi.io.abbisdk;

import androidx.annotation.Nullable;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Analytics events that could not be sent, kept until they can be (in memory, written to the
 * "offline_events" file by flush and read back when created). getStoredEvents hands out the oldest
 * batchSize of them; clearSent drops that batch once the server took it.
 */
public class EventStore {

    private static final String FILE = "offline_events";

    private final int batchSize;
    private final int requestTimeout;
    private final int refreshSeconds;
    private JSONArray events = new JSONArray();
    private int inFlight;

    public EventStore(int batchSize, int requestTimeout, int refreshSeconds) {
        this.batchSize = Math.max(1, batchSize);
        this.requestTimeout = requestTimeout;
        this.refreshSeconds = refreshSeconds;
        try {
            String stored = PreferenceStore.getInstance().readFile(FILE);
            if (stored != null) {
                events = new JSONArray(stored);
            }
        } catch (Exception e) {
            Logger2.error("bad offline events " + e.getMessage());
        }
    }

    public synchronized void store(@Nullable JSONObject event) {
        if (event == null) {
            return;
        }
        try {
            JSONObject copy = new JSONObject(event.toString());
            copy.put("offline", "1");
            events.put(copy);
        } catch (Exception e) {
            Logger2.error("failed to keep event " + e.getMessage());
        }
    }

    /** The next batch to send, or null when nothing is stored. */
    @Nullable
    public synchronized JSONArray getStoredEvents() {
        if (events.length() == 0) {
            return null;
        }
        JSONArray batch = new JSONArray();
        inFlight = Math.min(batchSize, events.length());
        for (int i = 0; i < inFlight; i++) {
            batch.put(events.opt(i));
        }
        return batch;
    }

    public synchronized void clearSent() {
        JSONArray rest = new JSONArray();
        for (int i = inFlight; i < events.length(); i++) {
            rest.put(events.opt(i));
        }
        events = rest;
        inFlight = 0;
        flush();
    }

    /** Writes the stored events to their file. */
    public synchronized void flush() {
        PreferenceStore.getInstance().writeFile(FILE, events.length() == 0 ? null : events.toString());
    }
}
