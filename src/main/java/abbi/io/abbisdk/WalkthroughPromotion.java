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

/**
 * Walkthrough with its steps kept in JSON order in steps. When isSWT, steps that have an id are
 * also kept in stepsById. currentStepId is a list index without SWT and a step id with it.
 */
public class WalkthroughPromotion extends WMPromotionObject {
    @Nullable
    public AnimationConfig animation;
    @Nullable
    public ViewHighlight callback;
    public JSONObject context;
    public int currentStepId;
    public Integer initialStepId;
    public boolean navigationMode;
    public JSONObject startPoint;
    public JSONObject stepsFilter;
    /**
     * Only filled in SWT mode for steps with a non-null id. A duplicate id replaces the earlier
     * step.
     */
    public HashMap<Integer, PromotionStep> stepsById = new HashMap<>();
    public List<PromotionStep> steps = new ArrayList();

    public PromotionStep getStep(int i) {
        return this.steps.get(i);
    }

    @Nullable
    public AnimationConfig getAnimation() {
        return this.animation;
    }

    /**
     * Steps are written as an array. In SWT mode their order follows HashMap iteration, not JSON
     * order, and initial_step_id is added. style is set to an empty object only when at least one
     * step exists.
     */
    @NonNull
    public final JSONObject buildJsonWithSteps() {
        JSONObject json = super.toJson();
        try {
            if (isSWT() && this.stepsById != null) {
                JSONArray jSONArray = new JSONArray();
                for (Map.Entry<Integer, PromotionStep> entry : this.stepsById.entrySet()) {
                    json.put("style", new JSONObject());
                    jSONArray.put(entry.getValue().toJson());
                }
                json.put("steps", jSONArray);
                json.put("version", 1);
                Integer num = this.initialStepId;
                if (num != null) {
                    json.put("initial_step_id", num);
                }
            } else if (this.steps != null) {
                JSONArray jSONArray2 = new JSONArray();
                for (int i = 0; i < this.steps.size(); i++) {
                    json.put("style", new JSONObject());
                    jSONArray2.put(this.steps.get(i).toJson());
                }
                json.put("steps", jSONArray2);
                json.put("version", 1);
            }
        } catch (Exception e) {
            Logger2.error(StringHashUtils.appendMessage(e, new StringBuilder("Exception: ")));
        }
        return json;
    }

    @NonNull
    public JSONObject getJsonWithSteps() {
        JSONObject jSONObject = new JSONObject();
        try {
            JSONObject json = super.toJson();
            if (this.steps != null || this.stepsById != null) {
                jSONObject = buildJsonWithSteps();
            } else {
                jSONObject = json;
            }
        } catch (Exception e) {
            Logger2.error(StringHashUtils.appendMessage(e, new StringBuilder("Exception: ")));
        }
        return jSONObject;
    }

    /**
     * Counts in the same container the serializers pick. SWT steps are logged by id, the others by
     * list index.
     */
    public int countEditedSteps() {
        int i = 0;
        if (isSWT() && this.stepsById != null) {
            for (Map.Entry<Integer, PromotionStep> entry : this.stepsById.entrySet()) {
                if (entry.getValue().isEdited()) {
                    Logger2.debug("step " + entry.getKey() + " was edited");
                    i++;
                }
            }
        } else if (this.steps != null) {
            for (int i2 = 0; i2 < this.steps.size(); i2++) {
                if (this.steps.get(i2).isEdited()) {
                    Logger2.debug(StringHashUtils.concatIntString("step ", i2, " was edited"));
                    i++;
                }
            }
        }
        return i;
    }

    @Override
    @NonNull
    public JSONObject toJson() {
        JSONObject json = super.toJson();
        try {
            if (isSWT() && this.stepsById != null) {
                JSONObject jSONObject = new JSONObject();
                int i = 0;
                for (Map.Entry<Integer, PromotionStep> entry : this.stepsById.entrySet()) {
                    JSONObject jSONObject2 = new JSONObject();
                    jSONObject2.put(String.valueOf(i), entry.getValue().toJson());
                    jSONObject.put(String.valueOf(i), jSONObject2);
                    i++;
                }
                json.put("steps", jSONObject);
            } else if (this.steps != null) {
                JSONObject jSONObject3 = new JSONObject();
                for (int i2 = 0; i2 < this.steps.size(); i2++) {
                    JSONObject jSONObject4 = new JSONObject();
                    jSONObject4.put(String.valueOf(i2), this.steps.get(i2).toJson());
                    jSONObject3.put(String.valueOf(i2), jSONObject4);
                }
                json.put("steps", jSONObject3);
            }
            json.put("initial_step_id", this.initialStepId);
        } catch (Exception e) {
            Logger2.error(StringHashUtils.appendMessage(e, new StringBuilder("")));
        }
        return json;
    }

