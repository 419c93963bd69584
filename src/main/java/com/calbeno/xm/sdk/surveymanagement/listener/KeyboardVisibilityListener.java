package com.calbeno.xm.sdk.surveymanagement.listener;

/** Told when the soft keyboard appears or goes. */
public interface KeyboardVisibilityListener {
    void onVisibilityChanged(boolean visible);
}
