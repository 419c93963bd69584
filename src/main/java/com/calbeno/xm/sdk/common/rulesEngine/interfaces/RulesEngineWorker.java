package com.calbeno.xm.sdk.common.rulesEngine.interfaces;

/** Runs the rules engine while the app is in the foreground. */
public interface RulesEngineWorker {
    void start();

    void stop();
}
