/*
 * Adapts one androidx Observer to three BaseVisitConsoleActivity streams, routing by the eventType
 * fixed at construction.
 */
package com.taldavo.sdk.internal.visitconsole.view;

import android.os.Bundle;

import androidx.lifecycle.Observer;

public final class VisitStateObserver implements Observer<Object> {

    public final int eventType;
    public final BaseVisitConsoleActivity state;

    public VisitStateObserver(BaseVisitConsoleActivity state, int eventType) {
        this.eventType = eventType;
        this.state = state;
    }

    @Override
    public final void onChanged(Object t) {
        // 0 expects a permission-status Bundle, 1 an Integer action, and any other value a
        // visit-finished Bundle.
        switch (eventType) {
            case 0: BaseVisitConsoleActivity.dispatchPermissionStatus(state, (Bundle) t); break;
            case 1: state.onActionChanged((Integer) t); break;
            default: BaseVisitConsoleActivity.dispatchVisitFinished(state, (Bundle) t); break;
        }
    }
}
