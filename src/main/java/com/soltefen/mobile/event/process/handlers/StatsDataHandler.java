package com.soltefen.mobile.event.process.handlers;

import com.soltefen.mobile.context.ServiceRegistry;
import com.soltefen.mobile.event.process.AnimationSegmentChecker;
import com.soltefen.mobile.event.process.EventInfo;
import com.soltefen.mobile.event.process.ProcessEventListener;
import com.soltefen.mobile.event.touch.TouchDetector;
import com.soltefen.mobile.model.ModelBuilder;

/**
 * Handles every event type except Debug by attaching the built model JSON and the touch detector's
 * metrics under "statsData". It always reports Processed.
 */
public class StatsDataHandler extends EventHandler {
    public final TouchDetector touchMetrics;

    public StatsDataHandler(ServiceRegistry context) {
        super(context);
        touchMetrics = (TouchDetector) context.getService(33);
    }

    @Override
    public Result process(ProcessEventListener.EventType eventType, EventInfo info, AnimationSegmentChecker segmentChecker) {
        if ( eventType != ProcessEventListener.EventType.Debug) {
            ModelBuilder builder = (ModelBuilder) serviceRegistry.getService(13);
            // The config is only added to the builder when the event carries one.
            if (info.getConfig()!=null) builder.addConfig(info.getConfig());
            info.setJson(builder.build());
            info.putAttribute("statsData", touchMetrics.getMetrics());
        }
        return Result.Processed;

    }
}
