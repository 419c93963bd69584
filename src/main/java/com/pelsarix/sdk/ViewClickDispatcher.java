/*
 * A single click listener class for twelve unrelated buttons. The index picks the handler and the
 * type target is cast to. A new case needs its own index before the default, because the default
 * branch catches every unknown value.
 */
package com.pelsarix.sdk;

import android.view.View;

import kotlin.jvm.functions.Function2;

public final class ViewClickDispatcher implements View.OnClickListener {
    public final int caseIndex;
    public final Object target;

    public ViewClickDispatcher(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Cases 0 to 10 each fix the class target must be, from an InputListSelectionView.Holder
        // to a SearchProviderDetailFragment. Any index of 11 or more treats target as a Function2
        // and passes the clicked view to invokeRemoveListener. A mismatched index therefore shows
        // up as a ClassCastException on the first click.
        switch (caseIndex) {
            case 0:
                InputListSelectionView.Holder.dispatchClick((InputListSelectionView.Holder) target, view);
                break;
            case 1:
                AppointmentsFragment.onScheduleButtonClicked((AppointmentsFragment) target, view);
                break;
            case 2:
                ClosedStateFragment.onBackClick((ClosedStateFragment) target, view);
                break;
            case 3:
                ConfirmDialog.onCancelClick((ConfirmDialog) target, view);
                break;
            case 4:
                DocumentFragment.onAgreeClicked((DocumentFragment) target, view);
                break;
            case 5:
                ErrorStateFragment.onRetryClick((ErrorStateFragment) target, view);
                break;
            case 6:
                FeedbackSurveyFragment.onSubmitClicked((FeedbackSurveyFragment) target, view);
                break;
            case 7:
                InputListFragment.onSubmitClicked((InputListFragment) target, view);
                break;
            case 8:
                InternalErrorStateFragment.onRetryClick((InternalErrorStateFragment) target, view);
                break;
            case 9:
                PagerVideoCallActivity.onDisconnectClick((PagerVideoCallActivity) target, view);
                break;
            case 10:
                SearchProviderDetailFragment.onPhoneButtonClick((SearchProviderDetailFragment) target, view);
                break;
            default:
                ViewUtils.invokeRemoveListener((Function2) target, view);
                break;
        }
    }
}
