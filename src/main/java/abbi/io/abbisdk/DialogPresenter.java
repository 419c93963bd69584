package abbi.io.abbisdk;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

/**
 * Abstract presenter showing styled alert dialogs and reacting to bus events.
 */
public abstract class DialogPresenter implements SessionMonitor.Listener, BroadcastManager.BroadcastListener, BubbleListener {

    /**
     * Tag used to add and then find the loader fragment. It is mutable; changing it between add
     * and remove leaves the old loader in place.
     */
    @NonNull
    public static String LOADER_TAG_VALUE = "WALKME_FRAGMENT_LOADER";

    @Nullable
    public AlertDialog alertDialog;

    @Nullable
    public View overlayView;

    public boolean suspended = false;

    @NonNull
    public PromotionComponentHolder sdkManager;

    /**
     * Keeps the component holder and subscribes to the event bus keys
     *
     * @param sdkManager component holder instance
     */
    public DialogPresenter(@NonNull PromotionComponentHolder sdkManager) {
        this.sdkManager = sdkManager;
        // These subscriptions last until unregister() is called.
        BroadcastManager.getInstance().register(this,
                "walkme.sdk.BUS_KEY_CONFIGURATION_CHANGED",
                "walkme.sdk.BUS_KEY_PROMOTION_CHOSEN",
                "walkme.sdk.BUS_KEY_PROMOTION_ACTIVITY_GONE",
                "walkme.sdk.BUS_KEY_SIMULATE_ERROR_MESSAGE",
                "walkme.sdk.KEY_SHOUTOUT_STARTED",
                "walkme.sdk.BUS_KEY_RECAPTURE_SCREEN_CHOSEN",
                "walkme.sdk.BUS_KEY_SHOW_ELEMENT_CHOSEN",
                "BUS_KEY_TOKEN_EXPIRED",
                "walkme.sdk.BUS_KEY_SIMULATE_GOAL_REACHED_MESSAGE",
                "walkme.sdk.KEY_SEND_LOGS",
                "walkme.sdk.DATA_FETCHED",
                "walkme.sdk.KEY_SYNC_APP",
                "walkme.sdk.IS_APP_FOREGROUND",
                "BUS_KEY_TOKEN_EXPIRED_WITH_RE_LOGIN"
        );
    }

    /**
     * Handles linked promotions
     *
     * @param idsJson json object to store, may be null
     */
    public void handleLinkedPromotions(@Nullable JSONObject idsJson) {
        try {
            if (idsJson != null) {
                // The store is updated only when JSON is given. The clearing steps below run
                // either way.
                this.sdkManager.getStore().update(idsJson);
            }

            ABBI.setFlag(1739);
            
            PromoManager.getInstance().clearPromos();
            // The simulation settings are removed, then saved, before the power mode menu is
            // presented.
            PreferenceStore preferenceStore = PreferenceStore.getInstance();
            preferenceStore.remove("POWER_MODE_SIMULATE_DEVICE_ID");
            preferenceStore.remove("POWER_MODE_SIMULATE_PROMOTIONS");
            preferenceStore.remove("POWER_MODE_SIMULATE_GOALS_IDS");
            preferenceStore.save();
            // Both calls post or clear state before the menu is presented. The loader removal
            // itself runs later, on the main looper.
            removeLoaderFragment();
            dismissAllActiveCampaigns();
            postEvent(new PowerModeMenu(sdkManager));

        } catch (Exception e) {
            // A failure at any step skips the rest, including presenting the menu.
            Logger2.log("===ERR handleLinkedPromotions add linked promotion " + e, PromoManager.class.getName(), 6);
        }
    }

    /**
     * Dismiss all active campaigns
     */
    public void dismissAllActiveCampaigns() {
        // An exception from one call skips the calls after it.
        try {
            PromoManager.getInstance().clearTriggerPromotion();
            PromoManager.getInstance().clearLauncherPromotion();
            CampaignManager.getInstance().dismissActiveCampaign();
            CampaignManager.getInstance().clearActiveCampaigns();
        } catch (Exception e) {
            Logger2.logError("dismissAllActiveCampaigns " + e.getMessage());
        }
    }

