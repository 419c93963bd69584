/*
 * Holds a multi-step promotion parsed from JSON together with the walk state over its steps. Steps
 * are kept in order in a list and, in SWT mode, also in a map keyed by step id; the current step
 * is looked up by list index or by map id depending on that mode. The constructor also records the
 * filter, start point, animation and context sections and feeds element filters to the filter
 * manager. Serialisation and edit counting walk the map in SWT mode and the list otherwise, and
 * setting a highlight listener decides whether navigation mode is on.
 */
package abbi.io.abbisdk;

import abbi.io.abbisdk.model.PromotionStep;
import abbi.io.abbisdk.model.WMPromotionObject;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.internal.NavigationMenuView;
import com.google.android.material.navigation.NavigationView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.StringHashUtils;

public class WalkthroughPromotion extends WMPromotionObject {
    @Nullable
    public AnimationConfig animation;
    @Nullable
    public ViewHighlight callback;
    public JSONObject context;
    /**
     * An index into steps without SWT, a step id in SWT mode; see getCurrentStep.
     */
    public int currentStepId;
    /**
     * Set from initial_step_id, which becomes 0 when the key is missing.
     */
    public Integer initialStepId;
    public boolean navigationMode;
    public JSONObject startPoint;
    public JSONObject stepsFilter;
    /**
     * Filled only in SWT mode and only for steps with a non-null id; a repeated id keeps the last
     * step.
     */
    public HashMap<Integer, PromotionStep> stepsById = new HashMap<>();
    /**
     * Every step that parsed, in JSON order, whatever the mode.
     */
    public List<PromotionStep> steps = new ArrayList();

    /**
     * Throws IndexOutOfBoundsException for an index outside the list.
     */
    public PromotionStep getStep(int index) {
        return this.steps.get(index);
    }

    @Nullable
    public AnimationConfig getAnimation() {
        return this.animation;
    }

    @NonNull
    public final JSONObject buildJsonWithSteps() {
        JSONObject json = super.toJson();
        try {
            if (isSWT() && this.stepsById != null) {
                JSONArray stepsArray = new JSONArray();
                for (Map.Entry<Integer, PromotionStep> entry : this.stepsById.entrySet()) {
                    json.put("style", new JSONObject());
                    stepsArray.put(entry.getValue().toJson());
                }
                json.put("steps", stepsArray);
                json.put("version", 1);
                Integer initialId = this.initialStepId;
                if (initialId != null) {
                    json.put("initial_step_id", initialId);
                }
            } else if (this.steps != null) {
                JSONArray stepsArray = new JSONArray();
                for (int i = 0; i < this.steps.size(); i++) {
                    json.put("style", new JSONObject());
                    stepsArray.put(this.steps.get(i).toJson());
                }
                json.put("steps", stepsArray);
                json.put("version", 1);
            }
        } catch (Exception e) {
            Logger2.error(StringHashUtils.appendMessage(e, new StringBuilder("Exception: ")));
        }
        return json;
    }

    @NonNull
    public JSONObject getJsonWithSteps() {
        JSONObject result = new JSONObject();
        try {
            JSONObject json = super.toJson();
            // Both collections start non-null, so the base JSON alone is returned only when both
            // were set to null.
            if (this.steps != null || this.stepsById != null) {
                result = buildJsonWithSteps();
            } else {
                result = json;
            }
        } catch (Exception e) {
            Logger2.error(StringHashUtils.appendMessage(e, new StringBuilder("Exception: ")));
        }
        return result;
    }

    /**
     * Counts over the map in SWT mode and over the list otherwise, so in SWT mode an edited step
     * without an id is not counted.
     */
    public int countEditedSteps() {
        int editedCount = 0;
        if (isSWT() && this.stepsById != null) {
            for (Map.Entry<Integer, PromotionStep> entry : this.stepsById.entrySet()) {
                if (entry.getValue().isEdited()) {
                    Logger2.debug("step " + entry.getKey() + " was edited");
                    editedCount++;
                }
            }
        } else if (this.steps != null) {
            for (int index = 0; index < this.steps.size(); index++) {
                if (this.steps.get(index).isEdited()) {
                    Logger2.debug(StringHashUtils.concatIntString("step ", index, " was edited"));
                    editedCount++;
                }
            }
        }
        return editedCount;
    }

