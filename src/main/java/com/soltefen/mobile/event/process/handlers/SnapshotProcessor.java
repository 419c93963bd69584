/*
 * Captures a masked screenshot for an event while holding a painter lock, then stores the
 * compressed image and the records of the visible views on the event. handleEvent filters by
 * trigger type, screen and lifecycle state, excluded actions and a debounce window. It then picks
 * a root view, prepares a painter result sized to that view, and dispatches to the TriggerHandler
 * registered for the event type. Both handlers call captureAndMask, which runs a SnapshotDrawTask
 * through asyncExecutor.runOnUiThread. The task draws each drawable window and either masks at
 * once on the UI thread or collects views and rects that captureAndMask masks afterwards.
 * Per-capture fields (cpuProcessTime, maskedOnUi, rootViews) are written by captureAndMask and
 * reset in handleEvent's finally block; configure refreshes the settings.
 */
package com.soltefen.mobile.event.process.handlers;

import android.annotation.TargetApi;
import android.graphics.Rect;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import com.soltefen.mobile.VisibilityFlags;
import com.soltefen.mobile.async.AsyncExecutor;
import com.soltefen.mobile.async.Callbacks.Completion;
import com.soltefen.mobile.context.ContextManager;
import com.soltefen.mobile.context.ContextProvider;
import com.soltefen.mobile.context.PopupWindows.PopupWindowInfo;
import com.soltefen.mobile.context.window.WindowInfo;
import com.soltefen.mobile.event.ViewFilter;
import com.soltefen.mobile.event.process.Event;
import com.soltefen.mobile.event.process.EventTrigger.EventType;
import com.soltefen.mobile.event.process.Segment;
import com.soltefen.mobile.event.process.ViewRecord;
import com.soltefen.mobile.event.process.handlers.plugins.PluginNativeViewProvider;
import com.soltefen.mobile.event.process.plugin.PluginBinding;
import com.soltefen.mobile.event.process.plugin.PluginNativeView;
import com.soltefen.mobile.event.touch.TouchDetector;
import com.soltefen.mobile.exceptions.SnapshotAbortedException;
import com.soltefen.mobile.exceptions.UiThreadException;
import com.soltefen.mobile.lifecycle.LifecycleState;
import com.soltefen.mobile.lifecycle.LifecycleTracker;
import com.soltefen.mobile.logging.LogFactory;
import com.soltefen.mobile.logging.Logger;
import com.soltefen.mobile.model.DeviceModel;
import com.soltefen.mobile.monitoring.Monitor;
import com.soltefen.mobile.monitoring.PerformanceMonitor;
import com.soltefen.mobile.service.configuration.Configuration2;
import com.soltefen.mobile.service.configuration.ConfigurationListener;
import com.soltefen.mobile.service.configuration.ConfigurationManager;
import com.soltefen.mobile.service.configuration.SnapshotSettings;
import com.soltefen.mobile.utils.CollectionUtils;
import com.soltefen.mobile.utils.EnumUtils;
import com.soltefen.mobile.utils.NonNull;
import com.soltefen.mobile.utils.VisibleForTesting;
import com.soltefen.mobile.view.ViewUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;
import java.util.function.Function;
import java.util.stream.Collectors;

/**
 * Per-capture results live in instance fields, so handleEvent holds painterLock from
 * painter.prepare until those fields are reset in its finally block.
 */
@TargetApi(Build.VERSION_CODES.N)
public class SnapshotProcessor extends EventHandler implements ConfigurationListener {

    public static final Logger LOGGER = LogFactory.getLogger(SnapshotProcessor.class);
    /**
     * getLockTimeout returns this value off the UI thread and SHORT_LOCK_TIMEOUT_MS on it, so the
     * UI thread waits at most 20 ms for painterLock.
     */
    public static final int LONG_LOCK_TIMEOUT_MS = 500;
    public static final int SHORT_LOCK_TIMEOUT_MS = 20;

    /**
     * Read from the "pixelCopySnapshot" key. When true, windows that are not software rendered are
     * drawn asynchronously unless masking runs on the UI thread, and captureAndMask applies native
     * rect masking even when a plugin draw started.
     */
    public boolean pixelCopySnapshot;
    /**
     * When false, windows whose type is "F-Plugin_Activity" get their masking flags set but are
     * not drawn.
     */
    public boolean enableFlutterRendering = true;
    /**
     * An asterisk capture needs this flag and a lifecycle masking mode of 3 together; see
     * isAsterisksLifecycle.
     */
    public boolean asterisksMaskingMode;

    public final Lock painterLock = new ReentrantLock();
    /**
     * Only the event types used as keys here are handled. handleEvent returns Processed at once
     * for any other type, so get(type) later is never null.
     */
    public final Map<EventType, TriggerHandler> triggerHandlers = new HashMap<>();
    public final MaskingVisitor visitor;
    public final ViewPainter painter;
    public final PerformanceMonitor performanceMonitor;
    public final TouchDetector touchTracker;
    public final FlutterViewHandler nativePlugin;
    public final DefaultPluginViewProvider defaultPlugin;
    public final Monitor screenStateMonitor;
    /**
     * When false, hasMaskOnUi always reports false, so masking is deferred to captureAndMask on
     * the calling thread.
     */
    public boolean maskOnUIThread = true;
    public final AsyncExecutor.ThreadChecker threadChecker;
    public final ConfigurationManager configuration;
    /**
     * A synchronized list. setPendingViews clears and refills it, and attachPendingViews reads it,
     * both inside synchronized blocks on the list, so neither sees a half-replaced list.
     */
    public final Collection<ViewRecord> pendingSnapshotViews = Collections.synchronizedList(new ArrayList<ViewRecord>());
    /**
     * Turns the task's visible views into the ViewRecords that captureAndMask stores both as
     * pending views and on the event.
     */
    public final Function<ViewElementInfo, ViewRecord> viewMapper = new ViewElementMapper(3);
    public final AsyncExecutor asyncExecutor;
    public final LifecycleTracker lifecycleTracker;
    public boolean disableViewDrawingCache;
    public final ContextManager contextManager;


