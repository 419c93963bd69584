package abbi.io.abbisdk.model;

/**
 * One cell of the walkthrough progress tracker: its state (0 pending, 1 done, 2 skipped), whether
 * it is grouped with its neighbours, highlighted, disabled, or has a branch arrow.
 */
public class FlowStep {

    private final int state;
    private final boolean grouped;
    private final boolean highlighted;
    private final boolean disabled;
    private final boolean arrow;

    public FlowStep(int state, boolean grouped, boolean highlighted, boolean disabled, boolean arrow) {
        this.state = state;
        this.grouped = grouped;
        this.highlighted = highlighted;
        this.disabled = disabled;
        this.arrow = arrow;
    }

    public int getState() {
        return state;
    }

    public boolean isGrouped() {
        return grouped;
    }

    public boolean isHighlighted() {
        return highlighted;
    }

    public boolean isDisabled() {
        return disabled;
    }

    public boolean hasArrow() {
        return arrow;
    }
}
