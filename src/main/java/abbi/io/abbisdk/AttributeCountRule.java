/*
 * Builds a leaf rule that decodes a Base64 JSON payload from the first request item and counts
 * matching goals through GoalsManager. It then compares the payload's "value" with that count,
 * using the operator the payload names. Missing data, an unknown operator or any exception yields
 * 0.
 */
package abbi.io.abbisdk;

import androidx.annotation.NonNull;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class AttributeCountRule extends RuleBase {
    public AttributeCountRule() {
        super(1);
    }

    public static AttributeCountRule createRule() {
        // The returned anonymous subclass does the work: it reports itself as a leaf that needs
        // items and overrides evaluateItems.
        return new AttributeCountRule() {
            @Override
            public boolean isLeaf() {
                return true;
            }

            // Only items.get(0) is read; an empty list throws inside the try and ends as 0.
            @Override
            public @NonNull Integer evaluateItems(List<OperatorRegistry.RequestItem> items) {
                try {
                    String data = items.get(0).getData();
                    if (data != null) {
                        JSONObject json = ButtonFactory.decodeJsonBase64(data);
                        if (json != null) {
                            String name = json.optString("name");
                            String session = json.optString("session");
                            JSONArray attributes = json.optJSONArray("attributes");
                            String operator = json.optString("operator");
                            int attributeCount = 0;
                            if (attributes != null) {
                                // Only the first attribute filters the count; an empty
                                // "attributes" array makes get(0) throw, so the rule returns 0.
                                JSONObject attribute = (JSONObject) attributes.get(0);
                                attributeCount = GoalsManager.getInstance().countMatchingGoals(
                                        name,
                                        session,
                                        attribute.optString("key"),
                                        attribute.optString("operator"),
                                        attribute.optString("value"));
                            } else {
                                // Without an "attributes" array, the count is filtered by name and
                                // session alone.
                                attributeCount = GoalsManager.getInstance().countMatchingGoals(
                                        name,
                                        session,
                                        null,
                                        null, null);
                            }
                            // A missing or non-numeric "value" makes parseInt throw, which the
                            // catch turns into 0.
                            int value = Integer.parseInt(json.optString("value"));
                            if (OperatorRegistry.operators.containsKey(operator)) {
                                // The configured value goes first and the counted goals second;
                                // e.g. value 3 with 5 matches calls compare("3", "5").
                                return OperatorRegistry.operators.get(operator).compare(String.valueOf(value), String.valueOf(attributeCount));
                            }
                        }
                    }
                } catch (Exception e) {
                    Logger2.error(e.getMessage());
                }
                return 0;
            }

            @Override
            public boolean needsItems() {
                return true;
            }
        };
    }

    /**
     * The base rule ignores child results and returns 0; the rule from createRule does its work in
     * evaluateItems instead.
     */
    @Override
    public @NonNull Integer evaluate(List<Integer> results) {
        return 0;
    }
}
