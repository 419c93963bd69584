/*
 * Builds four existence rules that pass (return 1) or fail (return 0) based on the value of the
 * first request item. Each factory returns an anonymous subclass whose evaluateItems reads that
 * value and asks AnalyticsManager2 either whether it is in view or whether its view has been
 * shown. The two checks built with a rule index also pass immediately whenever StateManager2
 * reports an interactive state. An empty list, a null first value or any exception during the
 * check yields 0, and the exception is only logged.
 */
package abbi.io.abbisdk;

import abbi.io.abbisdk.api.AnalyticsManager2;

import androidx.annotation.NonNull;

import java.util.List;

public class ExistenceRule extends RuleBase {
    public ExistenceRule(int ruleIndex) {
        super(1, ruleIndex);
    }

    public ExistenceRule() {
        super(1);
    }

    @Override
    public boolean isSkippable() {
        return true;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @NonNull
    @Override
    public Integer getDefaultResult(List<Integer> ruleResults) {
        // The result is 0 whatever ruleResults holds; the list is not read.
        return 0;
    }

    /**
     * Built with the constructor that takes no rule index, like createExistsCheck.
     */
    public static ExistenceRule createNotExistCheck() {
        return new ExistenceRule() {
            @NonNull
            @Override
            public Integer evaluateItems(@NonNull List<OperatorRegistry.RequestItem> offers) {
                Integer returnCode = 0;

                try {
                    if (offers.size() > 0 && offers.get(0).getValue() != null) {
                        // Passes only when the first item's value is not currently in view; items
                        // after index 0 are never read.
                        boolean result = !AnalyticsManager2.getInstance().isInView(offers.get(0).getValue());
                        if (result) {
                            returnCode = 1;
                        }
                    }
                } catch (Exception e) {
                    Logger2.error(e.getMessage());
                }

                return returnCode;
            }
        };
    }

    public static ExistenceRule createExistsCheck() {
        return new ExistenceRule() {
            @NonNull
            @Override
            public Integer evaluateItems(@NonNull List<OperatorRegistry.RequestItem> offers) {
                Integer returnCode = 0;

                try {
                    if (offers.size() > 0 && offers.get(0).getValue() != null) {
                        // Passes only when the first item's value is in view.
                        boolean result = AnalyticsManager2.getInstance().isInView(offers.get(0).getValue());
                        if (result) {
                            returnCode = 1;
                        }
                    }
                } catch (Exception e) {
                    Logger2.error(e.getMessage());
                }

                return returnCode;
            }
        };
    }

    public static ExistenceRule createOfflineAwareCheck() {
        // Built with rule index 0, unlike the two checks above.
        return new ExistenceRule(0) {
            @NonNull
            @Override
            public Integer evaluateItems(@NonNull List<OperatorRegistry.RequestItem> offers) {
                // In an interactive state the check passes without consulting analytics.
                if (StateManager2.getInstance().isInteractiveState()) {
                    return 1;
                }

                Integer returnCode = 0;
                //Check that there is a value in the level 0 request item
                try {
                    if (offers.size() > 0 && offers.get(0).getValue() != null) {
                        // The negation makes this true when the view has not been shown, so the
                        // rule passes only for values not yet shown.
                        boolean hasOfferBeenShown = !AnalyticsManager2.getInstance().hasViewBeenShown(offers.get(0).getValue());
                        if (hasOfferBeenShown) {
                            returnCode = 1;
                        }
                    }
                } catch (Exception e) {
                    Logger2.error(e.getMessage());
                }

                return returnCode;
            }
        };
    }

    public static ExistenceRule createOfflineOrExistsCheck() {
        // Rule index 1; the same flow as the previous check with the shown test not negated.
        return new ExistenceRule(1) {
            @NonNull
            @Override
            public Integer evaluateItems(@NonNull List<OperatorRegistry.RequestItem> offers) {
                if (StateManager2.getInstance().isInteractiveState()) {
                    return 1;
                }

                Integer returnCode = 0;
                //Check that there is a value in the level 0 request item
                try {
                    if (offers.size() > 0 && offers.get(0).getValue() != null) {
                        // Passes only for values whose view has already been shown.
                        boolean hasOfferBeenShown = AnalyticsManager2.getInstance().hasViewBeenShown(offers.get(0).getValue());
                        if (hasOfferBeenShown) {
                            returnCode = 1;
                        }
                    }
                } catch (Exception e) {
                    Logger2.error(e.getMessage());
                }

                return returnCode;
            }
        };
    }
}
