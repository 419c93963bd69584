/*
 * Serves two callback interfaces with three untyped references, and each interface reads them as
 * different types. An instance therefore must be built with the types its intended callback
 * expects.
 */
package com.pelsarix.sdk;

import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class DeferredActionListener implements BetterLinkMovementMethod.LongPressTimer.OnTimerReachedListener, OnCompleteListener {
    public final Object owner;
    public final Object first;
    public final Object second;

    public DeferredActionListener(Object owner, Object first, Object second) {
        this.owner = owner;
        this.first = first;
        this.second = second;
    }

    /**
     * As a Task completion listener, owner, first and second must be a LocationRepository, a
     * LocationRequest and a LocationCallback. They are passed on together with the finished task.
     */
    @Override
    public final void onComplete(Task task) {
        LocationRepository.requestUpdatesAfterSettings((LocationRepository) owner, (LocationRequest) first, (LocationCallback) second, task);
    }

    /**
     * As the long-press timer listener, owner must be the BetterLinkMovementMethod, and first and
     * second must be the TextView and the ClickableSpan.
     */
    @Override
    public final void onTimerReached() {
        BetterLinkMovementMethod.a((BetterLinkMovementMethod) owner, (TextView) first, (ClickableSpan) second);
    }
}
