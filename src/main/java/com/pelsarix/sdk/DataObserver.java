/*
 * One Observer class shared by three unrelated uses. The index fixes both what target holds and
 * the type of the incoming value.
 */
package com.pelsarix.sdk;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import java.util.List;

public final class DataObserver implements Observer {
    public final int caseIndex;
    public final Object target;

    public DataObserver(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final void onChanged(Object object) {
        // Index 0 passes the value to setIfChanged for a MediatorLiveData target. Index 1 passes a
        // Boolean to the provider-detail address-map handler. Any other index treats target as a
        // List and hands it to tintPersonImages with an Integer.
        switch (caseIndex) {
            case 0:
                LiveDataExtKt.setIfChanged((MediatorLiveData) target, object);
                break;
            case 1:
                SearchProviderDetailFragment.onAddressMapChanged((SearchProviderDetailFragment) target, (Boolean) object);
                break;
            default:
                WaitingRoomStateFragment.tintPersonImages((List) target, (Integer) object);
                break;
        }
    }
}
