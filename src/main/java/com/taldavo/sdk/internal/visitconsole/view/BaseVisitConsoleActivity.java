/*
 * Base activity for a video visit console. onCreate reads a VideoConfig from the launch intent,
 * applies its locale, lets the subclass configure itself, then wires observers, the bottom sheet,
 * permission handling and the ConferenceView. The subclass's ConferenceViewModel drives the screen
 * through two observed streams: integer action codes that flip the camera, reload or ask to end,
 * and a saved-state Bundle that closes the visit. Dialogs carry numeric ids, and their button
 * presses return through onDialogResult, which passes end, abort and retry choices to the view
 * model or the permission manager. Lifecycle callbacks pause, resume and destroy the conference
 * view and report foreground or background state to the view model.
 */
package com.taldavo.sdk.internal.visitconsole.view;

import android.content.ComponentCallbacks2;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.taldavo.sdk.R;
import com.taldavo.sdk.internal.logging.RemoteLogger;
import com.taldavo.sdk.internal.util.AppLogger;
import com.taldavo.sdk.internal.util.AppUtils;
import com.taldavo.sdk.internal.ui.dialog.confirm.ConfirmDialogBuilder;
import com.taldavo.sdk.internal.ui.dialog.confirm.DialogResultListener;
import com.taldavo.sdk.internal.monitor.PermissionManager;
import com.taldavo.sdk.internal.visit.viewmodel.ConferenceViewModel;
import com.taldavo.sdk.internal.visitconsole.config.VideoConfig;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.Locale;

