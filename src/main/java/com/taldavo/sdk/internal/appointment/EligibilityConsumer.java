/*
 * Captures a target and four arguments at construction and, when invoked through either interface,
 * forwards them with the incoming value to one fixed method, so the same five fields are read as
 * different types depending on which interface the caller uses.
 */
package com.taldavo.sdk.internal.appointment;

import android.view.View;

import com.taldavo.sdk.entity.insurance.Subscription;
import com.taldavo.sdk.internal.entity.insurance.EligibilityResponse;
import com.taldavo.sdk.internal.entity.wrapper.EligibilityCheckWrapper;
import com.taldavo.sdk.manager.SDKCallback;
import com.soltefen.mobile.event.process.handlers.o_2$d;

import io.reactivex.functions.Consumer;

import java.util.Map;

public final class EligibilityConsumer implements Consumer, com.soltefen.mobile.utils.callbacks.a_2 {
    public final Object target;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    @Override
    public final void accept(Object value) {
        // As an RxJava Consumer the fields must be, in order, the subscription manager, callback,
        // eligibility response, consumer and subscription, and each emitted value an
        // EligibilityCheckWrapper, or a cast throws ClassCastException.
        SubscriptionManagerImpl.onEligibilityCheckResult(
                (SubscriptionManagerImpl) this.target,
                (SDKCallback) this.first,
                (EligibilityResponse) this.second,
                (com.taldavo.sdk.entity.consumer.Consumer) this.third,
                (Subscription) this.fourth,
                (EligibilityCheckWrapper) value);
    }

    /**
     * The value is cast to Void, which no object can be, so only null passes; flag and error are
     * forwarded unchanged.
     */
    @Override
    public final void a(Object value, boolean flag, Exception error) {
        ((o_2$d) this.target).a(
                (com.soltefen.mobile.event.touch.e) this.first,
                (com.soltefen.mobile.utils.callbacks.a_2) this.second,
                (View) this.third,
                (Map) this.fourth,
                (Void) value,
                flag,
                error);
    }

    public EligibilityConsumer(Object target, Object first, Object second, Object third, Object fourth) {
        this.target = target;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
