package abbi.io.abbisdk;

import androidx.annotation.NonNull;

import org.json.JSONObject;

/** One level of an XPath: the view's id, its type name, and how many earlier siblings share the type. */
public class XPathStep {

    public final int viewId;
    @NonNull public final String type;
    public final int typeIndex;

    public XPathStep(int viewId, @NonNull String type, int typeIndex) {
        this.viewId = viewId;
        this.type = type;
        this.typeIndex = typeIndex;
    }

    public XPathStep(@NonNull JSONObject json) {
        this(json.optInt("id"), json.optString("type"), json.optInt("index"));
    }

    @NonNull
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("id", viewId);
            json.put("type", type);
            json.put("index", typeIndex);
        } catch (Exception e) {
            Logger2.error(e.getMessage());
        }
        return json;
    }
}
