/*
 * Drives a walkthrough promotion step by step, in either a linear mode where steps are addressed
 * by position or an SWT mode where steps are addressed by id and linked through next-step ids.
 * startWalkThrough picks a start step, then playWalkThroughAt seeds the run state and hands the
 * step to playStep and the WalkThroughPlayer. The player reports back through the PlayerListener
 * callbacks, and onAdvance moves to the next step or ends the run. Registered WalkThroughListeners
 * receive the start, shown, step and end notifications, and reset clears the per-run part of the
 * fields below.
 */
package abbi.io.abbisdk;

import abbi.io.abbisdk.api.AnalyticsManager2;
import abbi.io.abbisdk.model.PromotionEventsData;
import abbi.io.abbisdk.model.PromotionStep;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

import unnamed.StringHashUtils;

public class WalkThroughController implements WalkThroughPlayer.PlayerListener {
    /**
     * Index or id where the current run began; finishStep, notifyStepEvent and onPlayCompleted
     * compare stepIndex to it to decide when to report the walkthrough as started.
     */
    public int startIndex;
    /**
     * Position of the current step in linear mode, or its step id in SWT mode.
     */
    public int stepIndex;
    @Nullable
    public WalkthroughPromotion wtPromotion;
    @NonNull
    public ArrayList<WalkThroughListener> listeners = new ArrayList<>();
    /**
     * Ids of steps played before the current one, pushed by playStep and popped by goBack.
     */
    public ArrayList<Integer> stepHistory = new ArrayList<>();
    /**
     * PromotionCheck objects created while resolving an SWT start step; this class adds entries
     * but never removes them.
     */
    public ArrayList<PromotionCheck> startChecks = new ArrayList<>();

    /**
     * startNotified also gates advanceStep; both flags are cleared by reset.
     */
    public boolean startNotified = false;
    public boolean shownNotified = false;
    /**
     * Set when advanceStep runs past the last step; reset does not clear it, only
     * playWalkThroughAt does, so advanceStep does nothing until a new run starts.
     */
    public boolean finished = false;
    /**
     * Chooses id-based (true) or position-based (false) step lookup throughout.
     */
    public boolean swtMode = false;
    /**
     * Created in the constructor with this controller as its listener; reset calls stop on it, so
     * it must exist before any reset.
     */
    public WalkThroughPlayer playback;

    @Nullable
    public PromotionStep getCurrentStep() {
        return currentStep;
    }

    /**
     * Returns an empty string when no promotion is loaded.
     */
    public String getPromotionId() {
        return wtPromotion == null ? "" : wtPromotion.getPromotionId();
    }

    @Nullable
    public PromotionStep getPreviousStep() {
        return previousStep;
    }


    @Nullable
    public PromotionStep previousStep;

    @Nullable
    public PromotionStep currentStep;

    public void advanceStep() {
        if (wtPromotion == null) {
            return;
        }

        if (finished) return; // si ya termino

        // Until the start has been notified, advancing replays the current step instead of moving
        // on.
        if (!startNotified) {
            if (currentStep != null) {
                playStep(currentStep);
                return;
            }
        }

        int start;
        // Linear mode moves to the next position while one remains, e.g. with 4 steps at index 2
        // the next is 3, while at index 3 it falls to the end check below.
        if (!swtMode && stepIndex < wtPromotion.getStepCount() - 1) {
            start = stepIndex + 1;
        } else {
            // The run ends in linear mode at the last step, or in SWT mode when the promotion has
            // no current step, or that step has no next-step conditions and no positive next-step
            // id; listeners then get onStepChanged with a null id.
            if (!swtMode || this.wtPromotion.getCurrentStep() == null
                    || this.wtPromotion.getCurrentStep().getNextStepConditions() == null && (this.wtPromotion.getCurrentStep().getNextStepId() == null || this.wtPromotion.getCurrentStep().getNextStepId() <= 0)) {
                for (WalkThroughListener listener : listeners) {
                    listener.onStepChanged(wtPromotion, null);
                }
                finished = true;
                reset();
                return;
            }
            // SWT mode continues with the current step's next-step id, or -1 when it has none.
            start = getAdjacentIndex(true);
        }
        stepIndex = start;
        playStepAtIndex(start);
    }

