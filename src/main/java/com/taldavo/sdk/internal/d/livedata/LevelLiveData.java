/*
 * Gives StateLiveData a ValueHolder state, creating a default one when none is held, and adds
 * setLevel, which publishes the holder returned by its chained setValue.
 */
package com.taldavo.sdk.internal.d.livedata;

import com.taldavo.sdk.internal.connecting.model.ValueHolder;

public class LevelLiveData extends StateLiveData<ValueHolder> {

    public void setLevel(int level) {
        setValue(getState().setValue(level));
    }

    @Override
    public ValueHolder getState() {
        ValueHolder toggle = getValue();
        if (toggle == null) {
            toggle = new ValueHolder();
        }
        return toggle;
    }
}
