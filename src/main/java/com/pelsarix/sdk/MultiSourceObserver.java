/*
 * An Observer whose three untyped references take different types depending on the index. It
 * covers a LiveData filter and two WaitingRoomStateFragment view updates.
 */
package com.pelsarix.sdk;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class MultiSourceObserver implements Observer {
    public final int caseIndex;
    public final Object first;
    public final Object second;
    public final Object third;

    public MultiSourceObserver(Object first, int caseIndex, Object second, Object third) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void onChanged(Object object) {
        // Index 0 reads first as the Function1 predicate, second as the source LiveData and third
        // as the MediatorLiveData result, then passes the new value to filterValue. Index 1
        // expects two TextViews, a View and a Boolean flag. Higher indexes expect the fragment,
        // two TextViews and a WaitingRoomData value.
        switch (caseIndex) {
            case 0:
                LiveDataExtKt.filterValue((Function1) first, (LiveData) second, (MediatorLiveData) third, object);
                break;
            case 1:
                WaitingRoomStateFragment.setLoadingVisibility((TextView) first, (TextView) second, (View) third, (Boolean) object);
                break;
            default:
                WaitingRoomStateFragment.showWaitingRoomState((WaitingRoomStateFragment) first, (TextView) second, (TextView) third, (WaitingRoomData) object);
                break;
        }
    }
}