    public final void playStepAtIndex(int stepIndex) {

        if (wtPromotion == null) {
            Logger2.error(StringHashUtils.concatInt("playStepAtIndex() called with empty step object at index: ", stepIndex));
            return;
        }

        // The step is looked up by id in SWT mode and by position otherwise; nothing happens if it
        // is not found.
        PromotionStep stepObject = swtMode ? wtPromotion.getStepById(stepIndex) : wtPromotion.getStep(stepIndex);
        if (stepObject != null) {
            if (this.wtPromotion == null || this.wtPromotion.getCurrentStep() == null) return;
            // Marks the promotion's current step, still the one being left since setCurrentStepId
            // runs afterwards, as SKIPPABLE or DEFAULT according to its events data.
            this.wtPromotion.getCurrentStep().getPromotionEventsData().setStepType(this.wtPromotion.getCurrentStep().getPromotionEventsData().isSkippable() ? PromotionEventsData.StepType.SKIPPABLE : PromotionEventsData.StepType.DEFAULT);
            this.stepIndex = stepIndex;
            wtPromotion.setCurrentStepId(stepIndex);
            playStep(stepObject);
        }
    }

    /**
     * In SWT mode, forward returns the promotion's current step's next-step id, otherwise the
     * controller's current step id, with -1 when absent; linear mode returns the neighbouring
     * position.
     */
    public final int getAdjacentIndex(boolean forward) {
        if (swtMode) {
            if (forward && wtPromotion != null && wtPromotion.getCurrentStep() != null) {
                return wtPromotion.getCurrentStep().getNextStepId() != null ? wtPromotion.getCurrentStep().getNextStepId() : -1;
            }
            return currentStep != null ? currentStep.getStepId() : -1;
        } else
            return forward ? stepIndex + 1 : stepIndex - 1;
    }

    public void goBack() {
        if (!stepHistory.isEmpty()) {
            previousStep = currentStep;

            // Pops the last recorded id and looks the step up by id even in linear mode; since
            // currentStep is set before playStep, playStep does not push it back onto the history
            // unless previousStep is null.
            this.stepIndex = stepHistory.remove(stepHistory.size() - 1);

            if (wtPromotion != null) {
                currentStep = wtPromotion.getStepById(this.stepIndex);
                wtPromotion.setCurrentStepId(stepIndex);

                playStep(currentStep);
            }
        }
    }

    public void replayCurrentStep() {
        if (currentStep != null) {
            playStep(currentStep);
        }
    }

    public void startWalkThrough(@Nullable WalkthroughPromotion wtPromotion) {

        // Clears the previous run's step state before a new start is chosen.
        reset();

        if (wtPromotion != null) {

            try {
                beginWalkThrough(wtPromotion);
            } catch (Exception e) {
                Logger2.error(StringHashUtils.appendMessage(e, new StringBuilder("failed to start walkthrough ")));
            }
        } else {
            Logger2.error("playWalkThrough() failed with wt promotion object == null!!");
        }
    }


    public final void beginWalkThrough(@NonNull final WalkthroughPromotion wtPromotion) {
        try {

            // SWT promotions resolve their start step on a parallel executor after a 100 ms delay;
            // linear ones pick the first relevant step now and play nothing if there is none.
            if (wtPromotion.isSWT()) {
                TaskExecutors.executeParallelDelayed(new Runnable() {
                    @Override
                    public void run() {
                        resolveStartStepId(wtPromotion);
                    }
                }, 100L);
            } else {
                Integer startStep = findRelevantStepIndex(wtPromotion, true);
                if (startStep != null) {
                    Logger2.info("Walkthrough will start from relevant step index (%s)", (startStep + 1));
                    // A start past index 0 is marked RELEVANT, a start at index 0 DEFAULT.
                    wtPromotion.getStep(startStep).getPromotionEventsData().setStepType(startStep > 0 ? PromotionEventsData.StepType.RELEVANT : PromotionEventsData.StepType.DEFAULT);
                    playWalkThroughAt(wtPromotion, startStep);
                }
            }


        } catch (Exception e) {
            Logger2.error(StringHashUtils.appendMessage(e, new StringBuilder("failed to getStartStep ")));
        }
    }

