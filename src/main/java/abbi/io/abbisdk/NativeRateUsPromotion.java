package abbi.io.abbisdk;

import androidx.annotation.NonNull;

import org.json.JSONObject;

import abbi.io.abbisdk.model.PromotionStep;

/** The native "rate us" campaign (cls NATIVE_RATE_US), shown by InAppRatePromotion. */
public class NativeRateUsPromotion extends PromotionStep {

    public NativeRateUsPromotion(@NonNull JSONObject json, int openingLevel) {
        super(json, openingLevel, "");
    }
}