    /**
     * Passed to runOnUiThread as the task timeout: 10,000 ms, which is 10 seconds.
     * SnapshotDrawTask.onTimeout invalidates the snapshot.
     */
    public static final int TASK_TIMEOUT_MS = 10_000;
    public static final float DEFAULT_MIN_DELAY_SECONDS = 0.7f;
    public static final String PIXEL_COPY_SNAPSHOT_KEY = "pixelCopySnapshot";
    public static final boolean DEBUG_ENABLED = false;
    /**
     * Lower bound of the debounce window in milliseconds. The default is 0.7 s * 1000 = 700 ms;
     * configure recomputes it from a value in seconds.
     */
    public float minimumDelayMillis = DEFAULT_MIN_DELAY_SECONDS * 1000f;
    public boolean takeSnapshot = true;
    /**
     * Debug messages from the last draw task. handleEvent adds them to the event as "root_views"
     * and sets the field to null in its finally block.
     */
    public Collection<String> rootViews;
    /**
     * Device density from DeviceModel, passed to getSnapshotSettings together with the screen
     * name.
     */
    public final int screenScale;
    public SnapshotMode snapshotMode = SnapshotMode.All;
    /**
     * Total UI draw time of the last task. It is written by captureAndMask, compared against the
     * CPU threshold, copied to the event and reset to 0 for every event that reaches the painter.
     */
    public long cpuProcessTime = 0;
    public boolean maskedOnUi = false;
    /**
     * Only updated when a debounced Touch or Web event is accepted, so the window is measured from
     * the last accepted capture, not from the last attempt.
     */
    public long lastSnapshotTime = 0L;
    /**
     * Set from the segment when a capture is aborted, then shrunk by each debounce check.
     * consumeAnimationDuration keeps it at or above minimumDelayMillis.
     */
    public long animationDuration = 0L;


    /**
     * Gathers the collaborators from ServiceLocator and registers the trigger handlers. Touch
     * events go through selectAndDraw, so snapshotMode can suppress them; Activity, Fragment,
     * StartScreenName and Dialog events always attempt a capture through captureOnViewEvent.
     */
    public SnapshotProcessor(ViewPainter painter,
                             ConfigurationManager configuration,
                             ContextProvider contextProvider,
                             MaskingVisitor visitor,
                             AsyncExecutor.ThreadChecker threadChecker) {
        super(contextProvider);
        this.painter = painter;
        this.configuration = configuration;
        this.visitor = visitor;
        this.performanceMonitor = (PerformanceMonitor) ServiceLocator.get(25);
        this.threadChecker = threadChecker;
        this.defaultPlugin = (DefaultPluginViewProvider) ServiceLocator.get(29);
        this.screenStateMonitor = (Monitor) ServiceLocator.get(28);
        this.nativePlugin = (FlutterViewHandler) ServiceLocator.get(32);
        this.touchTracker = (TouchDetector) ServiceLocator.get(33);
        this.contextManager = (ContextManager) ServiceLocator.get(1);
        this.lifecycleTracker = (LifecycleTracker) ServiceLocator.get(7);
        this.asyncExecutor = (AsyncExecutor) ServiceLocator.get(9);
        this.screenScale = ((DeviceModel) ServiceLocator.get(13)).getDensity();
        this.triggerHandlers.put(EventType.Touch, this::selectAndDraw);
        TriggerHandler viewComplete = this::captureOnViewEvent;
        triggerHandlers.put(EventType.Activity, viewComplete);
        this.triggerHandlers.put(EventType.Fragment, viewComplete);
        this.triggerHandlers.put(EventType.StartScreenName, viewComplete);
        this.triggerHandlers.put(EventType.Dialog, viewComplete);
    }

    @VisibleForTesting
    public long getCpuProcessTime() {
        return cpuProcessTime;
    }

    public final int getLockTimeout() {
        return threadChecker.isUiThread() ? SHORT_LOCK_TIMEOUT_MS : LONG_LOCK_TIMEOUT_MS;
    }