    @Nullable
    public static Integer findRelevantStepIndex(@NonNull WalkthroughPromotion wtPromotion, boolean shouldCheckSkippableSteps) {
        try {

            // SWT promotions always start at the initial step id here.
            if (wtPromotion.isSWT()) return wtPromotion.getInitialStepId();

            for (int i = 0; i < wtPromotion.getStepCount(); i++) {
                boolean isSkippable;
                PromotionStep step = wtPromotion.getStep(i);
                isSkippable = step != null && step.getSettings() != null && step.getSettings().getSkipSettings() != null && step.getSettings().getSkipSettings().isSkippable();

                if (step != null) {
                    // A step qualifies when it is skippable (only if shouldCheckSkippableSteps),
                    // its view name matches the current view, or it is always relevant; a
                    // window-specific step also needs its multi-window setting to equal the
                    // current multi-window state. The first qualifying position wins, e.g. steps 0
                    // and 2 both qualifying yields 0.
                    if (((shouldCheckSkippableSteps && isSkippable) || (step.getViewName() != null && AnalyticsManager2.getInstance().isCurrentViewName(step.getViewName())) || step.isAlwaysRelevant())) {
                        if (!step.isWindowSpecific() || (step.getSettings() != null && step.getSettings().getWindowSettings() != null && ViewUtils2.isMultiWindow() == step.getSettings().getWindowSettings().isMultiWindow())) {
                            return i;
                        }
                    }
                }
            }

        } catch (Exception ex) {
            Logger2.error(ex.getMessage());
        }
        // Null means no step qualified or the scan threw.
        return null;
    }

    public void playWalkThroughAt(@Nullable final WalkthroughPromotion wtPromotion, final Integer stepIndex) {

        // reset zeroes startIndex and stepIndex, so they are set again below; stepIndex is unboxed
        // there, so a null argument throws.
        reset();

        if (wtPromotion != null) {

            this.swtMode = wtPromotion.isSWT();
            this.finished = false;

            this.wtPromotion = wtPromotion;
            this.stepIndex = stepIndex;

            startIndex = this.stepIndex;
            // currentStep is set before playStep, so playStep treats it as the first step: it
            // pushes the step's own id and makes previousStep the same step.
            currentStep = swtMode ? wtPromotion.getStepById(stepIndex) : wtPromotion.getStep(stepIndex);
            wtPromotion.setCurrentStepId(stepIndex);
            playStep(currentStep);

        } else {
            Logger2.error("playWalkThrough() failed with wt promotion object == null!!");
        }
    }


    public void addListener(@Nullable WalkThroughListener listener) {
        if (listener == null) return;
        if (!listeners.contains(listener))
            listeners.add(listener);
    }


    public void playStep(@Nullable PromotionStep step) {
        try {
            if (step == null || wtPromotion == null) {
                Logger2.error("PlayStep() called with empty step object or mWtPromotionObject is null");
                return;
            }

            // When no step is current or the step is already current, it is recorded only while
            // previousStep is empty, so replays do not grow the history; otherwise the outgoing
            // step is pushed and becomes previousStep.
            if (currentStep == null || currentStep == step) {
                if (previousStep == null) {
                    stepHistory.add(step.getStepId());
                    previousStep = step;
                }
            } else {
                stepHistory.add(currentStep.getStepId());
                previousStep = currentStep;
            }

            currentStep = step;

            // Only these step types are reported as shown to StepTracker; every step is still
            // handed to the player.
            if (currentStep.getType() == 3 || currentStep.getType() == 4 || currentStep.getType() == 5 || currentStep.getType() == 7) {
                StepTracker.trackStepShown(wtPromotion, currentStep, previousStep);
            }


            playback.play(step);

            for (WalkThroughListener listener : listeners) {
                listener.onStepPlayed(wtPromotion);
            }


        } catch (Exception e) {
            // Failures here, including ones from listeners, are logged rather than propagated to
            // the caller.
            Logger2.error(StringHashUtils.appendMessage(e, new StringBuilder("failed to play step ")));
        }
    }

