package com.taldavo.sdk.internal.visit.callbacks;

import com.taldavo.sdk.internal.entity.wrapper.VideoParticipantWrapper;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

/**
 * Existing callback functions for handling video participant polling.
 */
public final class ParticipantCallback implements Function<Throwable, Object>, Consumer<Object> {

    /**
     * The instance type that identifies how to process the provided object.
     */
    public final int kind;

    /**
     * The poller instance that is tied to this object.
     */
    public final VideoParticipantPoller owner;

    /**
     * Constructor.
     *
     * @param owner The poller that is tied to this object.
     * @param kind  The type of object that is created.
     */
    public ParticipantCallback(final VideoParticipantPoller owner, final int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void accept(final Object t) throws Exception {
        // Kind 1 expects a VideoParticipantWrapper. Every other kind treats the value as a
        // Throwable, so a mismatched kind fails with a ClassCastException.
        switch (kind) {
            case 1:
                owner.handleWrapper((VideoParticipantWrapper) t);
                break;
            default:
                owner.handleError((Throwable) t);
                break;
        }
    }

    /**
     * This path ignores kind and always hands the failure to the poller, returning the poller's
     * result.
     */
    @Override
    public Object apply(final Throwable t) throws Exception {
        return owner.onPollFailure(t);
    }
}
