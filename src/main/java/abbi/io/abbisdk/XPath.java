package abbi.io.abbisdk;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The root-first path to a view or Compose node: "/Type[n]/Type[n]..." where n counts the earlier
 * siblings of the same type. Unindexed, the path leaves the last step's [n] out, so items of a
 * list match each other; getIndex is then the item's position.
 */
public class XPath {

    @NonNull private final List<XPathStep> steps;
    @NonNull private final List<Integer> indices;
    private boolean indexed = true;

    public XPath(@NonNull List<XPathStep> steps, @NonNull List<Integer> indices) {
        this.steps = steps;
        this.indices = indices;
    }

    public XPath(@NonNull JSONObject json) {
        steps = new ArrayList<>();
        indices = new ArrayList<>();
        JSONArray stepsJson = json.optJSONArray("steps");
        JSONArray indicesJson = json.optJSONArray("indices");
        if (stepsJson != null) {
            for (int i = 0; i < stepsJson.length(); i++) {
                JSONObject step = stepsJson.optJSONObject(i);
                if (step != null) steps.add(new XPathStep(step));
            }
        }
        if (indicesJson != null) {
            for (int i = 0; i < indicesJson.length(); i++) {
                indices.add(indicesJson.optInt(i));
            }
        }
        indexed = json.optBoolean("indexed", true);
    }

    public void setIndexed(boolean indexed) {
        this.indexed = indexed;
    }

    @NonNull
    public String getPath() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < steps.size(); i++) {
            XPathStep step = steps.get(i);
            sb.append('/').append(step.type);
            if (indexed || i < steps.size() - 1) {
                sb.append('[').append(step.typeIndex).append(']');
            }
        }
        return sb.toString();
    }

    /** The position of the node within its parent (the last index), or -1. */
    public int getIndex() {
        return indices.isEmpty() ? -1 : indices.get(indices.size() - 1);
    }

    @NonNull
    public List<XPathStep> getSteps() {
        return steps;
    }

    @NonNull
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            JSONArray stepsJson = new JSONArray();
            for (XPathStep step : steps) stepsJson.put(step.toJson());
            JSONArray indicesJson = new JSONArray();
            for (Integer index : indices) indicesJson.put(index);
            json.put("steps", stepsJson);
            json.put("indices", indicesJson);
            json.put("indexed", indexed);
        } catch (Exception e) {
            Logger2.error(e.getMessage());
        }
        return json;
    }
}
