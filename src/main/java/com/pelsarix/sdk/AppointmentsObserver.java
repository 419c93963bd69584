/*
 * Forwards LiveData updates into AppointmentsFragment. A fixed index decides which fragment
 * handler gets the value and which type the value is cast to.
 */
package com.pelsarix.sdk;

import androidx.lifecycle.Observer;

import java.util.List;

public final class AppointmentsObserver implements Observer {
    public final int caseIndex;
    public final AppointmentsFragment fragment;

    public AppointmentsObserver(AppointmentsFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object object) {
        // The index must match the LiveData this observer was registered on. For example, index 1
        // casts the value to Boolean, so attaching it to the list source would throw
        // ClassCastException. Every index of 4 or more reaches the remove-scroll handler.
        switch (caseIndex) {
            case 0:
                AppointmentsFragment.onAppointmentsChanged(fragment, (List) object);
                break;
            case 1:
                AppointmentsFragment.onLoadingChanged(fragment, (Boolean) object);
                break;
            case 2:
                AppointmentsFragment.onLoadingMoreChanged(fragment, (Boolean) object);
                break;
            case 3:
                AppointmentsFragment.onErrorChanged(fragment, (Throwable) object);
                break;
            default:
                AppointmentsFragment.onRemoveScrollChanged(fragment, (Boolean) object);
                break;
        }
    }
}
