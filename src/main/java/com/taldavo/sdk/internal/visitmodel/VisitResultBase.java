package com.taldavo.sdk.internal.visitmodel;

/**
 * One result a visit poller publishes: the polled entity as it stood, the request type (0 a poll,
 * 9 a remote log, others the visit operations), the result code (0 success) and the failure, if any.
 *
 * @param <V> the polled entity
 */
public class VisitResultBase<V> {

    private final V entity;
    private final int type;
    private final int resultCode;
    private final Throwable throwable;

    public VisitResultBase(V entity, int type, int resultCode, Throwable throwable) {
        this.entity = entity;
        this.type = type;
        this.resultCode = resultCode;
        this.throwable = throwable;
    }

    public V getEntity() {
        return entity;
    }

    public V getVisit() {
        return entity;
    }

    public int getType() {
        return type;
    }

    public int getRequestType() {
        return type;
    }

    public int getResultCode() {
        return resultCode;
    }

    public Throwable getError() {
        return throwable;
    }

    public String getErrorMessage() {
        return throwable != null ? throwable.getMessage() : null;
    }
}
