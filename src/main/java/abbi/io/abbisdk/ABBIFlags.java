package abbi.io.abbisdk;

/**
 * Start flags: each stands for one config code of AbbiSdk.applyConfigCode (a server environment,
 * debug mode or logs).
 */
public enum ABBIFlags {
    STAGING(1111),
    QA(0),
    DEBUG(1578),
    LOGS(1739);

    private final int value;

    ABBIFlags(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
