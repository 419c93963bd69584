/*
 * Parses one campaign step from JSON and keeps the raw object. Several flags are read from the raw
 * JSON on each call, and toJson uses it to fill out its output. The constructor reads the fixed
 * fields and builds two separately constructed PromotionItems from "content": one editable and one
 * kept for reset. It also builds the Settings and the message elements in sorted key order.
 * setContent marks the step edited, and clearEdit restores the saved content.
 */
package abbi.io.abbisdk.model;

import abbi.io.abbisdk.Logger2;
import abbi.io.abbisdk.MessageElement;
import abbi.io.abbisdk.PromotionItem;
import abbi.io.abbisdk.ViewUtils2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One shown piece of a campaign: a standalone promotion or survey, or a step of a walkthrough.
 * A step names the screen and element it points at (its content, captured in power mode), the
 * message elements it shows, how it advances (next step id or conditions, delay, auto step) and
 * its settings (skippable, window specific).
 */
public class PromotionStep extends WMPromotionObject {

    /** Step types: 1 message, 2 tooltip, 3 auto, 4 wait for, 5 data, 6 popup, 7 action. */
    public static final int TYPE_POPUP = 6;

    /**
     * The raw JSON is kept so that flags such as blocking, skipped and ripple are read on demand,
     * and so toJson can copy keys this class does not model.
     */
    @NonNull private final JSONObject json;
    @Nullable private final Integer stepId;
    @Nullable private final Integer nextStepId;
    @Nullable private final JSONArray nextStepConditions;
    @Nullable private final String stepName;
    private final int type;
    private final int displayType;
    private final int actionType;
    @Nullable private final String actionValue;
    private final int delay;
    @Nullable private final String viewName;
    @Nullable private final String screen;
    @Nullable private final String labelText;
    @Nullable private final JSONObject actionTrigger;
    @NonNull private final List<MessageElement> messageElements = new ArrayList<>();
    @Nullable private PromotionItem content;
    @Nullable private PromotionItem originalContent;
    @NonNull private final Settings settings;
    private boolean edited;
    private boolean autoPause;

    public PromotionStep(@NonNull JSONObject json, int openingLevel, String promotionId) {
        super(json);
        this.json = json;
        // A null or empty promotionId leaves whatever id the superclass constructor set.
        if (promotionId != null && !promotionId.isEmpty()) {
            setPromotionId(promotionId);
        }
        // has() keeps a missing id as null rather than 0. A non-numeric value that is present
        // still becomes 0 through optInt.
        stepId = json.has("step_id") ? json.optInt("step_id") : null;
        nextStepId = json.has("next_step_id") ? json.optInt("next_step_id") : null;
        nextStepConditions = json.optJSONArray("next_step_conditions");
        // The name falls back to the id's text: step_id 7 with no step_name gives "7". With
        // neither key, the name is null.
        stepName = json.optString("step_name", stepId == null ? null : String.valueOf(stepId));
        // The defaults are type 1 (message), display type 1, action type 0 and no delay.
        type = json.optInt("type", 1);
        displayType = json.optInt("display_type", 1);
        actionType = json.optInt("action_type", 0);
        actionValue = json.optString("action_value", null);
        delay = json.optInt("delay", 0);
        viewName = json.optString("view_name", null);
        screen = json.optString("screen", null);
        labelText = json.optString("label_text", null);
        actionTrigger = json.optJSONObject("action_trigger");
        JSONObject contentJson = json.optJSONObject("content");
        content = contentJson == null ? null : new PromotionItem(contentJson);
        // A second PromotionItem is built from the same JSON, so setContent and edits to content
        // leave this reset copy apart.
        originalContent = contentJson == null ? null : new PromotionItem(contentJson);
        // A missing "settings" object still yields a Settings, with both parts null.
        settings = new Settings(json.optJSONObject("settings"));
        JSONObject elements = json.optJSONObject("elements");
        if (elements != null) {
            List<String> keys = new ArrayList<>();
            for (Iterator<String> it = elements.keys(); it.hasNext(); ) {
                keys.add(it.next());
            }
            // The keys are sorted for a stable order, and getElement returns the first element
            // after this sort.
            Collections.sort(keys, ViewUtils2.getKeyComparator());
            for (String key : keys) {
                JSONObject element = elements.optJSONObject(key);
                if (element != null) {
                    // A malformed element is logged and skipped, so it does not stop the whole
                    // step from loading.
                    try {
                        messageElements.add(new MessageElement(element, getPromotionId()));
                    } catch (Exception e) {
                        Logger2.error("bad step element " + key + ": " + e.getMessage());
                    }
                }
            }
        }
    }

    @Nullable
    public Integer getStepId() {
        return stepId;
    }

    @Nullable
    public String getStepName() {
        return stepName;
    }

    @Nullable
    public Integer getNextStepId() {
        return nextStepId;
    }

    @Nullable
    public JSONArray getNextStepConditions() {
        return nextStepConditions;
    }

    public int getType() {
        return type;
    }

    public int getDisplayType() {
        return displayType;
    }

    public int getActionType() {
        return actionType;
    }

    /** The link of a step whose CTA opens another campaign ("link_url"), if any. */
    @Nullable
    public String getLinkUrl() {
        // An empty link is treated the same as a missing one.
        String url = json.optString("link_url", null);
        return url == null || url.isEmpty() ? null : url;
    }

