package abbi.io.abbisdk;

import androidx.annotation.NonNull;

import org.json.JSONObject;

/** A widget group of groupType "survey-item". */
public class SurveyItemGroup extends WidgetGroup {

    public SurveyItemGroup(@NonNull JSONObject config, String promotionId) {
        super(config, promotionId);
    }
}
