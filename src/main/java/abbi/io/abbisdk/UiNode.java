/*
 * Describes one UI node by type, text, depth, place order, test tag, content description, an XPath
 * and an optional nested node. It is built either from separate values or from a JSON string.
 * toJson writes it back with the same keys, so the nested list_desc node is both parsed and
 * written recursively.
 */
package abbi.io.abbisdk;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONObject;

public class UiNode {
    @Nullable
    public String type;
    @Nullable
    public String text;
    @Nullable
    public Integer depth, placeOrder;
    @Nullable
    public String testTag, contentDescription;
    @Nullable
    public XPath xpath;
    @Nullable
    public UiNode listDesc; // here is a recursive usage
    public boolean textField = false;

    public UiNode(@Nullable String type
            , @Nullable String text
            , @Nullable Integer depth
            , @Nullable Integer placeOrder
            , @Nullable String testTag
            , @Nullable String contentDescription
            , @Nullable XPath xpath
            , @Nullable UiNode listDesc
    ) {
        this.type = type;
        this.text = text;
        this.depth = depth;
        this.placeOrder = placeOrder;
        this.testTag = testTag;
        this.contentDescription = contentDescription;
        this.xpath = xpath;
        this.listDesc = listDesc;

        // textField is set once from the type; assigning type later does not update it.
        if (type != null && type.contains("TextField")) {
            this.textField = true;
        }
    }

    public UiNode(String jsonString) {
        try {
            JSONObject nodeJson = new JSONObject(jsonString);
            // Missing keys become empty strings and 0 rather than null, so a node parsed from JSON
            // has non-null depth and placeOrder, and a missing type gives "" with textField false.
            // Invalid JSON is logged and leaves every field at its default.
            this.type = nodeJson.optString("type");
            if (type.contains("TextField")) {
                this.textField = true;
            }

            this.text = nodeJson.optString("text");
            this.depth = nodeJson.optInt("depth");
            this.placeOrder = nodeJson.optInt("placeOrder");
            this.testTag = nodeJson.optString("testTag");
            this.contentDescription = nodeJson.optString("contentDescription");

            // xpath
            JSONObject xpathJson = nodeJson.optJSONObject("xpath");
            this.xpath = (xpathJson != null) ? new XPath(xpathJson) : null;
            // desc
            JSONObject listDescJson = nodeJson.optJSONObject("list_desc");
            // The nested object is turned back into a string and parsed by this same constructor,
            // so nesting of any depth is read.
            this.listDesc = (listDescJson != null) ? new UiNode(listDescJson.toString()) : null;
        }catch (Exception e){
            Logger2.error("failed to parse : " + e.getMessage());
        }
    }

    public boolean isTextField() {
        return textField;
    }

    @Nullable
    public String getContentDescription() {
        return contentDescription;
    }

    @Nullable
    public Integer getDepth() {
        return depth;
    }

    @Nullable
    public UiNode getListDesc() {
        return listDesc;
    }

    @Nullable
    public Integer getPlaceOrder() {
        return placeOrder;
    }

    @Nullable
    public String getTestTag() {
        return testTag;
    }

    @Nullable
    public String getText() {
        // An empty string counts as absent, so text parsed from a missing key reads back as null.
        return !TextUtils.isEmpty(text) ? text : null;
    }

    @Nullable
    public String getType() {
        return type;
    }

    @Nullable
    public XPath getXpath() {
        return xpath;
    }

    /**
     * org.json put drops a key whose value is null, so null fields are left out; parsing that
     * output gives "" or 0 for them rather than null.
     */
    @NonNull
    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("type", type);
            jsonObject.put("text", text);
            jsonObject.put("depth", depth);
            jsonObject.put("placeOrder", placeOrder);
            jsonObject.put("testTag", testTag);
            jsonObject.put("contentDescription", contentDescription);
            if (xpath != null) {
                jsonObject.put("xpath", xpath.toJson());
            }
            if (listDesc != null) {
                jsonObject.put("list_desc", listDesc.toJson());
            }
        }catch (Exception e) {
            Logger2.error(e.toString());
        }
        return jsonObject;
    }
}
