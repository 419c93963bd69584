/*
 * Packs a target, two captured arguments and an int kind into one object that can serve as an
 * RxJava Consumer or Function, a guarded RUM operation, a synchronization critical section or a
 * task completion listener. Each interface method casts the captured fields to the types its one
 * callee expects and forwards them with the incoming argument. Only accept and
 * execute(RumEventDispatcher) read kind; the others use the fields alone, so the creator must fill
 * the fields to suit the interface it hands the object to.
 */
package com.taldavo.sdk.internal.appointment;

import android.content.Context;
import android.content.Intent;

import com.taldavo.sdk.internal.entity.visit.VisitImpl;
import com.taldavo.sdk.internal.entity.wrapper.VideoParticipantWrapper;
import com.taldavo.sdk.internal.entity.wrapper.VisitCostWrapper;
import com.taldavo.sdk.internal.visitconsole.apprtc.pexip.PexipSseClient;
import com.taldavo.sdk.internal.visitconsole.visit.PollState;
import com.taldavo.sdk.internal.visit.callbacks.VisitStatusPoller;
import com.taldavo.sdk.manager.SDKCallback;
import com.taldavo.sdk.manager.StartConferenceCallback;
import com.dynatrace.agent.RumEventDispatcher;
import com.dynatrace.agent.events.EventFieldsProvider;
import com.dynatrace.android.agent.Core;
import com.dynatrace.android.agent.DTXActionImpl;
import com.dynatrace.android.agent.Dynatrace;
import com.dynatrace.android.agent.GuardedEventDispatcher;
import com.dynatrace.android.agent.data.Session;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewManager;
import com.talderia.utils.dialog.AppRatingsHelper;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import org.json.JSONObject;

public final class MultiCallbackAdapter implements Consumer, Function, GuardedEventDispatcher.GuardedOperation,
        SynchronizationGuard.CriticalSection, OnCompleteListener {
    /**
     * Selects the callee: accept handles 0 and 1 and treats any other value as the SSE error case,
     * while execute(RumEventDispatcher) handles 4, 5 and 6 and sends any other value to its last
     * branch.
     */
    public final int kind;
    public final Object target;
    public final Object first;
    public final Object second;

    @Override
    public final Object execute() {
        return DefaultScheduler.b(
                (DefaultScheduler) this.target,
                (TransportContext) this.first,
                (EventInternal) this.second);
    }

    /**
     * Here first is a PollState and second a Function, and the emitted value goes to
     * VisitStatusPoller.nextPoll unchanged; its result becomes the mapped value.
     */
    @Override
    public final Object apply(Object value) {
        return VisitStatusPoller.nextPoll(
                (VisitStatusPoller) this.target,
                (PollState) this.first,
                (Function) this.second,
                value);
    }

    /**
     * Here target is itself a Task captured earlier, so the helper receives both that task and the
     * one that just completed.
     */
    @Override
    public final void onComplete(Task task) {
        AppRatingsHelper.onReviewRequestComplete(
                (Task) this.target,
                (ReviewManager) this.first,
                (Context) this.second,
                task);
    }

    @Override
    public final void accept(Object value) {
        int i = this.kind;
        Object second = this.second;
        Object first = this.first;
        Object target = this.target;
        // Example: new MultiCallbackAdapter(manager, 1, visit, cb).accept(costWrapper) calls
        // onVisitCostReceived(manager, visit, cb, costWrapper).
        if (i == 0) {
            VisitManagerImpl.onVideoParticipantReceived(
                    (VisitManagerImpl) target,
                    (Intent) first,
                    (StartConferenceCallback) second,
                    (VideoParticipantWrapper) value);
        } else if (i == 1) {
            VisitManagerImpl.onVisitCostReceived(
                    (VisitManagerImpl) target,
                    (VisitImpl) first,
                    (SDKCallback) second,
                    (VisitCostWrapper) value);
        } else {
            // Reached for every kind other than 0 or 1, so first and second must both be Strings
            // here.
            PexipSseClient.handleError(
                    (PexipSseClient) target,
                    (String) first,
                    (String) second,
                    (Throwable) value);
        }
    }

    @Override
    public final void execute(RumEventDispatcher rumEventDispatcher) {
        int i = this.kind;
        if (i == 4) {
            Core.d((Session) this.target, (JSONObject) this.first, (Object[]) this.second, rumEventDispatcher);
        } else if (i == 5) {
            DTXActionImpl.b((DTXActionImpl) this.target, (Throwable) this.first, (String) this.second, rumEventDispatcher);
        } else if (i == 6) {
            Dynatrace.a((Session) this.target, (Throwable) this.first, (String) this.second, rumEventDispatcher);
        } else {
            // Any kind other than 4, 5 or 6 ends here, including 0 and 1, and second must then be
            // an EventFieldsProvider.
            Dynatrace.c((Session) this.target, (Throwable) this.first, (EventFieldsProvider) this.second, rumEventDispatcher);
        }
    }

    /**
     * Argument order is target, kind, first, second, unlike the field order.
     */
    public MultiCallbackAdapter(Object target, int kind, Object first, Object second) {
        this.kind = kind;
        this.target = target;
        this.first = first;
        this.second = second;
    }
}
