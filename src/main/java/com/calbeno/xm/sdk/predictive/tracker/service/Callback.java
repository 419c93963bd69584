package com.calbeno.xm.sdk.predictive.tracker.service;

/** The answer of a tracker service call. */
public interface Callback<T> {
    void onComplete(T result);

    void onFailure(Throwable throwable);
}