    @Nullable
    public String getActionValue() {
        return actionValue;
    }

    /** The action a step of type "action" asks the app for ({"type", "sub_type", "value"}). */
    @Nullable
    public JSONObject getActionTrigger() {
        return actionTrigger;
    }

    public int getDelay() {
        return delay;
    }

    @Nullable
    public String getViewName() {
        return viewName;
    }

    @Nullable
    public String getScreen() {
        return screen;
    }

    @Nullable
    public String getLabelText() {
        return labelText;
    }

    @NonNull
    public List<MessageElement> getMessageElements() {
        return messageElements;
    }

    /** The first message element (the step's text), if any. */
    @Nullable
    public MessageElement getElement() {
        return messageElements.isEmpty() ? null : messageElements.get(0);
    }

    /** The element the step points at, as captured in power mode. */
    @Nullable
    public PromotionItem getContent() {
        return content;
    }

    /**
     * Returns the same object as getContent and getTarget.
     */
    @Nullable
    public PromotionItem getItem() {
        return content;
    }

    @Nullable
    public PromotionItem getTarget() {
        return content;
    }

    @NonNull
    public Settings getSettings() {
        return settings;
    }

    public boolean isWT() {
        // True for types 1, 2 and 6 and for any unknown type. False for auto (3), wait for (4),
        // data (5) and action (7).
        return type != 3 && type != 4 && type != 5 && type != 7;
    }

    public boolean isAutoStep() {
        return type == 3;
    }

    public boolean isAutomated() {
        return type == 3 || type == 7;
    }

    public boolean isBlocking() {
        return json.optBoolean("blocking", false);
    }

    public boolean isSkipped() {
        return json.optBoolean("skipped", false);
    }

    public boolean isAlwaysRelevant() {
        return json.optBoolean("always_relevant", false);
    }

    public boolean isAutoplayDisabled() {
        // The runtime pause is ORed with the JSON flag, so setAutoPause(false) cannot re-enable a
        // step whose JSON disables autoplay.
        return json.optBoolean("autoplay_disabled", false) || autoPause;
    }

    public void setAutoPause(boolean autoPause) {
        this.autoPause = autoPause;
    }

    public boolean isRippleEnabled() {
        return json.optBoolean("ripple", true);
    }

    public boolean isVisible() {
        return json.optBoolean("visible", true);
    }

    /** A step that points at an element can be located on screen. */
    public boolean isLocatable() {
        return content != null && content.getData() != null;
    }

    /** A step whose element is still to be captured in power mode. */
    public boolean isPendingCapture() {
        // A tooltip (type 2) with no content is pending. A popup (type 6) or an auto step (type 3)
        // with no content is not, unless the JSON flag is set.
        return json.optBoolean("pending_capture", false) || (content == null && isWT() && type != TYPE_POPUP);
    }

    public boolean isWindowSpecific() {
        // Any "window" object counts, even one whose multi_window is false.
        return settings.getWindowSettings() != null;
    }

    public boolean isEdited() {
        return edited;
    }

    public void setContent(@Nullable PromotionItem content) {
        this.content = content;
        // Any call marks the step edited, including one that sets null.
        this.edited = true;
    }

    public void clearEdit() {
        // A fresh copy of the original is made, so later edits to content cannot change the saved
        // original.
        content = originalContent == null ? null : new PromotionItem(originalContent);
        edited = false;
    }

    @Override
    public JSONObject toJson() {
        // Keys from the superclass's JSON win over raw keys of the same name. Raw keys only fill
        // gaps, and a non-null content then replaces "content" with its current, possibly edited,
        // state.
        JSONObject out = super.toJson();
        try {
            Iterator<String> keys = json.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                if (!out.has(key)) {
                    out.put(key, json.opt(key));
                }
            }
            if (content != null) {
                out.put("content", content.toJson());
            }
        } catch (Exception e) {
            Logger2.error(e.getMessage());
        }
        return out;
    }

    /** "settings": {"skip": {"skippable"}, "window": {"multi_window"}}. */
    public static class Settings {
        @Nullable private final SkipSettings skipSettings;
        @Nullable private final WindowSettings windowSettings;

        public Settings(@Nullable JSONObject json) {
            // A missing "skip" or "window" object leaves that part null, so callers must
            // null-check both getters.
            JSONObject skip = json == null ? null : json.optJSONObject("skip");
            JSONObject window = json == null ? null : json.optJSONObject("window");
            // skippable defaults to false when the skip object lacks the field, and multi_window
            // likewise.
            skipSettings = skip == null ? null : new SkipSettings(skip.optBoolean("skippable", false));
            windowSettings = window == null ? null : new WindowSettings(window.optBoolean("multi_window", false));
        }

        @Nullable
        public SkipSettings getSkipSettings() {
            return skipSettings;
        }

        @Nullable
        public WindowSettings getWindowSettings() {
            return windowSettings;
        }
    }

    public static class SkipSettings {
        private final boolean skippable;

        public SkipSettings(boolean skippable) {
            this.skippable = skippable;
        }

        public boolean isSkippable() {
            return skippable;
        }
    }

    public static class WindowSettings {
        private final boolean multiWindow;

        public WindowSettings(boolean multiWindow) {
            this.multiWindow = multiWindow;
        }

        public boolean isMultiWindow() {
            return multiWindow;
        }
    }
}