    @Override
    public Result handleEvent(EventType type, Event event, Segment segment) {
        if (!triggerHandlers.containsKey(type)) {
            LOGGER.log('d', "Event due to trigger method %s should not be handled by the snapshot processor", type);
            return Result.Processed;
        }
        // Lifecycle state is recomputed only when the monitored screen status differs from the one
        // already on the event.
        final Monitor.Status secureState = screenStateMonitor.getStatus();
        if (!event.getScreenStatus().equals(secureState)) {
            event.setScreenStatus(secureState);
            event.setLifecycleState(lifecycleTracker.getLifecycleState(secureState));
        }
        // A sensitive lifecycle state drops the snapshot and attaches no view lists, unlike the
        // exclusions below.
        if (event.getLifecycleState().isSnapshotExcluded()) {
            LOGGER.log('d', "Excluding snapshot on screen state %s as sensitive screen configuration forbid it", event.getScreenStatus());
            event.invalidateSnapshot();
            return Result.Processed;
        }
        // An excluded action still gets pending and masked views, so the event carries view data
        // without an image.
        if (event.getLifecycleState().getExcludedActions().contains(event.getAction())) {
            LOGGER.log('d', "Excluding snapshot with action %s on ExcludeSnapshotActions %s as ExcludeSnapshotActions screen configuration forbid it", event.getAction(), CollectionUtils.describe(event.getLifecycleState().getExcludedActions()));
            attachPendingViews(event);
            attachMaskedViews(event);
            return Result.Processed;
        }
        // shouldTakeSnapshot also moves the debounce state forward, so it is called only after the
        // exclusion checks have passed.
        if (!shouldTakeSnapshot(type)) {
            LOGGER.log('d', "Snapshot should not be taken for this session");
            attachPendingViews(event);
            attachMaskedViews(event);
            return Result.Processed;
        }
        // The popup's root replaces the app root only when the event is a popup, the current
        // window is a PopupWindowInfo and that window's root is non-null.
        View appView = contextManager.getRootView();
        if (event.isPopupWindow()) {
            WindowInfo startWindow = contextManager.getCurrentWindow();
            if (startWindow instanceof PopupWindowInfo) {
                PopupWindowInfo popupWindowInfo = (PopupWindowInfo) startWindow;
                View rootViewForPopupWindow = popupWindowInfo.getRootView();
                if (null != rootViewForPopupWindow) {
                    appView = rootViewForPopupWindow;
                }
            }
        }
        if (null != appView) {
            if (contextManager.isInBackground()) {
                LOGGER.log('w', "Taking snapshot when application is in the background is not allowed. event %s is rejected", type);
                return Result.Discard;
            }
            // Settings come from the screen name and density. Their scale factor and quality are
            // used for prepare, logging and compress.
            SnapshotSettings snapshotSettings = configuration.getSnapshotSettings(screenScale, event.getScreenName());
            event.setSnapshotSettings(snapshotSettings);
            final int viewHeight = appView.getHeight();
            final int viewWidth = appView.getWidth();
            ViewPainter.Result result = null;
            boolean lockAcquired = false;
            try {
                try {
                    // Every return inside this try still runs the finally block below, which ends
                    // the segment and resets the fields. lockAcquired stays false on a timeout, so
                    // no unlock happens then.
                    lockAcquired = painterLock.tryLock(getLockTimeout(), TimeUnit.MILLISECONDS);
                    if (!lockAcquired) {
                        LOGGER.log('e', "could not acquire lock for painter");
                        event.addDebugInfo("snapshotPainter", "Could not acquire lock for painter");
                        return Result.Processed;
                    }
                    boolean asteriskMaskingInterceptor = isAsterisksLifecycle(event.getLifecycleState());
                    // The result is sized to the root view's current width and height. An
                    // IllegalStateException from prepare is treated as a painter already in use.
                    result = painter.prepare(viewWidth,
                            viewHeight,
                            configuration.getBitmapConfig(),
                            snapshotSettings.getScaleFactor(),
                            asteriskMaskingInterceptor,
                            pixelCopySnapshot);
                } catch (InterruptedException ie) {
                    LOGGER.log('e', "could not acquire lock for painter", ie);
                    event.addDebugInfo("snapshotPainter", "could not acquire lock for painter, error = " + ie.getMessage());
                    return Result.Processed;
                } catch (IllegalStateException ise) {
                    LOGGER.log('e', "painter is already in process, Snapshot should not be taken for this event");
                    event.addDebugInfo("snapshotPainter", "painter is already in process, Snapshot is not taken for this event");
                    return Result.Processed;
                }

                // logScaleInfo divides by the scale factor, so it runs only when debug logging is
                // on.
                if (LOGGER.isDebugEnabled()) {
                    logScaleInfo(viewWidth, viewHeight, snapshotSettings.getScaleFactor());
                }
                CaptureResult captureResult;
                try {
                    // The handler fills result through the draw task. rootViews is set by
                    // captureAndMask before it returns normally.
                    captureResult = triggerHandlers.get(type).handle(event, segment, result);
                    if (!CollectionUtils.isEmpty(rootViews)) {
                        String rootViewsStr = rootViews.toString();
                        event.addDebugInfo("root_views", rootViewsStr);
                    }
                } catch (SnapshotAbortedException abortException) {
                    LOGGER.log('e', "Snapshot was aborted, this event won't have a snapshot", abortException);
                    return Result.Processed;
                } catch (UiThreadException uiThreadException) {
                    LOGGER.log('e', "Failed to run action on UI thread, this event won't have a snapshot", uiThreadException);
                    return Result.Processed;
                } catch (Exception ex) {
                    LOGGER.log('e', "Failed taking snapshot", ex);
                    LOGGER.log('i', "Recycling painter object");
                    painter.recycle();
                    return Result.Discard;
                }
                // Neither Failure nor BitmapNotTaken sets a snapshot, so the finally block
                // attaches pending and masked views for both.
                if (captureResult == CaptureResult.Failure) {
                    LOGGER.log('w', "Failed to take a snapshot !!");
                    return Result.Discard;
                } else if (captureResult == CaptureResult.BitmapNotTaken) {
                    LOGGER.log('d', "Snapshot should not be taken for this event");
                    return Result.Processed;
                }
                // The image is compressed with the quality from the snapshot settings before the
                // event is marked as having a snapshot.
                event.setSnapshot(result.compress(snapshotSettings.getQuality()));
                event.markSnapshotTaken();
                if (cpuProcessTime > performanceMonitor.getCpuThreshold()) {
                    LOGGER.log('s', "cpu process time for event %s took %d which exceed threshold of %d. Screen Hierarchy: %s. maskOnUiThread: %b",
                            event.getDescription(), cpuProcessTime, performanceMonitor.getCpuThreshold(),
                            contextManager.getScreenHierarchy(), maskedOnUi);
                }
            } finally {
                // cpuProcessTime is copied to the event before it is reset below; on early exits
                // it still holds 0 from the previous reset or its initial value.
                event.setCpuProcessTime(cpuProcessTime);
                // Draw stats are read before release because the result is released right after;
                // if either call throws, the whole painter is recycled.
                if (null != result) {
                    try {
                        event.setDrawStats(result.getDrawStats());
                        result.release();
                    } catch (Exception ee) {
                        LOGGER.log('e', "Exception when trying to recycle painter object", ee);
                        LOGGER.log('i', "Recycling painter object");
                        painter.recycle();
                    }
                }
                // An event left without an image, from lock failure, abort, not taken or failure,
                // gets the view lists instead.
                if (!event.hasSnapshot()) {
                    attachPendingViews(event);
                    attachMaskedViews(event);
                }
                // Ends the segment and clears the per-capture fields while the lock is still held,
                // so the next capture starts from 0, false and null.
                segment.end();
                cpuProcessTime = 0;
                maskedOnUi = false;
                rootViews = null;
                if (lockAcquired) {
                    painterLock.unlock();
                }
            }
        } else {
            LOGGER.log('w', "Current application root view is null, can't take screenshot");
        }
        return Result.Processed;
    }

    /**
     * A positive animation duration on the segment marks an abort caused by animation. Any other
     * abort is reported as a missing segment in the transition.
     */
    public final String getAbortReason(Segment segment) {
        if (segment.getAnimationDuration() > 0) {
            return String.format("Snapshot aborted due to direct animation on Segment with duration of: %d",
                    segment.getAnimationDuration());
        } else {
            return "Snapshot aborted due to missing Segment in transition";
        }
    }

    /**
     * Runs the masking visitor over the plugin view's root with that view's mask-on-injection flag
     * and returns the views found.
     */
    public final Collection<ViewElementInfo> collectViews(Event event,
                                                          PluginNativeView nativeView) {

        View root = nativeView.getView();
        boolean maskOnInjection = nativeView.isMaskOnInjection();
        MaskingVisitor.Result result = visitor.visit(event, event.getLifecycleState(), root, maskOnInjection);
        return result.getViews();
    }


    /**
     * Only lifecycles with encryption enabled receive the pending views. They are the visible
     * views of the last successful draw task, which setPendingViews stores.
     */
    public final void attachPendingViews(Event event) {
        if (event.getLifecycleState().isEncryptionEnabled()) {
            synchronized (pendingSnapshotViews) {
                event.setVisibleViews(pendingSnapshotViews);
            }
        }

    }

    /**
     * Replaces the contents under the list's lock. A null or empty input leaves the pending list
     * empty rather than keeping stale views.
     */
    public final void setPendingViews(Collection<ViewRecord> views) {
        synchronized (pendingSnapshotViews) {
            pendingSnapshotViews.clear();
            if (!CollectionUtils.isEmpty(views)) {
                pendingSnapshotViews.addAll(views);
            }
        }
    }

    /**
     * Walks the current window's view with the context's mask-on-injection flag and window hash,
     * and stores the mapped views as the event's screen views.
     */
    public final void attachMaskedViews(Event event) {
        event.setScreenViews(CollectionUtils.map(visitor.collectWindowViews(event,
                event.getLifecycleState(), contextManager.getCurrentWindow().getView(),
                contextManager.isMaskOnInjection(), contextManager.getCurrentWindow().hashCode()), new ViewElementMapper(2)));
    }


