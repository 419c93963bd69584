package abbi.io.abbisdk;

import androidx.annotation.NonNull;

import org.json.JSONObject;

/** A widget group of groupType "carousel". */
public class CarouselGroup extends WidgetGroup {

    public CarouselGroup(@NonNull JSONObject config, String promotionId) {
        super(config, promotionId);
    }
}
