/*
 * Result handler for the visit console view model. It adds console-specific codes, saves the visit
 * entity under "awsdkVisit" and adds a third status flag recording whether the required
 * participants were connected.
 */
package com.taldavo.sdk.internal.d.result;

import android.os.Bundle;

import com.taldavo.sdk.internal.visit.viewmodel.VisitConsoleViewModel;

import java.util.Map;

public class ProviderVisitResult extends BaseVisitResultHandler<VisitConsoleViewModel> {
    private static final String TAG = "com.taldavo.sdk.internal.d.l.d";
    /**
     * Snapshot taken in the constructor, after the base constructor has taken its own snapshots;
     * it is not refreshed later.
     */
    private boolean providerConnected;

    private ProviderVisitResult(VisitConsoleViewModel visitConsoleViewModel) {
        super(visitConsoleViewModel);
        this.providerConnected = visitConsoleViewModel.getPlayerMetrics().hasRequiredParticipantsConnected();
    }

    public static ProviderVisitResult create(VisitConsoleViewModel visitConsoleViewModel) {
        return new ProviderVisitResult(visitConsoleViewModel);
    }

    public void setWaiting() {
        setResultCode(1003);
    }

    public void setConnected() {
        setResultCode(1005);
    }

    public void setCancelled() {
        setResultCode(1001);
    }

    public void setEnded() {
        setResultCode(1004);
    }

    public void setTransferred() {
        // Gives 1007 if an end was requested and otherwise 1004, the same code setEnded uses, so
        // in that case the two cannot be told apart in the bundle.
        setResultCode(((VisitConsoleViewModel) this.viewModel).isEndRequested() ? 1007 : 1004);
    }

    public void setRecovered() {
        setResultCode(1009);
    }

    public void setInitialized() {
        setResultCode(1000);
    }

    @Override
    public Map<String, Boolean> getStatusFlags() {
        // Builds on the base map, which is new on each call, so the saved bundle carries three
        // flags: server, video and provider connection.
        Map<String, Boolean> statusFlags = super.getStatusFlags();
        statusFlags.put("statusProviderConnected", Boolean.valueOf(this.providerConnected));
        return statusFlags;
    }

    @Override
    public String getLogTag() {
        return TAG;
    }

    @Override
    public Bundle createBundle() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("awsdkVisit", ((VisitConsoleViewModel) this.viewModel).getEntity());
        return bundle;
    }
}