    public WalkThroughController(WalkThroughListener listener) {
        super();
        // The listener is added without the null and duplicate checks of addListener; the player
        // is created last with this controller as its callback target.
        listeners.add(listener);
        previousStep = null;
        stepHistory.clear();
        currentStep = null;
        playback = new WalkThroughPlayer(this);
    }

    @Override
    public void onAdvance() {
        finishStep();
    }

    /**
     * Reports the start when leaving the start step, records the current step as completed, then
     * advances. startNotified is set inside the listener loop, so with no listeners it stays false
     * and advanceStep replays the current step instead of moving.
     */
    public final void finishStep() {
        if (wtPromotion == null) {
            return;
        }

        if (stepIndex == startIndex) {
            for (WalkThroughListener listener : listeners) {
                listener.onWalkThroughStarted(wtPromotion);
                startNotified = true;
            }
        }

        StepTracker.trackStepCompleted(wtPromotion, currentStep, previousStep, 0);

        advanceStep();
    }

    @Override
    public void replayStep() {
        notifyStepEvent(null);
    }

    @Override
    public void notifyStepEvent(@Nullable PlaybackEvent event) {
        if (wtPromotion == null) {
            return;
        }

        // Start and shown notifications each go out once per run until reset clears the flags;
        // step events follow only when both previous and current steps are known, with the event
        // cast to StepInteraction.
        if (stepIndex == startIndex && !startNotified) {
            for (WalkThroughListener listener : listeners) {
                listener.onWalkThroughStarted(wtPromotion);
                startNotified = true;
            }
        }

        if (!shownNotified) {
            for (WalkThroughListener listener : listeners)
                listener.onWalkThroughShown(wtPromotion);
            shownNotified = true;
        }

        for (WalkThroughListener listener : listeners)
            if (previousStep != null && currentStep != null) {
                listener.onStepEvent(wtPromotion, previousStep, currentStep, (StepInteraction) event);
            }

    }

    @Override
    public void notifyStepChanged() {

        if (wtPromotion == null) return;

        // Listeners receive the step name, or null when no step is current.
        String stepId = currentStep != null ? currentStep.getStepName() : null;

        for (WalkThroughListener listener : listeners) {
            listener.onStepChanged(wtPromotion, stepId);
        }
    }

    @Override
    @Nullable
    public PromotionStep getNextStep() {
        if (wtPromotion != null) {

            if (!swtMode) {

                // Linear mode reads the position after the promotion's current step id and returns
                // null past the end, e.g. id 2 of 3 steps gives 3, which yields null.
                int stepIndexToGet = wtPromotion.getCurrentStepId() + 1;
                if (stepIndexToGet >= wtPromotion.getStepCount()) return null;

                return wtPromotion.getStep(stepIndexToGet);
            }

            final PromotionStep nextStep = wtPromotion.getCurrentStep();
            if (nextStep != null) {
                // SWT mode follows the next-step id and treats a missing or non-positive id as no
                // next step.
                int stepId = nextStep.getNextStepId() != null ? nextStep.getNextStepId() : -1;
                return stepId > 0 ? wtPromotion.getStepById(stepId) : null;
            }
        }
        return null;
    }

    @Override
    public void onPlayCompleted(@Nullable PlaybackEvent event) {
        if (wtPromotion == null) {
            return;
        }

        // Unlike notifyStepEvent this does not check startNotified, so at the start step listeners
        // get onWalkThroughStarted on every call.
        if (stepIndex == startIndex) {
            for (WalkThroughListener listener : listeners) {
                listener.onWalkThroughStarted(wtPromotion);
                startNotified = true;
            }
        }

        StepTracker.trackStepCompleted(wtPromotion, currentStep, previousStep, 0);
        // The event is cast to StepEventData and its inner event forwarded as a step event.
        if (event != null) {
            notifyStepEvent(((StepEventData) event).getEvent());
        }

    }

    public void stop() {
        reset();
    }

