/*
 * Runs the chat visit console screen. On creation it reads a VideoConfig from the launching
 * intent, applies its locale, binds the chat layout to a VisitViewModel and subscribes to that
 * view model's LiveData streams. New chat items refill the list and scroll it to the newest entry.
 * Progress counter values open the end confirmation dialog, the extension error toast or the
 * end-near dialog, and extension alerts open the extension offer dialog. Each dialog is built with
 * a request code that comes back through onDialogResult and is forwarded to the view model. When
 * the view model posts saved state, the activity starts the caller's follow-up intent or returns a
 * result to its caller, then finishes.
 */
package com.taldavo.sdk.internal.visitconsole.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.taldavo.sdk.R;
import com.taldavo.sdk.databinding.AwsdkChatVisitConsoleBinding;
import com.taldavo.sdk.entity.visit.ChatItem;
import com.taldavo.sdk.internal.AWSDKImpl;
import com.taldavo.sdk.internal.entity.visit.VisitImpl;
import com.taldavo.sdk.internal.ui.adapter.ChatItemAdapter;
import com.taldavo.sdk.internal.ui.dialog.DialogBuilder;
import com.taldavo.sdk.internal.ui.dialog.confirm.ConfirmDialogBuilder;
import com.taldavo.sdk.internal.ui.dialog.confirm.DialogResultListener;
import com.taldavo.sdk.internal.visitmodel.VisitSnapshot;
import com.taldavo.sdk.internal.visit.viewmodel.VisitViewModel;
import com.taldavo.sdk.internal.util.AppLogger;
import com.taldavo.sdk.internal.visitconsole.config.ConsumerVideoConfig;
import com.taldavo.sdk.internal.visitconsole.config.VideoConfig;

import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

/**
 * Implements DialogResultListener so that ConfirmDialogBuilder dialogs shown here report their
 * button choice back through onDialogResult.
 */
public class ConsumerChatActivity extends AppCompatActivity implements DialogResultListener {

    private static final String TAG = ConsumerChatActivity.class.getName();
    /**
     * Negative button text for the end confirmation, returned by confirmEndNegButtonRes.
     */
    private static final int CONFIRM_END_NEG_BUTTON_MSG = R.string.awsdk_console_cancel;

    /**
     * Stays null until bindLayout runs, so getViewModel and the observers must not be used before
     * that.
     */
    private VisitViewModel viewModel = null;
    /**
     * Built from the default locale when the instance is constructed, which is before onCreate and
     * applyLocale run.
     */
    private NumberFormat currencyFormat = NumberFormat.getCurrencyInstance();
    /**
     * Set to true only when the config enables high contrast mode.
     */
    private boolean highContrast;

    private ChatItemAdapter adapter;
    private RecyclerView chatRecyclerView;

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppLogger.debug("VISIT", TAG, "onCreate");
        setTitle(R.string.awsdk_visit_chat_console_title);
        // The visit end can be reported in only one way: by starting the supplied finished intent
        // or by returning a result to the caller. Launching for a result while also carrying that
        // intent is rejected here.
        if (getCallingActivity() != null && getIntent().getExtras() != null && getIntent().getExtras().containsKey("awsdkVisitFinishedIntent")) {
            throw new IllegalArgumentException("video console cannot be called for result and also contain VISIT_FINISHED_INTENT");
        }

