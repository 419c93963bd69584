package abbi.io.abbisdk;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Decides whether a campaign's audience rules hold now: its "filter" expression in the promotions
 * context the server sent (PromotionConfig) is evaluated by OperatorRegistry. A campaign without
 * an expression always holds. Its segments are the names of its "segments" whose expressions
 * hold.
 */
public class EvaluationEngine {

    private static final EvaluationEngine INSTANCE = new EvaluationEngine();

    @Nullable private PromotionConfig config;

    public static EvaluationEngine getInstance() {
        return INSTANCE;
    }

    public synchronized void applyConfig(@Nullable PromotionConfig config) {
        this.config = config;
    }

    @Nullable
    private synchronized JSONObject promotion(String promotionId) {
        return config == null ? null : config.getPromotionById(promotionId);
    }

    public boolean evaluate(@Nullable String promotionId) {
        if (TextUtils.isEmpty(promotionId)) {
            return false;
        }
        JSONObject promotion = promotion(promotionId);
        JSONObject filter = promotion == null ? null : promotion.optJSONObject("filter");
        String expression = filter == null ? "" : filter.optString("expression");
        return ExpressionRunner.evaluate(expression).getBooleanValue();
    }

    /** Comma-separated names of the campaign's segments that hold, or null. */
    @Nullable
    public String getSegments(@Nullable String promotionId) {
        JSONObject promotion = promotionId == null ? null : promotion(promotionId);
        JSONArray segments = promotion == null ? null : promotion.optJSONArray("segments");
        if (segments == null) {
            return null;
        }
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < segments.length(); i++) {
            JSONObject segment = segments.optJSONObject(i);
            if (segment != null && ExpressionRunner.evaluate(segment.optString("expression")).getBooleanValue()) {
                if (names.length() > 0) names.append(',');
                names.append(segment.optString("name"));
            }
        }
        return names.length() == 0 ? null : names.toString();
    }
}
