package com.taldavo.sdk.internal.visit.callbacks;

import com.taldavo.sdk.internal.visitconsole.visit.PollState;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

/**
 * A handler to process errors while polling the visit.
 */
public final class VisitErrorHandler implements Consumer<Throwable>, Function<Throwable, Object> {

    /**
     * The original instance of {@code VisitStatusPoller} that created this object.
     */
    public final VisitStatusPoller mOwner;
    /**
     * The current visit.
     */
    public final PollState visit;

    /**
     * Constructor.
     *
     * @param owner The {@code VisitStatusPoller} that is associated with this object.
     * @param visit The {@code PollState} that is associated with the poller.
     */
    public VisitErrorHandler(final VisitStatusPoller owner, final PollState visit) {
        this.mOwner = owner;
        this.visit = visit;
    }

    /**
     * Used as an RxJava Consumer, this only reports the error to the owning poller together with
     * the poll state and returns nothing.
     */
    @Override
    public void accept(final Throwable error) throws Exception {
        VisitStatusPoller.invokeOnPollError(mOwner, visit, error);
    }

    /**
     * Used as an RxJava Function, this returns the poller's result for the failure to the caller
     * unchanged.
     */
    @Override
    public Object apply(final Throwable error) throws Exception {
        return VisitStatusPoller.invokeOnPollFailure(mOwner, visit, error);
    }

}
