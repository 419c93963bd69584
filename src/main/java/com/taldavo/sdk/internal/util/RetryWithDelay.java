package com.taldavo.sdk.internal.util;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * Rx transform to retry the current request after a delay
 */
public class RetryWithDelay implements Function<Flowable<? extends Throwable>, Flowable<?>> {
    private final int maxRetries;

    /**
     * Never reset, so one instance allows maxRetries - 1 retries in total, even across
     * resubscriptions; with maxRetries 3 the third error is passed on.
     */
    private int retryCount;
    private final int delayMillis;
    private TimeUnit unit;


    public RetryWithDelay(final int maxRetries, final int delayMillis, TimeUnit unit) {
        this.maxRetries = maxRetries;
        this.delayMillis = delayMillis;
        this.unit = unit;
        this.retryCount = 0;
    }

    @Override
    public Flowable<?> apply (Flowable<? extends Throwable> attempts) {
        return attempts
                .flatMap(new Function<Throwable, Flowable<?>>() {
                    @Override
                    public Flowable<?> apply (Throwable throwable) throws Exception {
                        return retryAfterDelay(throwable);
                    }
                });
    }

    private Flowable retryAfterDelay(Throwable throwable) throws Exception {
        // Pre-increment: a maxRetries of 1 or less never retries.
        if (++retryCount < maxRetries) {
            // When this Observable calls onNext, the original Observable will be retried (i.e. re-subscribed).
            return Flowable.timer(delayMillis, unit,
                    Schedulers.computation());
        }

        // Max retries hit. Just pass the error along.
        return Flowable.error(throwable);
    }
}
