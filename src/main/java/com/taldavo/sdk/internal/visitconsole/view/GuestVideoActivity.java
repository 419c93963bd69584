/*
 * Runs a guest participant's video console on the shared visit console layout. It uses
 * leave-conference wording for the end confirmation and guest wording for the permission-denied
 * message. createIntent packs the participant and SDK into a GuestVideoConfig, and configure turns
 * that config into a VideoVisitPresenter held as the view model. viewModel stays null until
 * configure has run. This class adds no observers or dialog handling of its own.
 */
package com.taldavo.sdk.internal.visitconsole.view;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.taldavo.sdk.R;
import com.taldavo.sdk.databinding.VisitConsoleBinding;
import com.taldavo.sdk.internal.AWSDKImpl;
import com.taldavo.sdk.internal.visit.viewmodel.VideoVisitPresenter;
import com.taldavo.sdk.internal.entity.visit.VideoParticipantImpl;
import com.taldavo.sdk.internal.util.AppLogger;
import com.taldavo.sdk.internal.visitconsole.config.GuestVideoConfig;
import com.taldavo.sdk.internal.visitconsole.config.VideoConfig;

public class GuestVideoActivity extends BaseVisitConsoleActivity<VideoVisitPresenter> {

    private static final String logTag = "VISIT";
    private static final String TAG = GuestVideoActivity.class.getName();

    private VideoVisitPresenter viewModel = null;

    /**
     * The end confirmation here offers leaving the conference, with cancel as the negative button.
     */
    @Override
    @StringRes
    public int getMessageRes() {
        AppLogger.debug(logTag, TAG, "getConfirmEndMessage");
        return R.string.awsdk_video_conference_leave_confirm;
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
        return R.string.awsdk_video_conference_leave;
    }

    @Override
    public int getPermissionDeniedFormatRes() {
        AppLogger.debug("PERMISSIONS", TAG, "getPermissionsMessageResource");
        return R.string.awsdk_ending_visit_permissions_guest;
    }

    /**
     * Attaches the visit-finished intent and stores the config under awsdkVideoVisitConfig, the
     * key the consumer console also uses.
     */
    public static Intent createIntent(Context context, VideoParticipantImpl videoVisit, AWSDKImpl awsdk, Intent onVisitEnded) {
        AppLogger.debug(logTag, TAG, "makeIntent");
        Intent intent = new Intent(context, GuestVideoActivity.class);
        attachVisitFinishedIntent(intent, onVisitEnded);
        intent.putExtra("awsdkVideoVisitConfig", new GuestVideoConfig(awsdk, videoVisit));
        return intent;
    }

    @Override
    public void configure(@NonNull VideoConfig videoConfig) {
        // ViewModelProvider returns the presenter already kept for this activity when one survives
        // a configuration change, so the factory only builds one on first creation.
        VisitConsoleBinding binder = DataBindingUtil.setContentView(this, R.layout.awsdk_visit_console);
        VideoVisitPresenter.VideoVisitPresenterFactory viewModelFactory =
                new VideoVisitPresenter.VideoVisitPresenterFactory(getApplication(), videoConfig);
        ViewModelProvider viewModelProvider = new ViewModelProvider(this, viewModelFactory);
        viewModel = viewModelProvider.get(VideoVisitPresenter.class);
        binder.setViewModel(viewModel);
        binder.setLifecycleOwner(this);
    }

    @Override
    public VideoVisitPresenter getViewModel() {
        return viewModel;
    }

}
