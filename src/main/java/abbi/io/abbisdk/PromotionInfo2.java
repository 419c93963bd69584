/*
 * Takes a snapshot of one WalkthroughPromotion for a progress tracker. The constructor reads the
 * promotion's name, trigger data, current step, counts and step list once. The flags are given by
 * the caller. Scalar values are not refreshed if the promotion changes later. getSteps turns the
 * step list into FlowStep cells, one per step.
 */
package abbi.io.abbisdk;

import abbi.io.abbisdk.model.FlowStep;

import abbi.io.abbisdk.model.PromotionCls;
import abbi.io.abbisdk.model.PromotionEventsData;
import abbi.io.abbisdk.model.PromotionStep;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

@SuppressWarnings("unused")
public class PromotionInfo2 {

    @Nullable
    public String name;
    @Nullable
    public PromotionStep event;
    public int eventCount;
    public int subCount;
    public int itemCount;
    @Nullable
    public List<PromotionStep> eventList;
    @Nullable
    public PromotionCls cls;
    public PromotionEventsData.TriggerType eventsType;
    public String eventsTitle;

    public boolean isLast;
    public boolean isFirst;
    public boolean isActive;

    /**
     * getPromotionEventsData is called twice and dereferenced each time, so the promotion must
     * return non-null trigger data.
     */
    public PromotionInfo2(@NonNull WalkthroughPromotion promotion, boolean isFirst, boolean isLast, boolean isActive) {
        this.name = promotion.getName();
        this.eventsType = promotion.getPromotionEventsData().getTriggerType();
        this.eventsTitle = promotion.getPromotionEventsData().getTitle();
        this.event = promotion.getCurrentStep();
        this.eventCount = promotion.getStepCount();
        // subCount holds the current step id, which getCurrentStep returns.
        this.subCount = promotion.getCurrentStepId();
        this.eventList = promotion.getSteps();
        // itemCount is the number of edited steps, the value isPendingEmpty compares with zero.
        this.itemCount = promotion.countEditedSteps();

        this.isFirst = isFirst;
        this.isLast = isLast;
        this.isActive = isActive;

        cls = promotion.getCls();
    }

    @Nullable
    public PromotionCls getCls() {
        return cls;
    }

    @Nullable
    public PromotionStep getEvent() {
        return event;
    }

    public int getEventCount() {
        return eventCount;
    }

    @Nullable
    public String getName() {
        return name;
    }

    public int getItemCount() {
        return itemCount;
    }

    public int getSubCount() {
        return subCount;
    }

    @Nullable
    public List<PromotionStep> getEventList() {
        return eventList;
    }

    public PromotionEventsData.TriggerType getEventsType() {
        return eventsType;
    }

    public String getEventsTitle() {
        return eventsTitle;
    }

    public boolean isActive() {
        return isActive;
    }

    public boolean isLast() {
        return isLast;
    }

    public boolean isFirst() {
        return isFirst;
    }

    /** The position of the current step (for the progress tracker). */
    public int getCurrentStep() {
        return subCount;
    }

    public int getStepCount() {
        return eventCount;
    }

    /** 1 while the walkthrough is the active one (the tracker draws it in the active colours), else 0. */
    public int getMode() {
        return isActive ? 1 : 0;
    }

    /** No step has unsaved edits. */
    public boolean isPendingEmpty() {
        return itemCount == 0;
    }

    /** The tracker cells: per step its state (1 edited, 2 pending capture, 3 skipped, else 0). */
    @NonNull
    public List<FlowStep> getSteps() {
        List<FlowStep> cells = new java.util.ArrayList<>();
        // A null step list gives an empty cell list.
        if (eventList != null) {
            for (PromotionStep step : eventList) {
                // Edited wins over pending capture, which wins over skipped; a step that is both
                // edited and skipped gets state 1. The last FlowStep argument is true when the
                // step has next-step conditions.
                int state = step.isEdited() ? 1 : step.isPendingCapture() ? 2 : step.isSkipped() ? 3 : 0;
                cells.add(new FlowStep(state, false, step.isEdited(), step.isSkipped(), step.getNextStepConditions() != null));
            }
        }
        return cells;
    }
}