    /**
     * Collects the rects to mask and removes every overlay area from them. Example: one view rect
     * (0,0,100,100) and an overlay (20,20,60,60) give (0,0,100,20), (0,60,100,100), (0,20,20,60)
     * and (60,20,100,60), which are the parts around the overlay.
     */
    public final Collection<Rect> subtractRects(int viewDrawnDelay,
                                                Collection<Rect> intromissiveOverlays,
                                                Collection<ViewElementInfo> views) {
        Collection<Rect> rects = collectVisibleRects(viewDrawnDelay, views);
        // Without overlays the rects from collectVisibleRects are returned unchanged.
        if (CollectionUtils.isEmpty(intromissiveOverlays)) {
            return rects;
        }
        Collection<Rect> finalResult = rects;
        // Each overlay is subtracted in turn from what remains after the previous overlays. A rect
        // is kept whole or replaced by its cut pieces.
        for (Rect intromissiveRect : intromissiveOverlays) {
            Collection<Rect> remaining = new ArrayList<>();
            for (Rect sideRect : finalResult) {
                // Rect.intersects needs a true overlap, so a rect that only shares an edge with
                // the overlay is kept whole.
                if (!Rect.intersects(intromissiveRect, sideRect)) {
                    remaining.add(sideRect);
                } else {
                    remaining.addAll(subtractRect(intromissiveRect, sideRect));
                }
            }
            finalResult = remaining;
        }
        return finalResult;
    }

    // Splits instructorRect into the parts above, below, left and right of its overlap with delegatingRect.
    public static Collection<Rect> subtractRect(Rect delegatingRect,
                                                Rect instructorRect) {
        // subtractRects calls this only after Rect.intersects is true, so overlap is the real
        // intersection. Top and bottom strips span the full width of instructorRect; left and
        // right strips cover only the overlap's rows, so no two pieces overlap.
        Rect overlap = new Rect();
        overlap.setIntersect(delegatingRect, instructorRect);
        Collection<Rect> areas = new ArrayList<>();
        // Example: instructorRect (0,0,100,100) and overlap (20,20,60,60) give a top height of 20
        // and a bottom height of 40, a left width of 20 and a right width of 40, so all four
        // strips are produced. When the overlap covers the whole rect, the result is empty.
        int areaAboveTop = overlap.top - instructorRect.top;
        if (instructorRect.top < overlap.top && areaAboveTop > 0) {
            Rect topArea = new Rect(instructorRect.left, instructorRect.top, instructorRect.right, overlap.top);
            areas.add(topArea);
        }
        int areaBelowBottom = instructorRect.bottom - overlap.bottom;
        if (instructorRect.bottom > overlap.bottom && areaBelowBottom > 0) {
            Rect bottomArea = new Rect(instructorRect.left, overlap.bottom, instructorRect.right, instructorRect.bottom);
            areas.add(bottomArea);
        }
        int areaLeftOfOverlap = overlap.left - instructorRect.left;
        if (instructorRect.left < overlap.left && areaLeftOfOverlap > 0) {
            Rect leftArea = new Rect(instructorRect.left, overlap.top, overlap.left, overlap.bottom);
            areas.add(leftArea);
        }
        int areaRightOfOverlap = instructorRect.right - overlap.right;
        if (instructorRect.right > overlap.right && areaRightOfOverlap > 0) {
            Rect rightArea = new Rect(overlap.right, overlap.top, instructorRect.right, overlap.bottom);
            areas.add(rightArea);
        }

        return areas;
    }

    /**
     * Uses integer division. Example: 1080x1920 with a scale of 2 logs 540 wide and 960 high. A
     * scale factor of 0 would throw ArithmeticException here.
     */
    public final void logScaleInfo(int viewWidth, int viewHeight, int scaleFactor) {
        LOGGER.log('d', "Scale factor %d", scaleFactor);
        LOGGER.log('d', "Current Screen size (width : %d, height : %d)", viewWidth, viewHeight);
        LOGGER.log('d', "after scale factor Height : %d, Width : %d", (viewHeight / scaleFactor), (viewWidth / scaleFactor));
    }

    /**
     * A view keeps its rect when the delay is 0 and the view is not marked to encrypt, or when its
     * key is empty; other views map to null before the ViewFilter stage. Example: with delay 1, as
     * in asterisk mode, only rects of views with empty keys remain. Empty or null input returns
     * CollectionUtils.empty(views).
     */
    public final Collection<Rect> collectVisibleRects(int delay, Collection<ViewElementInfo> views) {
        if (CollectionUtils.isEmpty(views)) {
            return CollectionUtils.empty(views);
        }
        return views.stream()
                .map(viewEl -> {
                    if ((0 == delay && !viewEl.getVisibilityFlags().shouldEncrypt()) || TextUtils.isEmpty(viewEl.getKey())) {
                        return viewEl.getRect();
                    }
                    return null;
                }).filter(new ViewFilter(5))
                .collect(Collectors.toList());
    }

    /**
     * Keys are ViewUtils.hashCode of the view key's characters. Views with an empty key are
     * skipped, and when two keys hash alike the later view's flags replace the earlier one's.
     */
    public final Map<Integer, VisibilityFlags> buildVisibilityFlags(Collection<ViewElementInfo> views) {
        HashMap<Integer, VisibilityFlags> flags = new HashMap<>();
        if (!CollectionUtils.isEmpty(views)) {
            LOGGER.log('d', "received array of Strings that contain Views to Unmask and/or Encrypt size: %s", views.size());
            for (ViewElementInfo view : views) {
                if (!TextUtils.isEmpty(view.getKey())) {
                    flags.put(ViewUtils.hashCode(view.getKey().toCharArray()), view.getVisibilityFlags());
                }
            }
        }
        return flags;
    }

    /**
     * Visits the plugin view, removes the overlay areas from its mask rects and paints them
     * shifted by the plugin view's offset. The debugMode flag is the isNative value from
     * applyPluginMasking.
     */
    public final void applyMaskingRects(Event event,
                                        PluginNativeView nativeView,
                                        Collection<Rect> intromissiveOverlays,
                                        ViewPainter.Result painterResult,
                                        boolean debugMode,
                                        int delay) {
        View root = nativeView.getView();
        boolean maskOnInjection = nativeView.isMaskOnInjection();
        Rect rect = nativeView.getOffset();
        MaskingVisitor.Result result = visitor.visit(event, event.getLifecycleState(), root, maskOnInjection);
        final Collection<Rect> finalRects = subtractRects(delay, intromissiveOverlays, result.getViews());
        applyRects(painterResult, finalRects, debugMode, rect);
    }

