/*
 * Full-screen view that shows a promotion's URL in a WebView taken from a shared store keyed by
 * URL. The constructor stores the promotion, element and listener, sizes the view to the screen,
 * applies the style, creates the WebView, loads the URL and registers for promotion-destroyed
 * broadcasts. When a loaded page matches the element's dismiss pattern, the listener is told and a
 * dismiss broadcast is sent, once; when the promotion is destroyed the WebView goes back to the
 * store.
 */
package abbi.io.abbisdk;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;

import abbi.io.abbisdk.model.PromotionStep;

public class PromotionView extends RelativeLayout implements BroadcastManager.BroadcastListener{

    @Nullable
    public MessageElement data;
    /**
     * Set after the first dismiss match, so later page loads neither call the listener nor
     * broadcast again.
     */
    public boolean dismissed;
    public PromotionStep promotion;
    @Nullable
    public WeakReference<CtaEvent.CtaListener> listenerRef;
    @Nullable
    public WebView webView;

    @SuppressLint("SetJavaScriptEnabled")
    public final void loadWebView(Context context) {
        String url = getUrl();
        // Skipped when a WebView is already held; with no URL no WebView is created, and loadUrl
        // then does nothing.
        if (webView == null && url != null) {
            webView = PersistentStore.getInstance().acquireWebView(url, context);
            WebViewClient mWV = new WebViewClient() {

                @Override
                public void onPageFinished(WebView webView, @NonNull String url) {
                    super.onPageFinished(webView, url);
                    if (dismissed) {
                        return;
                    }
                    Logger2.info("did finish loading url " + url);

                    if (data != null) {
                        String regexQuery = data.getDismissUrlRegex();
                        // String.matches needs the whole URL to match, so a pattern without
                        // wildcards must equal the full URL.
                        if (regexQuery != null && url.matches(regexQuery)) {
                            String promotionId = promotion.getPromotionId();
                            if ((listenerRef != null) && (listenerRef.get() != null)){
                                listenerRef.get().onCtaAction(data.getActionId(), "abbi://ok", promotionId);
                            }
                            BroadcastManager.getInstance().send("walkme.sdk.PROMOTION_CALL_DISMISS", null);
                            dismissed = true;
                        }
                    }
                }
            };
            // JavaScript and DOM storage are turned on for the acquired WebView, and the two
            // clients set next replace any set on it before.
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setDomStorageEnabled(true);
            webView.setWebViewClient(mWV);
            webView.setWebChromeClient(new PromotionChromeClient());

            RelativeLayout.LayoutParams webViewParams = new LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            webView.setLayoutParams(webViewParams);
            addView(webView);
        }
    }

    public final void loadUrl() {
        String url = getUrl();
        if (url != null) {
            if (!url.contains("http")) {
                url = "http://" + url;
            }
            // Skips the load when the WebView was already started on this exact URL.
            if (webView != null && !url.equals(webView.getOriginalUrl())) {
                webView.loadUrl(url);
            }
        }
    }

    public final void releaseWebView() {
        if (webView != null) {
            PersistentStore.getInstance().releaseWebView(webView);
        }
        // Cleared even when already null, so a later loadWebView can acquire a new one.
        webView = null;
    }


    @Nullable
    private String getUrl() {
        // A given element's value wins; otherwise the first element of type "url" across the
        // promotion's screens is used, in the map's iteration order.
        if (data != null) {
            return data.getValue();
        }
        for (ScreenData screenData : promotion.getScreens().values()) {
            if (screenData.getElements() != null) {
                for (MessageElement element : screenData.getElements()) {
                    if (element.getType().equals("url")) {
                        return element.getValue();
                    }
                }
            }
        }
        return null;
    }

    @Override
    public void onBroadcastEvent(String cmd, @Nullable Bundle extra) {
        if ("walkme.sdk.PROMOTION_DESTROYED".equals(cmd) && extra != null) {
            String promotionId = extra.getString("promotion_id");
            // Only the broadcast carrying this promotion's own id releases the WebView.
            if (promotion.getPromotionId().equals(promotionId)) {
                releaseWebView();
            }
        }
    }

    public PromotionView(Context context, PromotionStep promotion, @NonNull ElementStyle data, @Nullable MessageElement element, @Nullable CtaEvent.CtaListener listener) {
        super(context);

        try {
            this.promotion = promotion;
            dismissed = false;
            this.data = element;
            // The listener may be null; the reference then holds null and the dismiss callback is
            // skipped.
            this.listenerRef = new WeakReference<>(listener);


            RelativeLayout.LayoutParams promotionViewParams = new LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            // Width and height from the screen size replace the MATCH_PARENT values set just
            // above.
            Point screen = ViewUtils2.getScreenSize();
            promotionViewParams.width = screen.x;
            promotionViewParams.height = screen.y;
            promotionViewParams.addRule(CENTER_IN_PARENT, RelativeLayout.TRUE);
            this.setLayoutParams(promotionViewParams);

            ViewFactory.applyStyle(this, (LayoutParams) getLayoutParams(), data);

            this.setClickable(true);
            // The fields above must be set first, because getUrl and the page callback read them.
            loadWebView(context);
            loadUrl();
            // Registered last, so if an earlier step throws, the view never hears destroy
            // broadcasts.
            BroadcastManager.getInstance().register(this, "walkme.sdk.PROMOTION_DESTROYED");
        } catch (Exception e) {
            // The exception is swallowed; the caller still gets a view, possibly without a
            // WebView.
            Logger2.error("Failed to create promotion");
        }
    }

}
