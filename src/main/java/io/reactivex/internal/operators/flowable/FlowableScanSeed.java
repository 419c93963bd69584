/*
 * Holds the subscribe path and per-subscriber state for RxJava's seeded scan operator. If setup in
 * b fails, the subscriber receives a subscription first and then the error. ScanSeedSubscriber
 * tracks termination with a volatile done flag and uses its AtomicInteger value as a work counter.
 * Terminal events, cancellation and requests each raise that counter, and only the call that
 * raises it from zero continues past the check.
 */
package io.reactivex.internal.operators.flowable;

import io.reactivex.FlowableSubscriber;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.subscriptions.EmptySubscription;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import io.reactivex.internal.util.BackpressureHelper;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.atomic.AtomicInteger;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public final class FlowableScanSeed<T, R> extends AbstractFlowableWithUpstream<T, R> {

    @Override
    public final void b(Subscriber subscriber) {
        try {
            throw null;
        } catch (Throwable th) {
            Exceptions.a(th);
            // This must come before onError, because Reactive Streams requires a subscriber to get
            // a subscription before any other signal.
            subscriber.h(EmptySubscription.INSTANCE);
            subscriber.onError(th);
        }
    }

    /**
     * The inherited int counts pending work. For example, if two signals race, the first moves it
     * from 0 to 1 and proceeds, while the second only moves it to 2.
     */
    public static final class ScanSeedSubscriber<T, R> extends AtomicInteger implements FlowableSubscriber<T>, Subscription {
        public volatile boolean done;
        public Subscription upstream;

        public final void a() {
            // Only the caller that finds the counter at zero continues. Later callers just record
            // extra pending work.
            if (getAndIncrement() == 0) {
                throw null;
            }
        }

        @Override
        public final void h(Subscription subscription) {
            // The upstream is stored only when SubscriptionHelper.i accepts the new subscription.
            if (SubscriptionHelper.i(this.upstream, subscription)) {
                this.upstream = subscription;
                throw null;
            }
        }

        @Override
        public final void cancel() {
            // Upstream is cancelled before the counter check, so it is cancelled even when another
            // thread holds the counter.
            this.upstream.cancel();
            if (getAndIncrement() == 0) {
                throw null;
            }
        }

        @Override
        public final void onComplete() {
            // Because done is set only once, a second onComplete does not raise the counter again.
            if (!this.done) {
                this.done = true;
                a();
            }
        }

        @Override
        public final void onError(Throwable th) {
            // An error that arrives after termination goes to RxJavaPlugins.b and is not signalled
            // downstream again.
            if (this.done) {
                RxJavaPlugins.b(th);
                return;
            }
            this.done = true;
            a();
        }

        @Override
        public final void onNext(Object obj) {
            if (!this.done) {
                try {
                    throw null;
                } catch (Throwable th) {
                    Exceptions.a(th);
                    // The upstream is cancelled before the error is routed through onError. That
                    // stops further items, and onError then sets done and raises the counter.
                    this.upstream.cancel();
                    onError(th);
                }
            }
        }

        @Override
        public final void request(long j) {
            if (SubscriptionHelper.h(j)) {
                BackpressureHelper.a(null, j);
                throw null;
            }
        }
    }

    protected FlowableScanSeed() {
        super(null);
    }
}