    /**
     * applyMask takes the Y offset before the X offset, which is the reverse of this method's
     * local order.
     */
    public final void applyRects(ViewPainter.Result painterResult,
                                 Collection<Rect> finalRects,
                                 boolean debugMode,
                                 Rect viewOffset) {
        // The offset rect's left and top are used as the x and y shift. A null offset means no
        // shift.
        final int screenOffsetX = null == viewOffset ? 0 : viewOffset.left;
        final int screenOffsetY = null == viewOffset ? 0 : viewOffset.top;
        painterResult.applyMask(finalRects,
                debugMode,
                screenOffsetY,
                screenOffsetX);
    }

    /**
     * True only for windows of type "F-Plugin_Activity" while Flutter rendering is disabled by
     * configuration.
     */
    public boolean isFlutterActivityExcluded(WindowInfo windowInfo) {
        return "F-Plugin_Activity".equals(windowInfo.getType()) && !enableFlutterRendering;
    }

    /**
     * Flutter views use nativePlugin; every other view uses defaultPlugin.
     */
    public final PluginNativeViewProvider getPluginProvider(boolean isFlutter) {
        if (isFlutter) {
            return nativePlugin;
        }
        return defaultPlugin;
    }

    @Override
    public void configure(Configuration2 config) {
        pixelCopySnapshot = config.get(PIXEL_COPY_SNAPSHOT_KEY, Boolean.FALSE);
        minimumDelayMillis = config.get("minimumSecondsDelayBetweenSnapshot", DEFAULT_MIN_DELAY_SECONDS) * 1000f;
        Boolean takeSnapshotConfig = config.get("takeSnapshot", Boolean.TRUE);
        takeSnapshot = takeSnapshotConfig;
        enableFlutterRendering = config.get("enableFlutterRendering", Boolean.TRUE);
        maskOnUIThread = config.get("maskOnUIThread", Boolean.TRUE);
        asterisksMaskingMode = config.get("asterisksOnTextualMaskingMode", Boolean.FALSE);
        String mode = config.get("snapshotMode", SnapshotMode.All.name());
        snapshotMode = EnumUtils.parseEnum(SnapshotMode.class, mode);
        disableViewDrawingCache = config.get("disableViewDrawingCache", Boolean.FALSE);
    }

    @Override
    public Collection<Integer> getRequiredConfigIds() {
        return Configuration2.SNAPSHOT_IDS;
    }

    /**
     * A touch triggers a capture only when shouldMaskOnLoad allows it; an aborted or unfinished
     * capture yields BitmapNotTaken, not Failure.
     */
    public final CaptureResult selectAndDraw(Event event, Segment segment, ViewPainter.Result viewResult) throws SnapshotAbortedException {
        if (shouldMaskOnLoad()) {
            if (captureAndMask(viewResult, segment, event)) {
                return CaptureResult.BitmapTaken;
            }
        } else {
            LOGGER.log('d', "Touch event should be ignored");
        }
        return CaptureResult.BitmapNotTaken;
    }

    /**
     * View events always try to capture. The result depends only on whether captureAndMask reports
     * the task finished.
     */
    public final CaptureResult captureOnViewEvent(Event event, Segment segment, ViewPainter.Result viewResult) throws SnapshotAbortedException {
        if (captureAndMask(viewResult, segment, event)) {
            return CaptureResult.BitmapTaken;
        }
        return CaptureResult.BitmapNotTaken;
    }

    /**
     * A null binding means there is nothing to mask and counts as success. An empty native-view
     * list returns false, and captureAndMask then invalidates the snapshot.
     */
    public final boolean applyPluginMasking(Event event,
                                            ViewPainter.Result painterResult,
                                            PluginBinding pluginBinding,
                                            Collection<Rect> intromissiveRects,
                                            boolean isNative) {

        if (null == pluginBinding) {
            return true;
        }
        final int viewDrawnDelay = resolveDelay(event.getLifecycleState());
        // isNative picks the Flutter provider and is also passed on as the debug flag of
        // applyMaskingRects.
        final PluginNativeViewProvider provider = isNative ? nativePlugin : defaultPlugin;
        Collection<PluginNativeView> nativeViews = pluginBinding.getNativeViews(provider);
        if (CollectionUtils.isEmpty(nativeViews)) {
            LOGGER.log('e', "Applying masking of PluginNativeView failed, masking view data returned as NULL or EMPTY");
            return false;
        }
        for (PluginNativeView nativeView : nativeViews) {
            applyMaskingRects(event, nativeView, intromissiveRects, painterResult, isNative, viewDrawnDelay);
        }
        return true;
    }


    /**
     * Runs the draw task and then applies the masking that was not done on the UI thread. An
     * aborted segment records its animation duration, which widens the next debounce window, and
     * returns false without storing views.
     */
    public final boolean captureAndMask(ViewPainter.Result painterResult,
                                        Segment segment,
                                        Event event) throws SnapshotAbortedException {
        final SnapshotDrawTask snapshotDraw = new SnapshotDrawTask(painterResult, segment, event);
        asyncExecutor.runOnUiThread(snapshotDraw, TASK_TIMEOUT_MS);
        if (segment.isAborted()) {
            String messageType = getAbortReason(segment);
            event.addDebugInfo("SnapshotEvent", messageType);
            LOGGER.log('e', messageType);
            animationDuration = segment.getAnimationDuration();
            return false;
        }
        // When the task already masked on the UI thread (processedOnUi), the masking below is
        // skipped; otherwise the rects and plugin views collected by the task are masked here.
        final boolean shouldMaskOnUi = !snapshotDraw.processedOnUi;
        PluginBinding pluginBinding = null;
        if (snapshotDraw.hasPluginMasking()) {
            pluginBinding = snapshotDraw.getPluginBinding();
            event.setPluginBinding(pluginBinding);
        }
        if (shouldMaskOnUi) {
            Collection<Rect> intromissiveRects = applyMaskedRects(snapshotDraw);
            // Plugin masking goes through the Flutter provider only when an async draw started and
            // the binding holds Flutter views.
            boolean shouldDraw = snapshotDraw.asyncDrawStarted && null != pluginBinding && pluginBinding.hasFlutterViews();
            if (!applyPluginMasking(event, painterResult, pluginBinding, intromissiveRects, shouldDraw)) {
                event.invalidateSnapshot();
            }

            // Native rect masking is skipped when the Flutter path handled the image, unless pixel
            // copy is on. Rects use no offset because they are already in screen space.
            if (!shouldDraw || pixelCopySnapshot) {
                Collection<Rect> finalRects = subtractRects(resolveDelay(event.getLifecycleState()), intromissiveRects, snapshotDraw.visibleViews);
                applyRects(painterResult, finalRects, false, null);
            }
        }
        // Visible views are stored as pending views and on the event on every non-aborted path,
        // whether masking ran here or on the UI thread.
        Collection<ViewRecord> views = CollectionUtils.map(snapshotDraw.visibleViews, viewMapper);
        setPendingViews(views);
        event.setVisibleViews(views);
        cpuProcessTime = snapshotDraw.totalDrawTime;
        maskedOnUi = snapshotDraw.processedOnUi;
        rootViews = snapshotDraw.debugMessages;
        // finished is false after a timeout, after a visitor failure or after a failed async draw,
        // which makes the handlers return BitmapNotTaken.
        return snapshotDraw.finished;
    }

