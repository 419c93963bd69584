/*
 * Decides which campaign is on screen and drives it. A process-wide singleton listens to SDK
 * broadcasts, runs a decide() pass about once a second on its worker thread, and keeps three
 * display slots: a promotion view, a separate launcher view, and a walkthrough player. decide()
 * checks work in a fixed order: a triggered id, the data-fetched gate, launchers, a deferred
 * walkthrough, a running walkthrough, a refresh after a configuration change, a pending campaign,
 * and finally static campaigns. playPromotion sends walkthroughs to startWalkthroughAt and
 * everything else to showPromotion. The slots, currentPromotion and the pending fields are shared
 * by the worker thread, main-thread handlers and listener callbacks, and only singleton creation
 * is locked.
 */
package abbi.io.abbisdk;

import abbi.io.abbisdk.info.WMCampaignInfo;
import abbi.io.abbisdk.model.PromotionCls;
import abbi.io.abbisdk.model.PromotionEventsData;
import abbi.io.abbisdk.model.PromotionStep;
import abbi.io.abbisdk.model.WMPromotionObject;

import unnamed.StringHashUtils;

import android.app.Activity;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

/**
 * Serves as its own listener for broadcasts, walkthrough progress and promotion view callbacks, so
 * each of those callbacks arrives back in this class and changes the shared slots.
 */
public class CampaignManager implements BroadcastManager.BroadcastListener, WalkThroughController.WalkThroughListener, PromotionBase.PromotionViewListener {
    /**
     * Guards only the lazy creation in getInstance; no other state in the class is read or written
     * under it.
     */
    public static final Object LOCK = new Object();
    @Nullable
    public static volatile CampaignManager instance;
    /**
     * Starts true, and decide returns early while it stays true. Only the data-fetched broadcast
     * clears it, and this class never sets it back to true.
     */
    public final AtomicBoolean dataNotFetched = new AtomicBoolean(true);
    @Nullable
    public WalkThroughController walkthroughPlayer;
    @Nullable
    public PromotionBase promotionView;
    @Nullable
    public PromotionBase launcherView;
    @Nullable
    public Integer pendingStepIndex = null;
    /**
     * Set by a configuration change when no walkthrough is running. While it is set, showPromotion
     * skips impression, display and capping bookkeeping, and the next decide pass redraws and then
     * clears it.
     */
    public boolean refreshPending = false;
    /**
     * Id of the launcher that presentLauncher last chose. Each later pass re-evaluates it to
     * decide whether the launcher should be dismissed.
     */
    public String runningCampaignId = "";
    @Nullable
    public String pendingCampaignId;
    public String pendingData;
    @Nullable
    public String pendingExtra;
    @Nullable
    public PromotionEventsData.TriggerType pendingTriggerType;
    /**
     * True from the moment a static non-walkthrough campaign starts playing until an action or
     * stopCampaign resets it. presentStaticCampaigns shows nothing else while it is true.
     */
    public boolean drawingPromotion = false;


    @Nullable
    public String pendingTriggerId;
    @Nullable
    public WalkthroughPromotion deferredWalkthrough;
    @Nullable
    public Runnable refreshRunnable = null;
    @NonNull
    public final WorkerThread2 workerThread;
    @Nullable
    public WMPromotionObject currentPromotion;
    @Nullable
    public String lastImpressionId = null;

    /**
     * Registers for broadcasts first and then creates the worker thread that onBroadcastEvent
     * posts its work to.
     */
    public CampaignManager() {
        pendingData = "";
        registerBroadcasts();
        workerThread = new WorkerThread2("PPD");
    }

    @Nullable
    public WMPromotionObject getCurrentPromotion() {

        return currentPromotion;
    }

    @NonNull
    public static CampaignManager getInstance() {
        // Reads the volatile field once into a local, so an already created instance costs a
        // single volatile read. Only the thread that finds null under LOCK constructs a manager,
        // so at most one exists.
        CampaignManager localInstance = instance;
        if (localInstance == null) {
            synchronized (LOCK) {
                localInstance = instance;
                if (localInstance == null) {
                    instance = localInstance = new CampaignManager();
                }
            }
        }
        return localInstance;
    }

    public final void registerBroadcasts() {
        // Each of these five keys has its own case in onBroadcastEvent; any other key lands in the
        // default case.
        BroadcastManager.getInstance().register(this,
                "walkme.sdk.DATA_FETCHED",
                "walkme.sdk.BUS_KEY_CONFIGURATION_CHANGED",
                "walkme.sdk.SCREEN_CHANGED",
                "walkme.sdk.PROMOTION_CALL_DISMISS",
                "walkme.sdk.IS_APP_FOREGROUND"
        );
    }

    public boolean isPromotionShowing() {
        return promotionView != null;
    }

    public boolean isLauncherShowing() {
        return launcherView != null;
    }

    /**
     * The listener is added only to the player running now. With no walkthrough running it is
     * dropped and is not kept for a later player.
     */
    public void addWalkthroughListener(WalkThroughController.WalkThroughListener walkThroughListener) {
        if (walkthroughPlayer != null) {
            walkthroughPlayer.addListener(walkThroughListener);
        }
    }

    @Override
    public void onWalkThroughShown(WalkthroughPromotion promotion) {
        AppDefinition config = UserData.getInstance().getCurrentSession();
        if (config != null && !StateManager2.getInstance().isInteractiveState() && config.isTrackOnShown()) {
            WalkThroughTracker.trackDisplay(promotion);
        }
    }

    @Override
    public void onWalkThroughStarted(@NonNull WalkthroughPromotion promotion) {
        // The impression is recorded even in interactive state. Listener notification and display
        // tracking happen only outside it.
        recordImpression(promotion);
        if (!StateManager2.getInstance().isInteractiveState()) {
            notifyCampaignPresented(promotion);
            AppDefinition config = UserData.getInstance().getCurrentSession();
            if (config != null && !config.isTrackOnShown()) {
                WalkThroughTracker.trackDisplay(promotion);
            }
        }
    }

    @Override
    public void onWalkThroughEnded(@NonNull WalkthroughPromotion promotion) {
        // In interactive state the player and any view are left as they are when the walkthrough
        // ends.
        if (!StateManager2.getInstance().isInteractiveState()) stopCampaign();
    }

    @Override
    public void onStepPlayed(WalkthroughPromotion promotion) {
        Logger2.info(Logger2.LogTag.SWT, "Trying to play promotion: " + promotion.getPromotionId() + ", step: " + promotion.getCurrentStepId());
    }

    @Override
    public void onStepStarted(WalkthroughPromotion promotion, PromotionStep previous) {
    }

