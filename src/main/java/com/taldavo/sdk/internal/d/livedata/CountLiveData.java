/*
 * Holds a ModeToggle and updates it by get-or-create: each setter reads the current value or a
 * fresh default, changes it and publishes it with setValue.
 */
package com.taldavo.sdk.internal.d.livedata;

import androidx.lifecycle.MutableLiveData;

import com.taldavo.sdk.internal.connecting.model.ModeToggle;

public class CountLiveData extends MutableLiveData<ModeToggle> {

    /**
     * A fresh default is returned but not stored; it becomes the value only when a setter passes
     * it to setValue.
     */
    public ModeToggle getCurrentState() {
        ModeToggle currentState;
        currentState = getValue();
        if (currentState == null) {
            currentState = new ModeToggle();
        }
        return currentState;
    }

    public void setCount(int count) {
        ModeToggle state = getCurrentState();
        state.setMode(count);
        setValue(state);
    }

    public void setEnabled(boolean enabled) {
        setValue(getCurrentState().setEnabled(enabled));
    }

    public void reset() {
        setValue(getCurrentState().toggleMode());
    }
}
