package com.soltefen.mobile.event.process.handlers;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;

import com.soltefen.mobile.ContextHelper;
import com.soltefen.mobile.FlutterEngineProvider;
import com.soltefen.mobile.Glassbox;
import com.soltefen.mobile.context.ContextManager;
import com.soltefen.mobile.context.ServiceRegistry;
import com.soltefen.mobile.context.window.WindowInfo;
import com.soltefen.mobile.event.FlutterSurfaceTask;
import com.soltefen.mobile.event.process.handlers.plugins.FlutterSupport;
import com.soltefen.mobile.event.process.plugin.PluginElement;
import com.soltefen.mobile.event.touch.TouchDetector;
import com.soltefen.mobile.external.plugins.ExternalFlutterEngine;
import com.soltefen.mobile.logging.LogFactory;
import com.soltefen.mobile.logging.Logger;
import com.soltefen.mobile.model.factory.DeviceFactory;
import com.soltefen.mobile.utils.CollectionUtils;
import com.soltefen.mobile.utils.NonNull;
import com.soltefen.mobile.utils.Nullable;
import com.soltefen.mobile.utils.ScreenUtils;
import com.soltefen.mobile.utils.callbacks.ResultCallback;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * All engine access goes through the provider registered as service 34, so a missing engine
 * degrades to logged no-op answers rather than null dereferences.
 */
public class FlutterViewHandler implements FlutterSupport {

    public final static Logger logger = LogFactory.getLogger(FlutterViewHandler.class);
    public final ServiceRegistry context;
    public final float density;
    public final ScreenUtils screenUtils;
    public final ContextManager windowStack;
    public Handler mainHandler;

    /**
     * Used when no provider is registered. Every check logs an error and answers false or null, so
     * callers treat the screen as non-Flutter.
     */
    public final static FlutterEngineProvider disconnectedProvider = new FlutterEngineProvider() {
        @Override
        public boolean isFlutterActivity(Context context) {
            getLogger().log('e', "Error, checking F-Screen failed, F-Plugin Engine not connected");
            return false;
        }

        @Override
        public boolean isFlutterView(View v) {
            getLogger().log('e', "Error, checking F-View failed, F-Plugin Engine not connected");
            return false;
        }

        @Override
        public boolean hasRenderedFrame(View v) {
            getLogger().log('e', "Error, checking frame Rendered failed, F-Plugin Engine not connected");
            return false;
        }

        @Override
        public ExternalFlutterEngine getFlutterBridge(View view) {
            getLogger().log('e', "Error, couldn't fetch External-Fplugin-Engine, F-Plugin Engine not connected!");
            return null;
        }

        @Override
        public View getNativeSynthView(Map<String, Object> map, float textScale, float density) {
            getLogger().log('e', "Error, couldn't fetch NativePluginView, F-Plugin Engine not connected!");
            return null;
        }
    };

    /**
     * Math.round(x - 0.5) equals floor(x). For example, 10.3 at density 2.625 gives 27.0375, which
     * becomes 27.
     */
    public static int floorScaled(double value, float density) {
        return Math.round((float) (value * density - 0.5));
    }

    /**
     * Math.round(x + 0.5) equals floor(x) + 1. A fractional product rounds up (20.4 gives 21), and
     * an exact integer gains one (20.0 gives 21).
     */
    public static int ceilScaled(double value, float density) {
        return Math.round((float) (value * density + 0.5));
    }

    /**
     * Returns null for a null view or when the provider has no bridge for this view.
     */
    public View getRenderSurface(@NonNull View flutterView) {
        if (null == flutterView) {
            logger.log('e', "Passed F-Plugin-View is NULL cannot retrieve RenderSurface");
            return null;
        }
        FlutterEngineProvider provider = getProvider();
        ExternalFlutterEngine bridge = provider.getFlutterBridge(flutterView);
        return bridge != null ? bridge.getFlutterRenderSurface(flutterView) : null;
    }

    public View findRenderSurface() {
        return getRenderSurface(findFlutterView());
    }

    /**
     * Only the first view of each window is tested, in the order the window stack returns them.
     * The first Flutter match wins, otherwise null.
     */
    public View findFlutterView() {
        List<WindowInfo> windows = windowStack.getWindows();
        for (int i = 0; i < windows.size(); i++) {
            WindowInfo windowInfo = windows.get(i);
            List<View> views = windowInfo.getViews();
            if (!CollectionUtils.isNullOrEmpty(views)) {
                View view = views.get(0);
                if (isFlutterView(view)) {
                    return view;
                }
            }
        }
        return null;
    }

