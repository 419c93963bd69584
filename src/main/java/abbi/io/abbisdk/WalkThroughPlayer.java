package abbi.io.abbisdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import abbi.io.abbisdk.model.PromotionStep;

/**
 * Plays one walkthrough step at a time on the main thread. A step that points at an element looks
 * for it on the current screen (again every RETRY_MS until found or stopped) and reports the
 * target; a "wait for" step advances once its element shows; an action step runs its action until
 * done; a data step advances at once; a step without a target reports no target (the campaign
 * shows it as a popup).
 */
public class WalkThroughPlayer {

    public static final long RETRY_MS = 500;

    /** The controller the player reports to. */
    public interface PlayerListener {
        void onAdvance();

        void replayStep();

        void notifyStepEvent(@Nullable PlaybackEvent event);

        void notifyStepChanged();

        @Nullable
        PromotionStep getNextStep();

        void onPlayCompleted(@Nullable PlaybackEvent event);

        /** The walkthrough has no step left. */
        void notifyStepCompleted();
    }

    /** Where an action step reports: true or null done (advance), false not yet (run again). */
    public interface StepCallback {
        @Nullable
        PromotionStep getStep();

        void onComplete(@Nullable Object result);
    }

    @NonNull private final PlayerListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    @Nullable private PromotionStep step;
    private int generation;

    public WalkThroughPlayer(@NonNull PlayerListener listener) {
        this.listener = listener;
    }

    public void play(@NonNull final PromotionStep step) {
        this.step = step;
        final int run = ++generation;
        handler.post(new Runnable() {
            @Override
            public void run() {
                playStep(step, run);
            }
        });
    }

    public void stop() {
        generation++;
        step = null;
        handler.removeCallbacksAndMessages(null);
    }

    private boolean isCurrent(int run) {
        return run == generation;
    }

    private void playStep(@NonNull final PromotionStep step, final int run) {
        if (!isCurrent(run)) {
            return;
        }
        switch (step.getType()) {
            case 5:
                advance();
                return;
            case 7:
                runAction(step, new SwtActionStep(), run);
                return;
            default:
                break;
        }
        if (!step.isLocatable()) {
            listener.notifyStepEvent(null);
            return;
        }
        StepInteraction target = locate(step);
        if (target == null) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    playStep(step, run);
                }
            }, RETRY_MS);
            return;
        }
        if (step.getType() == 4) {
            listener.onPlayCompleted(new StepEventData(target));
            advance();
        } else {
            listener.notifyStepEvent(target);
        }
    }

    /** Moves the walkthrough on; after its last step it is complete. */
    private void advance() {
        PromotionStep next = listener.getNextStep();
        listener.onAdvance();
        if (next == null) {
            listener.notifyStepCompleted();
        }
    }

    private void runAction(@NonNull final PromotionStep step, @NonNull final ActionStep action, final int run) {
        action.execute(step, new StepCallback() {
            @Nullable
            @Override
            public PromotionStep getStep() {
                return step;
            }

            @Override
            public void onComplete(@Nullable final Object result) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (!isCurrent(run)) {
                            return;
                        }
                        if (Boolean.FALSE.equals(result)) {
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (isCurrent(run)) {
                                        runAction(step, action, run);
                                    }
                                }
                            }, action.getTimeout());
                        } else {
                            advance();
                        }
                    }
                });
            }
        });
    }

    /** The step's element on the current screen: by its path, or by its captured bounds. */
    @Nullable
    private static StepInteraction locate(@NonNull PromotionStep step) {
        PromotionItem content = step.getContent();
        PromotionData data = content == null ? null : content.getData();
        if (content == null || data == null) {
            return null;
        }
        Activity activity = AppInspector.getInstance().getCurrentActivity();
        View root = activity == null ? null : ViewUtils2.getContentView(activity);
        if (root == null) {
            return null;
        }
        View view = data.getPathSteps() == null || data.getPathSteps().isEmpty() ? null : ButtonFactory.findViewByPath(root, data);
        if (view != null && view.isShown()) {
            return new StepInteraction(content, view, data.getElementInfo() != null);
        }
        if (data.getElementEvent() != null && data.getElementEvent().getBounds() != null
                && (data.getPathSteps() == null || data.getPathSteps().isEmpty())) {
            return new StepInteraction(content, null, data.getElementInfo() != null);
        }
        return null;
    }
}
