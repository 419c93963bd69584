/*
 * Reads a captured element from its JSON form and keeps that JSON alongside the parsed parts. The
 * constructor parses once. Afterwards setEvent() keeps the JSON in step with the parsed event, and
 * getJson() builds minimal JSON from the event when there is none. The copy constructor re-parses
 * a copy of the source JSON rather than sharing it.
 */
package abbi.io.abbisdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A captured element of the app ("data" of a segmentation element or step content): the path to
 * its view (ViewPathStep per level, target first), where it was (ElementEvent) and, inside a list,
 * its item index (ElementInfo).
 */
public class PromotionData {

    @Nullable private JSONObject json;
    @Nullable private List<ViewPathStep> pathSteps;
    @Nullable private ElementEvent elementEvent;
    @Nullable private ElementInfo elementInfo;

    public PromotionData() {
    }

    public PromotionData(@Nullable JSONObject json) {
        this.json = json;
        if (json == null) {
            return;
        }
        JSONArray path = json.optJSONArray("path");
        if (path != null) {
            pathSteps = new ArrayList<>();
            // Entries that are not JSON objects are skipped, so getPathSize() can be smaller than
            // the length of the "path" array.
            for (int i = 0; i < path.length(); i++) {
                JSONObject step = path.optJSONObject(i);
                if (step != null) {
                    pathSteps.add(new ViewPathStep(step));
                }
            }
        }
        JSONObject element = json.optJSONObject("element");
        elementEvent = element == null ? null : new ElementEvent(element);
        // Checking has() means a missing "index" leaves no ElementInfo at all, rather than one
        // with optInt's default of 0.
        elementInfo = json.has("index") ? new ElementInfo(json.optInt("index")) : null;
    }

    public PromotionData(@Nullable PromotionData other) {
        // Copying through toString and re-parsing gives this object its own JSON tree, so later
        // edits through either object do not reach the other.
        this(other == null || other.json == null ? null : copy(other.json));
        // A source with no JSON has nothing to parse, so its event and info objects are taken over
        // as the same references; its path steps are not.
        if (other != null && other.json == null) {
            elementEvent = other.elementEvent;
            elementInfo = other.elementInfo;
        }
    }

    @Nullable
    private static JSONObject copy(@NonNull JSONObject json) {
        try {
            return new JSONObject(json.toString());
        } catch (Exception e) {
            return null;
        }
    }

    @Nullable
    public JSONObject getJson() {
        // Only {"element": ...} is built, so JSON made this way has no path and no index.
        if (json == null && elementEvent != null) {
            json = new JSONObject();
            try {
                json.put("element", elementEvent.toJson());
            } catch (Exception e) {
                Logger2.error(e.getMessage());
            }
        }
        return json;
    }

    @Nullable
    public List<ViewPathStep> getPathSteps() {
        return pathSteps;
    }

    public int getPathSize() {
        return pathSteps == null ? 0 : pathSteps.size();
    }

    @Nullable
    public ElementEvent getElementEvent() {
        return elementEvent;
    }

    public void setEvent(@Nullable ElementEvent event) {
        this.elementEvent = event;
        // The change is made on a copy, so a JSONObject handed out earlier by getJson() keeps its
        // old content. If the edit fails, the JSON is dropped and getJson() later rebuilds it from
        // the event.
        JSONObject rebuilt = json == null ? null : copy(json);
        if (rebuilt != null) {
            try {
                if (event == null) {
                    rebuilt.remove("element");
                } else {
                    rebuilt.put("element", event.toJson());
                }
            } catch (Exception e) {
                Logger2.error(e.getMessage());
                rebuilt = null;
            }
        }
        this.json = rebuilt;
    }

    @Nullable
    public ElementInfo getElementInfo() {
        return elementInfo;
    }

    /** The web flags of the element (how it is identified in a web view) go with its event. */
    public void applyWebFlags(@Nullable ScreenRules.WebRules rules) {
        if (elementEvent != null && rules != null) {
            elementEvent.setWebRules(rules);
        }
    }
}
