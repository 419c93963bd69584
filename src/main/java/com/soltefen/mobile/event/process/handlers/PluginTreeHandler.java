/*
 * Wraps an ExternalAndroidEngine and forwards plugin tree queries to it: view and map trees,
 * dialog trees and masking rectangles. When no engine is supplied, create passes NO_OP_ENGINE,
 * which answers null or false to everything; isEngineSet tells the two cases apart by identity.
 * loadPluginVersion reads the plugin version from a resource and caches it in preferences under
 * the app version code. It then passes the engine a supported flag that is null when the version
 * cannot be parsed. minContainerViews is the threshold that hasEnoughContainers checks.
 */
package com.soltefen.mobile.event.process.handlers;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.View;

import com.soltefen.mobile.event.process.handlers.plugins.PluginEngineHandler;
import com.soltefen.mobile.event.process.plugin.PluginPayload;
import com.soltefen.mobile.event.touch.TouchDetector;
import com.soltefen.mobile.external.plugins.ExternalAndroidEngine;
import com.soltefen.mobile.logging.LogFactory;
import com.soltefen.mobile.logging.Logger;
import com.soltefen.mobile.model.factory.DeviceFactory;
import com.soltefen.mobile.service.configuration.Version;
import com.soltefen.mobile.utils.MaybeNull;
import com.soltefen.mobile.utils.NeverNull;
import com.soltefen.mobile.utils.PreferenceStore;
import com.soltefen.mobile.utils.ResourceReader;

import java.util.Collection;
import java.util.List;
import java.util.Map;