    /**
     * Copies the mask rects the task gathered into a list, which serves as the overlays for plugin
     * and native masking.
     */
    public final Collection<Rect> applyMaskedRects(SnapshotDrawTask snapshotDraw) {
        Collection<Rect> intromissiveRects;
        intromissiveRects = snapshotDraw.visibleRects.stream()
                .collect(Collectors.toList());
        return intromissiveRects;
    }

    /**
     * Shortens the remaining window by the elapsed time without going below the minimum. Example:
     * 2000 ms remaining and a delta of 500 gives 1500; a further delta of 1000 gives max(700, 500)
     * = 700.
     */
    public final float consumeAnimationDuration(long delta) {
        long msToDeduct = delta;
        long previousDuration = this.animationDuration;
        this.animationDuration = Math.max((long) minimumDelayMillis, previousDuration - msToDeduct);
        LOGGER.log('d', "previous animation Duration: %s ms, after calc animation duration remaining: %s", previousDuration, this.animationDuration);
        return animationDuration;
    }

    /**
     * Only Touch and Web events are debounced. Example: with a 700 ms window, a touch 300 ms after
     * the last accepted one is rejected and lastSnapshotTime stays unchanged, so the next check
     * still measures from that accepted capture. The window is shrunk by each check, rejected or
     * not.
     */
    public final boolean shouldTakeSnapshot(EventType eventType) {
        boolean shouldTakeSnapshot = takeSnapshot;
        if (shouldTakeSnapshot) {
            Boolean debounce = false;
            if (EventType.Touch == eventType || EventType.Web == eventType) {
                debounce = true;
            }
            if (debounce) {
                long newTimestamp = System.currentTimeMillis();
                long delta = newTimestamp - lastSnapshotTime;
                final float animationDuration = consumeAnimationDuration(delta);
                if (delta < animationDuration) {
                    LOGGER.log('d', "Snapshot should not be taken as the last 1 occurred less then %f milliseconds ago ", animationDuration);
                    shouldTakeSnapshot = false;
                } else {
                    lastSnapshotTime = newTimestamp;
                }
            }
        }
        return shouldTakeSnapshot;
    }

    /**
     * All always allows capture, and Load allows it only while the context reports the screen as
     * loading.
     */
    public final Boolean shouldMaskOnLoad() {
        if (SnapshotMode.All == snapshotMode) {
            return Boolean.TRUE;
        }
        if (SnapshotMode.Load == snapshotMode) {
            return contextManager.isScreenLoading();
        }
        return Boolean.FALSE;
    }