    @Override
    public void onStepEvent(@NonNull final WalkthroughPromotion promotion, PromotionStep previous, @NonNull final PromotionStep current, @Nullable final StepInteraction interaction) {
        if (interaction != null) {
            if (!current.isAutomated()) {
                if (interaction.hasElementBounds()) {
                    // Handler to execute code on the UI thread after 300 MS milliseconds
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            bindStepTarget(promotion, interaction);
                        }
                    }, 300);
                } else if (interaction.getView() != null) {
                    bindStepElementWithView(promotion, interaction);
                } else {
                    Logger2.error(Logger2.LogTag.SWT, "onMoveFromStepToStepWithElement(): failed to play step !!!");
                }
            } else {
                // Marks the step as automated before scheduling, so the tracking below reports it
                // that way.
                current.getPromotionEventsData().setStepType(PromotionEventsData.StepType.AUTOMATE_STEP);
                scheduleStepPlayback(promotion, current, interaction);
            }
            // The play count rises and the transition is tracked even when a manual step could not
            // be bound and only the error was logged.
            current.getPromotionEventsData().setPlayCount(current.getPromotionEventsData().getPlayCount() + 1);
            WalkThroughTracker.trackStepTransition(promotion, current, previous);
        } else {
            // Any other display type without an interaction is neither tracked nor shown here.
            if (current.getDisplayType() == 2) {
                WalkThroughTracker.trackStepTransition(promotion, current, previous);
                showPromotion(promotion);
            }
        }
    }

    @Override
    public void onStepChanged(@NonNull WalkthroughPromotion promotion, @Nullable String cta) {
        try {
            if (!StateManager2.getInstance().isInteractiveState()) {
                notifyCampaignDismissed(promotion.getPromotionId());
                if (!TextUtils.isEmpty(cta)) handlePostAction(cta, promotion);
                else runPostActions(promotion);
            }
        } catch (Exception ex) {
            Logger2.error(Logger2.LogTag.SWT, StringHashUtils.appendDetails(ex, new StringBuilder("Failed to handle post actions: ")));
        }
        WalkThroughTracker.trackWalkthroughCompleted(promotion, "abbi://ok");
    }

    /**
     * Returns true for every non-walkthrough. For a walkthrough it returns whether the player
     * started. Example: a forced play while a promotion view is up makes the first call stop the
     * campaign and defer the walkthrough, returning false, and the retry then finds both slots
     * empty and starts at step 0.
     */
    public boolean playPromotion(@NonNull WMPromotionObject promotion, PromotionEventsData.TriggerType type) {
        boolean originalPlayed = true;
        // Applies the stored join id before any view or player is created, so placeholders are
        // already resolved when content is drawn.
        final String joinId = PreferenceStore.getInstance().getJoinId(promotion.getPromotionId());
        if (joinId != null) PlaceholderLocalizer.getInstance().applyJoinId(joinId);
        PromotionEventsData data = promotion.getPromotionEventsData();
        // Stores the trigger type on the events data so later tracking carries it.
        data.setTriggerType(type);
        if (promotion.isWalkthrough()) {
            WalkthroughPromotion walkthrough = (WalkthroughPromotion) promotion;
            originalPlayed = playWalkthroughStep(walkthrough);
            if (!originalPlayed && promotion.getPromotionEventsData().isForcedPlay()) {
                originalPlayed = startWalkthroughAt(walkthrough, 0);
            }
        } else {
            // Launchers are handed to setTriggerPromotion, and presentLauncher later replays them
            // from there. Other promotions go to setLauncherPromotion and also become
            // currentPromotion.
            if (promotion.isLauncher()) {
                PromoManager.getInstance().setTriggerPromotion(promotion);
            } else {
                PromoManager.getInstance().setLauncherPromotion(promotion);
                currentPromotion = promotion;
            }
            // Listener notification happens before the view is built, so it is sent even if
            // showPromotion later fails.
            if (!StateManager2.getInstance().isInteractiveState()) notifyCampaignPresented(promotion);
            showPromotion(promotion);
        }
        return originalPlayed;
    }

    /**
     * Marks the pending step as selected and starts the walkthrough from it.
     */
    public final boolean playWalkthroughStep(@NonNull WalkthroughPromotion promotion) {
        // Repeats the join id step because decide and presentStaticCampaigns call this method
        // directly, without going through playPromotion.
        final String joinId = PreferenceStore.getInstance().getJoinId(promotion.getPromotionId());
        if (joinId != null) PlaceholderLocalizer.getInstance().applyJoinId(joinId);
        Integer stepIndex = pendingStepIndex;
        // Example: pendingStepIndex 3 on a non-SWT walkthrough marks the step at position 3 as
        // selected. The same value 3 is passed on to startWalkthroughAt whether or not a step was
        // found.
        if (stepIndex != null && stepIndex.intValue() >= 0) {
            WMPromotionObject step;
            // SWT walkthroughs look the step up by id; others look it up by position.
            if (promotion.isSWT()) {
                step = promotion.getStepById(pendingStepIndex);
            } else {
                step = promotion.getStep(pendingStepIndex.intValue());
            }
            if (step != null) {
                step.getPromotionEventsData().setStepType(PromotionEventsData.StepType.SELECTED_STEP);
            }
        }
        return startWalkthroughAt(promotion, pendingStepIndex);
    }

    /**
     * Has three outcomes. With a promotion view up, it stops the campaign, defers the walkthrough
     * and returns false. With no player, it creates one, starts it and returns true. With a player
     * already running, it changes nothing and returns false. Exceptions are logged and also return
     * false.
     */
    public boolean startWalkthroughAt(WalkthroughPromotion promotion, @Nullable Integer promotionStartPosFromStack) {
        try {
            if (promotionView != null) {
                // stopCampaign also stops any running player, so after deferring both slots are
                // empty for decide's retry.
                stopCampaign();
                deferredWalkthrough = promotion;
                return false;
            }
            if (walkthroughPlayer == null) {
                walkthroughPlayer = new WalkThroughController(this);
                // A null or negative position starts the walkthrough from its beginning.
                if (promotionStartPosFromStack != null && promotionStartPosFromStack.intValue() >= 0) {
                    walkthroughPlayer.playWalkThroughAt(promotion, promotionStartPosFromStack);
                } else {
                    walkthroughPlayer.startWalkThrough(promotion);
                }
                currentPromotion = promotion;
                return true;
            }
        } catch (Exception e) {
            Logger2.error(StringHashUtils.appendMessage(e, new StringBuilder(" failed to start at step : ").append(promotionStartPosFromStack).append(" with error: ")));
        }

        return false;
    }

    /** Forgets the static campaign that last played (new campaign data arrived). */
    public static void clearRunningCampaign() {
        // Only resets the id. A launcher already on screen stays until presentLauncher or a
        // dismissal removes it.
        getInstance().runningCampaignId = "";
    }

    /**
     * Tears down the promotion view, the player, the overlays and the launcher. Clearing
     * lastImpressionId lets the next launcher impression be recorded again. Pending fields and
     * deferredWalkthrough are left as they are.
     */
    public void destroyAllCampaigns() {
        try {
            stopCampaign();
            OverlayManager.getInstance().clear();
            lastImpressionId = null;
            dismissLauncher();
        } catch (Exception e) {
            Logger2.error(StringHashUtils.appendMessage(e, new StringBuilder("failed to destroyAllCampaigns ")));
        }

    }


    /**
     * Leaves the launcher alone. The player is copied to a local so the null check and the stop
     * act on the same object, and the field is cleared after the stop.
     */
    public void stopCampaign() {
        dismissPromotionView();
        currentPromotion = null;
        drawingPromotion = false;
        WalkThroughController player = walkthroughPlayer;
        if (player != null) {
            player.stop();
            walkthroughPlayer = null;
        }
    }

    /**
     * Nulls the slot after dismissing, so isLauncherShowing and the slot checks in decide see it
     * as free.
     */
    public final void dismissLauncher() {
        if (launcherView != null) {
            launcherView.dismiss();
            launcherView = null;
        }
    }

    public final void dismissPromotionView() {
        if (promotionView != null) {
            promotionView.dismiss();
            promotionView = null;
        }
    }

    /**
     * Builds the right view type and fills the matching slot, announces the start, then does
     * impression, display and capping bookkeeping. If constructing a view throws, the old view in
     * that slot has already been dismissed and the slot stays null, and the error is only logged.
     */
    public final void showPromotion(@NonNull WMPromotionObject promotion) {


        try {
            boolean debug = false;
            AppDefinition config = AppInspector.getInstance().getAppData();
            if (config != null)
                debug = config.isDebugMode() && UserData.getInstance().getSurveyMode().equals("enabled");
            PromotionBase view;
            if (promotion.isLauncher()) {
                // A launcher replaces only the previous launcher, so any promotion view stays on
                // screen.
                this.dismissLauncher();

                view = new PromotionBase(promotion, this, debug);
                launcherView = view;
                view.show();
            } else if (promotion.isNativeInAppRateSurvey()) {
                this.dismissPromotionView();
                view = new InAppRatePromotion(promotion, this, debug);
                promotionView = view;
                view.show();
            } else {
                this.dismissPromotionView();
                view = new PromotionBase(promotion, this, debug);
                promotionView = view;
                view.show();
            }

            // The started broadcast carries the promotion id and is sent for every kind of view,
            // launcher included.
            Bundle bundle = new Bundle();
            String promotionId = promotion.getPromotionId();
            bundle.putString("walkme.sdk.PROMOTION_ID", promotionId);
            BroadcastManager.getInstance().send("walkme.sdk.KEY_SHOUTOUT_STARTED", bundle);

            // Walkthrough impressions are recorded by onWalkThroughStarted instead. Skipping while
            // refreshPending is set keeps a redraw after a configuration change from counting as a
            // new display.
            if (!promotion.isWalkthrough() && !refreshPending) {
                recordImpression(promotion);
                WalkThroughTracker.trackDisplay(promotion);
            }

            // Capping is updated only on a fresh display, so a redraw does not use up an extra
            // showing.
            if (!refreshPending) {
                PromotionUtils.updateCapping(promotion);
            }

        } catch (Exception ex) {
            Logger2.error(StringHashUtils.appendMessage(ex, new StringBuilder("failed to show promotion ")));
        }
    }

    @Override
    public void onPromotionShown() {

    }

    @Override
    public void onPromotionClosed() {
        // After a promotion closes, a running walkthrough replays its current step, but only when
        // an activity is available to draw on.
        dismissPromotionView();
        if (walkthroughPlayer != null && null != AppInspector.getInstance().getCurrentActivity()) {
            this.walkthroughPlayer.replayCurrentStep();
        }
    }

    @Override
    public void onPromotionAction(@NonNull final WMPromotionObject promotion, String cta, final long duration) {
        // Surveys keep the current promotion while they handle their own actions
        if (!(promotion instanceof SurveyPromotion)) {
            drawingPromotion = false;
            currentPromotion = null;
        }
        ActionHandler.handleCta(duration, cta, promotion, new ActionHandler.CtaCallback() {
            @Override
            public void onStepClosed(long time, String action) {
                // Stops the walkthrough's player after tracking the CTA. The walkthroughPlayer
                // field is not cleared here.
                if (promotion.isWalkthrough()) {
                    try {
                        if (walkthroughPlayer != null) {
                            WalkThroughTracker.trackStepCta((WalkthroughPromotion) promotion, walkthroughPlayer.getCurrentStep(), walkthroughPlayer.getPreviousStep(), 0, time, action);
                        }
                    } catch (Exception e) {
                    }
                    dismissPromotionView();
                    if (walkthroughPlayer != null) {
                        walkthroughPlayer.stop();
                    }
                }
            }

            @Override
            public void onStepNext(long time, String action) {
                if (promotion.isWalkthrough()) {
                    try {
                        if (walkthroughPlayer != null) {
                            WalkthroughPromotion stepped = (WalkthroughPromotion) promotion;
                            PromotionStep currentStep = walkthroughPlayer.getCurrentStep();
                            if (currentStep != null) {
                                // Reports 1 when the user already took the step's action and 0
                                // otherwise.
                                int actionTaken = currentStep.getPromotionEventsData().isActionTaken() ? 1 : 0;
                                WalkThroughTracker.trackStepCta(stepped, currentStep, walkthroughPlayer.getPreviousStep(), actionTaken, time, action);
                            }
                        }
                    } catch (Exception e) {
                    }
                    dismissPromotionView();
                    if (walkthroughPlayer != null) {
                        // Advancing moves the running walkthrough to its next step after the
                        // current step's view is gone.
                        walkthroughPlayer.advanceStep();
                    }
                }
            }

            @Override
            public void onCloseAction(@NonNull String action) {
                try {
                    if (promotion.isWalkthrough() && walkthroughPlayer != null) {
                        WalkThroughTracker.trackStepInteraction((WalkthroughPromotion) promotion, walkthroughPlayer.getCurrentStep(), walkthroughPlayer.getPreviousStep(), 0);
                    }
                } catch (Exception e) {
                    Logger2.error(StringHashUtils.appendMessage(e, new StringBuilder("Failed to send Step Clk ")));
                }
                if (launcherView != null && promotion.isLauncher()) {
                    dismissLauncherIfNeeded(action, promotion);
                } else {
                    stopCampaign();
                }
                WalkThroughTracker.trackCtaClick(promotion, duration, action);
                // Example: a non-forced promotion closed with the "never" or "maybe" CTA is marked
                // completed. A forced play is never marked completed.
                if (!promotion.getPromotionEventsData().isForcedPlay() && (action.equals("abbi://never") || action.equals("abbi://maybe"))) {
                    PromoManager.getInstance().markPromoCompleted(promotion.getPromotionId());
                }
                // The dismissal is notified only when a campaign info listener is set.
                // notifyCampaignDismissed checks the listener again on its own thread.
                if (SdkConfig.getCampaignInfoListener() != null) {
                    notifyCampaignDismissed(promotion.getPromotionId());
                }
            }

            @Override
            public void onAction(@NonNull String action) {
                try {
                    if (promotion.isWalkthrough() && walkthroughPlayer != null) {
                        WalkThroughTracker.trackStepInteraction((WalkthroughPromotion) promotion, walkthroughPlayer.getCurrentStep(), walkthroughPlayer.getPreviousStep(), 0);
                    }
                } catch (Exception e) {
                    Logger2.error(StringHashUtils.appendMessage(e, new StringBuilder("Failed to send Step Clk ")));
                }
                WalkThroughTracker.trackCtaClick(promotion, duration, action);
                dismissPromotionView();
                if (SdkConfig.getCampaignInfoListener() != null) {
                    notifyCampaignDismissed(promotion.getPromotionId());
                }
            }
        });
    }

    /**
     * Both indexes stay null for non-walkthroughs or when no player runs. They become -1 when the
     * player's step is not in the promotion's list, as List.indexOf returns -1 for an absent
     * element. Example: current at position 2 with no previous step gives 2 and -1.
     */
    public void reportStepProgress(@NonNull WMPromotionObject promotion, int stepAction, int actionStatus, int actionType) {
        Integer currentStepIndex = null;
        Integer previousStepIndex = null;

        if (promotion.isWalkthrough()) {
            WalkthroughPromotion stepped = (WalkthroughPromotion) promotion;
            if (walkthroughPlayer != null) {
                currentStepIndex = stepped.getSteps().indexOf(walkthroughPlayer.getCurrentStep());
                previousStepIndex = stepped.getSteps().indexOf(walkthroughPlayer.getPreviousStep());

            }
        }
        WalkThroughTracker.trackStepProgress(promotion, currentStepIndex, previousStepIndex, stepAction, actionStatus, actionType);
    }

    /**
     * Computes the indexes the same way as reportStepProgress but reports them as a progress event
     * through a different tracker call.
     */
    public void reportStepProgressEvent(@NonNull WMPromotionObject promotion, int stepAction, int actionStatus, int actionType) {
        Integer currentStepIndex = null;
        Integer previousStepIndex = null;
        if (promotion.isWalkthrough()) {
            WalkthroughPromotion stepped = (WalkthroughPromotion) promotion;
            if (walkthroughPlayer != null) {
                currentStepIndex = stepped.getSteps().indexOf(walkthroughPlayer.getCurrentStep());
                previousStepIndex = stepped.getSteps().indexOf(walkthroughPlayer.getPreviousStep());

            }
        }
        WalkThroughTracker.trackStepProgressEvent(promotion, currentStepIndex, previousStepIndex, stepAction, actionStatus, actionType);
    }

    /**
     * Attaches a highlight around the matched view only when both an activity and the view exist.
     * The match data is applied and the promotion shown even without the highlight.
     */
    public final void bindStepElementWithView(@NonNull WalkthroughPromotion promotion, @NonNull StepInteraction candidate) {
        try {

            View elementView = candidate.getView();
            PromotionData data = candidate.getMatch().getData();
            Activity activity = AppInspector.getInstance().getCurrentActivity();

            if (activity != null && elementView != null) {
                promotion.setListener(new ViewHighlight(activity, elementView));
            }

            promotion.applyValue(data);
            showPromotion(promotion);
        } catch (Exception ex) {
            Logger2.error(ex.toString());
        }

    }

    /**
     * Uses the element event's bounds instead of the view's own area for the highlight. The
     * promotion is shown even when the match data or event is missing, just without data or
     * highlight.
     */
    public final void bindStepTarget(@NonNull WalkthroughPromotion promotion, @NonNull StepInteraction step) {
        try {
            Activity activity = AppInspector.getInstance().getCurrentActivity();
            PromotionData data = step.getMatch().getData();

            if (data != null) {
                promotion.applyValue(data);
                ElementEvent event = data.getElementEvent();
                if (event != null) {
                    if (activity != null && step.getView() != null) {
                        promotion.setListener(new ViewHighlight(activity, step.getView(), event.getBounds()));
                    }
                }

            }
            showPromotion(promotion);
        } catch (Exception ex) {
            Logger2.error(ex.toString());
        }
    }

    public void runPostActions(@Nullable final WMPromotionObject promotion) {
        // The 500 ms delay and the worker thread keep these actions off the caller's thread and
        // after the step-change handling has finished.
        int delayMillis = 500;
        workerThread.postDelayed(new Runnable() {

            @Override
            public void run() {
                try {
                    if (promotion != null) {
                        // Every action of type post_action whose action is SAFE_START and whose
                        // CTA is non-null is handled, in list order, so one promotion can open
                        // more than one link.
                        for (int i = 0; i < promotion.getActions().size(); i++) {
                            PromotionAction action = (PromotionAction) promotion.getActions().get(i);
                            if (action.getType() != null && action.getType().equals("post_action")) {
                                String promoId = promotion.getPromotionId();
                                String actionName = action.getAction();
                                if (actionName != null && actionName.equals("SAFE_START")) {
                                    String ctaName = action.getCta();
                                    Logger2.info("Campaign %s has post action CTA %s", promoId, ctaName);
                                    if (ctaName != null) {
                                        handlePostAction(ctaName, promotion);
                                    }
                                }
                            }
                        }
                        try {
                            // Clears the player only when it belongs to this same walkthrough,
                            // which lets decide start choosing campaigns again on its next pass.
                            if (walkthroughPlayer != null && promotion.isWalkthrough()
                                    && promotion.getPromotionId().equals(walkthroughPlayer.getPromotionId())) {
                                walkthroughPlayer = null;
                            }
                        } catch (Exception e) {
                            Logger2.error("Walkthrough player finish " + e.getMessage());
                        }
                    }
                } catch (Exception e) {
                    Logger2.error(e.getMessage());
                }
            }
        }, delayMillis);

    }

    /**
     * A step with autoplay disabled gets no scheduled click and waits for the user. Otherwise
     * StepHighlighter runs on the main thread after the step's own delay.
     */
    public final void scheduleStepPlayback(@NonNull WalkthroughPromotion promotion, @NonNull PromotionStep step, @NonNull StepInteraction target) {
        if (!step.isAutoplayDisabled()) {
            new Handler(Looper.getMainLooper()).postDelayed(new StepHighlighter(this, target, step, promotion), step.getDelay());
        }
    }

    /**
     * A campaign link stops the current campaign, and then opens the target only if the promotion
     * has a class. A walkthrough link stops the campaign and always opens, using SWT's display
     * name. Any other CTA does nothing here.
     */
    public void handlePostAction(@NonNull String cta, @NonNull WMPromotionObject promotion) {

        if (ActionHandler.isCampaignLink(cta)) {
            stopCampaign();
            PromotionCls campaignClass = promotion.getCls();
            if (campaignClass != null)
                ActionHandler.openCampaign(cta, PromotionEventsData.TriggerType.CONNECT_TO_CAMPAIGN, promotion.getPromotionId(), campaignClass.getDisplayName());
        } else if (ActionHandler.isWalkthroughLink(cta)) {
            stopCampaign();
            ActionHandler.openWalkthrough(cta, PromotionEventsData.TriggerType.CONNECT_TO_CAMPAIGN, promotion.getPromotionId(), PromotionCls.SWT.getDisplayName());
        }
    }

    /**
     * This method is doing Module Evaluation & Display a Promotions as well.
     */

    @WorkerThread
    public final void decide() {
        // A triggered id is tried even before data is fetched. A failed attempt still clears it,
        // so it is not retried on later passes.
        if (!TextUtils.isEmpty(pendingTriggerId)) {
            if (triggerCampaignById(pendingTriggerId)) {
                pendingTriggerId = null;
                return;
            }
            pendingTriggerId = null;
        }

        // Everything below needs fetched campaign data, so each pass before the data-fetched
        // broadcast ends here.
        if (dataNotFetched.get()) {
            Logger2.verbose("decide() stopped. data wasn't fetched yet.");
            return;
        }

        // Launchers are evaluated on every pass, before the checks that stop for a running
        // walkthrough or view, so a launcher can appear next to them.
        presentLauncher();

        // The return holds every other campaign back while a deferred walkthrough waits. It stays
        // deferred until a start succeeds.
        if (deferredWalkthrough != null && promotionView == null) {
            if (playWalkthroughStep(deferredWalkthrough)) {
                deferredWalkthrough = null;
            }
            return;
        }

        // Nothing new is chosen while a walkthrough player exists.
        if (walkthroughPlayer != null) {
            try {
                Logger2.verbose("decide() stopped. WalkThrough: " + walkthroughPlayer.getPromotionId() + " is running.");
            } catch (Exception e) {
                Logger2.error(StringHashUtils.appendMessage(e, new StringBuilder("")));
            }
            return;
        }
        if (refreshPending) {
            // After a configuration change, the trigger promotion is refired only if the last
            // launcher still evaluates true. Otherwise the launcher is dropped. The launcher
            // promotion is refired either way.
            if (!TextUtils.isEmpty(lastImpressionId) && EvaluationEngine.getInstance().evaluate(lastImpressionId)) {
                PromoManager.getInstance().fireTriggerPromotion();
            } else {
                lastImpressionId = null;
                dismissLauncher();
            }
            PromoManager.getInstance().fireLauncherPromotion();
            refreshPending = false;
            return;
        }
        // Pending ids are cleared only on success. A pending campaign that fails without throwing
        // is tried again on the next pass.
        if (promotionView == null && hasPendingCampaign()) {
            if (tryPendingCampaign()) {
                pendingCampaignId = null;
                pendingStepIndex = null;
                return;
            }
        }
        // Static campaigns are the last choice and are tried only with no promotion view up.
        if (promotionView == null) {
            presentStaticCampaigns();
        }
    }

    public final boolean hasPendingCampaign() {
        return !TextUtils.isEmpty(pendingCampaignId);
    }

    /**
     * Looks the campaign up in PromoManager. In interactive state that result is replaced by the
     * local store's lookup, even when the local store has none. A missing trigger type blocks the
     * play. Any exception clears the pending campaign, its step and drawingPromotion.
     */
    public final boolean tryPendingCampaign() {
        try {
            if (!TextUtils.isEmpty(pendingCampaignId)) {
                WMPromotionObject promo = PromoManager.getInstance().getPromotion(pendingCampaignId);

                if (StateManager2.getInstance().isInteractiveState()) {
                    promo = LocalCampaignStore.getInstance().getPromotion(pendingCampaignId);
                }
                if (promo != null && this.pendingTriggerType != null) {
                    // Copies the pending data and extra into the events data before playing, so
                    // tracking carries them.
                    promo.getPromotionEventsData().setTitle(this.pendingData);
                    promo.getPromotionEventsData().setSubKey(this.pendingExtra);
                    return this.playPromotion(promo, this.pendingTriggerType);
                }
            }
        } catch (Exception e) {
            Logger2.error(StringHashUtils.appendMessage(e, new StringBuilder("Error: ")));
            pendingCampaignId = null;
            drawingPromotion = false;
            pendingStepIndex = null;
        }

        return false;
    }

    /**
     * Plays a campaign found by id with the trigger-API type and returns the play result. A
     * missing campaign only logs and returns false.
     */
    public final boolean triggerCampaignById(String id) {
        try {
            if (!TextUtils.isEmpty(id)) {
                WMPromotionObject campaign = PromoManager.getInstance().getPromotion(id);
                if (campaign != null) {
                    Logger2.info("Campaign " + id + " was triggered");
                    return playPromotion(campaign, PromotionEventsData.TriggerType.TRIGGER_API);
                } else {
                    Logger2.error("ABBI_SDK | Error | Can't show campaign with id " + id + " because campaign does not exist");
                }
            }
        } catch (Exception e) {
            pendingTriggerId = null;
            Logger2.error(StringHashUtils.appendMessage(e, new StringBuilder("Error: ")));
        }
        return false;
    }

    /**
     * Stores the id for the next decide pass. Any current promotion is tracked as cancelled with a
     * -1 duration and stopped, which frees the slots before that pass.
     */
    public void triggerCampaign(String campaignId) {
        this.pendingTriggerId = campaignId;
        WMPromotionObject promotion = currentPromotion;
        if (promotion != null) {
            WalkThroughTracker.trackCtaClick(promotion, -1L, "abbi://cancel");
            stopCampaign();
        }
    }

    /**
     * Overwrites any earlier pending campaign. For the trigger-API type, a showing non-walkthrough
     * is tracked as cancelled first. The current campaign is always stopped so tryPendingCampaign
     * finds the view slot empty.
     */
    public void setPendingCampaign(String campaignId, PromotionEventsData.TriggerType triggerType, String data, String extra, @Nullable Integer stepIndex) {
        this.pendingCampaignId = campaignId;
        this.pendingTriggerType = triggerType;
        this.pendingData = data;
        this.pendingExtra = extra;
        pendingStepIndex = stepIndex;
        if (triggerType == PromotionEventsData.TriggerType.TRIGGER_API) {
            WMPromotionObject promotion = currentPromotion;
            if (promotion != null && !promotion.isWalkthrough()) {
                WalkThroughTracker.trackCtaClick(currentPromotion, -1L, "abbi://cancel");
            }
        }
        stopCampaign();
    }

    /**
     * Acts only on the close CTA while a launcher is up. It marks the promotion dismissed, clears
     * the stored launcher promotion and lastImpressionId, and removes the view. Other CTAs leave
     * the launcher showing.
     */
    public final void dismissLauncherIfNeeded(@NonNull String cta, @NonNull WMPromotionObject promotion) {
        try {
            if (launcherView != null && cta.equals("abbi://close")) {
                PromoManager.getInstance().markPromoDismissed(promotion.getPromotionId());
                PromoManager.getInstance().clearLauncherPromotion();
                lastImpressionId = null;
                dismissLauncher();
            }
        } catch (Exception e) {
            Logger2.error(StringHashUtils.appendMessage(e, new StringBuilder("Can't check If Need To Dismiss Launcher, error is: ")));
        }
    }

    @Override
    public void onBroadcastEvent(@NonNull final String key, final Bundle data) {
        workerThread.post(new Runnable() {
            @Override
            public void run() {
                Logger2.debug("onBroadcastEvent() run() = called with key: %s", key);
                switch (key) {
                    case "walkme.sdk.SCREEN_CHANGED": {
                        Logger2.debug("onBroadcastEvent() called with event: Events.BUS_KEY_SCREEN_CHANGED");
                        Activity activity = AppInspector.getInstance().getCurrentActivity();
                        // The view is not torn down when the activity is only changing
                        // configuration, because the configuration broadcast handles that case.
                        // The launcher is dismissed on every screen change.
                        if (promotionView != null && (activity == null || !activity.isChangingConfigurations())) {
                            promotionView.onScreenChanged();
                            dismissPromotionView();
                            drawingPromotion = false;
                        }
                        dismissLauncher();
                        break;
                    }
                    case "walkme.sdk.PROMOTION_CALL_DISMISS":
                        stopCampaign();
                        break;
                    // A running walkthrough redraws its current step. Otherwise the view is
                    // dropped and refreshPending lets the next decide pass redraw without counting
                    // a new display.
                    case "walkme.sdk.BUS_KEY_CONFIGURATION_CHANGED": {
                        Logger2.debug("onBroadcastEvent() called with event: Events.BUS_KEY_CONFIGURATION_CHANGE");
                        if (walkthroughPlayer != null) {
                            try {
                                dismissPromotionView();
                                walkthroughPlayer.replayCurrentStep();
                            } catch (Exception e) {
                                Logger2.error(StringHashUtils.appendMessage(e, new StringBuilder("Walkthrough player config ")));
                            }
                            break;
                        }
                        refreshPending = true;
                        dismissPromotionView();
                        break;
                    }
                    case "walkme.sdk.DATA_FETCHED":
                        // Opens the gate in decide, and this only ever happens once.
                        dataNotFetched.set(false);
                        break;
                    case "walkme.sdk.IS_APP_FOREGROUND":
                        // A missing flag counts as foreground. A running walkthrough replays its
                        // step. Otherwise a non-walkthrough current promotion is shown again
                        // through showPromotion.
                        if (data.getBoolean("walkme.sdk.IS_APP_FOREGROUND", true)) {
                            if (walkthroughPlayer != null) {
                                dismissPromotionView();
                                try {
                                    walkthroughPlayer.replayCurrentStep();
                                } catch (Exception e) {
                                    Logger2.error(StringHashUtils.appendMessage(e, new StringBuilder("Walkthrough player foreground ")));
                                }
                                break;
                            }
                            if (currentPromotion != null && !currentPromotion.isWalkthrough()) {
                                showPromotion(currentPromotion);
                            }
                        }
                        break;
                    default:
                        Logger2.debug("onBroadcastEvent() called with event: Events.DEFAULT");
                        break;
                }
            }
        });
    }


    /**
     * With no launcher up, a pending trigger is replayed (the method returns even if there was
     * nothing to replay), or else the first evaluating name is played as static and remembered in
     * runningCampaignId. With a launcher up, it is dismissed once no trigger is pending and its
     * campaign stops evaluating true. Exceptions are ignored.
     */
    public final void presentLauncher() {
        try {
            List<String> promoList = PromoManager.getInstance().getPromoNames();
            // An empty name list ends the pass except in interactive state, where the launcher
            // checks below still run.
            if (promoList.isEmpty() && !StateManager2.getInstance().isInteractiveState()) {
                return;
            }

            if (launcherView == null) {
                if (PromotionUtils.hasPendingTrigger()) {
                    WMPromotionObject object = PromoManager.getInstance().getTriggerPromotion();
                    if (object != null) {
                        playPromotion(object, object.getPromotionEventsData().getTriggerType());
                    }
                    return;
                }
                for (String item : promoList) {
                    // A name is marked shown as soon as it evaluates true, even if no promotion
                    // exists for it. In that case the loop moves on to the next name.
                    if (EvaluationEngine.getInstance().evaluate(item)) {
                        PromoManager.getInstance().markPromoShown(item);
                        WMPromotionObject promotion = PromoManager.getInstance().getPromotion(item);
                        if (promotion != null) {
                            runningCampaignId = promotion.getPromotionId();
                            playPromotion(promotion, PromotionEventsData.TriggerType.STATIC);
                            break;
                        }
                    }
                }
            } else if (!PromotionUtils.hasPendingTrigger() && !EvaluationEngine.getInstance().evaluate(this.runningCampaignId)) {
                lastImpressionId = null;
                dismissLauncher();
            }
        } catch (Exception ex) {

        }

    }

    /**
     * Walks the keys in order. Keys with invalid capping are skipped, and the first key that
     * evaluates true ends the pass whether or not anything plays. Example: with keys A, B, C where
     * A fails capping and B evaluates true, C is never looked at.
     */
    public final void presentStaticCampaigns() {
        try {
            List<String> promoList = PromoManager.getInstance().getPromoKeys();
            if (promoList.isEmpty()) {
                return;
            }
            for (String item : promoList) {
                if (!PromotionUtils.isCappingValid(item, ImpressionTracker.getInstance().getImpressions())) {
                    Logger2.debug("tried to present campaign " + item + " but capping is not valid");
                    continue;
                }
                if (EvaluationEngine.getInstance().evaluate(item)) {
                    PromoManager.getInstance().markPromoShown(item);
                    boolean isRunning = AppInspector.getInstance().isPromotionsReady();
                    // Returns after marking the key shown if a view is up, the app inspector
                    // reports promotions ready, or a static promotion is being drawn. Nothing is
                    // played on that pass.
                    if (promotionView != null || isRunning || drawingPromotion) {
                        Logger2.debug("decide() stopped. %s is set to true.", "ABPromotionFragment.isRunning() || mIsKeyboardVisible = " + isRunning + " || mIsInProcessOfDrawingPromotion = " + drawingPromotion);
                        return;
                    }

                    WMPromotionObject campaign = PromoManager.getInstance().getPromotion(item);
                    // The key is marked completed before playing, so it counts as completed even
                    // if the play fails.
                    PromoManager.getInstance().markPromoCompleted(item);
                    if (null != campaign) {
                        if (campaign.isWalkthrough()) {
                            WalkthroughPromotion stepped = (WalkthroughPromotion) campaign;
                            if (stepped.getStepCount() > 0) {
                                // A walkthrough starts only if it has steps and a relevant step
                                // index exists. The start itself uses pendingStepIndex, not the
                                // index found here.
                                if (WalkThroughController.findRelevantStepIndex(stepped, false) != null) {
                                    playWalkthroughStep(stepped);
                                }
                            }
                        } else {
                            // Set before playing so the next pass cannot start another static
                            // promotion while this one is being drawn.
                            drawingPromotion = true;
                            playPromotion(campaign, PromotionEventsData.TriggerType.STATIC);
                        }
                    }
                    return;
                }
                Logger2.debug(Logger2.LogTag.SEGMENTATION, "tried to present campaign " + item + " but the evaluation is false");
            }
        } catch (Exception e) {
            Logger2.error(StringHashUtils.appendMessage(e, new StringBuilder("tryPresentingStaticCampaigns() error: ")));
        }
    }

    /**
     * Walkthroughs and launchers are tracked once: a repeat of lastImpressionId or an object
     * already flagged is skipped. Only launchers update lastImpressionId. Every other promotion is
     * tracked on each call. Errors are ignored.
     */
    public final void recordImpression(@NonNull WMPromotionObject campaign) {
        try {
            if (campaign.isWalkthrough() || campaign.isLauncher()) {
                if (campaign.getPromotionId().equals(this.lastImpressionId) || campaign.wasImpressionSent())
                    return;
                campaign.setImpressionSent();
                if (campaign.isLauncher()) {
                    lastImpressionId = campaign.getPromotionId();
                }
            }
            WalkThroughTracker.trackImpression(campaign);
        } catch (Exception e) {
        }

    }

    /**
     * Runs on the caller's thread. The user attribute maps are copied into new HashMaps, so the
     * listener receives its own maps. The promo value and number are passed as null.
     */
    public final void notifyCampaignPresented(@NonNull WMPromotionObject campaign) {
        ABBI.WMCampaignInfoListener campaignListener = SdkConfig.getCampaignInfoListener();
        if (campaignListener != null) {
            WMCampaignInfo info = new WMCampaignInfo(UserData.getInstance().toJson(), null, null, campaign.getPromotionId(),
                    campaign.getCls() != null ? campaign.getCls().getDisplayName() : null,
                    new HashMap<>(UserData.getInstance().getUserCache().getAttributes()),
                    new HashMap<>(UserData.getInstance().getUserCache().getLocalAttributes()),
                    EvaluationEngine.getInstance().getSegments(campaign.getPromotionId())
            );
            campaignListener.onCampaignPresented(info);
        }


    }

    /**
     * Runs the notification on a parallel executor, not on the calling thread. The listener is
     * read again inside the task, and nothing is sent unless PromoManager still holds a value for
     * the id.
     */
    public final void notifyCampaignDismissed(final String id) {
        TaskExecutors.executeParallel(new Runnable() {
            @Override
            public void run() {
                try {
                    ABBI.WMCampaignInfoListener campaignListener = SdkConfig.getCampaignInfoListener();
                    if (campaignListener != null) {
                        JSONObject campaignData = UserData.getInstance().toJson();
                        if (PromoManager.getInstance().getPromoValue(id) != null) {
                            WMPromotionObject campaign = PromoManager.getInstance().getPromotion(id);
                            WMCampaignInfo info = new WMCampaignInfo(campaignData, PromoManager.getInstance().getPromoValue(id), String.valueOf(PromoManager.getInstance().getPromoNumber(id)), id, campaign != null && campaign.getCls() != null ? campaign.getCls().getDisplayName() : null, new HashMap<>(UserData.getInstance().getUserCache().getAttributes()), new HashMap<>(UserData.getInstance().getUserCache().getLocalAttributes()), EvaluationEngine.getInstance().getSegments(id));
                            campaignListener.onCampaignDismissed(info);
                        }
                    }
                } catch (Exception ex) {
                    Logger2.error(StringHashUtils.appendMessage(ex, new StringBuilder("failed to call to CampaignListener ")));
                }
            }
        });

    }

    /**
     * Advancing does nothing when no walkthrough is running.
     */
    public void resumeWalkthrough() {
        if (walkthroughPlayer != null) {
            this.walkthroughPlayer.advanceStep();
        }
    }

    public void clearDeferredWalkthrough() {
        this.deferredWalkthrough = null;
    }

    /**
     * Synchronized, so two callers cannot start two loops. The first decide runs at once, and each
     * run reposts itself 1000 ms after decide returns, so the period is one second plus decide's
     * own duration.
     */
    public synchronized void scheduleRefresh() {
        if (this.refreshRunnable == null) {
            this.refreshRunnable = new Runnable() {
                @Override
                public void run() {
                    decide();
                    if (refreshRunnable != null) {
                        workerThread.postDelayed(refreshRunnable, 1000);
                    }
                }
            };
            workerThread.post(refreshRunnable);
        }
    }

    /**
     * Clearing the field stops a run already in progress from reposting. The worker thread is then
     * quit.
     */
    public void cancelRefresh() {
        this.refreshRunnable = null;
        this.workerThread.quit();
    }

    /**
     * Finds the center of the step's target, then either plays a ripple there and lets
     * StepFinisher click it, or clicks at once. Both paths track the interaction and advance the
     * walkthrough.
     */
    private static class StepHighlighter implements Runnable {
        @NonNull
        private final CampaignManager owner;
        @NonNull
        private final StepInteraction target;
        @NonNull
        private final PromotionStep step;
        @NonNull
        private final WalkthroughPromotion promotion;

        StepHighlighter(@NonNull CampaignManager owner, @NonNull StepInteraction target, @NonNull PromotionStep step, @NonNull WalkthroughPromotion promotion) {
            this.owner = owner;
            this.target = target;
            this.step = step;
            this.promotion = promotion;
        }

        @Override
        public void run() {
            try {
                float centerX;
                float centerY;
                // Element bounds give their center, and missing match data or a missing element
                // event gives (0, 0). Otherwise the view's global visible rectangle is used, which
                // stays empty and so gives (0, 0) when there is no view. Example: left 100, top
                // 200, right 300, bottom 260 gives (200, 230).
                if (target.hasElementBounds()) {
                    PromotionData data = target.getMatch().getData();
                    if (data != null) {
                        ElementEvent elementEvent = data.getElementEvent();
                        if (elementEvent != null) {
                            RectF bounds = elementEvent.getBounds();
                            centerX = bounds.centerX();
                            centerY = bounds.centerY();
                        } else {
                            centerX = 0.0F;
                            centerY = 0.0F;
                        }
                    } else {
                        centerX = 0.0F;
                        centerY = 0.0F;
                    }
                } else {
                    Rect rect = new Rect();
                    View child = target.getView();
                    if (child != null) {
                        child.getGlobalVisibleRect(rect);
                    }
                    centerX = rect.centerX();
                    centerY = rect.centerY();
                }
                // A round-clipped target element makes the overlay root the click and ripple host.
                // Otherwise the top view is used.
                boolean isRoundClip = step.getTarget() != null && step.getTarget().getElement() != null && step.getTarget().getElement().isRoundClip();
                View ripple = !isRoundClip ? ViewUtils2.getTopView() : ViewUtils2.getOverlayRoot();
                if (ripple != null) {
                    if (step.isRippleEnabled()) {
                        Activity activity = AppInspector.getInstance().getCurrentActivity();
                        if (activity != null) {
                            RippleView rippleView = new RippleView(activity, (int) centerX, (int) centerY);
                            // For a round clip, the ripple goes into the overlay root, sized to
                            // the target's window root, with its center moved into that root's
                            // coordinates.
                            if (isRoundClip && target.getView() != null) {
                                ViewGroup tempRoot = (ViewGroup) ViewUtils2.getOverlayRoot();
                                View view = ViewUtils2.findWindowRoot(target.getView());
                                int[] tempWindowOffset = new int[2];
                                view.getLocationInWindow(tempWindowOffset);
                                // Convert the center into the window root's coordinates
                                centerX -= (float) tempWindowOffset[0];
                                // Example: center (200, 230) with a window offset of (0, 48)
                                // becomes (200, 182). These shifted values are also what
                                // StepFinisher clicks.
                                centerY -= (float) tempWindowOffset[1];
                                rippleView.setCenter((int) centerX, (int) centerY);
                                rippleView.setLayoutParams(new RelativeLayout.LayoutParams(view.getWidth(), view.getHeight()));
                                if (tempRoot != null) {
                                    tempRoot.addView(rippleView);
                                }
                            } else {
                                ViewUtils2.attachToWindow(activity, rippleView, true);
                            }

                            // The ripple animates for 600 ms before StepFinisher removes it and
                            // clicks.
                            rippleView.startAnimation();
                            // Handler to execute code on the UI thread after 600 MS milliseconds
                            new Handler(Looper.getMainLooper()).postDelayed(new StepFinisher(this, rippleView, ripple, centerX, centerY), 600);
                        }
                    } else {
                        // With ripple disabled, the click is simulated at once at the computed
                        // center on the chosen view. The interaction is then tracked before the
                        // player advances.
                        ClickSimulator.simulateClick(ripple, centerX, centerY);
                        if (owner.walkthroughPlayer != null) {
                            try {
                                WalkThroughTracker.trackStepInteraction(promotion, step, owner.walkthroughPlayer.getPreviousStep(), 5);
                                owner.walkthroughPlayer.advanceStep();
                            } catch (Exception e) {
                                Logger2.error("Walkthrough player step main " + e.getMessage());
                            }
                        }
                    }
                }
            } catch (Exception e) {
                Logger2.error(e.getMessage());
            }

        }
    }

    /**
     * Runs after the ripple delay and ends the same way as the no-ripple path in StepHighlighter:
     * click, track, advance. It reaches the manager through the highlighter that created it.
     */
    private static class StepFinisher implements Runnable {
        @NonNull
        private final StepHighlighter highlighter;
        @NonNull
        private final RippleView overlay;
        @NonNull
        private final View view;
        private final float centerX;
        private final float centerY;

        StepFinisher(@NonNull StepHighlighter highlighter, @NonNull RippleView overlay, @NonNull View view, float centerX, float centerY) {
            this.highlighter = highlighter;
            this.overlay = overlay;
            this.view = view;
            this.centerX = centerX;
            this.centerY = centerY;
        }

        @Override
        public void run() {
            // Removes the ripple from its parent first, then simulates the click on the view
            // chosen by StepHighlighter at the same center.
            ViewUtils2.removeFromParent(overlay);
            ClickSimulator.simulateClick(view, centerX, centerY);
            // Tracking and advancing are skipped when no player is left, for example after the
            // walkthrough was stopped during the ripple delay.
            if (highlighter.owner.walkthroughPlayer != null) {
                try {
                    WalkThroughTracker.trackStepInteraction(highlighter.promotion, highlighter.step, highlighter.owner.walkthroughPlayer.getPreviousStep(), 5);
                    highlighter.owner.walkthroughPlayer.advanceStep();
                } catch (Exception e) {
                    Logger2.error(StringHashUtils.appendMessage(e, new StringBuilder("Walkthrough player step ")));
                }
            }
        }
    }


}
