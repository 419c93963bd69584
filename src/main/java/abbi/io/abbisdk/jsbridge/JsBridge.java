/*
 * A single shared instance registers a WMJsBridgeInterface on each WebView under the name
 * "WalkMeJsBridge". It forwards the page's screen-change, unload and element-visibility callbacks
 * to ElementTracker and ignores element clicks. It then broadcasts that the bridge has loaded.
 */
package abbi.io.abbisdk.jsbridge;

import android.annotation.SuppressLint;
import android.webkit.WebView;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.WeakHashMap;

import abbi.io.abbisdk.BroadcastManager;
import abbi.io.abbisdk.ElementTracker;

/**
 * Puts the SDK's JavaScript interface ("WalkMeJsBridge") on the app's web views, once per view,
 * and hands the page events it receives to the ElementTracker.
 */
public class JsBridge {

    public static final String INTERFACE_NAME = "WalkMeJsBridge";

    private static final JsBridge INSTANCE = new JsBridge();

    /**
     * Weak keys let a discarded WebView be garbage collected along with its entry. The map is also
     * the record of which views already have the bridge.
     */
    private final WeakHashMap<WebView, WMJsBridgeInterface> bridges = new WeakHashMap<>();

    public static JsBridge getInstance() {
        return INSTANCE;
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    public synchronized void attachWebView(@NonNull WebView webView) {
        // A view that already has a bridge returns at once, with no second interface and no second
        // broadcast.
        if (bridges.containsKey(webView)) {
            return;
        }
        WMJsBridgeInterface bridge = new WMJsBridgeInterface(webView);
        bridge.addScreenListener(new WMJsBridgeInterface.ScreenListener() {
            @Override
            public void onScreenChanged(String screenName) {
                ElementTracker.getInstance().notifyPageChanged(screenName);
            }

            @Override
            public void onUnloaded() {
                ElementTracker.getInstance().notifyPageUnloaded();
            }

            @Override
            public void onElementsVisibilityChanged(HashMap<String, Integer> map) {
                ElementTracker.getInstance().notifyCounts(map);
            }

            @Override
            public void onScreenElementClicked(String payload) {
            }
        });
        // JavaScript is switched on before the interface is added, so page scripts can call the
        // bridge.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.addJavascriptInterface(bridge, INTERFACE_NAME);
        bridges.put(webView, bridge);
        // The broadcast is sent once for each newly attached view, after it has been recorded.
        BroadcastManager.getInstance().send("walkme.sdk.BUS_KEY_JS_BRIDGE_LOADED", null);
    }
}
