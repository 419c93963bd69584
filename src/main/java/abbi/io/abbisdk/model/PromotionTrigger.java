package abbi.io.abbisdk.model;

/** How a promotion is started: by the trigger API (server value -1) or statically (1). */
public enum PromotionTrigger {
    TRIGGER_API(-1),
    STATIC(1);

    private final int value;

    PromotionTrigger(int value) {
        this.value = value;
    }

    /** The server's "trigger" value. */
    public int getValue() {
        return value;
    }
}
