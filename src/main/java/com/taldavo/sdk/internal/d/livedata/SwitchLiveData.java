/*
 * Holds a FlagHolder, using the current one or a new default, and publishes the holder its chained
 * setFlag returns.
 */
package com.taldavo.sdk.internal.d.livedata;

import androidx.lifecycle.MutableLiveData;

import com.taldavo.sdk.internal.connecting.model.FlagHolder;

public class SwitchLiveData extends MutableLiveData<FlagHolder> {

    public FlagHolder getOrCreate() {
        FlagHolder data = getValue();
        if (data == null) {
            data = new FlagHolder();
        }
        return data;
    }

    public void setEnabled(boolean enabled) {
        setValue(getOrCreate().setFlag(enabled));
    }
}
