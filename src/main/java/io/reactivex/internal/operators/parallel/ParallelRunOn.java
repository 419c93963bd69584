/*
 * Holds the per-rail subscribers for RxJava's parallel runOn operator. BaseRunOnSubscriber keeps
 * the upstream, a terminal error, and volatile done and cancelled flags. It uses its AtomicInteger
 * value as a work counter, so only the signal that raises it from zero continues to the next step.
 * RunOnSubscriber and RunOnConditionalSubscriber share that base and each supply their own h and
 * run.
 */
package io.reactivex.internal.operators.parallel;

import io.reactivex.FlowableSubscriber;
import io.reactivex.internal.schedulers.SchedulerMultiWorkerSupport;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import io.reactivex.internal.util.BackpressureHelper;
import io.reactivex.parallel.ParallelFlowable;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.atomic.AtomicInteger;

import org.reactivestreams.Subscription;

public final class ParallelRunOn<T> extends ParallelFlowable<T> {

    public static final class RunOnConditionalSubscriber<T> extends BaseRunOnSubscriber<T> {
        @Override
        public final void h(Subscription subscription) {
            // The upstream is stored only when SubscriptionHelper.i accepts the subscription, so a
            // duplicate subscription is not kept.
            if (SubscriptionHelper.i(this.upstream, subscription)) {
                this.upstream = subscription;
                throw null;
            }
        }

        @Override
        public final void run() {
            throw null;
        }
    }

    public static final class RunOnSubscriber<T> extends BaseRunOnSubscriber<T> {
        @Override
        public final void h(Subscription subscription) {
            // The upstream is stored only when SubscriptionHelper.i accepts the subscription, the
            // same check the conditional variant uses.
            if (SubscriptionHelper.i(this.upstream, subscription)) {
                this.upstream = subscription;
                throw null;
            }
        }

        @Override
        public final void run() {
            throw null;
        }
    }

    /**
     * This class is shared by both rail subscribers, and it acts as a Runnable so a worker can run
     * it.
     */
    public abstract static class BaseRunOnSubscriber<T> extends AtomicInteger implements FlowableSubscriber<T>, Subscription, Runnable {
        public Throwable error;
        public int mode;
        public Subscription upstream;
        public volatile boolean done;
        public volatile boolean cancelled;

        @Override
        public final void onComplete() {
            // Since done is checked first, onComplete after any terminal event does not touch the
            // counter.
            if (!this.done) {
                this.done = true;
                if (getAndIncrement() == 0) {
                    throw null;
                }
            }
        }

        @Override
        public final void onError(Throwable th) {
            // An error that arrives after termination is passed to RxJavaPlugins.b instead of
            // being stored, so the first error recorded stays in place.
            if (this.done) {
                RxJavaPlugins.b(th);
                return;
            }
            // The error is written before the volatile done flag. A thread that reads done as true
            // therefore also sees this error.
            this.error = th;
            this.done = true;
            if (getAndIncrement() == 0) {
                throw null;
            }
        }

        @Override
        public final void request(long j) {
            // The counter is raised only when SubscriptionHelper.h accepts the requested amount.
            if (SubscriptionHelper.h(j)) {
                BackpressureHelper.a(null, j);
                if (getAndIncrement() == 0) {
                    throw null;
                }
            }
        }

        @Override
        public final void cancel() {
            // The cancelled flag makes cancel act once, so repeated calls do not cancel upstream
            // again.
            if (!this.cancelled) {
                this.cancelled = true;
                this.upstream.cancel();
                throw null;
            }
        }

        @Override
        public final void onNext(Object obj) {
            // Items that arrive after done is set are ignored.
            if (!this.done) {
                throw null;
            }
        }
    }

    public final class MultiWorkerCallback implements SchedulerMultiWorkerSupport.WorkerCallback {
    }
}
