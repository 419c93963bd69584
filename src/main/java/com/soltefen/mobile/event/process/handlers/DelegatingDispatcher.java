/*
 * Sends a snapshot trigger to one of two capture methods of a SnapshotProcessor, chosen by the
 * mode fixed at construction. Mode 0 uses captureWithTouchCheck and every other value uses
 * captureBitmap. SnapshotException from either method propagates to the caller.
 */
package com.soltefen.mobile.event.process.handlers;

import com.soltefen.mobile.event.process.AnimationSegmentChecker;
import com.soltefen.mobile.event.process.EventInfo;
import com.soltefen.mobile.exceptions.SnapshotException;

public final class DelegatingDispatcher
implements SnapshotProcessor.TriggerHandler {
    public final int mode;
    public final SnapshotProcessor target;

    public DelegatingDispatcher(SnapshotProcessor snapshotProcessor, int mode) {
        this.mode = mode;
        this.target = snapshotProcessor;
    }

    @Override
    public final SnapshotProcessor.CaptureResult handle(EventInfo eventInfo, AnimationSegmentChecker animationSegmentChecker, CaptureRequest.Options options) throws SnapshotException {
        int mode = this.mode;
        SnapshotProcessor snapshotProcessor = this.target;
        switch (mode) {
            default: {
                return snapshotProcessor.captureBitmap(eventInfo, animationSegmentChecker, options);
            }
            // Case 0 leaves the switch and falls to the touch-checked capture below.
            case 0: 
        }
        return snapshotProcessor.captureWithTouchCheck(eventInfo, animationSegmentChecker, options);
    }
}