    /**
     * Both the lifecycle's masking mode 3 and the asterisksOnTextualMaskingMode setting are
     * needed.
     */
    public boolean isAsterisksLifecycle(final LifecycleState lifecycleState) {
        boolean asteriskOnFrameItems = lifecycleState.getMaskingMode() == 3;
        if (asteriskOnFrameItems && asterisksMaskingMode) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public String toString() {
        return "u";
    }

    /**
     * Asterisk mode forces a delay of 1. Any non-zero delay means collectVisibleRects keeps only
     * the rects of views with empty keys.
     */
    public final int resolveDelay(final LifecycleState lifecycleState) {
        return (isAsterisksLifecycle(lifecycleState) ? 1 : lifecycleState.getViewDrawnDelay());
    }

    public static Logger getLogger() {
        return LOGGER;
    }


    public enum SnapshotMode {

        Load,
        All
    }


    /**
     * The handler gets the prepared painter result; the handlers registered in the constructor
     * fill it through captureAndMask.
     */
    public interface TriggerHandler {
        CaptureResult handle(Event event, Segment segment, ViewPainter.Result result) throws SnapshotAbortedException;

    }

    public enum CaptureResult {
        BitmapTaken,
        BitmapNotTaken,
        Failure
    }

    /**
     * Filled on the UI thread by run and by async draw callbacks, then read by captureAndMask
     * after runOnUiThread returns. finished and the timings are volatile because they are written
     * on the UI thread and read there.
     */
    public class SnapshotDrawTask implements AsyncExecutor.Task {
        public final ViewPainter.Result painterSettings;
        public final Segment segment;
        public final Event event;
        /**
         * A HashSet, so views reported again across windows are merged by equality.
         */
        public final Collection<ViewElementInfo> visibleViews;
        public final Collection<Rect> visibleRects;
        /**
         * Holds resolveDelay for the event's lifecycle and is passed as the delay to the masking
         * helpers.
         */
        public int captureMode;
        public volatile boolean finished = false;
        public volatile long totalDrawTime = 0;
        public volatile long uiDrawTime = 0;
        public volatile long onViewDrawnTime = 0;
        /**
         * When true, run's finally leaves onDrawnViews to the async draw callback, which completes
         * it.
         */
        public boolean asyncDrawStarted = false;
        /**
         * Set when the segment is aborted during native masking; run then stops drawing further
         * windows.
         */
        public boolean drawnOnUi;
        /**
         * True when hasMaskOnUi finds a visible window that must be processed on the UI thread;
         * masking is then applied during the draw instead of later.
         */
        public boolean processedOnUi;
        public final Collection<String> debugMessages = new ArrayList<>();
        public PluginBinding pluginBinding = null;

        public SnapshotDrawTask(ViewPainter.Result painterSettings, Segment segment, Event event) {
            this.painterSettings = painterSettings;
            this.segment = segment;
            this.event = event;
            visibleViews = new HashSet<>();
            visibleRects = new HashSet<>();
        }

        /**
         * toString of a window may throw; the fallback text uses only the window type.
         */
        public final String describeView(WindowInfo view) {
            try {
                return view.toString();
            } catch (Exception e) {
                LOGGER.log('e', "Exception when trying to run toString on drawable view element of type %s", view.getType());
                return String.format("toString Drawable view element of type %s", view.getType());
            }
        }

        public long getDrawTime() {
            return segment.getAnimationDuration();
        }

        public void releaseVisitorResult(MaskingVisitor.Result result) {
            if (null != result) {
                result.recycle();
            }
        }

        /**
         * Created on first use, so hasPluginMasking stays false until a plugin view is bound or
         * added.
         */
        public PluginBinding getPluginBinding() {
            if (pluginBinding == null) {
                pluginBinding = new PluginBinding();
            }
            return pluginBinding;
        }

        @Override
        public void onTimeout() {
            event.addDebugInfo("F-Plugin_NewSnapshotProcessor_2", "timeout!!");
            event.invalidateSnapshot();
            setFinished(false);
        }

        public long getTotalDrawTime() {
            return totalDrawTime;
        }

        @Override
        public void run(Completion onDrawnViews) {
            final long startTime = System.currentTimeMillis();
            Collection<WindowInfo> drawableViews = null;
            long onlyMaskTime = System.currentTimeMillis() - startTime;
            MaskingVisitor.Result visitorResult = null;
            // Set when collecting masked views failed; the snapshot is then not finished.
            boolean hasError = false;
            try {
                drawableViews = contextManager.getDrawableWindows();
                captureMode = resolveDelay(event.getLifecycleState());
                // Decided once for all windows before drawing, so every window in this pass is
                // masked the same way.
                processedOnUi = hasMaskOnUi(drawableViews);
                for (WindowInfo view : drawableViews) {
                    final String describe = describeView(view);
                    if (!view.isVisible()) {
                        debugMessages.add("Did not draw " + describe);
                        LOGGER.log('s', "ViewElement not visible %s", describe);
                        continue;
                    }
                    final boolean debugMode = event.getLifecycleState().isDebugMasking();
                    // A visitor failure breaks the loop and leaves finished false through
                    // hasError.
                    if (isAsterisksLifecycle(event.getLifecycleState())) {
                        boolean useCachedAsterisk = disableViewDrawingCache || event.getLifecycleState().isDrawingCacheDisabled();
                        visitorResult = visitor.collectAsteriskViews(event, view.getView(), event.getLifecycleState(), view.isSoftwareRendered(), useCachedAsterisk);
                        if (null != visitorResult.getFailedView()) {
                            event.addDebugInfo("View_CachedDrawing", String.format("While attempting to retrieve AstrixMode Views, An Exception was thrown On a View:%s ", visitorResult.getFailedView()));
                            hasError = true;
                            break;
                        }
                        // Asterisk and encrypted views are merged into one set. When both are
                        // empty, an empty flag map is passed.
                        Collection<ViewElementInfo> viewsToDraw = Collections.emptySet();
                        if (!CollectionUtils.isEmpty(visitorResult.getAsteriskViews()) || !CollectionUtils.isEmpty(visitorResult.getEncryptedViews())) {
                            viewsToDraw = new HashSet<>();
                            viewsToDraw.addAll(visitorResult.getAsteriskViews());
                            viewsToDraw.addAll(visitorResult.getEncryptedViews());
                        }
                        painterSettings.setMaskedViews(buildVisibilityFlags(viewsToDraw), debugMode);

                    } else if (event.getLifecycleState().isEncryptionEnabled()) {
                        boolean useCachedEncryption = disableViewDrawingCache || event.getLifecycleState().isDrawingCacheDisabled();
                        visitorResult = visitor.collectEncryptedViews(event, view.getView(), event.getLifecycleState(), view.isSoftwareRendered(), useCachedEncryption);
                        if (null != visitorResult.getFailedView()) {
                            event.addDebugInfo("View_CachedDrawing", String.format("While attempting to retrieve Encrypted Views, An Exception was thrown On a View:%s ", visitorResult.getFailedView()));
                            hasError = true;
                            break;
                        }
                        painterSettings.setEncryptedViews(buildVisibilityFlags(visitorResult.getEncryptedViews()), debugMode);
                    }
                    // Checked after the flags are set, so an excluded Flutter window is neither
                    // drawn nor masked.
                    if (SnapshotProcessor.this.isFlutterActivityExcluded(view)) {
                        continue;
                    }
                    if (view.isPluginView()) {
                        asyncDrawStarted = true;
                        drawAsync(event, view, captureMode, onDrawnViews);
                    } else if (pixelCopySnapshot && !processedOnUi && !view.isSoftwareRendered()) {
                        asyncDrawStarted = true;
                        view.drawAsync(painterSettings, touchTracker, ((viewData, success, error) -> {
                            if (!success) {
                                debugMessages.add("Failed to draw HardwareAccelerated :" + describe);
                                event.addDebugInfo("Drawing" + describe + " HardwareAccelerated View Failed!", "error: " + error + " " + (null != error ? error.getMessage() : " "));
                                event.invalidateSnapshot();
                            } else {
                                drawView(view, describe);
                            }
                            // Each async callback completes onDrawnViews itself, since the finally
                            // block skips completion once an async draw has started.
                            if (null != onDrawnViews) {
                                onDrawnViews.complete();
                            }
                        }));
                    } else {
                        view.draw(painterSettings, touchTracker);
                        uiDrawTime = (System.currentTimeMillis() - startTime);
                        drawView(view, describe);
                        onViewDrawnTime = (System.currentTimeMillis() - startTime);
                        releaseVisitorResult(visitorResult);
                    }
                    // drawnOnUi is set only by an aborted segment in applyMaskingNative, so the
                    // remaining windows are not drawn.
                    if (drawnOnUi) {
                        break;
                    }
                }
                // Async callbacks may later overwrite finished through onAsyncDrawn.
                setFinished(!hasError);
                totalDrawTime = (System.currentTimeMillis() - startTime);
            } finally {
                // When no async draw started, completion is signalled here so the waiting caller
                // is released even after an exception.
                if (((!asyncDrawStarted) && (null != onDrawnViews))) {
                    onDrawnViews.complete();
                }
                releaseVisitorResult(visitorResult);
                LOGGER.log('d', "total run on UI thread %d mls, total UI Draw Time %d mls, total onViewDrawnProcess %d mls ,only mask %d mls", totalDrawTime, uiDrawTime, onViewDrawnTime, onlyMaskTime);
            }
        }

        /**
         * finished takes the latest callback's success value, so with several async windows the
         * last one to report decides it. On success the Flutter view is masked or queued; on
         * failure the snapshot is invalidated.
         */
        public final void onAsyncDrawn(WindowInfo view,
                                       Event event,
                                       int screenDelay,
                                       Completion onDrawnViews,
                                       FlutterViewHandler.FlutterViewData flutterViewData,
                                       boolean success,
                                       Exception error) {

            setFinished(success);
            String describe = describeView(view);
            if (isFinished()) {
                debugMessages.add("Successfully AsyncDraw: " + describe);
                applyMaskingAsync(event, view, flutterViewData, painterSettings, screenDelay);
            } else {
                debugMessages.add("Failed to AsyncDraw :" + describe);
                event.invalidateSnapshot();
                event.addDebugInfo("F-Plugin_NewSnapshotProcessor_1", "error: " + error + " " + (null != error ? error.getMessage() : " "));
            }
            if (null != onDrawnViews) {
                onDrawnViews.complete();
            }
        }

        /**
         * Plugin views inside the window are masked or queued first, and then the window's native
         * views are.
         */
        public final void drawView(WindowInfo view,
                                   String describe) {
            View legacyView = view.getView();
            if (defaultPlugin.isEnabled() && !CollectionUtils.isEmpty(view.getPluginViews())) {
                applyPluginMaskingNative(event, view, painterSettings, captureMode);
            }
            applyMaskingNative(event, legacyView, view, captureMode);

            debugMessages.add("Successfully draw " + describe);
        }

        /**
         * An aborted segment sets drawnOnUi and returns before visiting, which ends run's window
         * loop.
         */
        public final void applyMaskingNative(Event event,
                                             View legacyView,
                                             WindowInfo view,
                                             int delay) {
            MaskingVisitor.Result visitorResult;
            final long start = System.currentTimeMillis();
            if (segment.isAborted()) {
                drawnOnUi = true;
                return;
            }
            visitorResult = visitor.visitWindow(event,
                    event.getLifecycleState(), legacyView, view.isSoftwareRendered(), view.hashCode());
            Collection<ViewElementInfo> views = visitorResult.getViews();
            LOGGER.log('d', "total run on UI thread applyMaskingNative VisitorResult: " + (System.currentTimeMillis() - start) + "mls");
            // Identity comparison: only the current window's views become the event's screen
            // views.
            if (contextManager.getCurrentWindow() == view) {
                event.setScreenViews(CollectionUtils.map(views, new ViewElementMapper(4)));
            }
            // Masking on the UI thread paints at once, shifted by the window bounds; otherwise the
            // visitor's mask rects are kept for captureAndMask.
            if (processedOnUi) {
                boolean isFloatingView = view.getBounds() != null && view.isPluginView();
                final Collection<Rect> intromissiveOverlaysRects = SnapshotProcessor.this.collectVisibleRects(delay, views);
                applyRects(painterSettings, intromissiveOverlaysRects, isFloatingView, view.getBounds());
            } else {
                visibleRects.addAll(visitorResult.getMaskRects());
            }
            visibleViews.addAll(views);
            LOGGER.log('d', "total run on UI thread applyMaskingNative: " + (System.currentTimeMillis() - start) + "mls");
        }

        /**
         * The callback hands the Flutter view data and success flag to onAsyncDrawn with this
         * task's capture mode.
         */
        public final void drawAsync(Event event,
                                    WindowInfo view,
                                    int captureMode,
                                    Completion onCompleteUIDrawing) {
            view.drawAsync(painterSettings, touchTracker, (viewData, success, e) -> {
                onAsyncDrawn(view, event, captureMode, onCompleteUIDrawing, viewData, success, e);
            });
        }

        public boolean isHardwareDrawn() {
            return asyncDrawStarted;
        }

        /**
         * True only after a plugin view has been bound or added to a non-empty binding.
         */
        public boolean hasPluginMasking() {
            return pluginBinding != null && !pluginBinding.isEmpty();
        }

        /**
         * On the UI-thread path the plugin view is bound and masked with its own offset; otherwise
         * it is added to the binding for captureAndMask.
         */
        public final void applyPluginMaskingNative(@NonNull Event event,
                                                   @NonNull WindowInfo drawableView,
                                                   @NonNull ViewPainter.Result painterResult,
                                                   int viewDrawnDelay) {
            PluginBinding pluginBinding = getPluginBinding();
            if (processedOnUi) {
                final PluginNativeView nativeView = pluginBinding.bindNativeView(drawableView, defaultPlugin);
                final Rect viewOffset = nativeView.getOffset();
                Collection<ViewElementInfo> finalViews = collectViews(event, nativeView);
                Collection<Rect> intromissiveOverlaysRects = collectVisibleRects(viewDrawnDelay, finalViews);
                applyRects(painterResult, intromissiveOverlaysRects, false, viewOffset);
            } else {
                pluginBinding.addNativeView(drawableView, defaultPlugin);
            }
        }

        /**
         * On the UI-thread path the Flutter view is bound and masked, using its bounds as the
         * floating flag; otherwise it is queued in the binding with its view data.
         */
        public final void applyMaskingAsync(@NonNull Event event,
                                            @NonNull WindowInfo drawableView,
                                            @NonNull FlutterViewHandler.FlutterViewData flutterViewData,
                                            @NonNull ViewPainter.Result painterResult,
                                            int viewDrawnDelay) {
            PluginBinding pluginBinding = getPluginBinding();
            if (processedOnUi) {
                final PluginNativeView nativeView = pluginBinding.bindFlutterView(drawableView, flutterViewData, nativePlugin);
                boolean shouldDraw = drawableView.getBounds() != null && drawableView.isPluginView();
                final Rect viewOffset = nativeView.getOffset();
                Collection<ViewElementInfo> finalViews = collectViews(event, nativeView);
                Collection<Rect> intromissiveOverlaysRects = collectVisibleRects(viewDrawnDelay, finalViews);
                applyRects(painterResult, intromissiveOverlaysRects, shouldDraw, viewOffset);
            } else {
                pluginBinding.addFlutterView(drawableView, flutterViewData);
            }
        }

        public final void setFinished(boolean finished) {
            this.finished = finished;
        }

        /**
         * Returns true at the first window that is both visible and processed on the UI thread,
         * and records the reason as debug info on the event.
         */
        public final boolean hasMaskOnUi(Collection<WindowInfo> windowInfos) {
            if (!maskOnUIThread) {
                return false;
            }
            for (WindowInfo window : windowInfos) {
                if (window.isVisible() && window.isProcessedOnUi()) {
                    String message = String.format("About to mask on UI thread as DrawableViewElement hierarchy contains at least 1 isProcessedOnUi as true. hierarchy depth: %d. float window %s", windowInfos.size(), window);
                    LOGGER.log('i', message);
                    event.addDebugInfo("MaskOnUi", message);
                    return true;
                }
            }
            return false;
        }

        /**
         * Reports whether an aborted segment stopped the drawing.
         */
        public boolean isSkipped() {
            return drawnOnUi;
        }

        public boolean isFinished() {
            return finished;
        }

        @VisibleForTesting
        public boolean isProcessedOnUi() {
            return processedOnUi;
        }
    }

}
