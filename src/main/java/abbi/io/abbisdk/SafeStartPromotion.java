/*
 * Parses a safe-start link. The segment after the first "safestart/" marker is decoded by
 * ButtonFactory from Base64 into JSON, from which the URL, promotion id, step id and an optional
 * call-to-action package are read. Any exception is logged and leaves the fields at whatever they
 * held by then.
 */
package abbi.io.abbisdk;

import android.content.Context;

import androidx.annotation.Nullable;

import org.json.JSONObject;

public class SafeStartPromotion {

    private static final String URL_PARAM = "url";
    private static final String PROMOTION_ID_PARAM = "promotion_id";
    private static final String PROMOTION_STEP_ID_PARAM = "step_id";

    private static final String CTA_IS_INTERNAL_PACKAGE_ENABLED_PARAM = "ctaInternalPackageEnabled";
    private static final String CTA_INTERNAL_PACKAGE_PARAM = "ctaInternalPackage";

    @Nullable
    public String url;
    @Nullable
    public String promotionId;
    public int stepId;

    /**
     * package name of safe-start intent target
     */
    @Nullable
    public String ctaPackage;

    public SafeStartPromotion(String data) {
        final String packageName = "safestart/";
        try {

            String[] tmpVals = data.split(packageName);

            // With no marker, split returns the whole string as one element, so url, promotionId
            // and ctaPackage stay null and stepId stays 0.
            if (tmpVals.length > 1) {


                JSONObject json = ButtonFactory.decodeJsonBase64(tmpVals[1]);
                if (json != null) {
                    url = json.optString(URL_PARAM);
                    promotionId = json.optString(PROMOTION_ID_PARAM);
                    // Defaults to -1 when the JSON has no step id.
                    stepId = json.optInt(PROMOTION_STEP_ID_PARAM, -1);
                    ctaPackage = "";


                    Context context = ABBI.getApp();

                    // ctaPackage stays empty unless the flag is true and an app context exists. In
                    // that case it is the configured package, or the app's own package when that
                    // key is missing.
                    if (json.optBoolean(CTA_IS_INTERNAL_PACKAGE_ENABLED_PARAM, false) && context != null) {

                        ctaPackage = json.optString(CTA_INTERNAL_PACKAGE_PARAM, context.getPackageName());
                    }
                }

            }

        } catch (Exception e) {
            Logger2.errorf("Error: %s", e.getMessage());
        }
    }

    @Nullable
    public String getCtaPackage() {
        return ctaPackage;
    }

    @Nullable
    public String getPromotionId() {
        return promotionId;
    }

    public int getStepId() {
        return stepId;
    }

    @Nullable
    public String getUrl() {
        return url;
    }
}