    @Override
    @NonNull
    public JSONObject toJson() {
        // Steps are written as an object keyed 0, 1, 2 and so on; each entry is itself an object
        // holding the step under the same key, so step 0 sits at steps, 0, 0. In SWT mode the
        // numbering follows HashMap iteration order, not step ids.
        JSONObject json = super.toJson();
        try {
            if (isSWT() && this.stepsById != null) {
                JSONObject stepsJson = new JSONObject();
                int index = 0;
                for (Map.Entry<Integer, PromotionStep> entry : this.stepsById.entrySet()) {
                    JSONObject stepJson = new JSONObject();
                    stepJson.put(String.valueOf(index), entry.getValue().toJson());
                    stepsJson.put(String.valueOf(index), stepJson);
                    index++;
                }
                json.put("steps", stepsJson);
            } else if (this.steps != null) {
                JSONObject stepsJson = new JSONObject();
                for (int index = 0; index < this.steps.size(); index++) {
                    JSONObject stepJson = new JSONObject();
                    stepJson.put(String.valueOf(index), this.steps.get(index).toJson());
                    stepsJson.put(String.valueOf(index), stepJson);
                }
                json.put("steps", stepsJson);
            }
            // Written in every mode, after the steps.
            json.put("initial_step_id", this.initialStepId);
        } catch (Exception e) {
            Logger2.error(StringHashUtils.appendMessage(e, new StringBuilder("")));
        }
        return json;
    }

    @Nullable
    public PromotionStep getStepById(Integer stepId) {
        return this.stepsById.get(stepId);
    }

    public WalkthroughPromotion(@NonNull JSONObject json, int openingLevel) {
        super(json);
        JSONArray stepsArray = json.optJSONArray("steps");
        // A missing or empty steps array leaves both collections empty.
        if (stepsArray != null && stepsArray.length() != 0) {
            for (int index = 0; index < stepsArray.length(); index++) {
                // A step that fails to parse is logged and skipped; later steps still load.
                try {
                    PromotionStep promotionStep = new PromotionStep(stepsArray.getJSONObject(index), openingLevel, getPromotionId());
                    this.steps.add(promotionStep);
                    if (promotionStep.getStepId() != null && isSWT()) {
                        this.stepsById.put(promotionStep.getStepId(), promotionStep);
                    }
                } catch (Exception e) {
                    Logger2.error(StringHashUtils.appendMessage(e, new StringBuilder("Can't add step object from JSON - ")));
                }
            }
        }
        this.initialStepId = Integer.valueOf(json.optInt("initial_step_id"));
        // Without SWT, currentStepId stays 0, the first list index.
        if (isSWT()) {
            this.currentStepId = this.initialStepId.intValue();
        }
        JSONObject stepsFilterJson = json.optJSONObject("steps_filter");
        this.stepsFilter = stepsFilterJson;
        // The same elements section is filtered once against steps_filter and again against
        // start_point; each call does nothing if either object is missing.
        applyElementFilters(json.optJSONObject("elements"), stepsFilterJson);
        JSONObject startPointJson = json.optJSONObject("start_point");
        this.startPoint = startPointJson;
        applyElementFilters(json.optJSONObject("elements"), startPointJson);
        try {
            JSONObject animationJson = json.optJSONObject("animation");
            this.animation = animationJson != null ? new AnimationConfig(animationJson) : null;
        } catch (Exception e) {
            Logger2.error(StringHashUtils.appendMessage(e, new StringBuilder("")));
        }
        this.context = json.optJSONObject("context");
    }

