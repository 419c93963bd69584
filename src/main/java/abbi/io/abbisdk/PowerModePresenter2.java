/*
 * Runs the admin preview of a campaign: it loads campaigns from the server, starts a chosen
 * promotion, and shows the dialogs that let an admin go to a step, edit, refresh, change language,
 * simulate or stop the preview. Bus events and WalkThroughListener callbacks from CampaignManager
 * arrive here and become BubbleState updates sent with forwardEvent, or new presenters sent with
 * postEvent. The fields promotion, currentStep, guide, overlay and the language fields are shared
 * by these callbacks and by the dialog click handlers, and most view work is posted to the main
 * looper. loadCampaignsAndRefresh hands its result to CampaignRefreshCallback, which calls back
 * into startPromotion or loadCampaigns.
 */
package abbi.io.abbisdk;

import abbi.io.abbisdk.api.AnalyticsManager2;
import abbi.io.abbisdk.model.PromotionCls;
import abbi.io.abbisdk.model.PromotionStep;
import abbi.io.abbisdk.model.WMPromotionObject;
import abbi.io.abbisdk.powermode.ui.testcampaigns.WMPromotionsActivity;

import app.compat.PlatformCompat;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONObject;

/**
 * Serves as the walkthrough listener that CampaignManager calls and as the action listener of the
 * PreviewOverlayView it creates, so step callbacks and overlay buttons change the same fields.
 */
public class PowerModePresenter2 extends DialogPresenter implements WalkThroughController.WalkThroughListener, PreviewOverlayView.PreviewActionListener {

    /**
     * Maps a language display name to its code. showLanguageDialog fills it from fetchLanguages,
     * and register resets it to null whenever app data is present.
     */
    @Nullable public HashMap<String, String> languages;
    /**
     * Display name that is tinted in the language list. It is seeded from UserData in register and
     * replaced when the user picks an entry.
     */
    @Nullable public String selectedLanguage;
    /**
     * Code of the language the user picked. While it is non-empty, refreshLanguagesAndCampaign
     * fetches the app languages for it before it reloads campaigns.
     */
    @Nullable public String languageCode;
    /**
     * Pending id read from UserData in register. The translations fetch uses it only when no
     * languageCode is set.
     */
    @Nullable public String previewId;
    /**
     * Labels of the admin menu that is currently shown. The click handler maps the tapped index
     * back through this array, so it must hold the same items that were passed to setItems.
     */
    @Nullable public String[] menuItems;
    /**
     * Campaign being previewed. The constructors, the chosen-promotion bus event and
     * CampaignRefreshCallback replace it, and most dialogs read it when they are built and again
     * when clicked.
     */
    @Nullable public WMPromotionObject promotion = null;
    /**
     * Spotlight drawn over the next step's target in onStepEvent. clearOverlay detaches it and
     * sets it back to null.
     */
    @Nullable public SpotlightView overlay = null;
    /**
     * Zero-based step to start from when set. The step picker stores the picked value minus one,
     * startPromotion uses it ahead of the walkthrough's own initial step, and onRefreshCampaign
     * clears it when a different promotion is running.
     */
    @Nullable public Integer currentStep = null;
    /**
     * Preview overlay view. While it is shown, every bubble update sends the empty state instead
     * of the walkthrough state.
     */
    @Nullable public BasePreviewView guide;
    /**
     * App data that register reads from AppInspector. Editing is offered only while this is
     * non-null, and its language flag decides whether language options appear.
     */
    @Nullable public AppDefinition previewSession;
    /**
     * Chosen in the AutoSteps dialog. startPromotion copies it onto every locatable step of the
     * walkthrough.
     */
    public boolean autoPause = false;

    /**
     * Leaves promotion null and starts nothing. loadCampaigns posts a presenter built this way
     * after it opens the campaign list.
     */
    public PowerModePresenter2(@NonNull PromotionComponentHolder component) {
        super(component);
    }

    /**
     * Shows the default main bubble, then refreshes the given promotion at once. Because
     * isRefreshBubble is true, CampaignRefreshCallback later starts the fetched copy with
     * isPlaying true.
     */
    public PowerModePresenter2(@NonNull PromotionComponentHolder component, @Nullable WalkthroughPromotion promotion) {
        super(component);
        this.promotion = promotion;
        forwardEvent(BubbleStateFactory.createDefaultMainState());
        loadCampaignsAndRefresh(true);
    }

    /**
     * Resumes a walkthrough at a given step id without fetching anything. For an SWT walkthrough
     * it builds the preview overlay when an activity is available.
     */
    public PowerModePresenter2(@NonNull PromotionComponentHolder component, @NonNull WalkthroughPromotion promotion, int currentStepId) {
        this(component);

        this.promotion = promotion;

        final Activity activity = AppInspector.getInstance().getCurrentActivity();
        if (promotion.isSWT() && this.promotion != null && activity != null) {
            guide = new PreviewOverlayView(activity, this.promotion, this, isEditableWithOwner());
        }
        // The promotion is saved with PromoManager before CampaignManager is asked to start it at
        // currentStepId.
        setPromotionState(promotion);
        setWalkthroughStep(promotion, currentStepId);
    }

