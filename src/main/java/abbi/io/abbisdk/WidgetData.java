package abbi.io.abbisdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

/**
 * A survey input element ("type": "input"): its input kind (rate, radio, checkbox, text),
 * whether an answer is required, its placeholder, its options and the value given so far.
 */
public class WidgetData extends MessageElement {

    @Nullable public String inputType;
    public boolean mandatory;
    @Nullable public String placeholder;
    @Nullable public List<MessageElement> options;
    @Nullable public Object value;

    public WidgetData(@NonNull JSONObject json, String source) {
        super(json, source);
        inputType = json.optString("inputType", json.optString("widgetType"));
        mandatory = json.optBoolean("mandatory", false);
        placeholder = json.optString("placeholder");
        JSONObject optionsJson = json.optJSONObject("options");
        if (optionsJson != null && optionsJson.length() > 0) {
            List<String> keys = new ArrayList<>();
            for (Iterator<String> it = optionsJson.keys(); it.hasNext(); ) {
                keys.add(it.next());
            }
            Collections.sort(keys, ViewUtils2.getKeyComparator());
            options = new ArrayList<>();
            for (String key : keys) {
                JSONObject option = optionsJson.optJSONObject(key);
                if (option != null) {
                    options.add(new MessageElement(option, source));
                }
            }
        }
        Object v = json.opt("value");
        value = v == JSONObject.NULL ? null : v;
    }

    /** The input kind WidgetFactory builds: "rate", "radio", "checkbox" or "text". */
    @Override
    public String getType() {
        return inputType;
    }

    public boolean isMandatory() {
        return mandatory;
    }

    @Nullable
    public String getPlaceholder() {
        return placeholder;
    }

    @Nullable
    public List<MessageElement> getOptions() {
        return options;
    }

    @Nullable
    public Object getValue() {
        return value;
    }

    /** The answer given in the widget bound to this element. */
    public void onValueChanged(@Nullable Object value) {
        this.value = value;
    }

    @NonNull
    @Override
    public JSONObject toJson() {
        JSONObject json = super.toJson();
        try {
            json.put("inputType", inputType);
            json.put("mandatory", mandatory);
            json.put("placeholder", placeholder);
            json.put("value", value);
        } catch (Exception e) {
            Logger2.logError(e.getMessage());
        }
        return json;
    }
}