    public static Logger getLogger() {
        return logger;
    }

    /**
     * Converts logical units to pixels with the same density on both axes.
     */
    public Rect toRect(double left, double top, double width, double height) {
        return toScaledRect(left, top, width, height, density, density);
    }


    // Falls back to a provider that only logs when no engine is registered
    public final FlutterEngineProvider getProvider() {
        FlutterEngineProvider provider = (FlutterEngineProvider) context.getService(34);
        return null == provider ? disconnectedProvider : provider;
    }

    @Override
    public boolean isFlutterView(View v) {
        return getProvider().isFlutterView(v);
    }

    public boolean isFrameRendered(View v) {
        return getProvider().hasRenderedFrame(v);
    }

    public boolean isFlutterActivity(Context context) {
        return getProvider().isFlutterActivity(context);
    }

    /**
     * Reads service 34 directly instead of using getProvider, so a missing engine returns false
     * without the disconnected provider's error logs.
     */
    @Override
    public boolean isFlutterActive() {
        FlutterEngineProvider registryFplugin = (FlutterEngineProvider) context.getService(34);
        if (null == registryFplugin)
            return false;
        View flutterView = findFlutterView();
        ExternalFlutterEngine bridge = registryFplugin.getFlutterBridge(flutterView);
        return bridge != null;
    }


    /**
     * The screen density is passed as both the text scale and the density argument.
     */
    @Override
    @Nullable
    public View createSynthView(@NonNull PluginElement pluginElement) {
        Map<String, Object> map = pluginElement.getMap();
        FlutterEngineProvider flutter = getProvider();
        return flutter.getNativeSynthView(map, density, density);
    }


    /**
     * Unlike createSynthView, this requires a bridge for the given Flutter view and returns null
     * without one.
     */
    public View buildSynthView(Map<String, Object> map, View flutterView) {
        FlutterEngineProvider flutter = getProvider();
        ExternalFlutterEngine bridge = flutter.getFlutterBridge(flutterView);
        if (bridge == null)
            return null;
        return flutter.getNativeSynthView(map, density, density);
    }

    public final ExternalFlutterEngine getBridge(FlutterEngineProvider dispatchFplugin, View flutterView) {
        return dispatchFplugin.getFlutterBridge(flutterView);
    }

    /**
     * Also false for null, since instanceof rejects null.
     */
    public boolean isRenderSurface(View renderSurface) {
        return renderSurface instanceof SurfaceView || renderSurface instanceof TextureView;
    }

    /**
     * Left and top are floored and right and bottom are pushed up, so the rect covers at least the
     * scaled area. For example, left 10.2 and width 100 at scale 2 give left 20 and right 221.
     */
    public static Rect toScaledRect(final double left, final double top, final double width, final double height, final float xScale, final float yScale) {
        int l = floorScaled(left, xScale);
        int t = floorScaled(top, yScale);
        int r = ceilScaled(left + width, xScale);
        int b = ceilScaled(top + height, yScale);
        return new Rect(l, t, r, b);
    }

    /**
     * On success the result is keyed by the Flutter view's hashCode and carries the synthesized
     * native view, if one could be built.
     */
    public void loadRenderTree(@NonNull final View flutterView, @Nullable final TouchDetector detector, @NonNull final ResultCallback<FlutterViewData> callback) {
        fetchRenderTree(flutterView, detector, new ViewCallback() {
            @Override
            public void onResult(Map<String, Object> result, boolean success, Exception error) {
                if (!success) {
                    String errorMsg = (null != error) ? error.getMessage() : "ExceptionNull";
                    reportError(detector, String.format("Fetching F-PluginTreeMap for CorrespondingNativeTree failed, skipping creating F-PluginViewRoot! ExceptionMessage: %s ", errorMsg), null);
                    callback.onResult(null, false, new Exception(errorMsg));
                    return;
                }
                View nativeView = buildSynthView(result, flutterView);
                FlutterViewData data = new FlutterViewData(flutterView.hashCode(), result, nativeView);
                if (null != callback)
                    callback.onResult(data, true, null);
            }
        });
    }

