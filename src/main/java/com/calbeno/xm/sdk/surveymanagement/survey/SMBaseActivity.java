/*
 * Hosts a survey in a web view, builds its URL from the configured address plus the tracker's
 * current CPPs, and reports shown and completed states to TrackingContext. Completion is detected
 * two ways: an SDK SurveyCompleted event, or a main-thread poll every 500 ms that scans the
 * captured survey HTML for a hidden submit-page input. Both paths meet in onThankYouPagePresented,
 * which reports completion once through the shared surveyCompleted flag and can schedule finish()
 * after the configured delay. The SDK event listener is registered on construction and removed in
 * onDestroy, together with any pending poll.
 */
package com.calbeno.xm.sdk.surveymanagement.survey;

import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

import androidx.annotation.NonNull;

import com.calbeno.xm.sdk.common.CoreContext;
import com.calbeno.xm.sdk.common.Logging;
import com.calbeno.xm.sdk.common.constants.LogTags;
import com.calbeno.xm.sdk.common.storyEngine.webSdkInterface.enums.SdkEventType;
import com.calbeno.xm.sdk.common.storyEngine.webSdkInterface.interfaces.WebSdkInterfaceListener;
import com.calbeno.xm.sdk.predictive.tracker.TrackingContext;
import com.calbeno.xm.sdk.predictive.tracker.app.survey.SurveyActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SMBaseActivity extends SurveyActivity implements WebSdkInterfaceListener {

    /**
     * Kept as one instance so removeCallbacks in onDestroy and checkThankYouPage can cancel
     * exactly the task that was posted.
     */
    private final Runnable thankYouCheckTask = () -> checkThankYouPage();
    /**
     * Bound to the main looper, so the poll and the delayed finish() both run on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public SMBaseActivity() {
        CoreContext.getInstance().registerSdkEventListener(this);
    }

    private int getAutoCloseDelaySeconds() {
        return this.measureConfiguration.getAutoCloseDelay();
    }

    private long getAutoCloseDelayMillis() {
        // Multiplies as long, so large second counts cannot overflow int; 5 becomes 5000, and a
        // negative delay stays negative, which disables auto-close.
        return getAutoCloseDelaySeconds() * 1000L;
    }

    @Override
    public String getSurveyUrl() {
        String url = measureConfiguration.getUrl();
        Map<String, String> cpps = TrackingContext.getInstance().getCurrentConfiguration().getCpps();
        return new SurveyUrlBuilder().build(url, cpps);
    }

    /**
     * Returns true at once after completion, so callers such as the close button treat a finished
     * survey as a thank-you page even when the HTML is null.
     */
    public boolean isThankYouPage(String html) {
        if (this.surveyCompleted) {
            return true;
        }

        if (html != null) {

            try {
                // The HTML holds the escaped form u003C instead of a literal angle bracket; the
                // greedy .* runs to the last '>' on the line, so one match can span several input
                // tags.
                List<String> inputTags = findAllMatches(html, "u003Cinput.*>");

                for (String inputTag : inputTags) {
                    // Quotes appear backslash-escaped in the captured HTML, hence literal text
                    // such as type=\"hidden\"; all four attributes must occur inside the same
                    // match.
                    if (inputTag.contains("type=\\\"hidden\\\"") &&
                        inputTag.contains("id=\\\"CurrentPageId\\\"") &&
                        inputTag.contains("name=\\\"CurrentPageId\\\"") &&
                        inputTag.contains("value=\\\"Submit\\\"")) {
                        return true;
                    }
                }
            } catch (Exception ex) {
                Logging.alwaysLog(Logging.LogLevel.ERROR, LogTags.EXP_DEBUG, ex.getMessage(), ex);
            }
        }

        return false;
    }

    /**
     * Each result starts at a different index where the pattern begins, so overlapping matches are
     * all returned rather than only the first.
     */
    private List<String> findAllMatches(String input, String regex) {
        // Create a list to store the results
        List<String> results = new ArrayList<>();

        // Use a lookahead assertion to match overlapping patterns
        regex = "(?=(" + regex + "))";

        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(input);

        // Find all matches
        while (matcher.find()) {
            // Add each match (group 1, captured inside the lookahead)
            results.add(matcher.group(1));
        }

        // Return the list of matches
        return results;
    }

    private void checkThankYouPage() {
        if (this.surveyCompleted) {
            // Already completed, nothing left to do
            return;
        }

        // After detection, onThankYouPagePresented sets surveyCompleted, so the repost below runs
        // once more and then stops at the early return.
        if (this.surveyHtml != null && this.isThankYouPage(this.surveyHtml)) {
            this.onThankYouPagePresented(true);
            this.handler.removeCallbacks(this.thankYouCheckTask);
        }

        this.handler.postDelayed(this.thankYouCheckTask, 500);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        CoreContext.getInstance().unregisterSdkEventListener(this);
        handler.removeCallbacks(thankYouCheckTask);
    }

    @Override
    public void startCheckingUrlPeriodically() {
        checkThankYouPage();
    }

    @Override
    public void onStateChangeRequested(@NonNull SdkEventType stateType) {
        if (stateType == SdkEventType.SurveyCompleted) {
            // Reports completion to the tracker, then closes with the configured delay like a
            // detected thank-you page.
            TrackingContext.getInstance().onSurveyCompleted(measureConfiguration);
            onThankYouPagePresented(true);
        }
    }

    @Override
    public void onWebSDKEventReceived(@NonNull SdkEventType qrType) {
    }

    @Override
    public void onLoadResource(WebView view, String url) {
    }

    @Override
    public void onWebViewPageFinished(String url) {

        // surveyPresented makes onSurveyShown fire once; redirects to other URLs and pages loaded
        // after a web view error are ignored.
        if (url.contains(measureConfiguration.getUrl()) && !webViewErrorThrown && !surveyPresented) {

            // Notify Tracker that the survey just showed.
            surveyPresented = true;
            TrackingContext.getInstance().onSurveyShown(measureConfiguration);

        }
    }

    @Override
    public void onThankYouPagePresented(boolean closeSurvey) {
        // Guards completeSurvey so repeated detections report only once, while every call with
        // closeSurvey true still posts its own delayed finish().
        if (!surveyCompleted) {
            TrackingContext.getInstance().completeSurvey();
            surveyCompleted = true;
        }

        // close our survey page
        long autoCloseTimeMs = getAutoCloseDelayMillis();
        //Check to see if a negative number, then invitation should
        //not be closed automatically, but via other user gestures
        if (autoCloseTimeMs >= 0 && closeSurvey) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            }, autoCloseTimeMs);
        }
    }

}