    @Nullable
    public PromotionStep getStepById(Integer num) {
        return this.stepsById.get(num);
    }

    public WalkthroughPromotion(@NonNull JSONObject jSONObject, int i) {
        super(jSONObject);
        JSONArray optJSONArray = jSONObject.optJSONArray("steps");
        // A step that fails to parse is logged and skipped; the rest are still read, so list
        // indexes shift past it.
        if (optJSONArray != null && optJSONArray.length() != 0) {
            for (int i2 = 0; i2 < optJSONArray.length(); i2++) {
                try {
                    PromotionStep promotionStep = new PromotionStep(optJSONArray.getJSONObject(i2), i, getPromotionId());
                    this.steps.add(promotionStep);
                    if (promotionStep.getStepId() != null && isSWT()) {
                        this.stepsById.put(promotionStep.getStepId(), promotionStep);
                    }
                } catch (Exception e) {
                    Logger2.error(StringHashUtils.appendMessage(e, new StringBuilder("Can't add step object from JSON - ")));
                }
            }
        }
        // A missing initial_step_id becomes 0. Without SWT, currentStepId keeps its default 0, the
        // first list entry.
        this.initialStepId = Integer.valueOf(jSONObject.optInt("initial_step_id"));
        if (isSWT()) {
            this.currentStepId = this.initialStepId.intValue();
        }
        JSONObject optJSONObject = jSONObject.optJSONObject("steps_filter");
        this.stepsFilter = optJSONObject;
        // steps_filter and start_point are both applied against the same elements object.
        applyElementFilters(jSONObject.optJSONObject("elements"), optJSONObject);
        JSONObject optJSONObject2 = jSONObject.optJSONObject("start_point");
        this.startPoint = optJSONObject2;
        applyElementFilters(jSONObject.optJSONObject("elements"), optJSONObject2);
        try {
            JSONObject optJSONObject3 = jSONObject.optJSONObject("animation");
            this.animation = optJSONObject3 != null ? new AnimationConfig(optJSONObject3) : null;
        } catch (Exception e2) {
            Logger2.error(StringHashUtils.appendMessage(e2, new StringBuilder("")));
        }
        this.context = jSONObject.optJSONObject("context");
    }

    public void setCurrentStepId(int i) {
        this.currentStepId = i;
    }

    /**
     * Works on the list only. In SWT mode the map holds the same step objects built in the
     * constructor, so their edits are cleared as well.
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

    public void applyValue(@Nullable PromotionData promotionData) {
        if (getCurrentStep() != null && getCurrentStep().getContent() != null) {
            getCurrentStep().getContent().setData(promotionData);
        }
    }

    public void setListener(ViewHighlight viewHighlight) {
        this.callback = viewHighlight;
        if (viewHighlight != null) {
            // Navigation mode is only recomputed for a non-null listener; clearing the listener
            // keeps the previous value.
            this.navigationMode = checkNavigationMenu();
        }
    }

    /**
     * Every value of the filter object is parsed as interacted elements, and the combined list is
     * applied once. Nothing happens when either object is null.
     */
    public final void applyElementFilters(@Nullable JSONObject jSONObject, @Nullable JSONObject jSONObject2) {
        if (jSONObject != null && jSONObject2 != null) {
            ArrayList arrayList = new ArrayList();
            try {
                Iterator<String> keys = jSONObject2.keys();
                while (keys.hasNext()) {
                    arrayList.addAll(ButtonFactory.parseInteractedElements(jSONObject2.optString(keys.next())));
                }
                FilterManager.getInstance().applyElements(arrayList, jSONObject);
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

    public boolean isSkippable() {
        try {
            // Any exception while reading the step counts as not skippable.
            return getCurrentStep() != null && getCurrentStep().getContent() != null && getCurrentStep().getContent().isSkippable();
        } catch (Exception unused) {
            return false;
        }
    }

    public final boolean checkNavigationMenu() {
        try {
            if (this.callback == null || this.callback.getView() == null) {
                return false;
            }
            // True when findViewOfType returns a view for either navigation class under the
            // highlighted view.
            return ViewUtils2.findViewOfType(this.callback.getView(), new Class[]{NavigationMenuView.class, NavigationView.class}) != null;
        } catch (Exception unused) {
            return false;
        }
    }
}
