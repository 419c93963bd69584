/*
 * Base for prioritised conditions, each of which picks one RequestItem from a list through
 * selectOption. A negative priority marks the condition as excluded. Only the two-argument
 * constructor makes a condition conditional, with a mode that decides which boolean outcome it
 * matches.
 */
package abbi.io.abbisdk;

import java.util.List;

public abstract class RuleCondition {

    public int priority;

    public boolean conditional;

    public int mode;

    public RuleCondition(int priority) {
        this.priority = priority;
    }

    public RuleCondition(int priority, int mode) {
        this(priority);
        this.conditional = true;
        this.mode = mode;
    }


    /**
     * Always false for conditions built with the one-argument constructor, because conditional
     * stays false.
     */
    public boolean isConditionalMatch(boolean currentCondition) {
        return conditional && matchesMode(currentCondition);
    }

    // mode 2 matches either condition, 1 only a true one, 0 only a false one
    public final boolean matchesMode(boolean currentCondition) {
        // Any other mode value matches nothing.
        return mode == 2 || (mode == 1 && currentCondition) || (mode == 0 && !currentCondition);
    }

    public abstract OperatorRegistry.RequestItem selectOption(List<OperatorRegistry.RequestItem> diagnostics);

    public int getPriority() {
        return priority;
    }

    public boolean isExcluded() {
        return priority < 0;
    }

    public boolean isEnabled() {
        // Fixed at false in this class, as is isDefault.
        return false;
    }

    public boolean isDefault() {
        return false;
    }
}