        // Put in the intent by createIntent as a ConsumerVideoConfig.
        final VideoConfig videoConfig = getIntent().getParcelableExtra("awsdkVideoVisitConfig");
        // The context is attached before the config is used for the locale and passed to the view
        // model factory.
        videoConfig.setContext(getApplicationContext());
        applyLocale(videoConfig.getPreferredLocale());
        // The order matters: bindLayout creates the view model, and both observeViewModel and
        // handleResumeNotification read it.
        bindLayout(videoConfig);
        observeViewModel();
        handleResumeNotification(savedInstanceState);
        // for accessibility: enhance the end button color in high contrast mode
        if (videoConfig.isHighContrastModeEnabled()) {
            highContrast = true;
            highlightEndButton();
        }
    }

    /**
     * Subclasses that override this must call super, or the four observers below are never
     * registered.
     */
    @CallSuper
    public void observeViewModel() {
        getViewModel().getChatItems().observe(this, this::updateChatItems);
        getViewModel().getSavedState().observe(this, this::handleVisitFinished);
        getViewModel().getExtensionAlert().observe(this, this::handleExtensionOffered);
        // Reads the field directly, which holds the same instance that getViewModel returns.
        viewModel.getProgressCounter().observe(this, this::onActionChanged);
    }

    public void bindLayout(@NonNull final VideoConfig videoConfig) {
        final AwsdkChatVisitConsoleBinding binding = DataBindingUtil.setContentView(this, R.layout.awsdk_chat_visit_console);

        final VisitViewModel.VisitViewModelFactory factory = new VisitViewModel.VisitViewModelFactory(getApplication(), videoConfig);
        // ViewModelProvider keeps one instance per activity across configuration changes, so the
        // factory only builds a new one the first time.
        viewModel = new ViewModelProvider(this, factory).get(VisitViewModel.class);
        // Without a lifecycle owner, LiveData expressions in the layout would not update the bound
        // views.
        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);
        adapter = new ChatItemAdapter();
        chatRecyclerView = binding.chatList;
        chatRecyclerView.setAdapter(adapter);
        // Keeps the bottom of the chat in view when the list shrinks (see adjustScrollForLayout).
        chatRecyclerView.addOnLayoutChangeListener(this::adjustScrollForLayout);
        binding.messageInput.setFilters(ChatInputFilters.get());
    }

    @Override
    public void onConfigurationChanged(@NonNull final Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Reapplies the end button's margin from the dimension resource, which can resolve to a
        // different value under the new configuration. Setting the layout params again requests a
        // new layout.
        final Button endVisitButton = findViewById(R.id.awsdk_button_end);
        final ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) endVisitButton.getLayoutParams();
        layoutParams.setMarginEnd(getResources().getDimensionPixelSize(R.dimen.awsdk_visit_button_bar_margin_end));
        endVisitButton.setLayoutParams(endVisitButton.getLayoutParams());
    }

    public void onActionChanged(final Integer action) {
        // Integer values from the progress counter are unboxed. Only 3, 4 and 5 trigger UI, and
        // any other value is just logged.
        switch (action) {
            case 3:
                // end visit requested: ask the user to confirm
                showEndConfirmation(551);
                break;
            case 4:
                showExtensionError();
                break;
            case 5:
                showNearEndDialog();
                break;
            default:
                AppLogger.warn("VISIT", TAG, "Unknown action change reported");
                break;
        }
    }

    /**
     * resultData becomes the dialog's request code and comes back as requestCode in
     * onDialogResult.
     */
    public void showEndConfirmation(final int resultData) {
        AppLogger.debug("VISIT", TAG, "confirmEnd");
        // Text comes from the three resource methods below, so a subclass can change the wording
        // by overriding them. Because the dialog cannot be cancelled, the user must press one of
        // its buttons.
        final DialogBuilder builder = new ConfirmDialogBuilder(resultData)
            .setMessage(getString(confirmEndMessageRes()))
            .setPositiveButton(getString(confirmEndPosButtonRes()))
            .setNegativeButton(getString(confirmEndNegButtonRes()))
            .setCancelable(false);
        // Shown with a null tag, so unlike the near-end and extension dialogs there is no check
        // for a duplicate already on screen.
        builder.build().show(getSupportFragmentManager(), null);
    }

    @StringRes
    public int confirmEndMessageRes() {
        AppLogger.debug("VISIT", TAG, "getConfirmEndMessage");
        return R.string.awsdk_console_end_visit_message;
    }

    @StringRes
    public int confirmEndPosButtonRes() {
        AppLogger.debug("VISIT", TAG, "getConfirmEndPosButtonMessage");
        return R.string.awsdk_console_end;
    }

    @StringRes
    public int confirmEndNegButtonRes() {
        AppLogger.debug("VISIT", TAG, "getConfirmEndNegButtonMessage");
        return CONFIRM_END_NEG_BUTTON_MSG;
    }

    /**
     * The body does not call super, so neither the onscreen nor the hardware back button closes
     * the console.
     */
    @Override
    public void onBackPressed() {
        // override default back button behavior (e.g. close) when the onscreen back button or the hardware back button is pressed.
    }

    /**
     * Returns null until bindLayout has run.
     */
    public VisitViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Asks the view model to poll when the activity is restored or was started from a visit resumed notification.
     */
    private void handleResumeNotification(final Bundle savedInstanceState) {
        final Bundle launchBundle = getIntent().getExtras();
        final boolean resumed = launchBundle != null && launchBundle.getBoolean("extraVisitResumedNotification");
        // Polls when the activity is recreated (savedInstanceState is not null) or was launched
        // with the resumed flag set. A fresh launch without the flag does not poll.
        if (savedInstanceState != null || resumed) {
            getViewModel().pollPresenter();
        }
    }

    /**
     * Handle visit end notification.
     */
    private void handleVisitFinished(@NonNull final Bundle visitFinishExtras) {
        AppLogger.info("VISIT", TAG, "visitFinished");
        // get the visit finished intent, if any. if none was passed, the activity may have been started for a result.
        if (!isFinishing()) {
            AppLogger.info("VISIT", TAG, "start visitFinished");
            // Intent supplied by createIntent's afterVisitIntent parameter, if one was given.
            Intent extensionIntent = (Intent) getIntent().getExtras().getParcelable("awsdkVisitFinishedIntent");
            if (extensionIntent != null) {
                AppLogger.debug("VISIT", TAG, "Found a 'visit finished intent' - adding extras and starting it");
                extensionIntent.putExtra("awsdkVisitFinishedExtras", visitFinishExtras);
                startActivity(extensionIntent);
            } else if (getCallingActivity() != null) {
                AppLogger.debug("VISIT", TAG, "No 'visit finished intent' found. Returning result code.");
                extensionIntent = new Intent();
                extensionIntent.putExtra("awsdkVisitFinishedExtras", visitFinishExtras);
                // The result code is read from the finish extras, and the full extras are returned
                // alongside it.
                setResult(visitFinishExtras.getInt("awsdkVisitResultCode"), extensionIntent);
            }
            // Runs in every branch, including when there is neither a follow-up intent nor a
            // caller.
            finish();
            AppLogger.info("VISIT", TAG, "end visitFinished");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        AppLogger.debug("VISIT", TAG, "onResume");
        // The view model is disabled whenever the console is in the foreground. onTrimMemory
        // enables it again once the UI is hidden.
        getViewModel().setEnabled(false);
    }

    @Override
    public void onTrimMemory(final int level) {
        // TRIM_MEMORY_UI_HIDDEN is delivered when this app's UI moves to the background. Other
        // trim levels are ignored.
        if (level == TRIM_MEMORY_UI_HIDDEN) {
            getViewModel().setEnabled(true);
        }
    }

    public void showNearEndDialog() {
        AppLogger.debug("VISIT", TAG, "show end near");

        // The tag lookup stops a second copy from being shown, for example when the fragment
        // manager has restored the dialog after recreation.
        if (getSupportFragmentManager().findFragmentByTag("awsdkVisitNearEndFragment") == null) {
            final DialogBuilder builder = new ConfirmDialogBuilder(550)
                .setMessage(getString(R.string.awsdk_console_the_end_is_near_message))
                .setNeutralButton(getString(R.string.awsdk_console_the_end_is_near_neutral_button))
                .setCancelable(false);
            builder.build().show(getSupportFragmentManager(), "awsdkVisitNearEndFragment");
            // Lets the view model know that the time alert has been shown.
            viewModel.setTimeAlertShown(true);
        }
    }

    public void showExtensionOffer(final VisitSnapshot visitSnapshot) {
        AppLogger.debug("VISIT", TAG, "setExtensionOffered");
        // A null snapshot, or an extension dialog already present under its tag, means nothing is
        // shown.
        if (visitSnapshot != null && getSupportFragmentManager().findFragmentByTag("awsdkVisitExtensionFragment") == null) {
            final int extensionMessageRes = R.string.awsdk_console_extension_message;
            final DialogBuilder builder = new ConfirmDialogBuilder(555)
                .setMessage(getString(extensionMessageRes,
                    visitSnapshot.getProviderName(),
                    currencyFormat.format(visitSnapshot.getExtensionCost()),
                    visitSnapshot.getExtensionCount()))
                .setPositiveButton(getString(R.string.awsdk_console_extension_positive))
                .setNegativeButton(getString(R.string.awsdk_console_extension_negative))
                .setCancelable(false);
            builder.build().show(getSupportFragmentManager(), "awsdkVisitExtensionFragment");
            // Lets the view model know that the extension dialog is now on screen.
            viewModel.setExtensionAlertVisible(true);
        }
    }

    public void showExtensionError() {
        AppLogger.debug("VISIT", TAG, "show extension error");
        // Uses the application context, so the toast does not hold a reference to this activity.
        Toast.makeText(getApplicationContext(), R.string.awsdk_visit_error_confirmextend, Toast.LENGTH_LONG).show();
    }

    // when the list gets shorter (e.g. when the keyboard appears), scroll by the lost height
    // so the bottom of the chat history stays in view.
    private void adjustScrollForLayout(final View v, final int l, final int t, final int r, final int b, final int oldL, final int oldT,
                                       final int oldR, final int oldB) {
        // Only a shrinking bottom edge scrolls. For example, if the bottom moves from 1800 to 1100
        // the list scrolls down by 700 px, and a growing list is left alone.
        if (b < oldB) {
            chatRecyclerView.scrollBy(0, oldB - b);
        }
    }

    /**
     * Applies the preferred locale to the resource configuration.
     */
    private void applyLocale(final Locale preferredLocale) {
        AppLogger.debug("DEFAULT", TAG, "Locale found. Attaching " + preferredLocale.getDisplayName() + " to res config.");
        final Configuration config = getResources().getConfiguration();
        final DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        // Changes this activity's resources before setContentView, so strings inflated into the
        // layout use the preferred locale.
        config.setLocale(preferredLocale);
        getResources().updateConfiguration(config, displayMetrics);
    }

    private void handleExtensionOffered(final Object visitSnapshot) {
        // The extension alert LiveData carries Object, so the value is cast here. A null value
        // reaches showExtensionOffer, which ignores it.
        showExtensionOffer((VisitSnapshot) visitSnapshot);
    }

    private void updateChatItems(final List<ChatItem> chatItems) {
        AppLogger.info("VISIT", TAG, "update chat items");
        // A null or empty list is ignored, so the previously shown items stay on screen.
        if (chatItems != null && !chatItems.isEmpty()) {
            adapter.setItems(chatItems);
            // Scrolls to the last index. For example, with 10 items it scrolls to position 9.
            chatRecyclerView.smoothScrollToPosition(adapter.getItemCount() - 1); // scroll to bottom
        }
    }

    private void highlightEndButton() {
        final int buttonColor = ContextCompat.getColor(this, R.color.awsdk_visit_high_contrast_button_end);
        final AppCompatButton end = findViewById(R.id.awsdk_button_end);
        // Tints the end button's background with the high contrast color while keeping its
        // drawable.
        end.setBackgroundTintList(ColorStateList.valueOf(buttonColor));
    }

    @Override
    public void onDialogResult(final int requestCode, final int resultCode) {
        boolean remoteEndVisit;
        switch (requestCode) {
            case 555:
                // user responded to the visit extension dialog. Forward the user response to the view model.
                remoteEndVisit = resultCode == Activity.RESULT_OK;
                AppLogger.info("VISIT", TAG, "clicked " + (remoteEndVisit ? "YES" : "NO") + " to confirm visit extension");
                getViewModel().setEndVisitState(remoteEndVisit);
                break;

            // The near-end dialog only has a neutral button, so its result needs no handling.
            case 550:
                // user selects OK on the "end is near" dialog. No action required.
                break;

            case 551:
                // user responded to the confirm end visit dialog. Forward the user response to the view model.
                remoteEndVisit = resultCode == Activity.RESULT_OK;
                // true means the user confirmed ending the visit.
                getViewModel().onEndVisitDialogResult(remoteEndVisit);
                break;

            default:
                // Request codes other than 550, 551 and 555 are only logged.
                AppLogger.warn("DEFAULT", TAG, "Unhandled dialog result.");
                break;
        }
    }

    /** Creates the intent that starts this activity.
     *
     * @param context the passed context
     * @param visit the visit
     * @param sdk the SDK instance
     * @param afterVisitIntent {@link Intent} an intent to be started on end visit
     * @return the {@link Intent} for {@link ConsumerChatActivity}
     */
    public static Intent createIntent(final Context context, final VisitImpl visit, final AWSDKImpl sdk, @Nullable final Intent afterVisitIntent) {
        // The extra keys used here are the same keys that onCreate and handleVisitFinished read
        // back.
        final Intent intent = new Intent(context, ConsumerChatActivity.class);
        if (afterVisitIntent != null) {
            // Added only when supplied. Its presence decides which branch handleVisitFinished
            // takes, and onCreate rejects it if the activity is started for a result.
            intent.putExtra("awsdkVisitFinishedIntent", afterVisitIntent);
        }
        intent.putExtra("awsdkVideoVisitConfig", new ConsumerVideoConfig(sdk, visit));
        return intent;
    }
}
