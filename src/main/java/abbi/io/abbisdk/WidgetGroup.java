/*
 * A message element that holds an ordered list of child elements parsed from a widgets JSON
 * object. The constructor collects the object's keys, sorts them with ViewUtils2's key comparator
 * and builds each child through ElementFactory. toJson writes the children back keyed by their
 * list position.
 */
package abbi.io.abbisdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

import unnamed.StringHashUtils;

public class WidgetGroup extends MessageElement {

    @Nullable
    public String groupType;
    @Nullable
    public List<MessageElement> widgets;

    /**
     * widgets stays null when the widgets object is missing or empty. A child that fails to parse
     * is logged and skipped, so later children move up one position in the list.
     */
    public WidgetGroup(@NonNull JSONObject config, String testGuid) {
        super(config, testGuid);

        // optString gives an empty string, not null, when groupType is missing.
        groupType = config.optString("groupType");
        JSONObject elementsJson = config.optJSONObject("widgets");

        if (elementsJson != null) {
            if (elementsJson.length() != 0) {
                widgets = new ArrayList<>();
                ArrayList<String> keys = new ArrayList<>();
                for (Iterator<String> iter = elementsJson.keys(); iter.hasNext(); ) {
                    String key = iter.next();
                    if (key != null) {
                        keys.add(key);
                    }
                }
                Collections.sort(keys, ViewUtils2.getKeyComparator());

                for (String key : keys) {
                    try {
                        JSONObject element = elementsJson.getJSONObject(key);
                        widgets.add(ElementFactory.create(element, testGuid));
                    } catch (Exception e) {
                        Logger2.logError(StringHashUtils.appendMessage(e, new StringBuilder("Can't add widget object from JSON - ")));
                    }
                }
            }
        }
    }

    @Override
    @NonNull
    public JSONObject toJson() {
        JSONObject json = super.toJson();

        try {
            if (widgets != null) {
                JSONObject widgetsJson = new JSONObject();
                for (int i = 0; i < widgets.size(); i++) {
                    // Keys are written as list positions 0, 1, 2 and so on, not as the original
                    // key names.
                    widgetsJson.put(String.valueOf(i), widgets.get(i).toJson());
                }
                json.put("widgets", widgetsJson);
            }

            // groupType is written even when widgets is null.
            json.put("groupType", groupType);
        } catch (Exception e) {
            Logger2.logError(e.getMessage());
        }

        return json;
    }

    @Nullable
    public String getGroupType() {
        return groupType;
    }

    @Nullable
    public List<MessageElement> getWidgets() {
        return widgets;
    }
}
