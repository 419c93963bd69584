/*
 * Gives StateLiveData a PlainChainable state, returning a new default one, not yet stored, when
 * nothing has been published.
 */
package com.taldavo.sdk.internal.d.livedata;

import com.taldavo.sdk.internal.connecting.model.PlainChainable;

public class ReadyStateLiveData extends StateLiveData<PlainChainable> {

    @Override
    public PlainChainable getState() {
        PlainChainable currentReadyState = getValue();
        if (currentReadyState == null) {
            currentReadyState = new PlainChainable();
        }
        return currentReadyState;
    }
}