public final class PluginTreeHandler
implements PluginEngineHandler {
    public static final Logger LOG;
    public static final int DEFAULT_MIN_CONTAINER_VIEWS = 4;
    /**
     * Static and not final; isEngineSet compares the engine against whatever this field holds at
     * the time of the call.
     */
    public static ExternalAndroidEngine NO_OP_ENGINE;
    public final ExternalAndroidEngine engine;
    /**
     * Starts at 4; setMinContainerViews ignores values of zero or below.
     */
    public int minContainerViews;
    public final DeviceFactory deviceFactory;

    public int getMinContainerViews() {
        return this.minContainerViews;
    }

    public View mapToView(Map<String, Object> map) {
        return this.engine.mapToPluginTree(map);
    }

    public View getContainerOrNull(View view) {
        return this.engine.getPluginContainerViewOrNull(view);
    }

    @MaybeNull
    public Map<String, Object> fetchViewMapTree(View view) {
        return this.engine.fetchMapTree(view);
    }

    @MaybeNull
    public View fetchTreeView(View view) {
        return this.engine.fetchPluginTreeView(view);
    }

    @MaybeNull
    public View fetchDialogPluginTree(Point point, View view) {
        return this.engine.fetchDialogPluginTreeView(point, view);
    }

    public static PluginTreeHandler create(DeviceFactory deviceFactory) {
        return new PluginTreeHandler(NO_OP_ENGINE, deviceFactory);
    }

    /**
     * Returns a Boolean with three states: null for unparseable text, otherwise whether the
     * version is at least MIN_SUPPORTED_VERSION.
     */
    public Boolean isVersionSupported(String versionText) {
        Version version = this.parseVersion(versionText);
        if (version == null) {
            return null;
        }
        return version.compareTo(PluginEngineHandler.MIN_SUPPORTED_VERSION) >= 0;
    }

    public boolean isContainerView(View view) {
        // Checks that an engine is set before asking it, so the no-op engine always answers false
        // here.
        return this.isEngineSet() && this.engine.isPluginContainerView(view);
    }

    /**
     * A null or malformed string makes the Version constructor throw, and that throw becomes null.
     */
    public final Version parseVersion(String versionText) {
        try {
            return new Version(versionText);
        }
        catch (NullPointerException | NumberFormatException exception) {
            return null;
        }
    }

    @MaybeNull
    public Map<String, Object> fetchTree(boolean dialog, View view, Rect rect) {
        // The dialog path offsets the tree by the rectangle's top-left corner; the non-dialog path
        // ignores rect.
        if (dialog) {
            return this.fetchDialogMap(view, rect);
        }
        return this.engine.fetchMapTree(view);
    }

    // The plugin version is read from the resource once per app version code and cached
    public String loadPluginVersion(Context context) {
        String pluginVersion;
        PreferenceStore preferenceStore = new PreferenceStore(context);
        int versionCode = this.deviceFactory.create().getVersionCode();
        int savedVersionCode = preferenceStore.preferences.getInt("ver_code_saved_key", 0);
        // A saved code of 0 means nothing is cached, so only a positive code equal to the current
        // one reuses the stored string.
        if (savedVersionCode > 0 && versionCode == savedVersionCode) {
            pluginVersion = preferenceStore.preferences.getString("gblx_c_plugin_ver_str_key", null);
        } else {
            // On a cache miss, the string is read fresh and stored together with the current
            // version code, so the next launch of the same app version skips the read.
            pluginVersion = new ResourceReader(context).read("META-INF/androidx.compose.ui_ui.version");
            preferenceStore.put("ver_code_saved_key", versionCode);
            preferenceStore.put("gblx_c_plugin_ver_str_key", pluginVersion);
        }
        // The engine receives null for an unparseable version, which is distinct from false for an
        // unsupported one.
        Boolean supported = this.isVersionSupported(pluginVersion);
        this.engine.setVersion(supported);
        return pluginVersion;
    }

    public List<Rect> getMaskingRects(TouchDetector touchDetector) {
        List<Rect> list;
        fetch: {
            // Without a real engine, the error is recorded on the detector when one is given, and
            // null is returned.
            if (!this.isEngineSet()) {
                if (touchDetector != null) {
                    touchDetector.addError("Handler Error", "External platform plugin engine was not set");
                }
                return null;
            }
            long startTime = System.currentTimeMillis();
            list = this.engine.getOnlyGlaMaskingRect();
            // A null result skips the timing log but is still returned as null.
            if (list == null) break fetch;
            LOG.log('d', "Handler successfully retrieved rects. Time: %d ms", System.currentTimeMillis() - startTime);
        }
        return list;
    }

    public Map<String, Object> fetchDialogMap(View view, Rect rect) {
        if (rect == null) {
            // A missing rectangle falls back to DEFAULT_BOUNDS, so the dialog offset comes from
            // that rectangle's top-left corner.
            rect = PluginEngineHandler.DEFAULT_BOUNDS;
        }
        Point point = new Point(rect.left, rect.top);
        return this.engine.fetchDialogMapTree(point, view);
    }

    @MaybeNull
    public Map<String, Object> fetchDialogMapTree(Point point, View view) {
        return this.engine.fetchDialogMapTree(point, view);
    }

    public PluginTreeHandler(ExternalAndroidEngine externalAndroidEngine, DeviceFactory deviceFactory) {
        this.engine = externalAndroidEngine;
        this.deviceFactory = deviceFactory;
        this.minContainerViews = 4;
    }

    public void setMinContainerViews(int minContainerViews) {
        // Zero and negative values are ignored, so the threshold stays positive.
        if (minContainerViews > 0) {
            this.minContainerViews = minContainerViews;
        }
    }

    @Override
    @MaybeNull
    public View fetchPluginTree(PluginPayload pluginPayload) {
        Map<String, Object> map = pluginPayload.getMapTree();
        return this.engine.mapToPluginTree(map);
    }

    public void setVersion(@MaybeNull Boolean version) {
        this.engine.setVersion(version);
    }

    public void setUseNodeChain(boolean useNodeChain) {
        this.engine.shouldUseNodeChain(useNodeChain);
    }

    @Override
    public boolean isPluginContainer(View view) {
        return this.engine.isPluginContainerView(view);
    }

    @Override
    public boolean isEngineSet() {
        return this.engine != NO_OP_ENGINE;
    }

    public boolean hasEnoughContainers(@NeverNull Collection<View> collection) {
        // With the default of 4, three views give false and four give true.
        return collection.size() >= this.minContainerViews;
    }

    @Override
    @MaybeNull
    public Map<String, Object> getMapTree(boolean dialog, View view, Rect rect) {
        return this.fetchTree(dialog, view, rect);
    }

    static {
        LOG = LogFactory.getLogger(PluginTreeHandler.class);
        // Every query returns null or false and both setters do nothing, so calls made without a
        // real engine are harmless no-ops.
        NO_OP_ENGINE = new ExternalAndroidEngine(){

            @Override
            public View getPluginContainerViewOrNull(View view) {
                return null;
            }

            @Override
            public boolean isPluginContainerView(View view) {
                return false;
            }

            @Override
            public View mapToPluginTree(Map<String, Object> map) {
                return null;
            }

            @Override
            public void shouldUseNodeChain(boolean useNodeChain) {
            }

            @Override
            public View fetchPluginTreeView(View view) {
                return null;
            }

            @Override
            public View fetchDialogPluginTreeView(Point point, View view) {
                return null;
            }

            @Override
            public Map<String, Object> fetchMapTree(View view) {
                return null;
            }

            @Override
            public Map<String, Object> fetchDialogMapTree(Point point, View view) {
                return null;
            }

            @Override
            public void setVersion(Boolean version) {
            }

            @Override
            public List<Rect> getOnlyGlaMaskingRect() {
                return null;
            }
        };
    }
}
