/*
 * Uses the same first-code-wins result recording as the non-conference handler, but for conference
 * view models. It also takes a snapshot of video state at construction and distinguishes aborted
 * (1006) from dropped (1002). Each setResultCode call rebuilds the bundle via createBundle, adds
 * the code and status flags, sends a remote log line and saves the bundle through the view model.
 */
package com.taldavo.sdk.internal.d.result;

import android.os.Bundle;

import com.taldavo.sdk.internal.util.AppLogger;
import com.taldavo.sdk.internal.visit.viewmodel.ConferenceViewModel;

import java.util.HashMap;
import java.util.Map;

public abstract class BaseVisitResultHandler<VM extends ConferenceViewModel> {
    protected VM viewModel;
    private boolean appServerDisconnected;
    private boolean videoDisconnected;
    private int resultCode = -1;

    public BaseVisitResultHandler(VM vm) {
        this.viewModel = vm;
        this.appServerDisconnected = vm.getNetworkConnectionState().get();
        // XOR with true negates the value: an active conference gives false, an inactive one true.
        // Like the network flag, it is read only once, here.
        this.videoDisconnected = true ^ vm.getPlayerMetrics().isConferenceActive();
    }

    public abstract String getLogTag();

    public void publishResult() {
        AppLogger.debug("VISIT", getLogTag(), "setResultCode - code = " + this.resultCode);
        Bundle createBundle = createBundle();
        createBundle.putInt("awsdkVisitResultCode", this.resultCode);
        for (Map.Entry entry : getStatusFlags().entrySet()) {
            // Each key from getStatusFlags becomes a boolean extra, so flags added by a subclass
            // are saved too.
            createBundle.putBoolean((String) entry.getKey(), ((Boolean) entry.getValue()).booleanValue());
            AppLogger.debug("VISIT", getLogTag(), "setResultBundle - adding flag - " + ((String) entry.getKey()) + "=" + entry.getValue());
        }
        this.viewModel.sendRemoteLog("video conference ended");
        this.viewModel.saveState(createBundle);
    }

    public void setCompleted() {
        setResultCode(1010);
    }

    public void setFailed() {
        setResultCode(1008);
    }

    public void setAborted() {
        setResultCode(1006);
    }

    public void setDropped() {
        setResultCode(1002);
    }

    public abstract Bundle createBundle();

    public void setResultCode(int code) {
        AppLogger.info("VISIT", getLogTag(), "Setting result code: " + code);
        // only the first result code that was set is kept
        if (this.resultCode == -1) {
            this.resultCode = code;
        }
        AppLogger.verbose("VISIT", getLogTag(), "Result code set to: " + this.resultCode);
        publishResult();
    }

    public Map<String, Boolean> getStatusFlags() {
        HashMap hashMap = new HashMap();
        hashMap.put("statusAppServerDisconnected", Boolean.valueOf(this.appServerDisconnected));
        hashMap.put("statusVideoDisconnected", Boolean.valueOf(this.videoDisconnected));
        return hashMap;
    }
}