public abstract class BaseVisitConsoleActivity<VM extends ConferenceViewModel<?, ?>> extends AppCompatActivity
    implements DialogResultListener {
    private static final String logTag = "com.taldavo.sdk.internal.visitconsole.view.a";
    /**
     * Assigned in onCreate, then destroyed and set to null in onDestroy. The null checks in pause,
     * resume, reload and flip keep those calls from reaching a destroyed view.
     */
    protected ConferenceView conferenceView;
    /**
     * Taken from the drawer view in onCreate. Its callback pushes every new sheet state to the
     * view model through setCount.
     */
    BottomSheetBehavior bottomSheetBehavior;
    private FadeOutCoordinatorLayout fadeOutLayout;
    private PermissionManager permissionHelper;
    /**
     * Set to true only when the config enables high-contrast mode, and never reset afterwards.
     */
    private boolean highContrast;

    public boolean isHighContrast() {
        return highContrast;
    }

    /**
     * Configures the visit console as required.
     */
    public abstract void configure(@NonNull VideoConfig config);

    public abstract VM getViewModel();

    /**
     * Overrides must call super, or the action-code and finish observers are never registered.
     * onCreate calls this once, after configure.
     */
    @CallSuper
    public void observeViewModel() {
        getViewModel().getProgressCounter().observe(this, this::onActionChanged);
        getViewModel().getSavedState().observe(this, this::handleVisitFinished);
    }

    /**
     * The dialog cannot be cancelled, so the user has to pick a button. The dialogId comes back in
     * onDialogResult; onActionChanged uses 551, and that result reaches the view model as a true
     * or false end decision.
     */
    public void showEndConfirmation(int dialogId) {
        AppLogger.debug("VISIT", logTag, "confirmEnd");
        new ConfirmDialogBuilder(dialogId)
            .setMessage(getString(getMessageRes()))
            .setPositiveButton(getString(getPositiveButtonRes()))
            .setNegativeButton(getString(getNegativeButtonRes()))
            .setCancelable(false)
            .build().show(getSupportFragmentManager(), null);
    }

    public void showPermissionDeniedDialog(@StringRes int featureStringRes) {
        // The subclass's format string receives the feature name. For example, a format "%s access
        // was denied. " with "Camera" becomes "Camera access was denied.", with the trailing space
        // trimmed.
        String message = String.format(getString(getPermissionDeniedFormatRes()), getString(featureStringRes)).trim();

        // Id 552 has only a neutral button. onDialogResult maps that press to aborting the visit.
        new ConfirmDialogBuilder(552)
            .setNeutralButton(getString(R.string.awsdk_permissions_denied_button))
            .setCancelable(false)
            .setMessage(message)
            .build().show(getSupportFragmentManager(), null);
    }

    public void showVideoError(@StringRes int stringRes) {

        String message = getString(stringRes).trim();
        // Id 553 leads onDialogResult to run the permission check again when its button is
        // pressed.
        new ConfirmDialogBuilder(553)
            .setMessage(message)
            .setNeutralButton(getString(R.string.awsdk_video_error_ok))
            .build()
            .show(getSupportFragmentManager(), null);
    }

    /**
     * Subclasses supply the message and button strings for the end confirmation, and the format
     * used for the permission-denied message.
     */
    public abstract @StringRes int getMessageRes();

    public abstract @StringRes int getNegativeButtonRes();

    public abstract @StringRes int getPositiveButtonRes();

    public abstract @StringRes int getPermissionDeniedFormatRes();

    /**
     * Receives updates from the PermissionManager and ignores a null bundle. Status 100 continues
     * the visit only once every permission is granted. Status 101 shows the denied dialog and
     * status 102 shows the video error. Both use the string resource id stored under
     * permission_alert_string. A missing status key reads as 0 and falls to the warning branch.
     */
    private void handlePermissionStatus(Bundle data) {
        if (data == null) {
            return;
        }

        int status = data.getInt("permission_status");
        int featureString = data.getInt("permission_alert_string");

        switch (status) {
            case 100:
                if (permissionHelper.areAllGranted()) {
                    onPermissionsGranted();
                }
                break;
            case 101:
                showPermissionDeniedDialog(featureString);
                break;
            case 102:
                showVideoError(featureString);
                break;
            default:
                AppLogger.warn("VISIT", logTag, "Unknown permission status reported");
                break;
        }

    }

    private void handleVisitFinished(@NonNull Bundle extras) {
        AppLogger.info("VISIT", logTag, "visitFinished");
        // Skipped while the activity is already finishing, so a later emission cannot start a
        // second finish flow.
        if (!isFinishing()) {
            AppLogger.info("VISIT", logTag, "start visitFinished");
            // This assumes the launch intent has extras. onCreate already needs them, because it
            // reads the config from them.
            Intent visitFinishedIntent = getIntent().getExtras().getParcelable("awsdkVisitFinishedIntent");
            // A forwarded visit-finished intent wins and receives the extras. Only when there is
            // none and the activity was started for result is the result code from the bundle
            // returned. In both cases the activity finishes.
            if (visitFinishedIntent != null) {
                AppLogger.debug("VISIT", logTag, "Found a 'visit finished intent' - adding extras and starting it");
                visitFinishedIntent.putExtra("awsdkVisitFinishedExtras", extras);
                startActivity(visitFinishedIntent);
            } else if (getCallingActivity() != null) {
                //no VISIT_FINISHED_INTENT, so return an activity result
                AppLogger.debug("VISIT", logTag, "No 'visit finished intent' found. Returning result code.");
                Intent data = new Intent();
                data.putExtra("awsdkVisitFinishedExtras", extras);
                setResult(extras.getInt("awsdkVisitResultCode"), data);
            }
            finish();
            AppLogger.info("VISIT", logTag, "end visitFinished");
        }
    }

    /**
     * Back presses are swallowed, so the back key does not close the console.
     */
    @Override
    public void onBackPressed() {
        // no op
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Button endButton = findViewById(R.id.awsdk_button_end);
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) endButton.getLayoutParams();
        // Re-reads the end margin from resources, so a value that differs by configuration, such
        // as orientation, is applied to the end button.
        params.setMarginEnd(getResources().getDimensionPixelSize(R.dimen.awsdk_visit_button_bar_margin_end));
        endButton.setLayoutParams(endButton.getLayoutParams());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppLogger.debug("VISIT", logTag, "onCreate");

        setTitle(R.string.awsdk_console_title);

        // Being started for result and also carrying a visit-finished intent is rejected.
        // Otherwise handleVisitFinished would have two ways to report the outcome and would
        // quietly use only the intent.
        if (getCallingActivity() != null && getIntent().getExtras() != null
            && getIntent().getExtras().containsKey("awsdkVisitFinishedIntent")) {
            throw new IllegalArgumentException("video console cannot be called for result " +
                "and also contain VISIT_FINISHED_INTENT");
        }

        // The intent must carry the config. Without it, the next line fails because config is
        // null.
        VideoConfig config = getIntent().getParcelableExtra("awsdkVideoVisitConfig");
        config.setContext(getApplicationContext());

        final Locale locale = config.getPreferredLocale();
        // The locale is applied before configure, so resources the subclass loads are already in
        // the preferred language.
        applyLocale(locale);

        // This class never sets a content view, so every findViewById below relies on configure
        // having set the layout.
        configure(config);

        observeViewModel();

        // Runs after observeViewModel, so anything the reload emits reaches the observers that are
        // already registered.
        resumeIfNeeded(savedInstanceState);

        final View bottomSheet = findViewById(R.id.awsdk_video_console_drawer);
        bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
        bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View view, int newState) {
                // Every settled or transient sheet state goes to the view model.
                // SheetStateBindingAdapter skips dragging and settling when a bound state is
                // applied back to the sheet.
                getViewModel().setCount(newState);
            }

            @Override
            public void onSlide(@NonNull View view, float slideOffset) {
            }
        });

        // This must happen in onCreate, because onResume and onRequestPermissionsResult use
        // permissionHelper without a null check.
        initPermissionHelper();
        conferenceView = findViewById(R.id.awsdk_visit_console_video_frame);
        conferenceView.setConfig(config);

        // Log messages from the conference view are forwarded to the view model's remote logging.
        conferenceView.setRemoteLogger(new RemoteLogger() {
            @Override
            public void log(String message) {
                getViewModel().sendRemoteLog(message);
            }
        });

        if (config.isHighContrastModeEnabled()) {
            highContrast = true;
            applyHighContrastStyle();
        }

        // Stays null if the layout lacks this id. onResume checks for null before using it.
        fadeOutLayout = findViewById(R.id.awsdk_consumer_video_console);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Destroys the view and drops the reference, so later pause, reload or flip calls do
        // nothing.
        if (conferenceView != null) {
            conferenceView.destroy();
            conferenceView = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        AppLogger.debug("VISIT", logTag, "onPause");
        if (conferenceView != null) {
            AppLogger.debug("VISIT", logTag, "pausing conference view");
            conferenceView.pause();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        AppLogger.debug("PERMISSIONS", logTag, "onRequestPermissionsResult");
        // 10 is the request code of the visit permissions request
        if (10 == requestCode) {
            permissionHelper.onRequestPermissionsResult(permissions, grantResults);
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        AppLogger.debug("VISIT", logTag, "onResume");
        // Permissions are checked again on every resume, because the user may have changed them
        // while the console was hidden. The outcome arrives through handlePermissionStatus.
        permissionHelper.checkPermissions(this);
        // Clears the background flag that onTrimMemory sets when the UI is hidden.
        getViewModel().setBackgroundState(false);
        if (conferenceView != null) {
            AppLogger.debug("VISIT", logTag, "resuming conference view");
            conferenceView.resume();
        }

        // look for TalkBack
        if (fadeOutLayout != null && AppUtils.isTouchExplorationEnabled(this)) {
            // When touch exploration is on, the fade layout is called with applyFade(false).
            fadeOutLayout.applyFade(false);
        }
    }

    @Override
    public void onTrimMemory(int level) {
        // App in background
        if (level == ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) {
            getViewModel().setBackgroundState(true);
        }
    }

    @Override
    public void onDialogResult(int dialogId, int whichButton) {
        // 550 needs no action. 551 is the end confirmation, and only the positive button counts as
        // ending. 552 is the permission-denied dialog, whose press aborts the visit. 553 is the
        // video error, whose press checks permissions again.
        switch (dialogId) {
            case 550:
                break;
            case 551:
                getViewModel().onEndVisitDialogResult(whichButton == DialogInterface.BUTTON_POSITIVE);
                break;
            case 552:
                AppLogger.info("VISIT", logTag, "clicked deny permissions - ending");
                getViewModel().notifyAborted();
                break;
            case 553:
                AppLogger.info("PERMISSIONS", logTag, "Ask Permission");
                permissionHelper.checkPermissions(this);
                break;
            default:
                AppLogger.warn("DEFAULT", logTag, "Unhandled dialog result.");
                break;
        }
    }

    /**
     * Static helper for code that builds the launch intent. A null finishing intent leaves the
     * intent unchanged, so handleVisitFinished returns an activity result instead when the console
     * was started for result.
     */
    public static void attachVisitFinishedIntent(Intent intent, Intent finishingIntent) {
        if (finishingIntent != null) {
            intent.putExtra("awsdkVisitFinishedIntent", finishingIntent);
        }
    }

    private void resumeIfNeeded(Bundle bundle) {
        Bundle extras = getIntent().getExtras();
        // A missing resume flag reads as false. A reload happens after a restore from saved state
        // or when the launch intent sets the flag, for example when opened from a resume
        // notification.
        boolean shouldResume = extras != null && extras.getBoolean("extraVisitResumedNotification");
        if (bundle != null || shouldResume) {
            getViewModel().onReloadButtonTapped(null);
        }
    }

    public void onActionChanged(Integer value) {
        // Action codes from the view model: 1 flips the camera, 2 reloads the conference, 3 asks
        // for confirmation to end using dialog id 551. Any other value is only logged.
        switch (value) {
            case 1:
                flipCamera();
                break;
            case 2:
                reloadConference();
                break;
            case 3:
                showEndConfirmation(551);
                break;
            default:
                AppLogger.warn("VISIT", logTag, "Unknown action change reported");
                break;
        }
    }

    private void applyLocale(Locale locale) {
        AppLogger.debug("DEFAULT", logTag,
            "Locale found. Attaching " + locale.getDisplayName() + " to res config.");
        // Changes the activity's Resources configuration in place, so later getString calls return
        // the locale's strings.
        Configuration configuration = getResources().getConfiguration();
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        configuration.setLocale(locale);
        getResources().updateConfiguration(configuration, displayMetrics);
    }

    private void onPermissionsGranted() {
        AppLogger.debug("VISIT", logTag, "onPermissionsGranted");
        getViewModel().onPermissionGranted();
    }

    private void reloadConference() {
        AppLogger.debug("VISIT", logTag, "reloadConference");
        if (null != conferenceView) {
            conferenceView.reload();
        }
    }

    /**
     * Every id used here must exist in the subclass layout, because findViewById results are used
     * without null checks. The gradient is hidden in favour of a solid label background, the end
     * and connecting buttons get tints, and the control buttons get high-contrast drawables.
     */
    private void applyHighContrastStyle() {
        findViewById(R.id.awsdk_visit_console_conference_label_gradient).setVisibility(View.GONE);
        findViewById(R.id.awsdk_visit_console_conference_label_layout)
            .setBackgroundResource(R.drawable.awsdk_bg_visit_console_label);

        int color = ContextCompat.getColor(this, R.color.awsdk_visit_high_contrast_button_end);
        AppCompatButton endButton = findViewById(R.id.awsdk_button_end);
        endButton.setBackgroundTintList(ColorStateList.valueOf(color));

        findViewById(R.id.awsdk_bottom_sheet_invite_guest).setBackgroundResource(R.drawable.awsdk_high_contrast_invite_guest);
        findViewById(R.id.awsdk_bottom_sheet_reload).setBackgroundResource(R.drawable.awsdk_high_contrast_reload);
        findViewById(R.id.awsdk_button_switch_camera).setBackgroundResource(R.drawable.awsdk_high_contrast_switch_camera);
        findViewById(R.id.awsdk_button_toggle_camera).setBackgroundResource(R.drawable.awsdk_high_contrast_camera);
        findViewById(R.id.awsdk_button_toggle_mic).setBackgroundResource(R.drawable.awsdk_high_contrast_mic);
        findViewById(R.id.awsdk_button_toggle_speaker).setBackgroundResource(R.drawable.awsdk_high_contrast_speaker);

        int connectingButtonColor = ContextCompat.getColor(this, R.color.awsdk_video_visit_high_contrast_connecting_button);
        findViewById(R.id.awsdk_button_refresh_video).setBackgroundTintList(ColorStateList.valueOf(connectingButtonColor));
        findViewById(R.id.awsdk_button_call_back).setBackgroundTintList(ColorStateList.valueOf(connectingButtonColor));
    }

    private void initPermissionHelper() {
        permissionHelper = new PermissionManager();
        // Status bundles from the manager are routed to handlePermissionStatus for as long as this
        // activity's lifecycle lasts.
        permissionHelper.observePermissions(this, this::handlePermissionStatus);
    }

    private void flipCamera() {
        AppLogger.debug("VISIT", logTag, "flipCamera");
        if (null != conferenceView) {
            conferenceView.switchCamera();
        }
    }
}
