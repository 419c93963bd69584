/*
 * Builds a frame whose only child is a WebView with JavaScript and DOM storage enabled, sized to
 * fill the frame, and exposes that WebView through getWebView; instances come only from create.
 */
package com.calbeno.xm.sdk.common.ui.webView;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

/** A frame holding the survey's WebView (JavaScript and DOM storage on). */
public class WebViewContainer extends FrameLayout {
    private final WebView webView;

    @SuppressLint("SetJavaScriptEnabled")
    private WebViewContainer(Context context, boolean modal) {
        super(context);
        webView = new WebView(context);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        addView(webView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The frame's own layout params fill its parent, so it covers whatever it is added to
        // unless the caller replaces them.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public static WebViewContainer create(Context context, boolean modal) {
        return new WebViewContainer(context, modal);
    }

    public WebView getWebView() {
        return webView;
    }
}
