package abbi.io.abbisdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

/**
 * A function of the segmentation expressions OperatorRegistry evaluates, such as
 * IS_IN_VIEW('Screen') or ELEMENT_IS_DISPLAYED('element'). A leaf rule answers from its arguments
 * (evaluateItems: 1 true, 0 false); a combining rule answers from its sub-results (evaluate).
 */
public abstract class RuleBase extends RuleCondition {

    public RuleBase(int priority) {
        super(priority);
    }

    public RuleBase(int priority, int mode) {
        super(priority, mode);
    }

    /** Answers from the rule's arguments; by default 0. */
    @NonNull
    public Integer evaluateItems(@NonNull List<OperatorRegistry.RequestItem> items) {
        return 0;
    }

    /** Combines sub-results; by default the default result. */
    @NonNull
    public Integer evaluate(List<Integer> results) {
        return getDefaultResult(results);
    }

    @NonNull
    public Integer getDefaultResult(List<Integer> results) {
        return 0;
    }

    /** The argument a leaf rule reads: the first one. */
    @Nullable
    @Override
    public OperatorRegistry.RequestItem selectOption(List<OperatorRegistry.RequestItem> items) {
        return items == null || items.isEmpty() ? null : items.get(0);
    }

    public boolean isLeaf() {
        return true;
    }

    public boolean needsItems() {
        return true;
    }

    public boolean isSkippable() {
        return false;
    }

    public boolean isValid() {
        return true;
    }

    public boolean isWeekly() {
        return false;
    }
}
