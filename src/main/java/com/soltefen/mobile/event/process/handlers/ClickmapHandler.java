/*
 * Decides, for screen and tap events, whether to capture a clickmap, and attaches that list of
 * visible clickable elements to the event. process runs shouldCaptureClickmap first. A top-level
 * event (depth 0) then gets a view traversal through VisibleViewCollector, and its result becomes
 * the event's extras. Nested events are only given a UUID and marked. Shared state is screenFlags,
 * which records the view-index bits already captured per screen name, and clickmapsCaptured, which
 * is checked against maxClickmapsPerSession. onConfigurationChanged must run before any capture
 * happens, because enabled starts false.
 */
package com.soltefen.mobile.event.process.handlers;

import android.view.View;

import com.soltefen.mobile.event.process.handlers.ServiceLocator;
import com.soltefen.mobile.event.EventAction;
import com.soltefen.mobile.event.EventCategory;
import com.soltefen.mobile.event.process.AnimationSegmentChecker;
import com.soltefen.mobile.event.process.ElementNode;
import com.soltefen.mobile.event.process.EventInfo;
import com.soltefen.mobile.event.process.ProcessEventListener;
import com.soltefen.mobile.lifecycle.Feature;
import com.soltefen.mobile.lifecycle.LifecycleState;
import com.soltefen.mobile.lifecycle.ViewTracker;
import com.soltefen.mobile.logging.LogFactory;
import com.soltefen.mobile.logging.Logger;
import com.soltefen.mobile.monitoring.Monitor;
import com.soltefen.mobile.service.configuration.Configuration;
import com.soltefen.mobile.service.configuration.ConfigurationListener;
import com.soltefen.mobile.service.configuration.FeatureSwitches;
import com.soltefen.mobile.utils.CollectionUtils;
import com.soltefen.mobile.view.ViewTraverser;

