/*
 * Result handler for the patient-side visit view model. It adds its own codes and stores the visit
 * entity in the saved bundle under "awsdkVisit".
 */
package com.taldavo.sdk.internal.d.result;

import android.os.Bundle;

import com.taldavo.sdk.internal.visit.viewmodel.VisitViewModel;

public class PatientVisitResult extends BaseResultHandler<VisitViewModel> {
    private static final String TAG = "com.taldavo.sdk.internal.d.l.c";

    private PatientVisitResult(VisitViewModel visitViewModel) {
        super(visitViewModel);
    }

    public static PatientVisitResult create(VisitViewModel visitViewModel) {
        return new PatientVisitResult(visitViewModel);
    }

    public void setProviderLeft() {
        setResultCode(1003);
    }

    public void setTimedOut() {
        setResultCode(1005);
    }

    public void setTerminated() {
        setResultCode(1001);
    }

    public void setTransferred() {
        // Chooses 1007 when the view model reports the visit has ended and 1004 otherwise; the
        // check runs at call time, not at construction.
        setResultCode(((VisitViewModel) this.viewModel).isEnded() ? 1007 : 1004);
    }

    public void setInitialized() {
        setResultCode(1000);
    }

    @Override
    public String getLogTag() {
        return TAG;
    }

    @Override
    public Bundle createBundle() {
        Bundle bundle = new Bundle();
        // getEntity is read on each publish, so the bundle carries the entity as it is at the
        // moment the code is set.
        bundle.putParcelable("awsdkVisit", ((VisitViewModel) this.viewModel).getEntity());
        return bundle;
    }
}
