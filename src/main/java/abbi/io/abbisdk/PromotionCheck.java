package abbi.io.abbisdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * One start-from condition of a walkthrough step: its expression is handed back for evaluation
 * once the campaign's data (elements) is in place.
 */
public class PromotionCheck {

    public interface PromotionCheckCallback {
        void onEvaluated(String expression, String key);
    }

    @Nullable private final String expression;
    @NonNull private final String key;
    @NonNull private final PromotionCheckCallback callback;

    public PromotionCheck(@Nullable String expression, @NonNull String key, @NonNull PromotionCheckCallback callback) {
        this.expression = expression;
        this.key = key;
        this.callback = callback;
    }

    /** Evaluates for the given campaign: an absent expression counts as empty (true). */
    public void evaluate(String promotionId) {
        callback.onEvaluated(expression == null ? "" : expression, key);
    }
}
