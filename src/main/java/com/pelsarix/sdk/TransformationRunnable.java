/*
 * Carries a Transformation to one of two static BitmapHunter routines as a Runnable. Index 0 calls
 * d and any other index calls c, so the call can be queued as a task.
 */
package com.pelsarix.sdk;

public final class TransformationRunnable implements Runnable {
    public final int caseIndex;
    public final Transformation transformation;

    public TransformationRunnable(Transformation transformation, int caseIndex) {
        this.caseIndex = caseIndex;
        this.transformation = transformation;
    }

    @Override
    public final void run() {
        switch (caseIndex) {
            case 0:
                BitmapHunter.d(transformation);
                break;
            default:
                BitmapHunter.c(transformation);
                break;
        }
    }
}
