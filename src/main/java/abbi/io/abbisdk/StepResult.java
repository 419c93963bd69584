package abbi.io.abbisdk;

/** What the capture result view (CloseBubbleView) was answered with. */
public enum StepResult {
    NONE,
    ACCEPTED,
    REJECTED
}
