/*
 * Shows the survey in a modal layout with a close button and keeps a focused field visible when
 * the soft keyboard opens. Touches on the web view record the last touch Y and, during moves, its
 * scroll Y; a resource load resets both to -1. When the keyboard becomes visible, the hidden
 * height derived from those values plus a 48 dp margin is scrolled into view. Closing counts as
 * completion on a thank-you page and as an abort otherwise.
 */
package com.calbeno.xm.sdk.surveymanagement.survey;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;

import com.calbeno.xm.sdk.common.CoreContext;
import com.calbeno.xm.sdk.common.Logging;
import com.calbeno.xm.sdk.common.constants.LogTags;
import com.calbeno.xm.sdk.common.ingestionEventLogging.EventLogger;
import com.calbeno.xm.sdk.common.ingestionEventLogging.model.ExceptionEvent;
import com.calbeno.xm.sdk.common.ui.webView.WebViewContainer;
import com.calbeno.xm.sdk.core.R;
import com.calbeno.xm.sdk.surveymanagement.listener.KeyboardVisibilityListener;
import com.calbeno.xm.sdk.surveymanagement.util.KeyboardVisibilityDetector;

public class SMModalActivity extends SMBaseActivity implements View.OnClickListener, View.OnTouchListener, KeyboardVisibilityListener {

    /**
     * Both use -1 to mean nothing has been recorded since the last resource load.
     */
    private float lastScrollY = -1;
    private float lastTouchY = -1;
    private Button closeButton;
    /**
     * Pixels per dp, read in onCreate and used to turn the 48 dp margin into pixels.
     */
    private float density;

    /**
     * Adds a 48 dp margin to a positive hidden height; with 100 px hidden and density 2 the result
     * is 196, while zero or negative input gives 0.
     */
    private int toScrollPixels(float hiddenHeight) {

        int scrollPixels = 0;

        if (hiddenHeight > 0) {
            hiddenHeight += 48 * density;
            if (hiddenHeight > 0) {
                scrollPixels = (int)hiddenHeight;
            }
        }

        return scrollPixels;
    }

    private float getHiddenHeight() {

        float hiddenHeight = 0;

        // Read when the keyboard appears, so a touch recorded before the view shrank can lie below
        // its current bottom.
        int webViewHeight = webView.getHeight();

        // A recorded scroll offset wins when the touch is below the view; otherwise the overflow
        // is the distance past the bottom, e.g. touch 950 on an 800 px view gives 150.
        if (lastScrollY > -1 && lastTouchY > webViewHeight) {
            hiddenHeight = lastScrollY;
        }
        else if (lastTouchY > webViewHeight) {
            hiddenHeight = lastTouchY - webViewHeight;
        }

        return hiddenHeight;
    }

    private void handleCloseClick(){

        cleanUp();

        if (isThankYouPage(surveyHtml)) {
            // Passing false records completion without scheduling the delayed finish, since the
            // activity finishes right away.
            onThankYouPagePresented(false);
            finish();
        }
        else {
            surveyAborted();
        }
    }

    @Override
    public void onClick(View view) {
        if (view == closeButton) {
            handleCloseClick();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // On API level 26 the orientation is never locked; elsewhere portrait is forced only for
        // non-tablets whose configuration disallows landscape.
        if(Build.VERSION.SDK_INT != 26) {
            // we check to see if orientation is supported
            if (!CoreContext.getInstance(this).getConfiguration().getSupportLandscape() && !CoreContext.getInstance().getIsTablet()) {
                // if not, we lock to vertical
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        }

        // attaching the onvisibilitychanged listener to determine programatically if the keyboard is visible or not
        Activity activity = getActivity();
        View contentView = activity.getWindow().getDecorView().getRootView();
        KeyboardVisibilityDetector keyboardDetector = new KeyboardVisibilityDetector();
        keyboardDetector.attach(this, contentView);
        // Density comes from the root view's resources so the margin matches the actual display.
        this.density = contentView.getResources().getDisplayMetrics().density;
    }

    @Override
    public void onLoadResource(WebView view, String url) {
        // Clearing both values keeps a touch from an earlier page from triggering a keyboard
        // scroll on the new one.
        lastTouchY = -1;
        lastScrollY = -1;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {

        // getY(0) is the first pointer's position relative to the web view.
        lastTouchY = motionEvent.getY(0);

        if(motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
            lastScrollY = webView.getScrollY();
        }

        // Returning false leaves the event to the web view, so scrolling and typing work normally.
        return false;
    }

    @Override
    public void onVisibilityChanged(boolean visible) {

        if (visible && lastTouchY > -1) {

            // user touched the webview, meaning the keyboard is most likely appearing, determine the "hidden" height by looking at the last scrolly value and comparing it
            // with the current webview height, then scroll that much.
            try {
                float hiddenHeight = getHiddenHeight();
                int scrollPixels = toScrollPixels(hiddenHeight);
                if (scrollPixels > 0) {
                    Logging.alwaysLog(Logging.LogLevel.DEBUG, LogTags.SM_MODAL, String.format("Keyboard Detected. Scrolling to previous position: %s", scrollPixels));
                    webView.scrollTo(0, (int) scrollPixels);
                }
            }
            catch (Exception e){
                // Scrolling errors are logged as events instead of crashing the activity.
                EventLogger.logEvent(new ExceptionEvent(e,false));
            }

        }
    }

    @Override
    public void setLayout() {
        WebViewContainer webViewContainer = WebViewContainer.create(this, true);
        setContentView(R.layout.exp_sm_modal);
        ViewGroup placeholderView = findViewById(R.id.EXP_sm_modal_webview_placeholder);
        placeholderView.addView(webViewContainer);
        // webView is assigned only after the container is in the hierarchy, and onTouch and
        // getHiddenHeight depend on it.
        webView = webViewContainer.getWebView();
        closeButton = findViewById(R.id.EXP_button_x);
        // The layout may lack this button, so the listener is attached only when it exists.
        if (closeButton != null) { closeButton.setOnClickListener(this); }
        webView.setOnTouchListener(this);
    }
}