import java.security.SecureRandom;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class ClickmapHandler
extends BaseEventProcessor
implements ConfigurationListener {
    public static final String CONFIG_KEY = "clickmap";
    public static final String FORCE_CLICKMAP_KEY = "forceClickmap";
    public static final String CLICKMAP_CAPTURE_CHANCE_KEY = "clickmapCaptureChance";
    public static final String CAPTURE_ON_TAP_KEY = "captureOnTap";
    public static final String CLICKMAPS_PER_SESSION_KEY = "clickmapsPerSession";
    public static final Logger LOG = LogFactory.getLogger(ClickmapHandler.class);
    /**
     * Source of the 1..100 roll used to sample captures in shouldCaptureClickmap.
     */
    public static final SecureRandom RANDOM = new SecureRandom();
    /**
     * A fraction that shouldCaptureClickmap multiplies by 100 to get a percentage; the default 0.1
     * gives 10 percent.
     */
    public float captureChance;
    public boolean captureOnTap;
    /**
     * Counts successful sampled rolls only; forced captures never raise it.
     */
    public int clickmapsCaptured;
    public int maxClickmapsPerSession;
    public boolean forceCapture;
    public final FeatureSwitches featureSwitches;
    public final ViewTracker lifecycle;
    public boolean enabled;
    /**
     * Maps a screen name to the bitwise OR of every view index marked as captured on it; screen
     * names must be non-null because ConcurrentHashMap rejects null keys.
     */
    public final Map<String, Integer> screenFlags = new ConcurrentHashMap<String, Integer>();
    public final ViewTraverser<View> traverser;
    public SelectorBuilderSettings selectorSettings;
    /**
     * Event types that skip the tap and captureOnTap checks in isEligibleForCapture.
     */
    public static final Set<ProcessEventListener.EventType> ALWAYS_CAPTURE_TYPES = Collections.unmodifiableSet(EnumSet.of(ProcessEventListener.EventType.Activity, ProcessEventListener.EventType.Fragment, ProcessEventListener.EventType.Dialog, ProcessEventListener.EventType.StartScreenName));

    @Override
    public Result process(ProcessEventListener.EventType eventType, EventInfo eventInfo, AnimationSegmentChecker animationSegmentChecker) {
        // Nested events are not traversed: they only get a UUID and have their view index recorded
        // for the screen.
        if (eventInfo.getDepth() > 0) {
            if (this.shouldCaptureClickmap(eventInfo, eventType)) {
                eventInfo.setUuid(UUID.randomUUID());
                this.markCaptured(eventType, eventInfo, eventInfo.getViewIndex());
            }
            return Result.Processed;
        }
        // The sampling roll inside shouldCaptureClickmap may already count toward the session cap
        // even if the collection below comes back empty.
        if (this.shouldCaptureClickmap(eventInfo, eventType)) {
            LOG.log('d', "About to capture clickmap for screen %s", eventInfo.getScreenInfo().getScreenName());
            long startTime = System.currentTimeMillis();
            Collection<ElementNode> collection = this.collectTouchables(eventInfo.getView(), eventInfo.getLifecycle());
            // Traversal duration in milliseconds, stored on the event whether or not anything was
            // collected.
            eventInfo.putAttribute("ClickableViewsTotalTraverseTimeMillis", System.currentTimeMillis() - startTime);
            int viewIndex = eventInfo.getViewIndex();
            // A null result (view without resources) or an empty one leaves the event unchanged
            // and the screen unmarked.
            if (!CollectionUtils.isNullOrEmpty(collection)) {
                eventInfo.setExtras(collection);
                eventInfo.setEventType(EventCategory.clickMap);
                eventInfo.setUuid(UUID.randomUUID());
                this.markCaptured(eventType, eventInfo, viewIndex);
            }
        }
        return Result.Processed;
    }

    /**
     * Synchronized, so traversals on one handler run one at a time; each call builds a fresh
     * collector, so no collected nodes leak between calls.
     */
    public final synchronized Collection<ElementNode> collectTouchables(View view, LifecycleState lifecycleState) {
        if (view.getResources() == null) {
            return null;
        }
        VisibleViewCollector visibleViewCollector = new VisibleViewCollector(this.lifecycle, view.getResources().getDisplayMetrics(), this.selectorSettings, lifecycleState);
        this.traverser.traverse(view, visibleViewCollector);
        return visibleViewCollector.getCollected();
    }

    /**
     * Types outside ALWAYS_CAPTURE_TYPES must be tap actions with captureOnTap on; every type is
     * then rejected if the lifecycle is stopped or the event has ended.
     */
    public final boolean isEligibleForCapture(EventInfo eventInfo, ProcessEventListener.EventType eventType) {
        if (!ALWAYS_CAPTURE_TYPES.contains(eventType)) {
            if (!EventAction.isTap(eventInfo.getAction())) return false;
            if (!this.captureOnTap) {
                return false;
            }
        }
        if (eventInfo.getLifecycle().isStopped()) return false;
        if (eventInfo.isEnded()) return false;
        return true;
    }

    /**
     * Picks the screen key by event type, mostly as shouldCaptureClickmap does, and ORs the given
     * flags into it; event types other than the five checked here mark nothing.
     */
    public final void markCaptured(ProcessEventListener.EventType eventType, EventInfo eventInfo, int flags) {
        String screenName;
        if (eventType == ProcessEventListener.EventType.Activity) {
            screenName = eventInfo.getScreenInfo().activityName;
            this.addScreenFlags(screenName, flags);
        }
        if (eventType == ProcessEventListener.EventType.Fragment) {
            // For fragments the key is the last entry of the fragment list.
            screenName = CollectionUtils.lastOfList(eventInfo.getScreenInfo().fragments);
            this.addScreenFlags(screenName, flags);
        }
        if (eventType == ProcessEventListener.EventType.StartScreenName) {
            screenName = eventInfo.getScreenInfo().startScreenName;
            this.addScreenFlags(screenName, flags);
        }
        if (eventType == ProcessEventListener.EventType.Dialog) {
            screenName = this.dialogScreenName(eventInfo);
            this.addScreenFlags(screenName, flags);
        }
        if (eventType == ProcessEventListener.EventType.Touch) {
            String touchScreenName = this.resolveScreenName(eventInfo);
            this.addScreenFlags(touchScreenName, flags);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        // enabled is refreshed on every change; when it is false the other fields keep their old
        // values, but shouldCaptureClickmap rejects everything first.
        this.enabled = this.featureSwitches.isEnabled(Feature.clickmap);
        Configuration clickmapConfig = configuration.getSection(CONFIG_KEY);
        if (this.enabled) {
            this.captureOnTap = clickmapConfig.get(CAPTURE_ON_TAP_KEY, Boolean.FALSE).booleanValue();
            this.forceCapture = clickmapConfig.get(FORCE_CLICKMAP_KEY, Boolean.FALSE).booleanValue();
            // Defaults are one clickmap per session and a 0.1 capture chance.
            this.maxClickmapsPerSession = (Integer)clickmapConfig.get(CLICKMAPS_PER_SESSION_KEY, 1);
            this.captureChance = ((Float)clickmapConfig.get(CLICKMAP_CAPTURE_CHANCE_KEY, Float.valueOf(0.1f))).floatValue();
            this.selectorSettings = SelectorBuilderSettings.from(configuration);
            LOG.log('i', "Clickmap feature enabled with configuration:[forceClickmap: %b; maxClickmapToCapture: %d; clickmapCaptureChance: %f;  selectorBuilderSettings:%s]", this.forceCapture, this.maxClickmapsPerSession, Float.valueOf(this.captureChance), this.selectorSettings);
        }
    }

    /**
     * Merges bits rather than replacing them; for example, stored 0b0100 plus flags 0b0001 becomes
     * 0b0101.
     */
    public final void addScreenFlags(String screenName, int flags) {
        Integer existing = this.screenFlags.get(screenName);
        int combined = flags;
        if (existing != null) {
            combined |= existing.intValue();
        }
        this.screenFlags.put(screenName, combined);
    }

    /**
     * Checks run in order: enabled, eligibility, then forceCapture, which bypasses the per-screen
     * check, the session cap and sampling.
     */
    public final boolean shouldCaptureClickmap(EventInfo eventInfo, ProcessEventListener.EventType eventType) {
        if (!this.enabled) {
            return false;
        }
        if (!this.isEligibleForCapture(eventInfo, eventType)) {
            return false;
        }
        if (this.forceCapture) {
            return true;
        }
        Monitor.ScreenInfo screenInfo = eventInfo.getScreenInfo();
        // Activity events, and touch events whose action is not a tap, keep the activity name as
        // the key.
        String screenName = screenInfo.activityName;
        if (eventType == ProcessEventListener.EventType.Fragment) {
            screenName = CollectionUtils.lastOfList(screenInfo.fragments);
        } else if (eventType == ProcessEventListener.EventType.StartScreenName) {
            screenName = screenInfo.startScreenName;
        } else if (eventType == ProcessEventListener.EventType.Dialog) {
            screenName = this.dialogScreenName(eventInfo);
        } else if (EventAction.isTap(eventInfo.getAction())) {
            screenName = this.resolveScreenName(eventInfo);
        }
        // A screen whose bits already include this event's view index is not captured again.
        if (!this.isUncapturedOnScreen(eventInfo, screenName)) {
            return false;
        }
        if (this.clickmapsCaptured >= this.maxClickmapsPerSession) {
            return false;
        }
        // With captureChance 0.1, percent is 10, so the roll succeeds for the values 1..10, which
        // is 10 of the 100 possible rolls; 0 returns early because no roll can reach it.
        float percent = this.captureChance * 100.0f;
        if (percent == 0.0f) {
            return false;
        }
        // Sampled capture: succeeds when a roll in 1..100 falls within the configured percentage
        double roll = RANDOM.nextInt(100) + 1;
        if ((double)percent >= roll) {
            // The counter moves on the success itself, before any traversal happens in process.
            ++this.clickmapsCaptured;
        }
        return (double)percent >= roll;
    }

    public final String resolveScreenName(EventInfo eventInfo) {
        // Alert actions use the dialog key, so they match the keys recorded for Dialog events.
        if (eventInfo.getAction() == EventAction.Alert) {
            return this.dialogScreenName(eventInfo);
        }
        return eventInfo.getScreenInfo().getScreenName();
    }

    // True when none of the event's view flags have been captured yet for the screen
    public final boolean isUncapturedOnScreen(EventInfo eventInfo, String screenName) {
        // A missing entry counts as 0; for example, stored 0b0101 with view index 0b0010 gives 0
        // (uncaptured), while view index 0b0100 gives non-zero (already captured).
        Integer flags = this.screenFlags.get(screenName);
        boolean present = true;
        if (flags == null) {
            present = false;
        }
        int captured = present ? flags : 0;
        return (captured & eventInfo.getViewIndex()) == 0;
    }

    @Override
    public Collection<Integer> getSubscribedKeys() {
        return Configuration.DEFAULT_KEYS;
    }

    /**
     * Configuration fields keep their Java defaults (enabled false) until onConfigurationChanged
     * is called.
     */
    public ClickmapHandler(ServiceLocator serviceLocator, ViewTraverser<View> traverser) {
        this.traverser = traverser;
        this.serviceLocator = serviceLocator;
        this.featureSwitches = (FeatureSwitches)serviceLocator.getService(12);
        this.lifecycle = (ViewTracker)serviceLocator.getService(7);
    }

    public final String dialogScreenName(EventInfo eventInfo) {
        // The key has the form "<activity name>>Dialog>" followed by the view's toString output.
        return String.format("%s>Dialog>%s", eventInfo.getScreenInfo().activityName, eventInfo.getView());
    }

    @Override
    public String toString() {
        return "d";
    }
}
