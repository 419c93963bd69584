/*
 * Gives StateLiveData a ProgressState, creating a default one when none is held, and adds
 * setProgress, which publishes the state its chained setter returns.
 */
package com.taldavo.sdk.internal.d.livedata;

import com.taldavo.sdk.internal.connecting.model.ProgressState;

public class ProgressLiveData extends StateLiveData<ProgressState> {

    public void setProgress(int progress) {
        setValue(getState().setProgress(progress));
    }

    @Override
    public ProgressState getState() {
        ProgressState toggle = getValue();
        if (toggle == null) {
            toggle = new ProgressState();
        }
        return toggle;
    }
}