    public void setCurrentStepId(int currentStepId) {
        this.currentStepId = currentStepId;
    }

    /**
     * Walks the list only, in every mode, clearing each edited step.
     */
    public void clearEdits() {
        List<PromotionStep> list = this.steps;
        if (list != null) {
            for (int i = 0; i < this.steps.size(); i++) {
                if (list.get(i).isEdited()) {
                    list.get(i).clearEdit();
                    Logger2.debug("step " + i + " clear edit");
                }
            }
        }
    }

    /**
     * Writes into the current step's content; a null step or content makes this a no-op.
     */
    public void applyValue(@Nullable PromotionData promotionData) {
        if (getCurrentStep() != null && getCurrentStep().getContent() != null) {
            getCurrentStep().getContent().setData(promotionData);
        }
    }

    /**
     * Navigation mode is recomputed only for a non-null listener; clearing the listener leaves the
     * previous flag.
     */
    public void setListener(ViewHighlight viewHighlight) {
        this.callback = viewHighlight;
        if (viewHighlight != null) {
            this.navigationMode = checkNavigationMenu();
        }
    }

    public final void applyElementFilters(@Nullable JSONObject elements, @Nullable JSONObject filter) {
        // Each value of the filter object is parsed as a list of interacted elements, and all of
        // them are applied together in one call.
        if (elements != null && filter != null) {
            ArrayList arrayList = new ArrayList();
            try {
                Iterator<String> keys = filter.keys();
                while (keys.hasNext()) {
                    arrayList.addAll(ButtonFactory.parseInteractedElements(filter.optString(keys.next())));
                }
                FilterManager.getInstance().applyElements(arrayList, elements);
            } catch (Exception e) {
                Logger2.error(StringHashUtils.appendMessage(e, new StringBuilder("")));
            }
        }
    }

    public JSONObject getContext() {
        return this.context;
    }

    @Nullable
    public PromotionStep getCurrentStep() {
        // Without SWT the id is a list index, and an index past the end gives null. In SWT mode an
        // unknown id gives null.
        return isSWT() ? this.stepsById.get(Integer.valueOf(this.currentStepId)) : (this.currentStepId < this.steps.size() ? this.steps.get(this.currentStepId) : null);
    }

    public int getCurrentStepId() {
        return this.currentStepId;
    }

    @Nullable
    public PromotionData getCurrentValue() {
        if (getCurrentStep() == null || getCurrentStep().getContent() == null) {
            return null;
        }
        return getCurrentStep().getContent().getData();
    }

    public Integer getInitialStepId() {
        return this.initialStepId;
    }

    public int getStepCount() {
        return this.steps.size();
    }

    public JSONObject getStartPoint() {
        return this.startPoint;
    }

    public JSONObject getStepsFilter() {
        return this.stepsFilter;
    }

    public List<PromotionStep> getSteps() {
        return this.steps;
    }

    public HashMap<Integer, PromotionStep> getStepsById() {
        return this.stepsById;
    }

    @Nullable
    public ViewHighlight getListener() {
        return this.callback;
    }

    public boolean isNavigationMode() {
        return this.navigationMode;
    }

    /**
     * Any exception while checking counts as not skippable.
     */
    public boolean isSkippable() {
        try {
            return getCurrentStep() != null && getCurrentStep().getContent() != null && getCurrentStep().getContent().isSkippable();
        } catch (Exception unused) {
            return false;
        }
    }

    /**
     * True when the highlighted view contains a NavigationMenuView or NavigationView, as found by
     * ViewUtils2.findViewOfType; a missing listener or view, or an error, gives false.
     */
    public final boolean checkNavigationMenu() {
        try {
            if (this.callback == null || this.callback.getView() == null) {
                return false;
            }
            return ViewUtils2.findViewOfType(this.callback.getView(), new Class[]{NavigationMenuView.class, NavigationView.class}) != null;
        } catch (Exception unused) {
            return false;
        }
    }
}
