package com.soltefen.mobile.event.process.handlers;

import android.graphics.Rect;
import android.view.View;

import com.soltefen.mobile.async.AsyncExecutor;
import com.soltefen.mobile.async.sync.AsyncToken;
import com.soltefen.mobile.context.ContextManager;
import com.soltefen.mobile.context.window.WindowInfo;
import com.soltefen.mobile.event.process.AnimationSegmentChecker;
import com.soltefen.mobile.event.process.EventInfo;
import com.soltefen.mobile.event.process.ProcessEventListener;
import com.soltefen.mobile.event.process.handlers.FlutterViewHandler.FlutterViewData;
import com.soltefen.mobile.event.process.plugin.PluginElement;
import com.soltefen.mobile.event.process.plugin.PluginViewManager;
import com.soltefen.mobile.event.touch.TouchDetector;
import com.soltefen.mobile.event.touch.TouchInfo;
import com.soltefen.mobile.exceptions.AsyncException;
import com.soltefen.mobile.logging.LogFactory;
import com.soltefen.mobile.logging.Logger;
import com.soltefen.mobile.utils.CollectionUtils;
import com.soltefen.mobile.utils.NonNull;
import com.soltefen.mobile.utils.Nullable;
import com.soltefen.mobile.utils.callbacks.ResultCallback;
import com.soltefen.mobile.view.ViewTraverser;
import com.soltefen.mobile.view.ViewUtils;
import com.soltefen.mobile.view.traversal.ViewVisitor;
import com.soltefen.mobile.view.traversal.VisitResult;

import java.lang.ref.WeakReference;
import java.util.Collection;

/**
 * This class processes F-Plugin TOUCH and gesture related events
 */
public class FlutterPluginProcessor extends EventHandler {
    /**
     * Upper bound in milliseconds that attachPlugin waits for the render tree.
     */
    public static final long TIMEOUT_MS = 1000L;

    public final static Logger logger = LogFactory.getLogger(FlutterPluginProcessor.class);
    public final ContextManager windowManager;
    public final FlutterViewHandler flutterHandler;
    public final AsyncExecutor asyncExecutor;
    public final TouchDetector touchProcessor;

    @Override
    public Result process(ProcessEventListener.EventType eventType, EventInfo info, AnimationSegmentChecker checker) {
        // Crash and Debug events pass through untouched, as do events for which isScrolled is
        // false.
        if (eventType == ProcessEventListener.EventType.Crash || eventType == ProcessEventListener.EventType.Debug) {
            return Result.Processed;
        }
        if (!info.isScrolled()) {
            return Result.Processed;
        }
        // Runs before the plugin branches so both the root path and the attach path see adjusted
        // touch positions.
        adjustCoordinates(info);
        PluginViewManager plugin = info.getPlugin();
        if (plugin.isUnknownType()) {
            logger.log('e', "PluginViewManager is of unknown type! process Discard!");
            return Result.Discard;
        }

        // A root element that already has a view, or can get a synthesized one, needs no render
        // tree fetch.
        if (plugin.isPluginRoot()) {
            PluginElement rootPluginElement = plugin.getPluginElement();
            if (null != resolvePluginView(rootPluginElement)) { // isPluginRoot: TRUE incoming event processed
                registerEditTextHandlers(info);
                return Result.Processed;
            }
        }
        WindowInfo primaryWindow = getPrimaryWindow();
        if (null == primaryWindow) {
            logger.log('e', "ExternalViewElement doesn't exist in stack!, Process Discarded");
            return Result.Discard;
        }
        View flutterView = resolveView(info, primaryWindow);
        if (null == flutterView) {
            logger.log('e', "Attempting to fetch F-PluginView failed, Process Discarded");
            return Result.Discard;
        }

        // Blocks for up to TIMEOUT_MS while the tree is fetched.
        attachPlugin(info, primaryWindow, flutterView, plugin);
        registerEditTextHandlers(info);
        return Result.Processed;
    }

    @Nullable
    public final View getPrimaryView(@NonNull WindowInfo primaryWindow) {
        if (CollectionUtils.isNullOrEmpty(primaryWindow.getViews())) {
            return null;
        }
        return primaryWindow.getViews().get(0);
    }

    @Nullable
    public final View resolveView(@NonNull EventInfo info, @NonNull WindowInfo primaryWindow) {
        View flutterView = getPrimaryView(primaryWindow);
        if (null == flutterView) {
            flutterView = findContentView(info);
            if (null != flutterView) {
                // Stored on the window so later events find the view without searching again.
                primaryWindow.setView(flutterView);
            }
        }
        return flutterView;
    }

    @Nullable
    public final View resolvePluginView(@Nullable PluginElement rootElement) {
        if (null == rootElement) {
            return null;
        }
        View rootView = rootElement.getView();
        if (null != rootView)
            return rootView;
        // The synthesized view is cached on the element so it is only created once.
        rootView = flutterHandler.createSynthView(rootElement);
        if (null != rootView) {
            rootElement.setView(rootView);
            return rootView;
        }
        return null;
    }

    public final boolean containsTouch(Rect bounds, TouchInfo info) {
        if (null != info) {
            // Touch coordinates are truncated to int before the bounds test.
            return bounds.contains((int) info.getX(), (int) info.getY());
        }
        return false;
    }

    /**
     * Holds the view and the result weakly. getData returns null after a failure, a timeout or
     * collection of the data.
     */
    public class FlutterTreeRequest implements AsyncExecutor.Callback {

        public final EventInfo event;
        public final WeakReference<View> viewRef;
        public WeakReference<FlutterViewData> dataRef;

