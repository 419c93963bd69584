/*
 * Drives the power-mode admin menu. showActionDialog and showCaptureDialog build AlertDialog
 * choice lists whose picks fetch data through a new PromotionRepository, open WMPromotionsActivity
 * with an "activity_state" extra, or hand a follow-up presenter to postEvent. Fetched campaigns,
 * labels and goals land in the shared LocalCampaignStore, and captured elements and screens go out
 * in a PromotionBusListener. The menuDialog view is built from the current activity when one
 * exists, and onDestroy shows it or the action dialog depending on network state. Bus broadcasts
 * also trigger view rebuilds, a delayed app sync and a log upload.
 */
package abbi.io.abbisdk;

import abbi.io.abbisdk.powermode.ui.testcampaigns.WMPromotionsActivity;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

import unnamed.StringHashUtils;

public class PowerModeMenu extends DialogPresenter implements PowerModeMenuView.Listener {
    /**
     * Null when no activity was current at construction; only onDestroy creates one later, and a
     * configuration change replaces it only if one already exists.
     */
    @Nullable
    public MenuView menuDialog;

    public final void showActionDialog(@NonNull Context context) {
        try {
            // The switch below works by index, so this order must match cases 0 to 5.
            final CharSequence[] items = new CharSequence[]{"Capture", "Preview", "Simulate", "Captured Items", "App Info", "Exit Power Mode"};

            AlertDialog.Builder builder = new AlertDialog.Builder(context, SdkDefaults.themeStyle);
            builder.setTitle("What would you like to do?");
            builder.setItems(items, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int item) {
                    switch (item) {
                        case 0:
                            Logger2.log("showSelectAdminActionDialog - Capture");
                            showCaptureDialog(context);
                            break;
                        case 1:
                            Logger2.log("showSelectAdminActionDialog - preview");
                            // 1 and 2 travel through CampaignsCallback as its state.
                            loadCampaigns(1);
                            break;
                        case 2:
                            Logger2.log("showSelectAdminActionDialog - Simulate");
                            loadCampaigns(2);
                            break;
                        case 3:
                            Logger2.log("showSelectAdminActionDialog - Captured Items");
                            fetchElementsAndScreens();
                            break;
                        case 4:
                            try {
                                Logger2.log("showSelectAdminActionDialog - App Info");

                                boolean isAllowToEdit = sdkManager.getStore().isAllowToEdit();
                                Intent intent = new Intent(context, WMPromotionsActivity.class);
                                // The same state value that onOpenPromotions sends.
                                intent.putExtra("activity_state", 3);
                                intent.putExtra("is_allow_to_edit", isAllowToEdit);
                                context.startActivity(intent);
                            } catch (Exception e) {
                                Logger2.logError(e.getMessage());
                            }
                            break;
                        case 5:
                            Logger2.log("showSelectAdminActionDialog - Exit Power Mode");
                            resetSession();
                            break;
                    }
                }
            });
            builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });

            this.showDialog(builder);
        } catch (Exception e1) {
            Logger2.logError(e1.toString());
        }
    }

    /**
     * Picks are matched by label text, so each string in items must equal a case label exactly;
     * any other pick returns without posting.
     */
    public final void showCaptureDialog(@NonNull final Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, SdkDefaults.themeStyle);
        builder.setTitle("Capture");

        final List<String> items = new ArrayList<>();
        items.add("Capture Screen");
        items.add("Capture Element");
        items.add("Capture Smart Walk-Thru");
        builder.setItems(items.toArray(new CharSequence[0]), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                try {
                    dialog.dismiss();
                    // With no PromotionComponentHolder the dialog just closes and nothing is posted.
                    if (sdkManager != null) {
                        DialogPresenter action;
                        switch (items.get(item)) {
                            case "Capture Screen":
                                action = new ScreenCaptureState(sdkManager, null, null, 2, null, null);
                                break;
                            case "Capture Element":
                                action = new CaptureElementPresenter(sdkManager);
                                break;
                            case "Capture Smart Walk-Thru":
                                action = new CaptureWalkThruPresenter(sdkManager);
                                break;
                            default:
                                return;
                        }
                        postEvent(action);
                    }
                } catch (Exception e) {
                    Logger2.logError(e.getMessage());
                }
            }
        });
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        this.showDialog(builder);
    }

    /**
     * Does nothing without a PromotionComponentHolder. The success path calls
     * dispatchElementsAndScreens on whatever thread delivers it, while the error path posts to the
     * main thread.
     */
    public final void fetchElementsAndScreens() {
        if (sdkManager == null) {
            return;
        }

        PromotionRepository repository = new PromotionRepository();
        repository.fetchScreens(sdkManager.getStore().getAppUrl(), sdkManager.getStore().getAuthToken(), new PromotionRepository.ScreensCallback() {
            @Override
            public void onScreensAndElements(List<PromotionItem> elements, List<ScreenItem> screens) {
                dispatchElementsAndScreens(elements, screens);
            }

            @Override
            public void onError(@Nullable Error error) {
                try {
                    // Same rule as CampaignsCallback: a "403" is dropped silently, and any other
                    // message shows the failure dialog.
                    if (error != null && error.getMessage() != null
                            && "403".equals(error.getMessage())) {
                        return;
                    }

                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            showMessageDialog("Failed to get elements and screens list");
                        }
                    });
                } catch (Exception e) {
                    Logger2.logError(StringHashUtils.appendMessage(e, new StringBuilder("failed to handle with onElementsAndScreensErrorResponse ")));
                }
            }
        });
    }

    /**
     * The lists are passed on as received, with no copy or check.
     */
    public final void dispatchElementsAndScreens(List<PromotionItem> elements, List<ScreenItem> screens) {
        postEvent(new PromotionBusListener(sdkManager, elements, screens));
    }

    /**
     * Sends two independent requests with no order between them: promotions go to
     * CampaignsCallback with the given state, and labels are saved straight into
     * LocalCampaignStore. A label failure is ignored, so the stored labels stay as they were.
     */
    public final void loadCampaigns(final int state) {
        if (sdkManager == null) {
            return;
        }

        PromotionRepository repository = new PromotionRepository();
        repository.fetchPromotions(null, sdkManager.getStore().getAppId(), sdkManager.getStore().getAuthToken(), new CampaignsCallback(PowerModeMenu.this, state));

        repository.fetchLabels(sdkManager.getStore().getAppId(), sdkManager.getStore().getAuthToken(), new PromotionRepository.LabelsCallback() {
            @Override
            public void onLabels(ArrayList<CampaignLabel> labels) {
                LocalCampaignStore.getInstance().setLabels(labels);
            }

            @Override
            public void onFailure() {
            }
        });
    }

    /**
     * Runs only with a holder and a non-null app URL, otherwise it returns with no message. Goals
     * become screen objects, are sorted by ViewUtils2.comparator and stored as the campaign list
     * before openPromotions(2), the same state Simulate passes to loadCampaigns.
     */
    public final void startSimulate() {
        if (sdkManager == null) {
            return;
        }

        PromotionRepository repository = new PromotionRepository();
        if (sdkManager.getStore().getAppUrl() != null) {
            repository.fetchGoals(sdkManager.getStore().getAppUrl(), sdkManager.getStore().getAuthToken(), new PromotionRepository.GoalsCallback() {
                @Override
                public void onGoals(List<EventObject> list) {
                    List simulateCampaigns = ScreenObject.fromEventList(list);
                    Collections.sort(simulateCampaigns, ViewUtils2.comparator());
                    LocalCampaignStore.getInstance().setCampaigns(simulateCampaigns);
                    openPromotions(2);
                }

                @Override
                public void onError(@Nullable Error error) {
                    try {
                        if (error != null && error.getMessage() != null
                                && "403".equals(error.getMessage())) {
                            return;
                        }

                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                showMessageDialog("Failed to start Simulate");
                            }
                        });
                    } catch (Exception e) {
                        Logger2.logError(StringHashUtils.appendMessage(e, new StringBuilder("failed to handle with onPowerModeApiGoalsErrorResponse ")));
                    }
                }
            });
        }
    }

    /**
     * The dialog is built on the current activity; any failure while building or showing it is
     * logged and swallowed.
     */
    public final void showMessageDialog(@NonNull String message) {
        try {
            Activity activity = AppInspector.getInstance().getCurrentActivity();

            AlertDialog.Builder builder = new AlertDialog.Builder(activity, SdkDefaults.themeStyle);
            builder.setTitle(message);
            builder.setNegativeButton("OK", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });

            this.showDialog(builder);
        } catch (Exception e) {
            Logger2.logError(e.getMessage());
        }
    }

    /**
     * Skipped entirely when no activity is current; otherwise the activity starts first and
     * PowerModePresenter2 is posted after. Unlike loadCampaigns it does not check sdkManager for
     * null.
     */
    public final void openPromotions(int state) {
        Context context = AppInspector.getInstance().getCurrentActivity();
        if (context != null) {
            boolean isAllowToEdit = sdkManager.getStore().isAllowToEdit();
            Intent intent = new Intent(context, WMPromotionsActivity.class);
            intent.putExtra("activity_state", state);
            intent.putExtra("is_allow_to_edit", isAllowToEdit);
            context.startActivity(intent);
            postEvent(new PowerModePresenter2(sdkManager));
        }
    }

    /**
     * The base class handles the event first; names other than the three below pass through with
     * nothing more done.
     */
    @Override
    public void onBroadcastEvent(@NonNull String name, Bundle data) {
        super.onBroadcastEvent(name, data);

        switch (name) {
            case "walkme.sdk.BUS_KEY_CONFIGURATION_CHANGED":
                // Only an existing view is rebuilt, against the activity current after the change;
                // with no current activity the old view is kept.
                if (menuDialog != null) {
                    try {
                        Activity activity = AppInspector.getInstance().getCurrentActivity();
                        if (activity != null) {
                            boolean isAllowToEdit = sdkManager.getStore().isAllowToEdit();
                            menuDialog = new PowerModeMenuView(activity, this, isAllowToEdit);
                        }
                    } catch (Exception e) {
                        Logger2.logError(e.getMessage());
                    }
                }

                break;
            case "walkme.sdk.KEY_SYNC_APP":
                try {
                    // The sync presenter is posted after 1000 ms, and the sync key is read when
                    // the delayed task runs, not when the broadcast arrives.
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            postEvent(new SyncAppPresenter(sdkManager, sdkManager.getStore().getSyncKey(), null));
                        }
                    }, 1000);
                } catch (Exception e) {
                    Logger2.logError(e.getMessage());
                }

                break;
            case "walkme.sdk.KEY_SEND_LOGS":
                try {
                    // A null logs URL is logged and ends handling before any request is built.
                    String baseUrl = this.sdkManager.getStore().getLogsUrl();
                    if (baseUrl == null) {
                        Logger2.logError("No appUrl!");
                        // This return leaves onBroadcastEvent entirely, not just the switch.
                        return;
                    }
                    // "${ROUTE}" in the logs URL becomes "logs" and the auth token is appended as
                    // is. Each UserData key is then added with its value URL-encoded as UTF-8
                    // and the key left unencoded. Example: "x/${ROUTE}" with token T and {os:"a
                    // b"} gives "x/logs?auth=T&os=a+b".
                    StringBuilder requestUrlBuilder = new StringBuilder(
                            String.format(
                                    "%s?auth=%s",
                                    baseUrl.replace("${ROUTE}", "logs"),
                                    this.sdkManager.getStore().getAuthToken()));
                    // Every key of the UserData JSON becomes a query parameter, in the order its
                    // key iterator yields them.
                    JSONObject sdkData = UserData.getInstance().toJson();
                    for (Iterator<String> iter = sdkData.keys(); iter.hasNext(); ) {
                        String key = iter.next();
                        requestUrlBuilder.append(
                                String.format("&%s=%s", key, URLEncoder.encode(sdkData.get(key).toString(), "utf-8")));
                    }
                    String requestUrl = requestUrlBuilder.toString();
                    PromotionRepository repository = new PromotionRepository();
                    // Sends the current log file to the built URL with app id and token; any
                    // failure while building or sending is logged.
                    repository.uploadFile(
                            requestUrl,
                            Logger2.getLogFile(),
                            this.sdkManager.getStore().getAppId(),
                            this.sdkManager.getStore().getAuthToken());
                } catch (Exception e) {
                    Logger2.logError(StringHashUtils.appendMessage(e, new StringBuilder("Error on sending logs ")));
                }
                break;
        }
    }

    /**
     * The view and the layout refresh happen only if an activity is current at construction time.
     */
    public PowerModeMenu(@NonNull PromotionComponentHolder sdkManager) {
        super(sdkManager);

        Activity activity = AppInspector.getInstance().getCurrentActivity();
        if (activity != null) {
            boolean isAllowToEdit = sdkManager.getStore().isAllowToEdit();
            menuDialog = new PowerModeMenuView(activity, this, isAllowToEdit);
            sdkManager.getOrCreateHelper().refreshLayoutPositions();
        }
    }

    /**
     * After base registration, and only with a session helper, this presenter subscribes to the
     * helper, resets the bubble to the zero main state, clears stored campaigns and filters, and
     * warms ImageCache with four icons without a listener. An exception is logged and registration
     * stays as far as it got.
     */
    @Override
    public void register() {
        super.register();
        try {
            if (getSessionHelper() != null) {
                sdkManager.getOrCreateHelper().addListener(this);
                forwardEvent(BubbleStateFactory.createZeroMainState());
                LocalCampaignStore.getInstance().setCampaigns((ArrayList) null);
                FilterManager.getInstance().clear();
                ImageCache.getInstance().loadImage(ResourcePaths.airplaneBluePath, null);
                ImageCache.getInstance().loadImage(ResourcePaths.airplaneWhitePath, null);
                ImageCache.getInstance().loadImage(ResourcePaths.searchIconPath, null);
                ImageCache.getInstance().loadImage(ResourcePaths.arrowBackPath, null);
            }
        } catch (Exception e) {
            Logger2.logError(e.getMessage());
        }
    }

    /**
     * Adds nothing to the base behaviour; the helper listener added in register is not removed
     * here.
     */
    @Override
    public void unregister() {
        super.unregister();
    }

    /**
     * After base teardown, nothing happens when no activity is current or it is
     * WMPromotionsActivity. With no network the bubble goes to the empty state and the menu view
     * is shown, created first if needed; otherwise the action dialog opens.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        Activity activity = AppInspector.getInstance().getCurrentActivity();
        if (activity != null && !(activity instanceof WMPromotionsActivity)) {
            if (hasNoNetwork()) {
                forwardEvent(BubbleStateFactory.createEmptyState());
                if (menuDialog == null) {
                    boolean isAllowToEdit = sdkManager.getStore().isAllowToEdit();
                    menuDialog = new PowerModeMenuView(activity, this, isAllowToEdit);
                }
                menuDialog.show();
            } else {
                showActionDialog(activity);
            }
        }
    }

    /**
     * A visible menu view is hidden and true is returned, consuming the call; otherwise the base
     * class decides.
     */
    @Override
    public boolean isPowerModeEnabled() {
        if (menuDialog != null && menuDialog.isShown()) {
            menuDialog.hide(true);
            return true;
        }

        return super.isPowerModeEnabled();
    }

    /**
     * Opens the capture list, not the main action list.
     */
    @Override
    public void onShowActionDialog() {
        Activity activity = AppInspector.getInstance().getCurrentActivity();
        if (activity != null) {
            showCaptureDialog(activity);
        }
    }

    @Override
    public void onOpenMessage() {
        forwardEvent(BubbleStateFactory.createZeroMainState());
    }

    @Override
    public void onPreview() {
        loadCampaigns(1);
    }

    @Override
    public void onSimulate() {
        loadCampaigns(2);
    }

    @Override
    public void onRefreshRequested() {
        fetchElementsAndScreens();
    }

    /**
     * The same launch as menu item 4 but without a try block, so exceptions reach the caller, and
     * without the PowerModePresenter2 post that openPromotions adds.
     */
    @Override
    public void onOpenPromotions() {
        Context context = AppInspector.getInstance().getCurrentActivity();
        if (context != null) {
            boolean isAllowToEdit = sdkManager.getStore().isAllowToEdit();
            Intent intent = new Intent(context, WMPromotionsActivity.class);
            intent.putExtra("activity_state", 3);
            intent.putExtra("is_allow_to_edit", isAllowToEdit);
            context.startActivity(intent);
        }
    }

    /**
     * resetSession comes from the base class, as in menu item 5.
     */
    @Override
    public void onExit() {
        resetSession();
    }
}