    @Override
    public void onBroadcastEvent(@NonNull final String key, @NonNull Bundle readBusEventArgs) {
        super.onBroadcastEvent(key, readBusEventArgs);
        try {
            switch (key) {
                case "walkme.sdk.BUS_KEY_CONFIGURATION_CHANGED":
                    // Posted to the main looper because refresh works on the guide's views. Only
                    // the guide of an SWT promotion is refreshed.
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                if (guide != null && promotion != null &&
                                        promotion.getCls() == PromotionCls.SWT) {
                                    guide.refresh();
                                }
                            } catch (Exception e) {
                                Logger2.error(e.getMessage());
                            }
                        }
                    });
                    break;
                case "walkme.sdk.BUS_KEY_PROMOTION_CHOSEN":
                    // The state value picks the action. State 1 starts a single chosen promotion,
                    // state 2 saves the simulate ids and opens the simulate dialog, and any other
                    // value does nothing.
                    final String[] promotions = readBusEventArgs.getStringArray("promotions");
                    final long[] goals = readBusEventArgs.getLongArray("goals");
                    final int state = readBusEventArgs.getInt("state");
                    switch (state) {
                        case 1:
                            // Only a selection of exactly one id starts a preview. The method
                            // returns without action while the local store has no campaign list
                            // yet.
                            if (promotions != null && promotions.length == 1) {
                                if (LocalCampaignStore.getInstance().getCampaigns() == null) {
                                    return;
                                } else {
                                    forwardEvent(BubbleStateFactory.createDefaultMainState());
                                    // After 500 ms, the id is looked up in the local store. A
                                    // campaign with auto steps first asks for the AutoSteps mode,
                                    // and any other campaign starts with isPlaying false. An id
                                    // that is not in the store leaves promotion null, so nothing
                                    // starts.
                                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            promotion = LocalCampaignStore.getInstance().findById(promotions[0]);
                                            if (promotion != null) {
                                                if (promotion.isCampaignHasAutoSteps()) {
                                                    showAutoStepsModeDialog(false);
                                                } else {
                                                    startPromotion(promotion, false);
                                                }
                                            }
                                        }
                                    }, 500);
                            }
                        }
                        break;
                    case 2:
                        // Runs on a parallel executor after 500 ms. Each id is followed by a
                        // comma: promotions {"a","b"} are saved as "a,b," and goals {7} as "7,". A
                        // null array saves an empty string. The simulate dialog opens afterwards.
                        TaskExecutors.executeParallelDelayed(new Runnable() {
                            @Override
                            public void run() {
                                StringBuilder promotionsIds = new StringBuilder();
                                if (promotions != null) {
                                    for (String promotion: promotions) {
                                        promotionsIds.append(promotion);
                                        promotionsIds.append(",");
                                    }
                                }
                                saveSimulatePromotions(promotionsIds.toString());
                                StringBuilder goalIds = new StringBuilder();
                                if (goals != null) {
                                    for (long goal: goals) {
                                        goalIds.append(goal);
                                        goalIds.append(",");
                                    }
                                }

                                saveSimulateGoals(goalIds.toString());
                                showSimulateDialog();
                            }
                        }, 500);

                        break;
                    }
                    break;
                case "walkme.sdk.BUS_KEY_PROMOTION_ACTIVITY_GONE":
                    // When the promotion list screen goes away, the power mode menu presenter
                    // replaces this one.
                    postEvent(new PowerModeMenu(sdkManager));
                    break;
                case "walkme.sdk.KEY_SHOUTOUT_STARTED":
                    final String ppid = readBusEventArgs.getString("walkme.sdk.PROMOTION_ID");
                    // The event is ignored when it carries no promotion id.
                    if (TextUtils.isEmpty(ppid)) return;
                    final WMPromotionObject promotion = LocalCampaignStore.getInstance().findById(ppid);
                    BubbleState bubbleState;
                    // For a promotion that is not found or is not a walkthrough, the bubble shows
                    // the walkthrough state without info, or the empty state while the guide is
                    // visible.
                    if (promotion == null || !promotion.isWalkthrough()) {
                        if (this.guide == null || !this.guide.isShown()) {
                           bubbleState = BubbleStateFactory.createPromoWalkthroughState(null);
                        } else {
                            bubbleState = BubbleStateFactory.createEmptyState();
                        }
                    } else {
                        // Moves the preview overlay to the walkthrough's current step before the
                        // bubble is updated, so both show the same step.
                        if (this.guide != null && this.guide instanceof PreviewOverlayView && promotion instanceof WalkthroughPromotion) {
                            PromotionStep step = ((WalkthroughPromotion) promotion).getCurrentStep();
                            if (step != null) {
                                ((PreviewOverlayView) guide).setStep(step.getStepId());
                            }
                        }
                        // Registers this presenter for step callbacks. The cast on the next line
                        // relies on isWalkthrough meaning WalkthroughPromotion; if it does not,
                        // the outer catch logs the error and the bubble is not updated.
                        CampaignManager.getInstance().addWalkthroughListener(this);
                        final PromotionInfo2 info = new PromotionInfo2((WalkthroughPromotion) promotion, false, isSwtStepBlocked((WalkthroughPromotion) promotion), true);
                        if (this.guide == null || !this.guide.isShown()) {
                            bubbleState = BubbleStateFactory.createPromoWalkthroughState(info);
                        } else {
                            bubbleState = BubbleStateFactory.createEmptyState();
                        }
                    }
                    forwardEvent(bubbleState);
                    // Only a connected promotion shown through a PreviewOverlayView is handed to
                    // the overlay. In every other case the handling stops after the bubble update.
                    if (promotion == null || !promotion.getPromotionEventsData().isConnected()) return;
                    if (guide == null || !(guide instanceof PreviewOverlayView)) return;
                    new Handler(Looper.getMainLooper())
                        .post(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    ((PreviewOverlayView) guide).setConnectedPromotion(promotion);
                                } catch (Exception e) {
                                    Logger2.error("failed to setConnectedPromotion " + e.getMessage());
                                }
                            }
                        });
                    break;
                case "walkme.sdk.IS_APP_FOREGROUND":
                    // A missing extra counts as foreground, so nothing is paused. The guide is
                    // paused on the main thread only when the app has moved to the background
                    // while the guide is visible.
                    final boolean foreground = readBusEventArgs.getBoolean("walkme.sdk.IS_APP_FOREGROUND", true);
                    new Handler(Looper.getMainLooper())
                            .post(new Runnable() {
                                @Override
                                public void run() {
                                    if (!foreground && guide != null && guide.isShown()) {
                                        guide.pause();
                                    }
                                }
                            });
                    default:
                        break;
            }
        } catch (Exception e) {
            Logger2.error(e.getMessage());
        }
    }

    @Override
    public void register() {
        super.register();
        // Listener registration and the walkthrough bubble happen only when a session helper
        // exists. The bubble is skipped while the campaign list activity is in front.
        if (getSessionHelper() != null) {
            sdkManager.getOrCreateHelper().addListener(this);
            Activity activity = AppInspector.getInstance().getCurrentActivity();
            if (promotion != null && !(activity instanceof WMPromotionsActivity)) {
                forwardEvent(BubbleStateFactory.createPromoWalkthroughState(null));
            }
        }
        // Read again on every register. A null value leaves the language fields as they were and
        // makes isEditable and isEditableWithOwner return false.
        previewSession = AppInspector.getInstance().getAppData();

        if (previewSession != null) {
            selectedLanguage = UserData.getInstance().getLanguage();
            languages = null;
            previewId = UserData.getInstance().getPendingId();
        }
    }

    @Override
    public void unregister() {
        super.unregister();
        clearOverlay();
        ResetManager.getInstance().reset();
    }

    @Override
    public void onResume() {
        super.onResume();
        final WMPromotionObject running = CampaignManager.getInstance().getCurrentPromotion();
        if (running != null && running.isWalkthrough()) {
            WalkthroughPromotion swt = (WalkthroughPromotion) running;
            forwardEvent(BubbleStateFactory.createPromoWalkthroughState(new PromotionInfo2(swt, true, isSwtStepBlocked(swt), false)));
        }
    }

    @Override
    public void onStepStarted(WalkthroughPromotion promotion, @NonNull PromotionStep step) {
        if (!step.isBlocking() && !step.isSkipped()) {
            if (step.getType() == 6) {
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showPendingCaptureDialog();
                    }
                }, 500);

            } else {
                showCantFindStepDialog();
            }
        }
    }

    @Override
    public void onStepEvent(final WalkthroughPromotion promotion, PromotionStep currentSwtStep, @NonNull PromotionStep nextSwtStep, @Nullable StepInteraction interaction) {
        final Activity activity = AppInspector.getInstance().getCurrentActivity();
        if (interaction == null || activity == null) return;
        try {
            if (!nextSwtStep.isLocatable() || !nextSwtStep.isVisible()) return;
            // rect takes the target's bounds, either from an item target's element event (rounded
            // to ints) or from the target view's global visible rect. It stays empty when neither
            // source is available.
            final Rect rect = new Rect();
            final boolean overlayAllowed = ViewUtils2.isOverlayAllowed();
            final Context context = activity;
            ViewGroup contentRoot = null;
            if (interaction.isItemTarget()) {
                PromotionItem item = interaction.getItem();
                if (item != null) {
                    PromotionData fragmentData = item.getData();
                    if (fragmentData != null) {
                        ElementEvent fragmentEvent = fragmentData.getElementEvent();
                        if (fragmentEvent != null) {
                            fragmentEvent.getBounds().round(rect);
                        }
                    }
                }
            } else if (interaction.getTargetView() != null) {
                interaction.getTargetView().getGlobalVisibleRect(rect);
            }
            final ViewGroup parent;
            // With overlays allowed and a target view, rect is moved into the real target's window
            // coordinates. For example, a rect with left 300 and a target at window x 100 becomes
            // left 200. The spotlight is then sized to the target and added to the decor view.
            if (overlayAllowed && interaction.getTargetView() != null) {
                ViewGroup decor = (ViewGroup) ViewUtils2.getDecorView();
                View realTarget = ViewUtils2.getTargetView(interaction.getTargetView());
                int[] parentCoordinate = new int[2];
                realTarget.getLocationInWindow(parentCoordinate);
                rect.left -= parentCoordinate[0];
                rect.right -= parentCoordinate[0];
                rect.top -= parentCoordinate[1];
                rect.bottom -= parentCoordinate[1];
                overlay = new SpotlightView(context, rect, realTarget.getWidth(), realTarget.getHeight(), null, true);
                RelativeLayout.LayoutParams spotParams = new RelativeLayout.LayoutParams(realTarget.getWidth(), realTarget.getHeight());
                overlay.setLayoutParams(spotParams);
                parent = decor;
            } else  {
                contentRoot = (ViewGroup) ViewUtils2.getContentRoot(activity);
                if (contentRoot != null) {
                    overlay = new SpotlightView(context, rect, contentRoot.getWidth(), contentRoot.getHeight(), null, true);
                }
                parent = contentRoot;
            }
            // addView is posted to the main thread, and the overlay field is read when the
            // runnable runs.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (parent != null) {
                            parent.addView(overlay);
                        }
                    } catch (Exception e) {
                        Logger2.error("failed to add view " + e.getMessage());
                    }
                }
            });
            if (this.overlay != null) {
                // A touch inside rect, by raw screen position or, when overlays are allowed, by
                // view-local position, removes the spotlight, stops the campaign and returns false
                // so the touch passes through. Any other touch is consumed.
                this.overlay.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        if ((rect.contains((int) event.getRawX(), (int) event.getRawY())) ||
                                (overlayAllowed && rect.contains((int) event.getX(), (int) event.getY()))) {
                            clearOverlay();
                            CampaignManager.getInstance().stopCampaign();
                            return false;
                        }
                        return true;
                    }
                });
            }
        } catch (Exception e) {
            Logger2.error(e.getMessage());
        }
    }

    @Override
    public void onStepChanged(@NonNull WalkthroughPromotion promotion, @Nullable String previousFragmentId) {
        try {
            if (promotion.countEditedSteps() == 0) {
                if (!TextUtils.isEmpty(previousFragmentId)) {
                    CampaignManager.getInstance().handlePostAction(previousFragmentId, promotion);
                } else {
                    CampaignManager.getInstance().runPostActions(promotion);
                }
            }
        } catch (Exception e) {
            Logger2.error("Failed to handle post actions: " + e.getLocalizedMessage());
        }
    }

    /**
     * Lets the admin pick a step number from 1 to the step count. It does nothing unless promotion
     * is a WalkthroughPromotion and an activity exists.
     */
    public final void showStartingStepDialog() {
        try {
            if (promotion instanceof WalkthroughPromotion) {
                final Activity activity = AppInspector.getInstance().getCurrentActivity();
                if (activity == null) return;
                final NumberPicker picker = new NumberPicker(activity);
                picker.setMaxValue(((WalkthroughPromotion) promotion).getStepCount());
                picker.setMinValue(1);
                picker.setWrapSelectorWheel(false);
                picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
                // The divider colour is set before the picker is added to the dialog.
                applyPickerDivider(picker);
                ViewGroup container = new FrameLayout(activity);
                // The picker is placed in a frame, centred and 200px wide as parsed by
                // ButtonFactory.parseDimension, so the dialog does not stretch it.
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ButtonFactory.parseDimension("width", "200px", 1), ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
                container.addView(picker, params);
                AlertDialog.Builder builder = new AlertDialog.Builder(activity, SdkDefaults.themeStyle);
                builder.setView(container);
                builder.setPositiveButton("Ok", new DialogInterface.OnClickListener(){
                    @Override
                    public void onClick(@NonNull DialogInterface arg0, int arg1)
                    {
                        try {
                            // Stored zero-based, so picking 3 sets currentStep to 2. The refresh
                            // uses isPlaying false, and startPromotion then starts the walkthrough
                            // at that index.
                            currentStep = picker.getValue() - 1;
                            loadCampaignsAndRefresh(false);
                            arg0.dismiss();
                        } catch (Exception e) {
                            Logger2.error(e.getMessage());
                        }
                    }
                });

                builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener(){
                    @Override
                    public void onClick(@NonNull DialogInterface arg0, int arg1)
                    {
                        arg0.dismiss();
                    }
                });
                showDialogWithText(builder, "Go to Step", null);
            }
        } catch (Exception e) {
            Logger2.error("failed to createStartingStepDialog " + e.getMessage());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        final Activity activity = AppInspector.getInstance().getCurrentActivity();
        if (!(activity instanceof WMPromotionsActivity) && activity != null) {
            if (promotion != null &&
                    promotion.getCls() == PromotionCls.SWT && hasNoNetwork()) {
                forwardEvent(BubbleStateFactory.createEmptyState());
                if (this.guide == null) {
                    final boolean isEditable = sdkManager.getStore().isAdmin();
                    guide = new PreviewOverlayView(activity, this.promotion, this, isEditable);
                }
                this.guide.onReset();
            } else {
                showAdminActionDialog();
            }
        }
    }

    @Override
    public void onStopPreview() {
        stopPreview();
    }

    @Override
    public void onChangeLanguage() {
        refreshBubbleState();
        showLanguageDialog();
    }

    @Override
    public void refreshBubbleState() {
        forwardEvent(this.guide != null && this.guide.isShown() ?
                BubbleStateFactory.createEmptyState() :
                BubbleStateFactory.createPromoWalkthroughState(null));
    }

    @Override
    public void onRefreshCampaign() {
        final WMPromotionObject newRunning = CampaignManager.getInstance().getCurrentPromotion();
        if (this.promotion != null && newRunning != null) {
            if (!this.promotion.getPromotionId().equals(newRunning.getPromotionId())) {
                currentStep = null;
            }
        }
        refreshLanguagesAndCampaign();
    }

    @Override
    public void setCurrentStep(Integer stepId) {
        currentStep = stepId;
        refreshLanguagesAndCampaign();
    }

    @Override
    public void onWalkThroughStarted(WalkthroughPromotion promotion) {

    }

    @Override
    public void onWalkThroughShown(WalkthroughPromotion promotion) {

    }

    @Override
    public void onWalkThroughEnded(WalkthroughPromotion promotion) {

    }

    @Override
    public void onStepPlayed(@NonNull WalkthroughPromotion swt) {
        final PromotionInfo2 info2 = new PromotionInfo2(swt, false, isSwtStepBlocked(swt), false);
        if (this.guide != null && this.guide instanceof PreviewOverlayView) {
            PromotionStep step = swt.getCurrentStep();
            if (step != null) {
                ((PreviewOverlayView) guide).setStep(step.getStepId());
            }
        }
        if (this.guide == null || !this.guide.isShown()) {
            BubbleState bubbleState = BubbleStateFactory.createSimpleState(false);
            forwardEvent(bubbleState);
        }
        new Handler(Looper.getMainLooper())
                .post(new Runnable() {
                    @Override
                    public void run() {
                        forwardEvent(guide != null && guide.isShown() ?
                                        BubbleStateFactory.createEmptyState() :
                                        BubbleStateFactory.createPromoWalkthroughState(info2));
                    }
                });
    }

    @Override
    public void onMenuRequested(Integer stepId) {
        showPreviewMenuOrEdit();
    }

    @Override
    public void onPreviewAnotherCampaign() {
        closeAndRestart();
    }

    @Override
    public boolean isPowerModeEnabled() {
        if (guide != null && guide.isShown()) {
            guide.dismiss(true);
            return true;
        } else {
            return super.isPowerModeEnabled();
        }
    }

    /**
     * True only for an admin previewing an unconnected walkthrough with a preview session, and not
     * when the promotion is active in a debug build or outside the sandbox. Example: admin,
     * sandbox, release build, active promotion gives (false || false) && true = false, which is
     * negated to true, so it is editable.
     */
    public final boolean isEditableWithOwner() {
        try {
            return sdkManager.getStore().isAdmin() && promotion != null && promotion.isWalkthrough() &&
                    !promotion.getPromotionEventsData().isConnected() &&
                    previewSession != null &&
                    !((previewSession.isDebugBuild() || !sdkManager.getStore().isSandbox()) && isPromotionActiveWithOwner());
        } catch (Exception e) {
            Logger2.error(e.getLocalizedMessage());
            return false;
        }
    }

    /**
     * Treats any exception as not active, so callers take the non-published path.
     */
    public final boolean isPromotionActiveWithOwner() {
        try {
            return promotion != null && promotion.isWalkthrough() && promotion.isActive();
        } catch (Exception e) {
            Logger2.error(e.getLocalizedMessage());
            return false;
        }
    }



    public final boolean isEditable() {
        try {
            final WMPromotionObject promotion = this.promotion;
            // Same rule as isEditableWithOwner, except the connected check reads the data through
            // a WalkthroughPromotion cast. A non-stepped walkthrough would throw here and give false.
            return sdkManager.getStore().isAdmin() && promotion != null && promotion.isWalkthrough() &&
                    !((WalkthroughPromotion) promotion).getPromotionEventsData().isConnected() &&
                    previewSession != null &&
                    !((previewSession.isDebugBuild() || !sdkManager.getStore().isSandbox()) && isPromotionActive());
        } catch (Exception e) {
            Logger2.error(e.getLocalizedMessage());
            return false;
        }
    }

    /**
     * Gives the same result as isPromotionActiveWithOwner. It reads the field once into a local,
     * so all three checks apply to the same object.
     */
    public final boolean isPromotionActive() {
        try {
            final WMPromotionObject promotion = this.promotion;
            return promotion != null && promotion.isWalkthrough() && promotion.isActive();
        } catch (Exception e) {
            Logger2.error(e.getLocalizedMessage());
            return false;
        }
    }

    /**
     * Fetches the language map before reloading when the session has languages and either a
     * language code or a preview id is known. Every path, including HTTP failure and exceptions,
     * ends in loadCampaignsAndRefresh(true).
     */
    public final void refreshLanguagesAndCampaign() {
        try {
            // The negated pair of isEmpty checks means at least one of languageCode and previewId
            // is set, so one of the two fetches below always runs in this branch.
            if (previewSession != null && previewSession.hasLanguages() && !(TextUtils.isEmpty(languageCode) && TextUtils.isEmpty(previewId))) {
                HttpCallback callback = new HttpCallback() {
                    @Override
                    public void onFailure(@Nullable JSONObject response, @Nullable Error error) {
                        Logger2.error("Fetching multi language map - httpCallCompletedWithError");
                        loadCampaignsAndRefresh(true);
                    }

                    @Override
                    public void onSuccess(@Nullable JSONObject response, Map<String, List<String>> headers) {
                        Logger2.info("Fetching multi language map - httpCallCompletedWithOk");
                        if (response != null) {
                            // The language map is stored only when the response has a body, but
                            // the campaigns reload in both cases.
                            ResetManager.getInstance().storeLanguages(response);
                        }
                        loadCampaignsAndRefresh(true);
                   }
                };

                // languageCode is used ahead of previewId when both are set.
                if (!TextUtils.isEmpty(languageCode)) {
                    AnalyticsManager2.getInstance().getAppLanguages(null, languageCode, true, callback);
                } else if (!TextUtils.isEmpty(previewId)) {
                    AnalyticsManager2.getInstance().getTranslations(previewId, callback);
                }
            } else {
                loadCampaignsAndRefresh(true);
            }

        } catch (Exception e) {
            Logger2.error("failed to get language anf refresh campaign");
            loadCampaignsAndRefresh(true);
        }
    }

    /**
     * Stops running campaigns and removes the spotlight, shows the loader, then fetches by the
     * current promotion's id, or with a null id when there is none. CampaignRefreshCallback
     * removes the loader, and isRefreshBubble becomes the isPlaying flag passed to startPromotion.
     */
    public final void loadCampaignsAndRefresh(boolean isRefreshBubble) {
        dismissAllActiveCampaigns();
        clearOverlay();

        final PromotionRepository repository = new PromotionRepository();

        addLoaderFragment();
        repository.fetchPromotions(promotion != null ? promotion.getPromotionId(): null, sdkManager.getStore().getAccessToken(), sdkManager.getStore().getAppId(), new CampaignRefreshCallback(this, isRefreshBubble));
    }

    /**
     * Fetches the full campaign list into LocalCampaignStore, then opens the list activity in
     * state 1 with the admin edit flag and posts a new presenter built without a promotion. Labels
     * are fetched separately into the store. Returns at once when sdkManager is null.
     */
    public final void loadCampaigns() {
        if (sdkManager == null) return;
        final PromotionRepository repository = new PromotionRepository();

        repository.fetchPromotions(null, sdkManager.getStore().getAccessToken(), sdkManager.getStore().getAppId(), new PromotionRepository.PromotionsCallback() {
            @Override
            public void onError(@Nullable Error error) {
                try {
                    // A 403 error shows nothing. Any other error, including a null error or null
                    // message, shows the dialog.
                    if (error == null || error.getMessage() == null || !"403".equals(error.getMessage())) {
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                showMessageDialog("Failed to get campaigns");
                            }
                        });

                    }
                } catch (Exception e) {
                    Logger2.error("failed to handle with onCampaignsErrorResponse " + e.getMessage());
                }
            }

            @Override
            public void onPromotions(ArrayList<WMPromotionObject> promotions) {
                    // The store is filled before the list activity starts, so the activity can
                    // read the campaigns.
                    LocalCampaignStore.getInstance().setCampaigns(promotions);
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            final Context context = AppInspector.getInstance().getCurrentActivity();
                            boolean isAllowToEdit = sdkManager.getStore().isAdmin();
                            if (context != null) {
                                Intent listIntent = new Intent(context, WMPromotionsActivity.class);
                                listIntent.putExtra("activity_state", 1);
                                listIntent.putExtra("is_allow_to_edit", isAllowToEdit);
                                context.startActivity(listIntent);
                            }
                            // Posted even when no activity is available to open the list.
                            postEvent(new PowerModePresenter2(sdkManager));
                        }
                    });
            }
        });
        // Runs apart from the campaign fetch. A label failure is ignored and leaves the stored
        // labels unchanged.
        repository.fetchLabels(sdkManager.getStore().getAccessToken(), sdkManager.getStore().getAppId(), new PromotionRepository.LabelsCallback() {
            @Override
            public void onFailure() {

            }

            @Override
            public void onLabels(ArrayList<CampaignLabel> labels) {
               LocalCampaignStore.getInstance().setLabels(labels);
            }
        });
    }

    public final void setWalkthroughStep(WalkthroughPromotion promotion, int currentStep) {
            // Hands the step index to CampaignManager unchanged. The constructor calls this after
            // setPromotionState.
            CampaignManager.getInstance().startWalkthroughAt(promotion, currentStep);
    }

    public final void showCantFindStepDialog() {
        // Works only with an activity and a WalkthroughPromotion. The title shows the step
        // one-based, so current step id 4 reads "Can't Find Step - 5". The message is added only
        // when the step has an element.
        Context context = AppInspector.getInstance().getCurrentActivity();
        if (context != null && promotion instanceof WalkthroughPromotion) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context, SdkDefaults.themeStyle);
            builder.setTitle("Can't Find Step - " + (((WalkthroughPromotion) promotion).getCurrentStepId() + 1));
            PromotionStep step = ((WalkthroughPromotion) promotion).getCurrentStep();
            if (step != null && step.getElement() != null) {
                builder.setMessage("Screen: " + step.getScreen() + "\nText: " + step.getElement().getText());
            }

            // The Edit button uses the same order as showPreviewMenuOrEdit: the published warning
            // first, then the caution dialog when not logged in, and the edit options otherwise.
            if (isEditable()) {
                builder.setPositiveButton("Edit Walk-thru", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int arg1) {
                        if (isPromotionActive()) {
                            showPublishedWarning(context);
                        } else if (!sdkManager.getStore().isLoggedIn()) {
                            showEditCautionDialog(context);
                        } else {
                            showStepEditDialog(context);
                        }
                    }
                });
            }
            builder.setNegativeButton("ok, got it", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int arg1) {

                }
            });
            // The builder is captured as-is and shown on the main thread.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    showDialog(builder);
                }
            });
        }
    }

    public final void showPendingCaptureDialog() {
        // The message quotes the step's label text when a current step exists.
        final Activity activity = AppInspector.getInstance().getCurrentActivity();
        if (activity != null && promotion instanceof WalkthroughPromotion) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity, SdkDefaults.themeStyle);
            builder.setTitle("This Step is Pending Capture");
            PromotionStep step = ((WalkthroughPromotion) promotion).getCurrentStep();
            if (step != null) {
                builder.setMessage("Capture an element for the step with text <<" + step.getLabelText() + ">>");
            }

            if (isEditable()) {
                // The step id is read when the dialog is built, so the capture request targets
                // that step even if the walkthrough moves on before the click.
                final int promotionFragment= ((WalkthroughPromotion) promotion).getCurrentStepId();
                if (sdkManager.getStore().isAdmin()) {
                    // The Capture button exists only when the promotion is editable and the user
                    // is an admin. It sends action 1, which showStepEditDialog logs as a
                    // recapture, from and to the same step, then stops running campaigns.
                    builder.setPositiveButton("Capture", new DialogInterface.OnClickListener() {
                        public void onClick(@NonNull DialogInterface dialog, int arg1) {
                            dialog.dismiss();
                            if (promotion != null) {
                                postEvent(new StepRequest(sdkManager, (WalkthroughPromotion) promotion,promotionFragment, promotionFragment, 1, null));
                                dismissAllActiveCampaigns();
                            }
                        }
                    });
                }
            }
            builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int arg1) {

                }
            });
            showDialog(builder);
        }
    }

    /**
     * Got it records that the warning was seen, then opens the edit options. The dialog has no
     * cancel button.
     */
    public final void showEditCautionDialog(final Context context) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context, SdkDefaults.themeStyle);
            builder.setTitle("Edit with Caution!");

            builder.setMessage("To avoid conflicts, review this Walk-Thru in the console as you edit.");

            builder.setPositiveButton("Got it", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int arg1) {
                    try {
                        sdkManager.getStore().setEditWarningSeen(true);
                        dialog.dismiss();
                        showStepEditDialog(context);
                    } catch (Exception e) {
                        Logger2.error(e.getMessage());
                    }
                }
            });
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                showDialog(builder);
            }
        });
    }

    /**
     * An SWT promotion skips the dialog and goes straight to a recapture request through
     * showStepOptions. Any other promotion gets Recapture, Add before and Add after, with
     * Recapture hidden when the current step is not WT.
     */
    public final void showStepEditDialog(Context context) {
        if (promotion == null) return;

        final int promotionFragment = ((WalkthroughPromotion) promotion).getCurrentStepId();
        if (promotion.isSWT()) {
            showStepOptions(promotionFragment);
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(context, SdkDefaults.themeStyle);

            String[] items = new String[] {"Recapture step", "Add step before", "Add step after" };
            // Removing the first item shifts the indices by one, so the handler adds 1 back. With
            // two items, tapping index 0 maps to case 1, Add step before, which is action 2.
            builder.setItems(promotion.isCurrentStepWT() ? items : Arrays.copyOfRange(items, 1, items.length), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(@NonNull DialogInterface dialog, int which) {
                    try {
                        int action = 0;
                        int from = promotionFragment;
                        if (promotion != null) {
                            switch (promotion.isCurrentStepWT() ? which : which + 1) {
                                case 0:
                                    Logger2.info("Recapture step");
                                    action = 1;
                                    break;
                                case 1:
                                    Logger2.info("Add step before");
                                    action = 2;
                                    break;
                                case 2:
                                    Logger2.info("Add step after");
                                    action = 3;
                                    // Add after starts from the next step, so current id 2 gives
                                    // from 3 with action 3.
                                    from++;
                                    break;
                            }
                        }
                        dialog.dismiss();
                        if (promotion != null) {
                            // isSWT is read again at click time. An SWT promotion then gets the
                            // same recapture request as showStepOptions, and any other gets the
                            // chosen action and start step.
                            StepRequest request = promotion.isSWT() ?
                                    new StepRequest(sdkManager, (WalkthroughPromotion) promotion, promotionFragment, promotionFragment, 1, null) :
                                    new StepRequest(sdkManager, (WalkthroughPromotion) promotion, promotionFragment, from, action, null);
                            postEvent(request);
                            dismissAllActiveCampaigns();
                        }
                    } catch (Exception e) {
                        Logger2.error(e.getMessage());
                    }
                }
            });

            builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                public void onClick(@NonNull DialogInterface dialog, int arg1) {
                    dialog.dismiss();
                }
            });
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    // The dialog title gets the quoted name and step counter from
                    // getPromotionLabel.
                    String title = promotion != null ? getPromotionLabel(promotion) : "";
                    showDialogWithText(builder, "Edit", title);
                }
            });
        }
    }

    public final void showAdminActionDialog() {
        // Builds the preview menu. Edit Walk-Thru and Go to Step appear only for an editable
        // promotion, and Change Language only when the session has languages. The refresh entry
        // names the start step one-based, so currentStep 2 gives "Refresh Campaign (step 3)".
        try {
            final Activity activity = AppInspector.getInstance().getCurrentActivity();
            AlertDialog.Builder builder = new AlertDialog.Builder(activity, SdkDefaults.themeStyle);
            final AppDefinition config = previewSession;
            final String refreshPromotionText = "Refresh Campaign" + ((currentStep != null) ? " (step " + (currentStep + 1) + ")" : "");
            if (config != null && config.hasLanguages()) {
                menuItems = new String[]{"Edit Walk-Thru", refreshPromotionText, "Go to Step", "Change Language", "Preview Another Campaign", "Stop Preview" };
            } else {
                menuItems = new String[]{"Edit Walk-Thru", refreshPromotionText, "Go to Step", "Preview Another Campaign", "Stop Preview" };
            }
            if (!isEditable() ) {
                if (config != null && config.hasLanguages()) {
                    menuItems = new String[]{refreshPromotionText, "Change Language", "Preview Another Campaign", "Stop Preview" };
                } else {
                    menuItems = new String[]{refreshPromotionText, "Preview Another Campaign", "Stop Preview" };
                }
            }
            builder.setItems(menuItems, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(@NonNull DialogInterface dialog, int which) {
                    try {
                        if (menuItems != null) {
                            int action;
                            // The handler matches by label instead of index because the item set
                            // varies. The refresh label changes with the step, so it falls to the
                            // default case and is matched by its prefix.
                            switch (menuItems[which]) {
                                case "Change Language":
                                    action = 3;
                                    break;
                                case "Edit Walk-Thru":
                                    action = 1;
                                    break;
                                case "Go to Step":
                                    action = 2;
                                    break;
                                case "Preview Another Campaign":
                                    action = 0;
                                    break;
                                case "Stop Preview":
                                    action = 4;
                                    break;
                                default:
                                    action = -1;

                            }
                            if (action == 0) {
                                Logger2.info("showSelectAdminActionDialog - Back to Campaigns");
                                closeAndRestart();
                            } else if (action == 1) {
                                showPreviewMenuOrEdit();
                            } else if (action == 2) {
                                showStartingStepDialog();
                            } else if (action == 3) {
                                Logger2.info("Change Language");
                                showLanguageDialog();
                            } else if (action == 4) {
                                stopPreview();
                            } else if (menuItems[which].startsWith("Refresh Campaign")) {
                                Logger2.info("showSelectAdminActionDialog - Refresh campaign");
                                refreshLanguagesAndCampaign();
                            }
                        }
                        dialog.dismiss();
                    } catch (Exception e) {
                        Logger2.error(e.getMessage());
                    }
                }
            });

            builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                public void onClick(@NonNull DialogInterface dialog, int arg1) {
                    dialog.dismiss();
                }
            });
            String label = promotion != null ? getPromotionLabel(promotion) : "";
            showDialogWithText(builder, "Preview", label);
        } catch (Exception e) {
            Logger2.error(e.getMessage());
        }
    }

    public final void clearOverlay() {
        // A second call does nothing, because overlay is set to null after it is detached.
        if (overlay != null) {
            ViewUtils2.detachView(overlay);
            overlay = null;
        }
    }

    public final void showPreviewMenuOrEdit() {
        // Decision order: the published warning for an active walkthrough, the caution dialog when
        // not logged in, and the edit options otherwise. The first two also lead to
        // showStepEditDialog when confirmed.
        Activity activity = AppInspector.getInstance().getCurrentActivity();
        if (activity == null) return;
        if (isPromotionActive()) {
            showPublishedWarning(activity);
        } else if (!sdkManager.getStore().isLoggedIn()) {
            showEditCautionDialog(activity);
        } else {
            showStepEditDialog(activity);
        }
    }

    public final void closeAndRestart() {
        // Stops campaigns and resets the bubble to the zero state before fetching the list again.
        // loadCampaigns then opens the list activity.
        dismissAllActiveCampaigns();
        forwardEvent(BubbleStateFactory.createZeroMainState());
        loadCampaigns();
    }

    public final void stopPreview() {
        // Stops campaigns and replaces this presenter with the power mode menu.
        Logger2.info("Stop preview");
        dismissAllActiveCampaigns();
        postEvent(new PowerModeMenu(sdkManager));
    }

    public final void showPublishedWarning(final Context context) {
        // OK continues to the edit options and Cancel only closes the dialog. The dialog is shown
        // on the main thread.
        AlertDialog.Builder builder = new AlertDialog.Builder(context, SdkDefaults.themeStyle);
        builder.setTitle("This Walk-Thru is published.");

        builder.setMessage("Any edits you make to it will be available to end users as soon as you save them here.");

        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(@NonNull DialogInterface dialog, int arg1) {
                try {
                    dialog.dismiss();
                    showStepEditDialog(context);
                } catch (Exception e) {
                    Logger2.error(e.getMessage());
                }
            }
        });

        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int arg1) {
                try {
                    dialog.dismiss();
                } catch (Exception e) {
                    Logger2.error(e.getMessage());
                }
            }
        });

        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                showDialog(builder);
            }
        });
    }

    public final void applyPickerDivider(@NonNull NumberPicker picker) {
        // Recolours the selection divider through reflection on a private NumberPicker field, and
        // only logs failures. The loop does not use i, so each pass sets the same field, and a
        // picker with no children is left unchanged.
        int count = picker.getChildCount();

        for (int i = 0; i < count; i++) {
            try {
                Field dividerField = picker.getClass().getDeclaredField("mSelectionDivider");
                dividerField.setAccessible(true);
                ColorDrawable colorDrawable = new ColorDrawable(Color.parseColor(SdkDefaults.primaryColor));
                dividerField.set(picker, colorDrawable);
                picker.invalidate();
            } catch (Exception e) {
                Logger2.error("Error while trying to access mSelectionDivider via Reflection. error: %s", e.getMessage());
            }
        }
    }

    /**
     * Fetches the language map, then on the main thread lists the names with the selected one
     * tinted in the primary colour. Picking a name stores its code and name and fetches that
     * language's map; campaigns reload with isPlaying false only when that fetch succeeds.
     */
    public final void showLanguageDialog() {
        try {
            final Activity activity = AppInspector.getInstance().getCurrentActivity();
            final AlertDialog.Builder builder = new AlertDialog.Builder(activity, SdkDefaults.themeStyle);

            PromotionRepository repository = new PromotionRepository();
            repository.fetchLanguages(sdkManager.getStore().getAccessToken(), sdkManager.getStore().getAppId(), new PromotionRepository.LanguagesCallback() {
                @Override
                public void onError(@Nullable Error error) {
                    try {
                        // Same rule as the campaigns error: 403 is silent, and any other error,
                        // including a null error or message, shows the dialog.
                        if (error == null || error.getMessage() == null || !"403".equals(error.getMessage())) {
                            // Any error except a "403" message shows a dialog.
                            showMessageDialog("Failed to get languages");
                        }
                    } catch (Exception e) {
                        Logger2.error("failed to handle with onLanguagesErrorResponse " + e.getMessage());
                    }
                }

                @Override
                public void onLanguages(HashMap<String, String> items) {
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            languages = items;
                            // Entries follow the HashMap's key order. The click handler reads
                            // names back from this same array, so each index stays paired with its
                            // name.
                            SpannableString[] languageList = new SpannableString[languages.size()];

                            int i = 0;
                            for (String item : languages.keySet()) {
                                languageList[i] = new SpannableString(item);
                                if (item.equals(selectedLanguage)) {
                                    languageList[i].setSpan(new ForegroundColorSpan(Color.parseColor(SdkDefaults.primaryColor)), 0, languageList[i].length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); // set color
                                }
                                i++;
                            }

                            builder.setItems(languageList, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(@NonNull DialogInterface dialog, int which) {
                                    try {
                                        if (languages != null) {
                                            // A name with no code leaves languageCode null and
                                            // skips the fetch, although selectedLanguage still
                                            // changes.
                                            languageCode = languages.get(languageList[which].toString());
                                            selectedLanguage = languageList[which].toString();

                                            if (languageCode != null) {
                                                AnalyticsManager2.getInstance().getAppLanguages(null, languageCode, true, new HttpCallback() {
                                                    @Override
                                                    public void onFailure(@Nullable JSONObject response, @Nullable Error error) {
                                                        Logger2.error("Fetching multi language map - httpCallCompletedWithError");
                                                    }

                                                    @Override
                                                    public void onSuccess(@Nullable JSONObject response, Map<String, List<String>> headers) {
                                                        Logger2.info("Fetching multi language map - httpCallCompletedWithOk");
                                                        if (response != null) {
                                                            ResetManager.getInstance().storeLanguages(response);
                                                        }
                                                        loadCampaignsAndRefresh(false);
                                                    }
                                                });
                                            }
                                        }
                                        dialog.dismiss();
                                    } catch (Exception e) {
                                        Logger2.error(e.getMessage());
                                    }
                                }
                            });

                            builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                                public void onClick(@NonNull DialogInterface dialog, int arg1) {
                                    dialog.dismiss();
                                }
                            });
                            showDialogWithText(builder, "Change Language", null);
                        }
                    });
                }
            });

        } catch (Exception e) {
            Logger2.error("");
        }
    }


    public final void showMessageDialog(String message) {
        // A title-only dialog with one OK button that only closes it.
        Activity activity = AppInspector.getInstance().getCurrentActivity();
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, SdkDefaults.themeStyle);
        builder.setTitle(message);

        builder.setNegativeButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(@NonNull DialogInterface dialog, int arg1) {
                dialog.dismiss();
            }
        });

        showDialog(builder);
    }

    /**
     * Offers two simulate modes. Cancel removes the saved simulate promotion and goal ids, commits
     * the change, and returns to the power mode menu.
     */
    public final void showSimulateDialog() {
        try {
            final Activity activity = AppInspector.getInstance().getCurrentActivity();
            final AlertDialog.Builder builder = new AlertDialog.Builder(activity, SdkDefaults.themeStyle);
            String[] sourcesList = new String[] { "Simulate as new user", "Simulate my past activity" };
            builder.setItems(sourcesList, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(@NonNull DialogInterface dialog, int which) {
                    switch (which) {
                        case 0:
                            Logger2.info("Simulate as new user");
                            // For a new user, a fresh random id is stored under the simulate
                            // device id key, then the app relaunches after 150 ms. Past activity
                            // relaunches at once and keeps any stored id.
                            String id = "simulate_" + UUID.randomUUID().toString();
                            PreferenceStore.getInstance().putString("POWER_MODE_SIMULATE_DEVICE_ID", id);
                            new Handler(Looper.getMainLooper()).postDelayed( new Runnable() {
                                @Override
                                public void run() {
                                    resetAppForSimulate(AppInspector.getInstance().getCurrentActivity());
                                }
                            }, 150);
                            break;
                        case 1:
                            Logger2.info("Simulate my past activity");
                            resetAppForSimulate(AppInspector.getInstance().getCurrentActivity());
                            break;
                    }
                    dialog.dismiss();
                }
            });

            builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                public void onClick(@NonNull DialogInterface dialog, int arg1) {
                    PreferenceStore store = PreferenceStore.getInstance();
                    store.remove("POWER_MODE_SIMULATE_PROMOTIONS");
                    store.remove("POWER_MODE_SIMULATE_GOALS_IDS");
                    store.commit();
                    dialog.dismiss();
                    postEvent(new PowerModeMenu(sdkManager));
                }
            });
            new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                showDialogWithText(builder, "Simulate", "Notice: The mode will be on until you select \"Stop Simulate\" from the menu.");
                }
            });
        } catch (Exception e) {
            Logger2.error(e.getMessage());
        }
    }

    /**
     * Schedules a relaunch of the app's launch activity, then ends the process with exit(0), so
     * nothing after this call runs. It returns early without a package manager or launch intent.
     */
    public final void resetAppForSimulate(@Nullable Activity activity) {
        if (activity == null) return;
        try {
            final PackageManager packageManager = activity.getPackageManager();
            if (packageManager == null) return;
            final Intent intent = packageManager.getLaunchIntentForPackage(activity.getPackageName());
            if (intent == null) return;
            // FLAG_CANCEL_CURRENT with a fixed request code means each relaunch replaces any
            // earlier pending intent for the same launch intent.
            int flag = PendingIntent.FLAG_CANCEL_CURRENT;
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            final int pendingIntentId = 223344;
            // FLAG_IMMUTABLE is added from Android 12 on, where every PendingIntent must state its
            // mutability.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                flag |= PendingIntent.FLAG_IMMUTABLE;
            }
            final PendingIntent pendingIntent = PendingIntent.getActivity(activity, pendingIntentId, intent, flag);

                // Above Android P the relaunch goes through a notification, otherwise through an alarm
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                    // Above Android P, the relaunch is a high-priority notification that opens the
                    // app when tapped. It is posted under a random id from 0 to 999 and cancels
                    // itself when tapped.
                    final String channelId = "WalkMeSDK";
                    createNotificationChannel(activity);
                    Context context = AbbiSdk.getOrFindApplication();
                    NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(activity, channelId);
                    // Falls back to icon 0 when no application context is found.
                    mBuilder.setSmallIcon(context != null ? context.getApplicationInfo().icon : 0);
                    mBuilder.setContentTitle("Start Simulate");
                    mBuilder.setContentText("Tap to open the app in Simulate mode");

                    mBuilder.setContentIntent(pendingIntent);
                    mBuilder.setPriority(NotificationCompat.PRIORITY_HIGH);

                    NotificationManagerCompat notificationManager = NotificationManagerCompat.from(activity);

                    int id = (int) (Math.random() * 1000 );
                    Notification notification = mBuilder.build();
                    notification.flags = Notification.FLAG_AUTO_CANCEL;
                    notificationManager.notify(id, notification);
                } else {
                    // On older versions, an alarm fires the launch intent 100 ms after now.
                    // Without an alarm service nothing is scheduled, but the process still exits.
                    AlarmManager alarmManager = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
                    if (alarmManager != null) {
                        alarmManager.set(AlarmManager.RTC, System.currentTimeMillis() + 100, pendingIntent);
                    }
                 }
            Runtime.getRuntime().exit(0);
            } catch (Exception e) {
                Logger2.error("Error reset app for simulate: " + e.getMessage());
            }
    }

    public final void createNotificationChannel(@NonNull Activity activity) {
        // Notification channels exist only from Android O, so older versions skip this step.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = PlatformCompat.createSimulateChannel();
            PlatformCompat.setChannelDescription(channel);
            NotificationManager notificationManager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(channel);
            }
        }
    }

    /**
     * Makes copy the previewed promotion. A walkthrough starts at currentStep when it is set,
     * otherwise at the initial step for SWT or at 0 for others, and registers this presenter for
     * step callbacks. Any other promotion is played through CampaignManager with its trigger type.
     */
    public final void startPromotion(@NonNull final WMPromotionObject copy, boolean isPlaying) {
        final Activity activity = AppInspector.getInstance().getCurrentActivity();

        // The SWT check reads the promotion field, not copy. Every caller shown passes that field,
        // so both refer to the same object.
        if (activity != null && promotion != null && promotion.getCls() == PromotionCls.SWT) {
            try {
                PreviewOverlayView previewView = new PreviewOverlayView(activity, copy, this, isEditableWithOwner());
                guide = previewView;
                // The overlay starts at the chosen step, so it matches the step CampaignManager
                // starts below.
                if (this.currentStep != null) {
                    previewView.setStepIndex(this.currentStep);
                }
            } catch (Exception e) {
                Logger2.error(e.getMessage());
            }
        }

        setPromotionState(copy);
        if (copy instanceof WalkthroughPromotion) {
            // The steps are taken from the promotion field, and autoPause is set only on locatable
            // steps.
            WalkthroughPromotion swt = (WalkthroughPromotion) promotion;
            if (swt != null) {
                for (PromotionStep step : swt.getSteps()) {
                    if (step.isLocatable()) {
                        step.setAutoPause(autoPause);
                    }
                }
            }
        }
        PromotionInfo2 info2 = null;
        PromotionStep step = null;
        if (copy instanceof WalkthroughPromotion) {
            final WalkthroughPromotion steps = (WalkthroughPromotion) copy;
            // With currentStep null, an SWT walkthrough starts at getInitialStepId and any other
            // at 0. With currentStep 2, both start at 2.
            final int initialStepId = this.currentStep == null ?
                    steps.isSWT() ?
                            steps.getInitialStepId() : 0 : this.currentStep;
            if (steps.isSWT()) {
                // Only SWT walkthroughs look up the step, so the pending capture delay applies
                // only to them.
                step = steps.getStepById(initialStepId);
            }
            if (step != null && step.isPendingCapture()) {
                final int stepIndex = initialStepId;
                // A pending capture step starts after 1000 ms on the calling thread's looper, and
                // the listener is added at the same time.
                new Handler(Looper.myLooper())
                        .postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                CampaignManager.getInstance().startWalkthroughAt(steps, stepIndex);
                                CampaignManager.getInstance().addWalkthroughListener(PowerModePresenter2.this);
                            }
                        }, 1000);
            } else {
                CampaignManager.getInstance().startWalkthroughAt(steps, initialStepId);
                CampaignManager.getInstance().addWalkthroughListener(this);
            }
            info2 = new PromotionInfo2((WalkthroughPromotion) copy, false, isSwtStepBlocked((WalkthroughPromotion) copy), isPlaying);
        } else {
            // On the main thread, playback moves to a parallel executor; off the main thread it
            // plays directly.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                TaskExecutors.executeParallel(new Runnable() {
                    @Override
                    public void run() {
                        CampaignManager.getInstance().playPromotion(copy, copy.getPromotionEventsData().getTriggerType());
                    }
                });
            } else {
                CampaignManager.getInstance().playPromotion(copy, copy.getPromotionEventsData().getTriggerType());
            }
        }
        // info2 stays null for non-walkthrough promotions, so their bubble has no walkthrough
        // info.
        forwardEvent(guide != null && guide.isShown() ? BubbleStateFactory.createEmptyState() : BubbleStateFactory.createPromoWalkthroughState(info2));
    }

    /**
     * True only when both the given walkthrough and the promotion field are non-SWT, with a null
     * field counting as non-SWT. A non-SWT argument with an SWT field gives false, and a null
     * argument gives false.
     */
    public final boolean isSwtStepBlocked(@Nullable WalkthroughPromotion swt) {
        return swt != null && swt.getCls() != PromotionCls.SWT &&
                (this.promotion == null || this.promotion.getCls() != PromotionCls.SWT);
    }

    /**
     * Item 0 plays automatically and item 1 turns on auto pause. Either choice then starts the
     * promotion field with the given playing flag. Cancel appears only when playing is true.
     */
    public final void showAutoStepsModeDialog(boolean playing) {
        try {
            final Activity activity = AppInspector.getInstance().getCurrentActivity();
            final AlertDialog.Builder builder = new AlertDialog.Builder(activity, SdkDefaults.themeStyle);
            final String[] modeList = { "AutoSteps mode: Play automatically", "AutoSteps mode: Auto pause" };
            builder.setItems(modeList, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(@NonNull DialogInterface dialog, int which) {
                    if (which == 0) {
                        autoPause = false;
                    } else if (which == 1) {
                        autoPause = true;
                    }
                    dialog.dismiss();
                    if (promotion != null) {
                        startPromotion(promotion, playing);
                    }
                }
            });
            if (playing) {
                builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(@NonNull DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
            }
            showDialogWithText(builder, "Choose AutoSteps preview mode", "");
        } catch (Exception e) {
            Logger2.error(e.getMessage());
        }
    }

    public final void setPromotionState(@NonNull WMPromotionObject promotion) {
        // The promotion is saved with PromoManager first and then added to it.
        PromoManager.getInstance().savePromo(promotion);
        PromoManager.getInstance().addPromotion(promotion);
    }

    public final void saveSimulatePromotions(String ids) {
        // Holds the comma-terminated id list built in onBroadcastEvent. Cancel in the simulate
        // dialog removes it.
        PreferenceStore.getInstance().putString("POWER_MODE_SIMULATE_PROMOTIONS", ids);
    }

    public final void saveSimulateGoals(String ids) {
        // Same format and clearing rule as the simulate promotion ids.
        PreferenceStore.getInstance().putString("POWER_MODE_SIMULATE_GOALS_IDS", ids);
    }

    @NonNull
    public final String getPromotionLabel(@NonNull WMPromotionObject promotion) {
        // Returns the quoted name plus a one-based step counter for walkthroughs, so "Tour" at
        // step id 1 of 4 gives "Tour" (2/4) with a trailing space. On an exception, whatever text
        // was built so far is returned.
        StringBuilder label = new StringBuilder();
        label.append("\"");
        try {
            label.append(promotion.getName());
            label.append("\"");
            if (promotion.isWalkthrough()) {
                WalkthroughPromotion swt = (WalkthroughPromotion) promotion;
                label.append(" (");
                label.append(swt.getCurrentStepId() + 1);
                label.append("/");
                label.append(swt.getStepCount());
                label.append(") ");
            }
        } catch (Exception e) {
            Logger2.error(e.getMessage());
        }
        return label.toString();
    }

    public final void showStepOptions(final int promotionFragment) {
        // Stops running campaigns, then requests a recapture of the given step: action 1, from and
        // to the same id. Nothing happens when promotion is null.
        if (promotion != null) {
            dismissAllActiveCampaigns();
            postEvent(new StepRequest(sdkManager, (WalkthroughPromotion) promotion,promotionFragment, promotionFragment, 1, null));
        }
    }
}
