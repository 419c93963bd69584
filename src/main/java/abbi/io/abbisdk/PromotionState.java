package abbi.io.abbisdk;

import androidx.annotation.Nullable;

/**
 * Session state of a static promotion: its priority, how often it may show in a session, how
 * often it has shown, when it was last shown and its tag (the screen it was matched on).
 */
public class PromotionState {

    private final int priority;
    private final int inSessionCap;
    private int shownThisSession;
    private long timestamp;
    @Nullable private String tag;

    public PromotionState() {
        this(1, 1);
    }

    public PromotionState(int priority, int inSessionCap) {
        this.priority = priority;
        this.inSessionCap = inSessionCap;
    }

    public int getPriority() {
        return priority;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    @Nullable
    public String getTag() {
        return tag;
    }

    public void setTag(@Nullable String tag) {
        this.tag = tag;
    }

    public void recordShown() {
        shownThisSession++;
        timestamp = System.currentTimeMillis();
    }

    public boolean isCappedThisSession() {
        return shownThisSession >= inSessionCap;
    }
}
