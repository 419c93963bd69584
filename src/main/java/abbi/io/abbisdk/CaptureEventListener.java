package abbi.io.abbisdk;

/** Precise-capture level buttons of the power-mode bubble. */
public interface CaptureEventListener {
    /** The capture went back to its first level. */
    void onLevelReset();

    /** Level up (+1) or down (-1) was tapped. */
    void onLevelChanged(int delta);
}
