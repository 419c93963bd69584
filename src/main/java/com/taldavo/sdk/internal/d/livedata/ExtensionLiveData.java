/*
 * Reads and writes flags on the VisitSnapshot it holds, logging a warning instead of failing when
 * no snapshot has been published yet.
 */
package com.taldavo.sdk.internal.d.livedata;

import androidx.lifecycle.MutableLiveData;

import com.taldavo.sdk.internal.util.AppLogger;
import com.taldavo.sdk.internal.visitmodel.VisitSnapshot;

public class ExtensionLiveData extends MutableLiveData<VisitSnapshot> {
    private static final String TAG = "com.taldavo.sdk.internal.d.i.h";

    /**
     * Changes the held snapshot in place and does not call setValue, so no new value is dispatched
     * to observers.
     */
    public void confirmExtension() {
        if (getValue() != null) {
            getValue().markExtended();
        } else {
            AppLogger.warn("VISIT", TAG, "null date: can not confirm extension");
        }
    }

    public void setExtensionVisible(boolean visible) {
        if (getValue() != null) {
            getValue().setConnected(visible);
        } else {
            AppLogger.warn("VISIT", TAG, "null data: can not set extension visible");
        }
    }

    /**
     * Returns false while no snapshot is held.
     */
    public boolean isExtensionConfirmed() {
        return getValue() == null ? false : getValue().isExtended();
    }

    /**
     * Reads the same flag setExtensionVisible writes, and returns false while no snapshot is held.
     */
    public boolean isExtensionVisible() {
        return getValue() == null ? false : getValue().isConnected();
    }
}