    /**
     * Needs a bridge and a SurfaceView or TextureView render surface; otherwise failure is
     * reported to the callback synchronously. The tree itself arrives asynchronously through the
     * bridge.
     */
    public final void fetchRenderTree(final View flutterView, final TouchDetector detector, final ViewCallback callback) {
        FlutterEngineProvider dispatchFplugin = getProvider();
        final ExternalFlutterEngine bridge = getBridge(dispatchFplugin, flutterView);
        if (null == bridge) {
            reportError(detector, "F-Plugin external platform engine was not set", callback);
            return;
        }
        final View renderSurface = getRenderSurface(flutterView);
        if (!isRenderSurface(renderSurface)) {
            reportError(detector, "Couldn't fetch F-Plugins RenderSurface", callback);
            return;
        }

        final long startTime = System.currentTimeMillis();
        bridge.getRenderTree(new Glassbox.ExternalPlatformEngine.Callback() {
            @Override
            public void success(Object returnValue) {
                // Null results, non-Map results and empty maps are all reported as failures.
                if (null == returnValue || !(returnValue instanceof Map) || ((Map) returnValue).isEmpty()) {
                    reportError(detector, "F-Plugin render tree is not valid or empty", callback);
                    return;
                }
                try {
                    Map<String, Object> r = (Map<String, Object>) returnValue;
                    long duration = System.currentTimeMillis() - startTime;
                    getLogger().log('e', "get F-PluginViewTree success took : %d ms", duration);
                    if (null != callback) {
                        // The render surface must be set before onResult, because recordSurface's
                        // onResult reads it with getView.
                        callback.setView(renderSurface);
                        callback.onResult(r, true, null);
                    }
                } catch (Exception e) {
                    reportError(detector, "Failed recording F-Plugin TreeView error : " + e.getMessage(), callback);
                }
            }

            @Override
            public void error(String errorCode, String errorDescription, Object errorDetails) {
                getLogger().log('e', "get F-PluginViewTree error : %s - %s - %s", errorCode, errorDescription, errorDetails);
                reportError(detector, String.format("get F-PluginViewTree error : %s - %s - %s", errorCode, errorDescription, errorDetails), callback);
            }
        });
    }

    /**
     * Uses PixelCopy, which needs API 24. A result code of 0 is success, and completion is
     * delivered on mainHandler, which recordSurface creates before any copy is queued.
     */
    @TargetApi(24)
    public final void copySurface(final SurfaceView sv, Bitmap bitmap, final ResultCallback<Void> callback) {
        screenUtils.pixelCopy(sv, bitmap, resultCode -> {
            String msg = screenUtils.getPixelCopyMessage(resultCode);
            boolean success = resultCode == 0;
            Exception report = success ? null : new Exception(String.format(Locale.getDefault(), "Error, PixelCopy  failed with resultCode: %d, message: %s ", resultCode, msg));
            if (null != callback)
                callback.onResult(null, success, report);
        }, mainHandler);
    }

    /**
     * Synchronous. TextureView.getBitmap fills the passed bitmap, and a null return is treated as
     * failure.
     */
    public final void copyTexture(TextureView tv, Bitmap bitmap, final ResultCallback<Void> callback) {
        bitmap = tv.getBitmap(bitmap);
        boolean success = (null != bitmap);
        Exception error = (null == bitmap) ? new Exception(String.format(Locale.getDefault(), "Error retrieving Bitmap from TextureViews Surface!")) : null;
        if (null != callback)
            callback.onResult(null, success, error);
    }

    /**
     * For views that are neither SurfaceView nor TextureView nothing is copied and the callback is
     * never called.
     */
    public final void copyToBitmap(View view, ResultCallback callback, Bitmap surfaceHolderBmp) {
        if (view instanceof SurfaceView)
            copySurface((SurfaceView) view, surfaceHolderBmp, callback);
        if (view instanceof TextureView)
            copyTexture((TextureView) view, surfaceHolderBmp, callback);
    }

    /**
     * Same flow as loadRenderTree, but no synthesized native view is built.
     */
    public void loadMapTree(@NonNull final View flutterView, @Nullable final TouchDetector detector, @NonNull final ResultCallback<FlutterViewData> callback) {
        fetchRenderTree(flutterView, detector, new ViewCallback() {
            @Override
            public void onResult(Map<String, Object> result, boolean success, Exception error) {
                if (!success) {
                    String errorMsg = (null != error) ? error.getMessage() : "ExceptionNull";
                    reportError(detector, String.format("Fetching F-PluginTreeMap for CorrespondingMapTree failed, skipping creating F-PluginViewRoot! ExceptionMessage: %s ", errorMsg), null);
                    callback.onResult(null, false, new Exception(errorMsg));
                    return;
                }
                FlutterViewData data = new FlutterViewData(flutterView.hashCode(), result);
                if (null != callback)
                    callback.onResult(data, true, null);
            }
        });
    }