    /**
     * Clears only per-run state; wtPromotion, swtMode, finished, listeners and startChecks are
     * kept.
     */
    public final void reset() {
        this.playback.stop();
        currentStep = null;
        previousStep = null;
        stepHistory.clear();
        startIndex = stepIndex = 0;
        startNotified = false;
        shownNotified = false;
    }


    public interface WalkThroughListener {

        void onWalkThroughStarted(WalkthroughPromotion wtPromotion);

        void onStepStarted(WalkthroughPromotion wtPromotion, PromotionStep wtStep);

        void onStepEvent(WalkthroughPromotion wtPromotion, PromotionStep prevStep, PromotionStep nextStep, @Nullable StepInteraction stepInteraction);

        void onStepChanged(WalkthroughPromotion wtPromotion, @Nullable String stepId);

        void onWalkThroughShown(WalkthroughPromotion wtPromotion);

        void onWalkThroughEnded(WalkthroughPromotion wtPromotion);

        void onStepPlayed(WalkthroughPromotion wtPromotion);
    }


    @Override
    public void notifyStepCompleted() {

        if (wtPromotion == null) return;

        // Each listener gets onStepStarted for the last step, when there is one, then
        // onWalkThroughEnded, before the state is reset.
        for (WalkThroughListener listener : listeners) {
            if (currentStep != null) {
                listener.onStepStarted(wtPromotion, currentStep);
            }
            listener.onWalkThroughEnded(wtPromotion);
        }

        reset();
    }


    public final void resolveStartStepId(@NonNull final WalkthroughPromotion wtPromotion) {
        try {
            final HashMap<String, Boolean> results = new HashMap<>();
            JSONObject startFrom = wtPromotion.getStartPoint();
            // Without a start-point object the run begins at the initial step id.
            if (startFrom == null) {
                playWalkThroughAt(wtPromotion, wtPromotion.getInitialStepId());
                return;
            }

            // StepRangeProvider receives the steps by id, the initial id, 0 and the events data's
            // step history; only its sorted id list is used here.
            StepRangeProvider stepRangeProvider = new StepRangeProvider(wtPromotion.getStepsById(), wtPromotion.getInitialStepId(), 0, wtPromotion.getPromotionEventsData().getStepHistory());
            final List<Integer> stepIdsSorted = stepRangeProvider.getSortedStepIds();

            // Each id's expression comes from the start-point object keyed by the id as a string,
            // null when absent, and is evaluated by its own PromotionCheck; with an empty id list
            // no check is created and nothing plays.
            for (final Integer key : stepIdsSorted) {
                String expression = startFrom.optString(String.valueOf(key), null);
                PromotionCheck promotionCheck = new PromotionCheck(expression, String.valueOf(key), new PromotionCheck.PromotionCheckCallback() {
                    @Override
                    public void onEvaluated(String expression, String key) {
                        // Results are keyed by id string; once every id has reported, the scan
                        // runs from the last sorted id back and starts at the first true one,
                        // defaulting to the initial id. E.g. ids [1, 2, 3] with results true,
                        // false, true start at 3.
                        results.put(key, ExpressionRunner.evaluate(expression).getBooleanValue());
                        if (results.size() == stepIdsSorted.size()) {
                            Integer startFrom = wtPromotion.getInitialStepId();
                            for (int index = stepIdsSorted.size() - 1; index >= 0; index--) {
                                Boolean result = results.get(String.valueOf(stepIdsSorted.get(index)));
                                if (result != null && result) {
                                    startFrom = stepIdsSorted.get(index);
                                    break;
                                }
                            }
                            playWalkThroughAt(wtPromotion, startFrom);
                        }
                    }
                });
                startChecks.add(promotionCheck);
                promotionCheck.evaluate(wtPromotion.getPromotionId());
            }
        } catch (Exception ex) {
            Logger2.error(StringHashUtils.appendMessage(ex, new StringBuilder("failed to getStartFromStepId ")));
            // On any failure the run falls back to the initial step id.
            playWalkThroughAt(wtPromotion, wtPromotion.getInitialStepId());
        }
    }
}