        public FlutterTreeRequest(EventInfo event, View flutterView) {
            this.event = event;
            this.viewRef = new WeakReference<View>(flutterView);
            this.dataRef = new WeakReference<FlutterViewData>(null);
        }

        @Override
        public void execute(final AsyncToken token) {
            // May be null if the view was collected before execution.
            View view = viewRef.get();
            flutterHandler.loadRenderTree(view, touchProcessor, new ResultCallback<FlutterViewData>() {
                @Override
                public void onResult(FlutterViewData result, boolean success, Exception error) {
                    complete(token, result, success, error);
                }
            });
        }

        /**
         * The token is released on success and on failure alike, so the waiting executor is never
         * left blocked by this request.
         */
        public final void complete(AsyncToken token, FlutterViewData data, boolean success, Exception error) {
            if (success) {
                dataRef = new WeakReference<FlutterViewData>(data);
            } else {
                event.markEnded();
                event.putAttribute("F-Plugin_F-PluginProcessor_1", "error: " + error + " " + ((null != error) ? error.getMessage() : " "));
            }
            if (null != token)
                token.release();
        }

        /**
         * Only records the timeout. No data is stored, so attachPlugin sees null.
         */
        @Override
        public void onTimeout() {
            event.putAttribute("F-Plugin_F-PluginProcessor_2", "timeout!!: ");
        }

        public FlutterViewData getData() {
            return dataRef.get();
        }
    }

    public final boolean isPluginView(View pluginView) {
        return null == pluginView ? false : flutterHandler.isFlutterView(pluginView);
    }

    /**
     * Create an instance of the FlutterPluginProcessor.
     *
     * @param windowManager context manager is used to obtain the current windows
     */
    public FlutterPluginProcessor(ContextManager windowManager, FlutterViewHandler flutterHandler, AsyncExecutor asyncExecutor, TouchDetector touchProcessor) {
        this.windowManager = windowManager;
        this.flutterHandler = flutterHandler;
        this.asyncExecutor = asyncExecutor;
        this.touchProcessor = touchProcessor;
    }

    @Nullable
    public final WindowInfo getPrimaryWindow() {
        Collection<WindowInfo> windows = windowManager.getWindows();
        if (!CollectionUtils.isNullOrEmpty(windows)) {
            // The first window in collection order is treated as the primary one.
            return windows.iterator().next();
        }
        return null;
    }

    public final void adjustCoordinates(EventInfo info) {
        View flutterRenderView = flutterHandler.findRenderSurface();
        if (null == flutterRenderView) {
            logger.log('e', "flutterRenderView is NULL coordinates not adjusted!");
            return;
        }

        Rect global = ViewUtils.getGlobalBounds(flutterRenderView);
        adjustTouch(global, info);
    }

    public final void adjustTouch(Rect flutterViewBounds, EventInfo info) {
        TouchInfo touch = info.getTouchEvent();
        // Offsets are applied only when the raw touch lies inside the render surface's global
        // bounds. The touch info is then offset as well, if present.
        if (containsTouch(flutterViewBounds, touch)) {
            offsetTouch(flutterViewBounds, touch);
            touch = info.getTouchInfo();
            if (null != touch)
                offsetTouch(flutterViewBounds, touch);
        }
    }

    public final void offsetTouch(Rect flutterViewBounds, TouchInfo info) {
        // Shifts the touch position by the render surface's global left and top.
        info.setPosition(info.getX() - flutterViewBounds.left, info.getY() - flutterViewBounds.top);
    }

    @Nullable
    public final View findContentView(@NonNull EventInfo info) {
        View rootView = ViewUtils.getContentView(info.getView());
        // Searches from the content view, passing 5 and isPluginView as the match test.
        return ViewUtils.getViewByTypeRecursively(rootView, 5, this::isPluginView);
    }

    /**
     * Sets as target the first plugin edit text whose visible bounds lie fully inside the event
     * bounds. The traversal stops at that match.
     */
    public final void registerEditTextHandlers(final EventInfo event) {
        View flutterView = event.getPlugin().getView("F-Plugin_Activity");
        final Rect bounds = event.getBounds();
        if (null != bounds && null != flutterView) {
            ViewTraverser.getInstance().getTraverser().traverse(flutterView, new ViewVisitor() {
                @Override
                public VisitResult visit(View view, int depth) {
                    Rect rect = ViewUtils.getVisibleBounds(view);
                    if (bounds.contains(rect) && ViewUtils.isPluginEditText(view)) {
                        event.setTargetView(view);
                        return VisitResult.Stop;
                    }
                    return VisitResult.Continue;
                }
            });
        }
    }

    public final void attachPlugin(@NonNull EventInfo info, @NonNull WindowInfo wi, @NonNull View flutterView, @NonNull PluginViewManager plugin) {
        FlutterTreeRequest flutterTreeRequest = new FlutterTreeRequest(info, flutterView);
        try {
            // Runs the request with the timeout and waits for it. An AsyncException is recorded on
            // the event rather than rethrown.
            asyncExecutor.execute(flutterTreeRequest, TIMEOUT_MS);
        } catch (AsyncException e) {
            info.putAttribute("F-Plugin_F-PluginProcessor_3", "error: " + e.getMessage());
        }
        FlutterViewData data = flutterTreeRequest.getData();
        // The data is null after an executor error, a fetch failure or a timeout. The plugin is
        // only attached with real data.
        if (null != data) {
            plugin.attach(wi, data, flutterHandler);
        } else {
            logger.log('e', "Error F-PluginData returned as NULL");
            info.putAttribute("F-Plugin_F-PluginProcessor_4", "Error F-PluginData returned as NULL");
        }
    }
}
