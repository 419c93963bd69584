/*
 * Runs the consumer's video visit console. configure builds the data-bound layout and a
 * VisitConsoleViewModel from the passed VideoConfig, and observeViewModel routes each LiveData
 * from that view model to a handler that shows dialogs, toasts, the device status fragment or
 * bottom-bar changes. Confirm dialogs are built with numeric request codes, and their button
 * results come back through onDialogResult, which hands the choice to the view model. The status
 * fragment sits on the back stack under the name STATUS. Navigation messages, back presses and the
 * back-stack listener all act on whichever fragment is on top of android.R.id.content. The
 * viewModel field is null until configure has run, so every handler depends on that order.
 */
package com.taldavo.sdk.internal.visitconsole.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.taldavo.sdk.R;
import com.taldavo.sdk.databinding.VisitConsoleBinding;
import com.taldavo.sdk.internal.AWSDKImpl;
import com.taldavo.sdk.internal.device.ui.BaseDeviceFragment;
import com.taldavo.sdk.internal.device.ui.DeviceStatusFragment;
import com.taldavo.sdk.internal.ui.dialog.confirm.ConfirmDialogBuilder;
import com.taldavo.sdk.internal.console.dialog.InviteGuestDialog;
import com.taldavo.sdk.internal.connecting.model.Participants;
import com.taldavo.sdk.internal.visit.viewmodel.VisitConsoleViewModel;
import com.taldavo.sdk.internal.visitmodel.VisitSnapshot;
import com.taldavo.sdk.internal.entity.visit.VisitImpl;
import com.taldavo.sdk.internal.util.AppLogger;
import com.taldavo.sdk.internal.visitconsole.config.ConsumerVideoConfig;
import com.taldavo.sdk.internal.visitconsole.config.VideoConfig;

import java.text.NumberFormat;
import java.util.ArrayList;

/**
 * <p>Visit console for the consumer; sets up the observers onto the visit console viewmodel.
 */