    public void refreshData() {
        sdkManager.pauseHelper();
    }

    /**
     * Hands the given presenter over to the router
     *
     * @param event presenter to show next
     */
    public void postEvent(DialogPresenter event) {
        try {

            sdkManager.getHost().setState(event);
        } catch (Exception e) {
            Logger2.logError("" + e.getMessage());
        }
    }

    /**
     * Register component to relevant system events
     */
    public void register() {
        SessionMonitor.getInstance().addListener(this);
    }

    /**
     * Deregister component from relevant system events
     */
    public void unregister() {
        SessionMonitor.getInstance().removeListener(this);
        BroadcastManager.getInstance().unregister(this);

        // Checks hasHelper first, so unregistering never creates a helper through
        // getOrCreateHelper.
        if (isSdkActive()) {
            sdkManager.getOrCreateHelper().setBubbleListener(null);
            sdkManager.getOrCreateHelper().setCaptureListener(null);
        }
    }

    /**
     * Force quits current session
     */
    public void resetSession() {
        // The helper is released before the store is cleared, and the power mode presenter is
        // shown last.
        this.sdkManager.releaseHelper();
        this.sdkManager.getStore().clear();
        postEvent(new PowerModePresenter(sdkManager));
    }

    /**
     * Provide access to current helper instance
     *
     * @return current helper instance
     */
    @Nullable
    public WalkMeOverlayController getSessionHelper() {
        return sdkManager.getOrCreateHelper();
    }

    /**
     * Shows a highlight overlay over the given area of the current activity
     *
     * @param bounds area to highlight
     */
    public void showHighlight(@Nullable final RectF bounds) {
        // View changes must run on the main thread, so the work is posted there.
        Handler h = new Handler(Looper.getMainLooper());
        h.post(new Runnable() {
            @Override
            public void run() {
                try {
                    Activity a = AppInspector.getInstance().getCurrentActivity();

                    View view = null;
                    // With no current activity or no decor view yet, no highlight is shown.
                    if (a != null) {
                        view = a.getWindow().peekDecorView();
                    }

                    if (view != null) {
                        ViewGroup decorView = (ViewGroup) view;

                        // Removes any earlier overlay first, so at most one highlight is attached.
                        if (overlayView != null && overlayView.getParent() != null) {
                            ((ViewGroup) overlayView.getParent()).removeView(overlayView);
                            overlayView = null;
                        }

                        overlayView = ViewUtils2.createHighlightView(bounds, Color.parseColor(SdkDefaults.highlightColor), 10);

                        decorView.addView(overlayView);
                    }
                } catch (Exception e) {
                    Logger2.logError(e.toString());
                }
            }
        });
    }

