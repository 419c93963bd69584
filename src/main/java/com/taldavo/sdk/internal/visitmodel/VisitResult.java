/*
 * Visit result that can also carry an arbitrary value alongside the base result fields.
 */
package com.taldavo.sdk.internal.visitmodel;

import com.taldavo.sdk.internal.entity.visit.VisitImpl;

public class VisitResult extends VisitResultBase<VisitImpl> {

    /**
     * Null unless set; VisitStatusPoller.sendResult fills it.
     */
    private Object value;

    public VisitResult(VisitImpl entity, int code, int requestCode, Throwable throwable) {
        super(entity, code, requestCode, throwable);
    }

    public void setValue(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }
}
