/*
 * Carries the per-play context of a promotion: how it was triggered, which step it is on and how
 * that step is classed, its key and title, play count, whether the user acted, and the ids of
 * steps played. WMPromotionObject creates one per promotion and, while parsing, sets the key and,
 * for static or API triggers, the trigger type; other fields are set through the setters. The
 * trigger predicates read only triggerType.
 */
package abbi.io.abbisdk.model;

import androidx.annotation.Nullable;

public class PromotionEventsData {
    /**
     * Each value is the trigger name string reported by getTriggerName; DEFAULT reports "auto".
     */
    public enum TriggerType {
        DEFAULT("auto"),
        LINKED_PROMOTION("linked"),
        TRIGGER_API("trigger_API"),
        LAUNCHER("launcher"),
        STATIC("static"),
        SAFE_START("safe_start"),
        CONNECT_TO_CAMPAIGN("connected");

        public final String value;

        TriggerType(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * The numbers are what getStepValue returns; SKIPPABLE is forced whenever the skippable flag
     * is set.
     */
    public enum StepType {
        DEFAULT(0), GROUP_STEP(1), SKIPPABLE(2), RELEVANT(3), SELECTED_STEP(4), AUTOMATE_STEP(5);

        public final int value;

        StepType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }


    public int index = 0;
    /**
     * Kept apart from stepType until getStepValue is called, which folds it into stepType.
     */
    public boolean skippable = false;
    public int sequence = 0;
    public TriggerType triggerType = TriggerType.DEFAULT;
    public StepType stepType = StepType.DEFAULT;
    public String title = "";
    public @Nullable String key;
    public @Nullable String subKey;
    public int playCount = 0;
    public boolean actionTaken = false;
    /**
     * Final and returned directly by getStepHistory, so callers add to and read this same list.
     */
    public final java.util.List<Integer> stepHistory = new java.util.ArrayList<>();

    public int getPlayCount() {
        return playCount;
    }

    public void setPlayCount(int playCount) {
        this.playCount = playCount;
    }

    /** The user took the step's action (rather than the SDK playing it). */
    public boolean isActionTaken() {
        return actionTaken;
    }

    public void setActionTaken(boolean actionTaken) {
        this.actionTaken = actionTaken;
    }

    /** The ids of the walkthrough steps played so far, oldest first. */
    public java.util.List<Integer> getStepHistory() {
        return stepHistory;
    }

    /** Opened from another campaign's CTA. */
    public boolean isConnected() {
        return triggerType == TriggerType.CONNECT_TO_CAMPAIGN;
    }

    /** Played because the app asked for it (trigger API), so "never" and "maybe" do not retire it. */
    public boolean isForcedPlay() {
        return triggerType == TriggerType.TRIGGER_API;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getStepValue() {
        // Overwrites stepType, not just the result: with stepType GROUP_STEP and skippable true
        // this returns 2, and after setSkippable(false) it still returns 2 until setStepType is
        // called again.
        if (isSkippable()) {
            stepType = StepType.SKIPPABLE;
        }
        return stepType.getValue();
    }

    public int getIndex() {
        return index;
    }

    public void setStepType(StepType stepType) {
        this.stepType = stepType;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public void setSubKey(@Nullable String subKey) {
        this.subKey = subKey;
    }

    public void setTriggerType(TriggerType triggerType) {
        this.triggerType = triggerType;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setSkippable(boolean skippable) {
        this.skippable = skippable;
    }

    public boolean isSkippable() {
        return skippable;
    }

    public int getSequence() {
        return sequence;
    }

    public @Nullable String getKey() {
        return key;
    }


    public TriggerType getTriggerType() {
        return triggerType;
    }

    public String getTriggerName() {
        // Null is reachable only through setTriggerType(null); it then reports "auto", the same as
        // DEFAULT.
        return triggerType == null ? "auto" : triggerType.getValue();
    }

    public String getTitle() {
        return title;
    }

    public @Nullable String getSubKey() {
        return subKey;
    }

    public boolean isTriggerApi() {
        // Same test as isForcedPlay.
        return triggerType == TriggerType.TRIGGER_API;
    }

    public boolean isStartTrigger() {
        // LAUNCHER, LINKED_PROMOTION, SAFE_START and CONNECT_TO_CAMPAIGN count as start triggers;
        // DEFAULT, STATIC and TRIGGER_API do not.
        return triggerType == TriggerType.SAFE_START || triggerType == TriggerType.LINKED_PROMOTION || triggerType == TriggerType.CONNECT_TO_CAMPAIGN || triggerType == TriggerType.LAUNCHER;
    }
}