    /**
     * Schedules a call to remove overlay
     *
     * @param millis time in millis before calling
     */
    public void scheduleOverlayRemoval(int millis) {
        Handler h = new Handler(Looper.getMainLooper());
        // Removes whichever overlay is current when this fires, which may be one shown after
        // scheduling.
        h.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    if (overlayView != null && overlayView.getParent() != null) {
                        ((ViewGroup) overlayView.getParent()).removeView(overlayView);
                        overlayView = null;
                    }
                } catch (Exception e) {
                    Logger2.logError(e.toString());
                }
            }
        }, millis);
    }

    public void showDialog(@NonNull AlertDialog.Builder b) {
        showDialogWithText(b, null, null);
    }

    public void showDialogWithText(@NonNull AlertDialog.Builder b, @Nullable String header, @Nullable String message) {
        buildStyledDialog(b, header, message, Color.BLACK);
    }

    /**
     * Set correct text and background to dialog
     *
     * @param b            dialog builder instance
     * @param header       tittle header
     * @param message      tittle message
     * @param messageColor tittle message color value
     */
    public void buildStyledDialog(@NonNull final AlertDialog.Builder b, @Nullable final String header, @Nullable final String message, final int messageColor) {
        try {
            // Closes a previously tracked dialog that is still showing, so only one is visible.
            if (alertDialog != null && alertDialog.isShowing()) {
                alertDialog.dismiss();
            }

            final AlertDialog alertDialog = b.create();
            final AlertController.RecycleListView listView = alertDialog.c();
            if (listView != null) {
                // Direction failures are caught on their own so that the divider styling still
                // runs.
                try {
                    listView.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
                    listView.setTextDirection(View.TEXT_DIRECTION_LTR);
                } catch (Throwable t) {
                    Logger2.logError("" + t.getMessage());
                }

                listView.setDivider(new ColorDrawable(Color.parseColor(SdkDefaults.dividerColor))); //set color
                listView.setDividerHeight(2);
            }

            // Only the buttons can close the dialog; outside touches and back do not.
            alertDialog.setCanceledOnTouchOutside(false);
            alertDialog.setCancelable(false);
            alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialog) {
                    // Buttons exist only once the dialog is shown, so their colors are set here
                    // rather than before show().
                    DialogPresenter.this.alertDialog = alertDialog;

                    TextView negativeButton = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                    if (negativeButton != null) {
                        negativeButton.setTextColor(Color.parseColor(SdkDefaults.negativeButtonColor)); //set color
                    }

                    TextView positiveButton = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                    if (positiveButton != null) {
                        positiveButton.setTextColor(Color.parseColor(SdkDefaults.positiveButtonColor)); //set color
                    }
                }
            });

            // The custom header is built only for a non-empty header. A message without a header
            // is not shown at all.
            if (!TextUtils.isEmpty(header)) {
                LinearLayout dialogHeader = new LinearLayout(AppInspector.getInstance().getCurrentActivity());
                try {
                    dialogHeader.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
                    dialogHeader.setTextDirection(View.TEXT_DIRECTION_LTR);
                } catch (Throwable t) {
                    Logger2.logError("" + t.getMessage());
                }

                int pad = ViewUtils2.dpToPx(5);
                dialogHeader.setPadding(pad, pad, pad, pad);
                dialogHeader.setOrientation(LinearLayout.VERTICAL);

                LinearLayout messagesLayout = new LinearLayout(AppInspector.getInstance().getCurrentActivity());
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                int dp5 = ViewUtils2.dpToPx(5);
                layoutParams.setMargins(ViewUtils2.dpToPx(10), dp5, dp5, dp5);
                messagesLayout.setLayoutParams(layoutParams);

                messagesLayout.setOrientation(LinearLayout.VERTICAL);
                TextView headerTextView = new TextView(AppInspector.getInstance().getCurrentActivity());

                headerTextView.setTextSize(20);
                headerTextView.setLineSpacing(1, 1);
                headerTextView.setText(header);
                headerTextView.setTypeface(null, Typeface.BOLD);
                headerTextView.setTextColor(messageColor);
                messagesLayout.addView(headerTextView);

                if (!TextUtils.isEmpty(message)) {
                    TextView messageTextView = new TextView(AppInspector.getInstance().getCurrentActivity());
                    messageTextView.setTextSize(18);
                    messageTextView.setLineSpacing(1, 1);
                    messageTextView.setText(message);
                    messagesLayout.addView(messageTextView);
                }

                dialogHeader.addView(messagesLayout);

                alertDialog.e(dialogHeader);
            }

            // show() comes before configureFor so the dialog window has a decor view to tag.
            alertDialog.show();
            configureFor(alertDialog);

        } catch (Exception e) {
            Logger2.logError("setDialogStyle " + e.getMessage());

        }
    }

    /**
     * Tags the dialog's decor view, forces left-to-right text on its views
     * and tracks the dialog until it is dismissed or cancelled
     *
     * @param alertDialog dialog instance for event listening
     */
    public void configureFor(@NonNull final AlertDialog alertDialog) {
        try {
            View contentView = null;
            if(alertDialog.getWindow() != null){
                contentView = alertDialog.getWindow().peekDecorView();
            }

            if (contentView != null) {
                contentView.setTag("WALKME_VIEW");
            }

            // Runs 50 ms later on the main thread, forcing left-to-right on the text views that
            // exist then.
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        View popup = alertDialog.getWindow().peekDecorView();
                        if (popup != null) {
                            @Nullable View root = ViewUtils2.findRootView(new WeakReference<>(popup));

                            if (root != null) {
                                applyLtrDirection(root);
                            }
                        }
                    } catch (Exception e) {
                        Logger2.logError("" + e.getMessage());
                    }
                }
            }, 50);

            // Tracked here as well, since configureFor can be called without buildStyledDialog.
            this.alertDialog = alertDialog;

            alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    // A dismiss caused by the configuration-change re-show keeps the reference and
                    // resets the flag. It covers only one dismiss.
                    if (suspended) {
                        suspended = false;
                    } else {
                        DialogPresenter.this.alertDialog = null;
                    }
                }
            });
            alertDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    // Cancelling always drops the reference.
                    DialogPresenter.this.alertDialog = null;
                }
            });
        } catch (Exception ignored) {
        }
    }

    /**
     * Walks the view tree. Only TextView leaves, buttons included, are changed; other views are
     * left alone.
     */
    public final void applyLtrDirection(@NonNull View view) {
        if (view instanceof TextView) {
            try {
                TextView tv = ((TextView) view);
                int textColor = tv.getCurrentTextColor();
                // -1 is Color.WHITE; white text is switched to black.
                if (textColor == -1) {
                    tv.setTextColor(Color.BLACK);
                }

                tv.setTextDirection(View.TEXT_DIRECTION_LTR);
                tv.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            } catch (Throwable t) {
                Logger2.logError("" + t.getMessage());
            }
        } else if (view instanceof ViewGroup) {
            ViewGroup container = (ViewGroup) view;
            for (int i = 0; i < container.getChildCount(); i++) {
                applyLtrDirection(container.getChildAt(i));
            }
        }
    }

    public boolean isSdkActive() {
        return sdkManager.hasHelper();
    }

    public void pauseSdk() {
        sdkManager.refreshHelper();
    }

    /**
     * Handles an event arriving on the bus.
     *
     * @param eventName name identifier of incoming event data
     * @param args      bundled arguments relevant to the event
     */
    @Override
    public void onBroadcastEvent(String eventName, Bundle args) {
        // Dismiss with suspended set, so the dismiss listener keeps alertDialog. The finally block
        // shows it again even if dismiss threw.
        if ("walkme.sdk.BUS_KEY_CONFIGURATION_CHANGED".equals(eventName)) {
            try {
                Handler h = new Handler(Looper.getMainLooper());
                h.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            if (alertDialog != null) {
                                try {
                                    suspended = true;
                                    alertDialog.dismiss();
                                } catch (Exception e) {
                                    Logger2.logError("focus change on presented alert:  " + e);
                                } finally {
                                    alertDialog.show();
                                }
                            }
                        } catch (Exception e) {
                            Logger2.logError(e.getMessage());
                        }
                    }
                });
            } catch (Exception e) {
                Logger2.logError("something went wrong with configuration change " + e.getMessage());
            }
        }
        if ("walkme.sdk.DATA_FETCHED".equals(eventName)) {
            // Cached promotions are cleared only when ready and not in video state.
            if ((StateManager2.getInstance().isReady()) && (!StateManager2.getInstance().isVideoState())) {
                PromoManager.getInstance().clearPromos();
                dismissAllActiveCampaigns();
            }
        }

        if ("BUS_KEY_TOKEN_EXPIRED".equals(eventName)) {
            if (StateManager2.getInstance().isReady()) {
                // Campaigns are dismissed before resetSession releases the helper and presents
                // PowerModePresenter.
                dismissAllActiveCampaigns();
                resetSession();
            }
        }

        if ("BUS_KEY_TOKEN_EXPIRED_WITH_RE_LOGIN".equals(eventName)) {
            if (StateManager2.getInstance().isReady()) {
                dismissAllActiveCampaigns();
                resetSession();
                // The alert is posted to the main thread, so it is built after the reset above has
                // run.
                Handler h = new Handler(Looper.getMainLooper());
                h.post(new Runnable() {
                    @Override
                    public void run() {
                        showAlertDialog("Token Expired", "Your login has expired. Please re-login in order to continue using Power Mode");
                    }
                });
            }
        }
    }

    /**
     * BubbleListener callbacks are ignored here; subclasses may override them.
     */
    @Override
    public void onDestroy() { }

    @Override
    public void onVisibilityChanged(boolean visible) { }

    @Override
    public void onTouchEvent(MotionEvent event) { }

    @Override
    public void onAttach() { }

    /**
     * Refreshes the helper's layout positions when the session changes
     *
     * @param active new session state
     */
    @Override
    public void onSessionChanged(boolean active) {
        // Checks hasHelper first so the refresh never creates a helper.
        if (isSdkActive() && StateManager2.getInstance().isReady()) {
            this.sdkManager.getOrCreateHelper().refreshLayoutPositions();
        }
    }

    /**
     * Add loader fragment
     */
    public void addLoaderFragment() {
        Handler h = new Handler(Looper.getMainLooper());
        h.post(new Runnable() {
            @Override
            public void run() {
                try {
                    // With no current activity, no loader is added.
                    Activity a = AppInspector.getInstance().getCurrentActivity();
                    if (a == null) {
                        return;
                    }

                    LoaderFragment d = new LoaderFragment();
                    FragmentManager fragmentManager = a.getFragmentManager();
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    transaction.setCustomAnimations(android.R.animator.fade_in, android.R.animator.fade_out);
                    FragmentTransaction f = fragmentManager.beginTransaction();
                    // Tagged with getLoaderTag so removeLoaderFragment can find it.
                    f.add(android.R.id.content, d, getLoaderTag()).commit();
                    transaction.commitAllowingStateLoss();
                } catch (Exception e) {
                    Logger2.logError(" addLoaderFragment failed :  " + e.getMessage());
                }
            }
        });

    }

    /**
     * remove loader fragment
     */
    public void removeLoaderFragment() {
        Handler h = new Handler(Looper.getMainLooper());
        h.post(new Runnable() {
            @Override
            public void run() {
                try {
                    Activity a = AppInspector.getInstance().getCurrentActivity();
                    if (a == null) {
                        return;
                    }

                    FragmentManager fragmentManager = a.getFragmentManager();

                    // Only the fragment with the loader tag is removed; if none is found, nothing
                    // happens.
                    Fragment prev = fragmentManager.findFragmentByTag(getLoaderTag());
                    if (prev != null) {
                        FragmentTransaction fT = fragmentManager.beginTransaction();
                        fT.setCustomAnimations(android.R.animator.fade_in, android.R.animator.fade_out);
                        Logger2.logDebug("remove fragment with tag  = ");
                        fT.remove(prev).commit();
                    }
                } catch (Exception e) {
                    Logger2.logError(" removeLoaderFragment failed :  " + e.getMessage());
                }
            }
        });
    }

    public static String getLoaderTag() {
        return LOADER_TAG_VALUE;
    }

    /**
     * Displays alert dialog over the current activity with a login option
     *
     * @param title   alert title
     * @param message alert message
     */
    public final void showAlertDialog(String title, String message) {
        try {
            Activity activity = AppInspector.getInstance().getCurrentActivity();
            AlertDialog.Builder dialog = new AlertDialog.Builder(activity, SdkDefaults.dialogTheme);
            dialog.setTitle(title);
            dialog.setMessage(message);
            // Cancel only closes the dialog. Login presents PowerModeLogin through the router.
            dialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            dialog.setPositiveButton("Login", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    postEvent(new PowerModeLogin(sdkManager));
                }
            });
            showDialog(dialog);
        } catch (Exception e) {
            Logger2.logError(e.getMessage());
        }
    }

    /**
     * @return true if the sdk is active and the helper hid a shown capture overlay
     */
    public boolean isPowerModeEnabled() {
        // Has a side effect: when the sdk is active, any shown capture overlay is hidden. The
        // short-circuit means no helper is created when it is inactive.
        return isSdkActive() && sdkManager.getOrCreateHelper().hideCaptureOverlayIfShown();
    }

    /**
     * Checks to see if there is no internet
     *
     * @return true if there is no network
     */
    public boolean hasNoNetwork() {
        return !ViewUtils2.isNetworkAvailable();
    }

    /**
     * Passes the bubble state to the session helper
     *
     * @param state state object
     */
    public void forwardEvent(BubbleState state) {
        // Passed on only when a helper exists, so none is created here.
        if (isSdkActive()) {
            this.sdkManager.getOrCreateHelper().setReadyCallback(state);
        }
    }
}
