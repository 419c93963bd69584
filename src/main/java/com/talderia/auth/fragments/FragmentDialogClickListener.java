/*
 * Routes dialog button clicks to static handlers that each need an owning object. Each instance
 * stores that object as an untyped target plus an action index. onClick casts the target to the
 * type the chosen handler expects, then forwards it with the dialog and the pressed button.
 * Callers must pair every index with a target of the matching type, because the cast happens only
 * when the button is pressed.
 */
package com.talderia.auth.fragments;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.activity.result.ActivityResultLauncher;

import com.talderia.ui.chat.ChatWithUsEnrollment;
import com.talderia.ui.contact_us.CallUsBravenFragment;
import com.talderia.ui.contact_us.CallUsFragment;
import com.talderia.ui.contact_us.CallUsHNJHFragment;
import com.talderia.ui.home.HorizonBlueActivity;
import com.talderia.ui.profile_settings.FeedbackFragment;
import com.talderia.ui.profile_settings.NotificationPreferenceFragment;
import com.talderia.ui.tele_medicine.BillingFragment;
import com.talderia.ui.tele_medicine.WaitingRoomFragment;
import com.talderia.utils.dialog.DialogHelperKt;

/**
 * Routes dialog button clicks to static handlers of the given target, chosen by action index.
 */
public final class FragmentDialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Declared as Object so one listener class can carry fragments, an Activity or an
     * ActivityResultLauncher. A mismatched type throws ClassCastException from onClick, not from
     * the constructor.
     */
    public final Object target;
    public final int action;

    public FragmentDialogClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Indexes 0 to 10 are explicit, and action 10 needs an Activity target. Action 11 or any
        // other value treats the target as a raw ActivityResultLauncher, so a null target passes
        // the cast and reaches onEnableLocationClicked as null.
        switch (action) {
            case 0: MPMForceUpdateFragment.onLanguageDeclined((MPMForceUpdateFragment) target, dialog, which); break;
            case 1: ChatWithUsEnrollment.onEnrollmentDialogClick((ChatWithUsEnrollment) target, dialog, which); break;
            case 2: CallUsBravenFragment.onApiErrorDialogOk((CallUsBravenFragment) target, dialog, which); break;
            case 3: CallUsFragment.onAlertApiErrorOkClicked((CallUsFragment) target, dialog, which); break;
            case 4: CallUsHNJHFragment.onAlertOkClicked((CallUsHNJHFragment) target, dialog, which); break;
            case 5: HorizonBlueActivity.onExitConfirmClick((HorizonBlueActivity) target, dialog, which); break;
            case 6: FeedbackFragment.onDiscardConfirmClick((FeedbackFragment) target, dialog, which); break;
            case 7: NotificationPreferenceFragment.onApiErrorOkClicked((NotificationPreferenceFragment) target, dialog, which); break;
            case 8: BillingFragment.onPaymentConfirmed((BillingFragment) target, dialog, which); break;
            case 9: WaitingRoomFragment.onRationaleConfirmed((WaitingRoomFragment) target, dialog, which); break;
            case 10: DialogHelperKt.onSessionExpiredConfirmed((Activity) target, dialog, which); break;
            default: DialogHelperKt.onEnableLocationClicked((ActivityResultLauncher) target, dialog, which); break;
        }
    }
}