public class ConsumerVideoActivity extends BaseVisitConsoleActivity<VisitConsoleViewModel> 
    implements InviteGuestDialog.InviteGuestListener {

    /**
     * logTag groups messages by area, while TAG names this class in each log line.
     */
    private static final String logTag = "VISIT";
    private static final String TAG = ConsumerVideoActivity.class.getName();

    /**
     * Set only by configure; until then it is null, and getViewModel returns null too.
     */
    private VisitConsoleViewModel viewModel = null;

    /**
     * Created with the default locale, so extension costs are shown in that locale's currency;
     * with a US locale a cost of 10.5 formats as $10.50.
     */
    protected NumberFormat currencyFormat = NumberFormat.getCurrencyInstance();

    /**
     * Supplies the base class with the text of the end-visit confirmation; the two methods below
     * supply its button labels.
     */
    @Override
    @StringRes
    public int getMessageRes() {
        AppLogger.debug(logTag, TAG, "getConfirmEndMessage");
        return R.string.awsdk_console_end_visit_message;
    }

    @Override
    @StringRes
    public int getNegativeButtonRes() {
        AppLogger.debug(logTag, TAG, "getConfirmEndNegButtonMessage");
        return R.string.awsdk_console_cancel;
    }

    @Override
    @StringRes
    public int getPositiveButtonRes() {
        AppLogger.debug(logTag, TAG, "getConfirmEndPosButtonMessage");
        return R.string.awsdk_console_end;
    }

    /**
     * Consumer wording for the message shown when permissions are denied; the guest console
     * returns its own resource.
     */
    @Override
    public int getPermissionDeniedFormatRes() {
        AppLogger.debug("PERMISSIONS", TAG, "getPermissionsMessageResource");
        return R.string.awsdk_ending_visit_permissions_consumer;
    }

    /**
     * Builds the launch intent. The visit-finished intent is attached first, then the visit and
     * SDK are wrapped in a ConsumerVideoConfig under the awsdkVideoVisitConfig key, the same key
     * the guest console uses for its config.
     */
    public static Intent createIntent(Context context, VisitImpl visit, AWSDKImpl awsdk,
                                      Intent onVisitEnded) {
        Intent intent = new Intent(context, ConsumerVideoActivity.class);
        attachVisitFinishedIntent(intent, onVisitEnded);
        intent.putExtra("awsdkVideoVisitConfig", new ConsumerVideoConfig(awsdk, visit));
        return intent;
    }

    /**
     * The fragment is added rather than replacing what is shown, and gets the tag STATUS, which
     * gives onBackPressed the non-null tag it checks for. The back-stack name STATUS lets
     * handleBackStackRequest pop it, and anything above it, in one call.
     */
    private void showStatusFragment() {
        DeviceStatusFragment f = DeviceStatusFragment.newInstance();
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // adds the status fragment over the content and puts it on the back stack
        ft.add(android.R.id.content, f, "STATUS");
        ft.addToBackStack("STATUS");
        ft.commit();
    }

    /**
     * Null values from the invites LiveData are ignored, so the invite dialog opens only when
     * participant data arrives.
     */
    private void showInviteGuestIfPresent(Participants participant) {
        if (participant != null) {
            inviteGuest(participant);
        }
    }

    /**
     * Forwards the loading flag only when the top fragment in the content area is a
     * BaseDeviceFragment, such as the status fragment; with any other fragment or none, the value
     * is dropped.
     */
    private void notifyFragmentFlagOn(Boolean on) {
        Fragment fragment = getSupportFragmentManager().findFragmentById(android.R.id.content);
        if (fragment instanceof BaseDeviceFragment) {
            ((BaseDeviceFragment) fragment).setLoadingVisible(on);
        }
    }

    /**
     * Same lookup as notifyFragmentFlagOn, but passes the progress value to showConnectionResult.
     */
    private void notifyFragmentFlagOff(Boolean off) {
        Fragment fragment = getSupportFragmentManager().findFragmentById(android.R.id.content);
        if (fragment instanceof BaseDeviceFragment) {
            ((BaseDeviceFragment) fragment).showConnectionResult(off);
        }
    }

    /**
     * A null state changes nothing. True shows and enables the Tyto button; false removes it from
     * the layout with GONE. In both cases the speaker button is then re-anchored to match.
     */
    private void updateBottomBar(Boolean tytoVisible) {
        if (tytoVisible != null) {
            View tyto = findViewById(R.id.awsdk_tyto);
            tyto.setVisibility(tytoVisible ? View.VISIBLE : View.GONE);
            tyto.setEnabled(tytoVisible);
            updateBottomDrawer(tytoVisible);
        }
    }

    /**
     * Handles action codes 4 to 8 here; any other code goes to the base class. Code 7 opens the
     * end confirmation with request code 554, and onDialogResult routes that answer back to the
     * view model.
     */
    @Override
    public void onActionChanged(Integer action) {
        switch (action) {
            case 4:
                showExtensionError();
                break;
            case 5:
                showEndNearDialog();
                break;
            case 6:
                showInitiateIvrError();
                break;
            case 7:
                showEndConfirmation(554);
                break;
            case 8:
                showToast(getString(R.string.awsdk_custom_toast_get_guest_invites_error));
                break;
            default:
                super.onActionChanged(action);
                break;
        }
    }

    /**
     * Receives confirm-dialog button results by request code: 554 comes from the end confirmation
     * and 555 from the offer in setExtensionOffered. Unknown codes fall through to the base class,
     * including 550, which the informational dialogs use.
     */
    @Override
    public void onDialogResult(int requestCode, int resultCode) {
        switch (requestCode) {
            case 554:
                // True only for the positive button; negative, neutral or any other result counts
                // as a refusal.
                getViewModel().onCancelDialogResult(resultCode == DialogInterface.BUTTON_POSITIVE);
                break;
            case 555:
                boolean accepted = DialogInterface.BUTTON_POSITIVE == resultCode;
                AppLogger.info(logTag, TAG, "clicked " + (accepted ? "YES" : "NO") + " to confirm " +
                        "visit extension");
                // The extension answer is passed to startDevicePairing, with any non-positive
                // button counting as a decline.
                getViewModel().startDevicePairing(accepted);
                break;
            case 556:
                // For 556 only the positive button clears the status back stack, and for 557 only
                // the negative one does; the other answer leaves the stack alone.
                if (DialogInterface.BUTTON_POSITIVE == resultCode) {
                    // CLEAR_BACK_STACK is the message that handleBackStackRequest turns into
                    // popping the STATUS entry inclusively.
                    viewModel.navigateTo("CLEAR_BACK_STACK");
                }
                break;
            case 557:
                if (DialogInterface.BUTTON_NEGATIVE == resultCode) {
                    viewModel.navigateTo("CLEAR_BACK_STACK");
                }
                break;
            default:
                super.onDialogResult(requestCode, resultCode);
        }
    }

    /**
     * Maps the invite result to a toast. 0 means sent, and 1 and 2 share the not-sent text. Any
     * other value is only logged, and no toast is shown.
     */
    private void showInviteToast(Integer guestInviteResponse) {
        int resId;
        switch (guestInviteResponse) {
            case 0:
                resId = R.string.awsdk_custom_toast_invites_sent;
                break;
            case 1:
            case 2:
                resId = R.string.awsdk_custom_toast_invites_not_sent;
                break;
            default:
                AppLogger.warn("DEFAULT", TAG, "Unhandled invite guest response.");
                return;
        }
        showToast(getString(resId));
    }

    /**
     * Hands the entered addresses to the view model and closes the dialog at once, without waiting
     * for a result.
     */
    @Override
    public void onSendInviteClicked(DialogFragment dialogFragment, ArrayList<String> emails) {
        AppLogger.debug(logTag, TAG, "onSendInviteClicked");
        viewModel.sendGuestInvites(emails);
        dialogFragment.dismiss();
    }

    /**
     * Every message here shares the custom toast layout. The toast is centred vertically,
     * stretched across the screen width and shown for the short duration.
     */
    private void showToast(String message) {
        LayoutInflater inflater = getLayoutInflater();
        @SuppressLint("InflateParams")
        View layout = inflater.inflate(R.layout.awsdk_custom_toast_layout,
                findViewById(R.id.toast_layout_root));

        TextView text = layout.findViewById(R.id.text);
        text.setText(message);

        Toast toast = new Toast(getBaseContext());
        toast.setGravity(Gravity.CENTER_VERTICAL | Gravity.FILL_HORIZONTAL, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(layout);
        toast.show();
    }

    /**
     * The tag check skips the notice while an earlier copy is still attached, so only one shows at
     * a time. It cannot be cancelled and has only a neutral button. The view model is told once it
     * is shown.
     */
    public void showEndNearDialog() {
        AppLogger.debug(logTag, TAG, "show end near");
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (fragmentManager.findFragmentByTag("awsdkVisitNearEndFragment") == null) {
            ConfirmDialogBuilder confirmBuilder =
                    new ConfirmDialogBuilder(550);
            confirmBuilder.setMessage(getString(R.string.awsdk_console_the_end_is_near_message))
                    .setNeutralButton(getString(R.string.awsdk_console_the_end_is_near_neutral_button))
                    .setCancelable(false);

            confirmBuilder.build().show(getSupportFragmentManager(), "awsdkVisitNearEndFragment");
            viewModel.setAlertShown(true);
        }
    }

    /**
     * A null snapshot is ignored. Otherwise the offer shows the provider name, the cost through
     * currencyFormat and the extension count. Request code 555 lets onDialogResult route the
     * answer, and the tag check stops a second offer stacking on an open one.
     * setExtensionPaid(true) is called as soon as the dialog is shown, before any answer.
     */
    public void setExtensionOffered(VisitSnapshot snapshot) {
        AppLogger.debug(logTag, TAG, "setExtensionOffered");
        if (snapshot != null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            if (fragmentManager.findFragmentByTag("awsdkVisitExtensionFragment") == null) {
                ConfirmDialogBuilder confirmBuilder =
                        new ConfirmDialogBuilder(555);
                confirmBuilder.setMessage(getString(R.string.awsdk_console_extension_message,
                        snapshot.getProviderName(),
                        currencyFormat.format(snapshot.getExtensionCost()),
                        snapshot.getExtensionCount()))
                        .setPositiveButton(getString(R.string.awsdk_console_extension_positive))
                        .setNegativeButton(getString(R.string.awsdk_console_extension_negative))
                        .setCancelable(false);

                confirmBuilder.build().show(getSupportFragmentManager(), "awsdkVisitExtensionFragment");
                viewModel.setExtensionPaid(true);
            }
        }
    }

    /**
     * Replaces any invite dialog already on screen: a previous one with the same tag is removed
     * first. showNow then commits the new dialog immediately, so it is attached before this method
     * returns. The participant ids are copied into a new ArrayList for the dialog.
     */
    public void inviteGuest(Participants participant) {
        AppLogger.debug(logTag, TAG, "inviteGuest");

        DialogFragment dialog =
                InviteGuestDialog.newInstance(isHighContrast(), participant.getRequiredCount(),
                        new ArrayList<String>(participant.getParticipantIds()));
        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment prev = fragmentManager.findFragmentByTag(InviteGuestDialog.TAG);
        if (prev != null) {
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.remove(prev);
            ft.commit();
        }

        dialog.showNow(fragmentManager, InviteGuestDialog.TAG);
    }

    /**
     * ViewModelProvider returns the instance already kept for this activity when one survives a
     * configuration change, so the factory built from videoConfig is only used the first time. The
     * binding gets this activity as lifecycle owner so its LiveData expressions update.
     */
    @Override
    public void configure(@NonNull VideoConfig videoConfig) {
        VisitConsoleBinding binder = DataBindingUtil.setContentView(this, R.layout.awsdk_visit_console);
        VisitConsoleViewModel.VisitConsoleViewModelFactory viewModelFactory =
                new VisitConsoleViewModel.VisitConsoleViewModelFactory(getApplication(), videoConfig);
        ViewModelProvider viewModelProvider = new ViewModelProvider(this, viewModelFactory);
        viewModel = viewModelProvider.get(VisitConsoleViewModel.class);
        binder.setLifecycleOwner(this);
        binder.setViewModel(viewModel);
    }

    @Override
    public VisitConsoleViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Back pops only the top fragment, and only when it is a BaseDeviceFragment that has a tag,
     * shows its own toolbar and is visible. In every other case the default back handling runs,
     * which may close the activity.
     */
    @Override
    public void onBackPressed() {
        Fragment f = getSupportFragmentManager().findFragmentById(android.R.id.content);
        if (!(f instanceof BaseDeviceFragment) || f.getTag() == null
                || !((BaseDeviceFragment) f).hasToolbar() || !f.isVisible()) {
            super.onBackPressed();
        } else {
            getSupportFragmentManager().popBackStack();
        }
    }

    /**
     * getViewModel returns null until configure has run, so this call needs configure to have
     * happened during super.onCreate.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getViewModel().notifyPairingAborted();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    /**
     * super.observeViewModel runs first, so the base class observers are in place before the
     * consumer ones. Each observer is tied to this activity's lifecycle, but the back-stack
     * listener is added to the fragment manager directly, once per call.
     */
    @Override
    public void observeViewModel() {
        super.observeViewModel();
        viewModel.getVideoInvitesLiveData().observe(this, this::showInviteGuestIfPresent);
        viewModel.getInviteGuestVisibleLiveData().observe(this, this::notifyFragmentFlagOn);
        viewModel.getGuestInviteCountLiveData().observe(this, this::showInviteToast);
        viewModel.getExtensionAlertLiveData().observe(this, this::handleExtensionOffered);
        viewModel.getEndDialogLiveData().observe(this, this::showStatusIfEnabled);
        viewModel.getNavigationLiveData().observe(this, this::handleBackStackRequest);
        viewModel.getProgressLiveData().observe(this, this::notifyFragmentFlagOff);
        viewModel.getConnectionStateLiveData().observe(this, this::updateBottomBar);
        // After any back-stack change, resumeStatusFragment runs onResume again on the fragment
        // now on top.
        getSupportFragmentManager().addOnBackStackChangedListener(this::resumeStatusFragment);
    }

    public void showExtensionError() {
        AppLogger.debug(logTag, TAG, "show extension error");
        Toast.makeText(getApplicationContext(), R.string.awsdk_visit_error_confirmextend, Toast.LENGTH_LONG).show();
    }

    /**
     * Shares request code 550 with the end-near notice and is shown without a tag, so no duplicate
     * check applies. It has a single neutral button and cannot be cancelled.
     */
    public void showInitiateIvrError() {
        AppLogger.debug(logTag, TAG, "show initiate IVR error");
        ConfirmDialogBuilder confirmBuilder =
                new ConfirmDialogBuilder(550);
        confirmBuilder.setNeutralButton(getString(R.string.awsdk_video_error_ok))
                .setCancelable(false)
                .setMessage(getString(R.string.awsdk_call_back_error));
        confirmBuilder.build().show(getSupportFragmentManager(), null);
    }

    /**
     * The extension LiveData delivers Object, so the value is cast to VisitSnapshot here. Null
     * passes through and setExtensionOffered ignores it.
     */
    private void handleExtensionOffered(Object obj) {
        setExtensionOffered((VisitSnapshot) obj);
    }

    /**
     * Null and false are both ignored; only true adds the status fragment.
     */
    private void showStatusIfEnabled(Boolean showEndNotice) {
        if (showEndNotice != null && showEndNotice) {
            showStatusFragment();
        }
    }

    /**
     * CLEAR_BACK_STACK pops down to and including the STATUS entry, removing the status fragment
     * and anything above it. POP_BACK_STACK pops just the top entry. Any other non-null string is
     * treated as a back-stack name and popped to, keeping that entry. Null does nothing.
     */
    private void handleBackStackRequest(String navigationMessage) {
        if ("CLEAR_BACK_STACK".equals(navigationMessage)) {
            getSupportFragmentManager().popBackStack("STATUS",
                    FragmentManager.POP_BACK_STACK_INCLUSIVE);
        } else if ("POP_BACK_STACK".equals(navigationMessage)) {
            getSupportFragmentManager().popBackStack();
        } else if (navigationMessage != null) {
            getSupportFragmentManager().popBackStack(navigationMessage, 0);
        }
    }

    /**
     * Works on a clone of the drawer's current constraints, so only the speaker button's start and
     * top links change and the other views keep theirs.
     */
    public void updateBottomDrawer(boolean isTooBVisible) {
        ConstraintLayout layout = findViewById(R.id.awsdk_bottom_drawer_container);
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(layout);

        // re-anchor the speaker toggle depending on whether the Tyto button is shown
        constraintSet.clear(R.id.awsdk_button_toggle_speaker, ConstraintSet.START);
        constraintSet.clear(R.id.awsdk_button_toggle_speaker, ConstraintSet.TOP);
        constraintSet.connect(R.id.awsdk_button_toggle_speaker, ConstraintSet.START,
                R.id.awsdk_bottom_sheet_reload, ConstraintSet.END);
        constraintSet.connect(R.id.awsdk_button_toggle_speaker, ConstraintSet.TOP,
                R.id.awsdk_bottom_sheet_invite_guest, ConstraintSet.TOP);
        // With Tyto shown, the speaker sits under the invite-guest button, start-aligned with it.
        // Otherwise it sits right after the reload button, top-aligned with invite-guest. Each
        // branch clears first, so no start or top link from the other arrangement can remain.
        if (isTooBVisible) {
            constraintSet.clear(R.id.awsdk_button_toggle_speaker, ConstraintSet.START);
            constraintSet.clear(R.id.awsdk_button_toggle_speaker, ConstraintSet.TOP);
            constraintSet.connect(R.id.awsdk_button_toggle_speaker, ConstraintSet.START,
                    R.id.awsdk_bottom_sheet_invite_guest, ConstraintSet.START);
            constraintSet.connect(R.id.awsdk_button_toggle_speaker, ConstraintSet.TOP,
                    R.id.awsdk_bottom_sheet_invite_guest, ConstraintSet.BOTTOM);
        } else {
            constraintSet.clear(R.id.awsdk_button_toggle_speaker, ConstraintSet.START);
            constraintSet.clear(R.id.awsdk_button_toggle_speaker, ConstraintSet.TOP);
            constraintSet.connect(R.id.awsdk_button_toggle_speaker, ConstraintSet.START,
                    R.id.awsdk_bottom_sheet_reload, ConstraintSet.END);
            constraintSet.connect(R.id.awsdk_button_toggle_speaker, ConstraintSet.TOP,
                    R.id.awsdk_bottom_sheet_invite_guest, ConstraintSet.TOP);
        }
        // The changes take effect only when the set is applied back to the layout.
        constraintSet.applyTo(layout);
    }

    /**
     * Calls onResume on the fragment directly, not through the lifecycle, so a BaseDeviceFragment
     * that is back on top can refresh after the fragments over it are popped.
     */
    private void resumeStatusFragment() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(android.R.id.content);
        if (fragment instanceof BaseDeviceFragment) {
            fragment.onResume();
        }
    }
}
