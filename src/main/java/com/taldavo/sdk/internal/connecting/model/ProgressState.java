/*
 * Adds an integer progress value to the base view flags; setProgress returns this, so it chains
 * with the inherited setters.
 */
package com.taldavo.sdk.internal.connecting.model;

/**
 * The progress shown while a visit action runs.
 */
public class ProgressState extends BaseState<ProgressState> {

    int progress;

    public ProgressState setProgress(int progress) {
        this.progress = progress;
        return this;
    }

    public int getProgress() {
        return progress;
    }

    @Override
    public ProgressState self() {
        return this;
    }
}
