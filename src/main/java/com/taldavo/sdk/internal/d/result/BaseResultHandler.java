/*
 * Records how a visit ended and saves it through the view model. Callers use the setX helpers,
 * which funnel into setResultCode, and the first code set wins. Every call rebuilds a Bundle from
 * the subclass's createBundle, adds the code and the status flags, sends a remote log line and
 * hands the bundle to saveState.
 */
package com.taldavo.sdk.internal.d.result;

import android.os.Bundle;

import com.taldavo.sdk.internal.util.AppLogger;
import com.taldavo.sdk.internal.visit.viewmodel.BaseVisitViewModel;

import java.util.HashMap;
import java.util.Map;

public abstract class BaseResultHandler<VM extends BaseVisitViewModel> {
    protected VM viewModel;
    private boolean appServerDisconnected;
    private boolean videoDisconnected;
    /**
     * -1 marks "no code yet"; once any other value is stored it is never replaced.
     */
    private int resultCode = -1;

    public BaseResultHandler(VM vm) {
        this.viewModel = vm;
        // Snapshot taken once at construction; later changes to the connection state are not
        // reflected in the flags.
        this.appServerDisconnected = this.viewModel.getNetworkConnectionState().get();
    }

    public abstract String getLogTag();

    public void publishResult() {
        AppLogger.debug("VISIT", getLogTag(), "setResultCode - code = " + this.resultCode);
        Bundle createBundle = createBundle();
        createBundle.putInt("awsdkVisitResultCode", this.resultCode);
        for (Map.Entry entry : getStatusFlags().entrySet()) {
            createBundle.putBoolean((String) entry.getKey(), ((Boolean) entry.getValue()));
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
        // A new map is built on each call, so subclasses can add entries to the returned map
        // without affecting later calls.
        HashMap hashMap = new HashMap();
        hashMap.put("statusAppServerDisconnected", Boolean.valueOf(this.appServerDisconnected));
        hashMap.put("statusVideoDisconnected", Boolean.valueOf(this.videoDisconnected));
        return hashMap;
    }
}