    /**
     * Steps run in order: fetch the render tree, queue a copy of the render surface, then report
     * the tree once the copy finishes.
     */
    public void recordSurface(final TaskDispatcher.TaskQueue queue, final View flutterView, final TouchDetector detector, final ResultCallback<FlutterViewData> callback) {
        // Created lazily on the main looper so PixelCopy results are delivered there.
        if (null == mainHandler) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        fetchRenderTree(flutterView, detector, new ViewCallback() {

            // Reports the tree without a synthesized view. A failed copy is reported as an error
            // instead.
            public final void reportSurface(final TouchDetector detector, final ResultCallback callback, final View flutterView, final Map<String, Object> map, Void o, boolean success, final Exception error) {
                if (!success) {
                    String errorMsg = (null != error) ? error.getMessage() : null;
                    reportError(detector, errorMsg, callback);
                    return;
                }
                FlutterViewData data = new FlutterViewData(flutterView.hashCode(), map, null);
                if (null != callback)
                    callback.onResult(data, true, error);
            }

            @Override
            @TargetApi(24)
            public void onResult(final Map<String, Object> result, boolean success, Exception error) {
                if (!success) {
                    String errorMsg = (null == error) ? "ExceptionNull" : error.getMessage();
                    reportError(detector, String.format("Fetching RenderTree for draw F-Plugin-Surface failed, recording RenderSurface skipped! ExceptionMessage: %s ", errorMsg), callback);
                    return;
                }

                try {
                    // This is the render surface that fetchRenderTree stored before calling
                    // onResult.
                    View renderSurface = getView();
                    if (!isRenderSurface(renderSurface)) {
                        reportError(detector, "Failed recording F-Plugin, unknown RenderSurface : ", callback);
                        return;
                    }
                    // Enqueueing may throw. The catch below turns that into a reported error.
                    queueSurfaceCopy(queue, renderSurface, (copyResult, copied, copyError) -> reportSurface(detector, callback, flutterView, result, copyResult, copied, copyError));
                } catch (Exception e) {
                    reportError(detector, "Failed recording F-Plugin tree error: " + e.getMessage(), callback);
                }
            }
        });
    }

    @TargetApi(24)
    public final void queueSurfaceCopy(TaskDispatcher.TaskQueue queue, View flutterView, ResultCallback<Void> copyToBitmap) throws Exception {
        queue.enqueue(new FlutterSurfaceTask(this, 1, flutterView, copyToBitmap));
    }

    /**
     * Both the detector and the callback are optional. The error is recorded under "Flutter"
     * before the callback is told the operation failed.
     */
    public final void reportError(TouchDetector detector, String msg, ResultCallback<?> callback) {
        Exception error = new Exception(msg);
        if (null != detector)
            detector.recordError("Flutter", msg);
        if (null != callback)
            callback.onResult(null, false, error);
    }

    /**
     * viewId is the Flutter view's hashCode. The synthesized view is held weakly, so getView may
     * return null once it has been collected.
     */
    public final static class FlutterViewData {

        public final int viewId;
        public final Map<String, Object> treeMap;
        public WeakReference<View> viewRef;


        public FlutterViewData(int id, Map<String, Object> renderTree) {
            this(id, renderTree, null);
        }

        public FlutterViewData(int id, Map<String, Object> renderTree, View synthView) {
            viewId = id;
            treeMap = renderTree;
            viewRef = (null == synthView) ? null : new WeakReference<View>(synthView);
        }

        public Map<String, Object> getTreeMap() {
            return treeMap;
        }

        public int getViewId() {
            return viewId;
        }

        public View getView() {
            return (null == viewRef) ? null : viewRef.get();
        }
    }

    /**
     * Carries the render surface from fetchRenderTree to onResult.
     */
    public static abstract class ViewCallback implements ResultCallback<Map<String, Object>> {

        public View view;

        public View getView() {
            return view;
        }

        public void setView(View view) {
            this.view = view;
        }
    }

    public FlutterViewHandler(ServiceRegistry context) {
        this.context = context;
        this.screenUtils = (ScreenUtils) context.getService(30);
        this.windowStack = (ContextManager) context.getService(2);
        // Applying unit 1 (dip) to 1.0 yields pixels per dp, for example 2.625 on a 420 dpi
        // screen.
        this.density = TypedValue.applyDimension(1, 1.0F, DeviceFactory.getDisplayMetrics(ContextHelper.getApplicationObject()));
    }

}
