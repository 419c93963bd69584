/*
 * Hosts a survey in a WebView for the measure the tracker marked current, and closes at once when
 * there is none. onCreate lays out the view, attaches it to the SDK event handler and loads the
 * URL from the subclass. The client then tracks main-frame errors per page and captures the page
 * HTML. The empty hooks exist for subclasses to override. Back navigation stops loading, then
 * either finishes or reports an abort, depending on surveyCompleted.
 */
package com.calbeno.xm.sdk.predictive.tracker.app.survey;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.calbeno.xm.sdk.common.CoreContext;
import com.calbeno.xm.sdk.common.configuration.MeasureConfigurationInternal;
import com.calbeno.xm.sdk.common.ui.webView.WebViewContainer;
import com.calbeno.xm.sdk.predictive.tracker.TrackingContext;

/**
 * Shows the survey of the tracker's current measure in a WebView. After each page it keeps the
 * page's HTML (as evaluateJavascript returns it: a JSON string) in {@link #surveyHtml}; leaving
 * before completion aborts the survey.
 */
public abstract class SurveyActivity extends Activity {
    protected MeasureConfigurationInternal measureConfiguration;
    protected WebView webView;
    protected String surveyHtml;
    protected boolean surveyCompleted;
    protected boolean surveyPresented;
    protected boolean webViewErrorThrown;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // TrackingContext sets the current measure before starting this activity; without one
        // there is no survey to show.
        measureConfiguration = TrackingContext.getInstance().getCurrentMeasure();
        if (measureConfiguration == null) {
            finish();
            return;
        }
        setLayout();
        // Attached before the first load, so events from the survey page reach the handler.
        CoreContext.getInstance().getSdkEventHandler().attachWebView(webView);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Reset at each page start, so the flag reflects only the current page.
                webViewErrorThrown = false;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Runs asynchronously, so surveyHtml may be set after onWebViewPageFinished
                // returns.
                view.evaluateJavascript("document.documentElement.outerHTML", html -> surveyHtml = html);
                onWebViewPageFinished(url);
            }

            @Override
            public void onLoadResource(WebView view, String url) {
                SurveyActivity.this.onLoadResource(view, url);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Subresource errors are ignored; only main-frame failures set the flag.
                if (request.isForMainFrame()) webViewErrorThrown = true;
            }
        });
        webView.loadUrl(getSurveyUrl());
        startCheckingUrlPeriodically();
    }

    public abstract String getSurveyUrl();

    public void setLayout() {
        WebViewContainer container = WebViewContainer.create(this, false);
        setContentView(container);
        webView = container.getWebView();
    }

    public Activity getActivity() {
        return this;
    }

    public void startCheckingUrlPeriodically() {
    }

    public void onLoadResource(WebView view, String url) {
    }

    public void onWebViewPageFinished(String url) {
    }

    public void onThankYouPagePresented(boolean closeSurvey) {
    }

    public void cleanUp() {
        if (webView != null) webView.stopLoading();
    }

    /** The user left the survey before completing it. */
    public void surveyAborted() {
        TrackingContext.getInstance().onSurveyAborted(measureConfiguration);
        finish();
    }

    @Override
    public void onBackPressed() {
        cleanUp();
        // A completed survey just closes. Otherwise the tracker is told the survey was aborted
        // before the activity finishes.
        if (surveyCompleted) finish(); else surveyAborted();
    }
}
