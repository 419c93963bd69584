package abbi.io.abbisdk;

import androidx.annotation.NonNull;

import org.json.JSONObject;

import abbi.io.abbisdk.model.PromotionStep;

/** A survey campaign: it keeps its place while its own actions (answers) run. */
public class SurveyPromotion extends PromotionStep {

    public SurveyPromotion(@NonNull JSONObject json, int openingLevel, String promotionId) {
        super(json, openingLevel, promotionId);
    }
}
