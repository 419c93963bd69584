/*
 * Lets one DialogInterface.OnClickListener class serve many unrelated dialogs. Each instance
 * stores only an integer action. onClick uses that action to pick one static handler on the login,
 * claims, home, prescriptions or profile-settings screens, or in DialogHelperKt. It forwards the
 * dialog and the pressed button unchanged, and no screen state is held here.
 */
package com.talderia.auth.fragments;

import android.content.DialogInterface;

import com.talderia.ui.claims.SOP.ClaimsFilterSOPFragment;
import com.talderia.ui.home.HorizonBlueActivity;
import com.talderia.ui.prescriptions.MPMPrescriptionsViewModel;
import com.talderia.ui.profile_settings.FeedbackFragment;
import com.talderia.ui.profile_settings.ProfileSettingFragment;
import com.talderia.utils.dialog.DialogHelperKt;

/**
 * Routes dialog button clicks to static handlers across the app, chosen by action index.
 */
public final class AuthDialogClickDispatcher implements DialogInterface.OnClickListener {
    /**
     * Fixed at construction. Values 0 to 9 select an explicit case, and any other value, including
     * negatives, reaches onLocationDeclined.
     */
    public final int action;

    public AuthDialogClickDispatcher(int action) {
        this.action = action;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The indexes are positional, so reordering these cases changes which handler existing
        // callers reach; for example, action 7 always lands on
        // ProfileSettingFragment.onSignOutCancelClick.
        switch (action) {
            case 0: MPMAuthLoginFragment.onResetPwdPopupCancel(dialog, which); break;
            case 1: ClaimsFilterSOPFragment.onDialogCancel(dialog, which); break;
            case 2: HorizonBlueActivity.onThanksDialogButtonClick(dialog, which); break;
            case 3: HorizonBlueActivity.onExitDialogCancel(dialog, which); break;
            case 4: MPMPrescriptionsViewModel.dismissDialog(dialog, which); break;
            case 5: FeedbackFragment.onDiscardCancelClick(dialog, which); break;
            case 6: ProfileSettingFragment.onBioSetupCancelClick(dialog, which); break;
            case 7: ProfileSettingFragment.onSignOutCancelClick(dialog, which); break;
            case 8: DialogHelperKt.onTelemedicineDialogOkClicked(dialog, which); break;
            case 9: DialogHelperKt.onDialogOkClicked(dialog, which); break;
            default: DialogHelperKt.onLocationDeclined(dialog, which); break;
        }
    }
}
