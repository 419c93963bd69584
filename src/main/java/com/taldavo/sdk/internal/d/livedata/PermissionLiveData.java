/*
 * Tracks one named permission as a Bundle holding a status code and an alert string resource,
 * republished through setValue on every change. Granted, denied and alert each write a fixed
 * status code, paired with no string, the rationale string or the alert string. A suppressed flag
 * is kept beside it and plays no part in what is published.
 */
package com.taldavo.sdk.internal.d.livedata;

import android.os.Bundle;

import androidx.annotation.MainThread;
import androidx.annotation.StringRes;
import androidx.lifecycle.MutableLiveData;

public class PermissionLiveData extends MutableLiveData<Bundle> {
    private static final String PERMISSION_STATUS = "permission_status";
    private static final String PERMISSION_ALERT_STRING = "permission_alert_string";
    private String permission;
    @StringRes
    private int rationaleRes;
    @StringRes
    private int alertRes;
    /**
     * One Bundle is reused for every update, so observers always receive the same instance,
     * overwritten in place.
     */
    private Bundle state = new Bundle();
    private boolean suppressed;

    /**
     * Private, so instances come only from create.
     */
    private PermissionLiveData(final String permission,
                               @StringRes final int rationaleRes,
                               @StringRes final int alertRes) {
        this.suppressed = false;
        this.permission = permission;
        this.rationaleRes = rationaleRes;
        this.alertRes = alertRes;
    }

    @MainThread
    public static PermissionLiveData create(final String permission,
                                            @StringRes final int rationaleRes,
                                            @StringRes final int alertRes) {
        return new PermissionLiveData(permission, rationaleRes, alertRes);
    }

    public void setPermissionGranted() {
        updateState(100, 0);
    }

    public void setPermissionDenied() {
        updateState(102, rationaleRes);
    }

    public void showPermissionAlert() {
        updateState(101, alertRes);
    }

    /**
     * Writes both keys each time so a string from an earlier state never stays behind with a new
     * status.
     */
    private void updateState(int status, @StringRes int alertRes) {
        state.putInt(PERMISSION_STATUS, status);
        state.putInt(PERMISSION_ALERT_STRING, alertRes);
        setValue(state);
    }

    public String getPermission() {
        return permission;
    }

    /**
     * Before any update the Bundle has no status, so this returns 101, the same code
     * showPermissionAlert writes.
     */
    public int getStatus() {
        return state.getInt(PERMISSION_STATUS, 101);
    }

    public boolean isSuppressed() {
        return suppressed;
    }

    public void setSuppressed(final boolean suppressed) {
        this.suppressed = suppressed;
    }
}
