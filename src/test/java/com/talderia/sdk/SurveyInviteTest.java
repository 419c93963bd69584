package com.talderia.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.calbeno.xm.sdk.Core;
import com.calbeno.xm.sdk.predictive.tracker.TrackingContext;
import com.calbeno.xm.sdk.surveymanagement.survey.SMModalActivity;
import com.talderia.testing.AppDriver;
import com.talderia.ui.home.HorizonBlueActivity;
import com.talderia.utils.MPMPlatformConstants;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import standin.StandInServer;

/**
 * The survey invitation: three minutes on home, the survey timer counts the member's language
 * event and asks the SDK; the stand-in configuration's measure is eligible, so the invite shows;
 * accepting opens the survey page with the member id; the submitted form is recorded and the
 * thank-you page closes the survey.
 */
@RunWith(RobolectricTestRunner.class)
public class SurveyInviteTest {
  @BeforeClass
  public static void serverFirst() {
    AppDriver.server();
  }

  @Test
  public void timerInvitesAndTheSubmittedSurveyIsRecorded() throws Exception {
    StandInServer server = AppDriver.server();
    AppDriver.freshLaunch();
    // Home's timer asks the SDK, so this waits, running the main looper, until Core reports itself
    // started.
    assertTrue(AppDriver.idleUntil(Core::isStarted, 20_000));

    // a member signs in; home starts the survey timer
    AppDriver.signInToHome("hnjh.medicaid", "Medicaid#2025");

    // Moves the main looper's clock three minutes at once, running the delayed work posted in that
    // span without waiting in real time.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(3));
    AlertDialog[] invite = new AlertDialog[1];
    // The one-element array lets the lambda hand back the dialog it found; the loop retries until
    // inviteDialog returns one or 10 seconds pass.
    assertTrue(AppDriver.idleUntil(() -> (invite[0] = inviteDialog()) != null, 10_000));
    invite[0].getButton(DialogInterface.BUTTON_POSITIVE).performClick();

    Intent[] started = new Intent[1];
    // getNextStartedActivity takes each started intent once, so an intent for another activity is
    // consumed and the loop pulls the next until one targets SMModalActivity.
    assertTrue(AppDriver.idleUntil(() -> (started[0] =
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
        && started[0].getComponent().getClassName().equals(SMModalActivity.class.getName()), 10_000));
    // Robolectric does not open started activities itself, so the survey activity is built here
    // from the captured intent.
    SMModalActivity survey = Robolectric.buildActivity(SMModalActivity.class, started[0]).setup().get();
    WebView webView = webView(survey.getWindow().getDecorView());
    ShadowWebView engine = shadowOf(webView);
    String url = engine.getLastLoadedUrl();
    // MemberId is the login member id the sign-in gives home (a Medicaid member's medicaidMemberXId)
    assertEquals("http://127.0.0.1:8765/calbeno/survey/app_survey?MemberId=MX7000101", url);

    // the web engine's part: load the form, submit the member's answers, show the answer page
    String form = http("GET", url, null);
    pageFinished(engine, webView, url, form);
    StringBuilder answers = new StringBuilder("overall=5&comment=")
        .append(URLEncoder.encode("Easy to use", "UTF-8"));
    // Copies each hidden cpp_ field into the answers, as name and value unencoded; the pattern
    // needs the name attribute directly before value, in double quotes.
    Matcher hidden = Pattern.compile("name=\"(cpp_[^\"]+)\" value=\"([^\"]*)\"").matcher(form);
    while (hidden.find()) answers.append('&').append(hidden.group(1)).append('=').append(hidden.group(2));
    pageFinished(engine, webView, url, http("POST", url, answers.toString()));

    Map<String, Object> response = server.recorded("surveyResponse").get(0);
    assertEquals("app_survey", response.get("survey"));
    assertEquals("MX7000101", ((Map<?, ?>) response.get("cpps")).get("MemberId"));
    assertEquals("5", ((Map<?, ?>) response.get("answers")).get("overall"));
    // Runs up to six seconds of delayed work posted after the answer page before checking the
    // completed date and that the survey is finishing.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
    assertNotNull(TrackingContext.getInstance().getState().getSurveyCompletedDate());
    assertTrue(survey.isFinishing());
  }

  /** The SDK's invite dialog, once it shows over the home screen. */
  private static AlertDialog inviteDialog() {
    // getShownDialogs also lists dialogs already dismissed, which is why isShowing is checked.
    for (Dialog d : ShadowDialog.getShownDialogs()) {
      if (d instanceof AlertDialog && d.isShowing()
          && texts(d.getWindow().getDecorView()).contains("We'd welcome your feedback")) {
        return (AlertDialog) d;
      }
    }
    return null;
  }

  private static String texts(View view) {
    // Each text view's text followed by a newline, collected depth first; views that are neither
    // add nothing.
    if (view instanceof android.widget.TextView) return ((android.widget.TextView) view).getText() + "\n";
    StringBuilder b = new StringBuilder();
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) b.append(texts(((ViewGroup) view).getChildAt(i)));
    }
    return b.toString();
  }

  private static WebView webView(View view) {
    // Depth first, the first WebView under the view, or null when there is none.
    if (view instanceof WebView) return (WebView) view;
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        WebView w = webView(((ViewGroup) view).getChildAt(i));
        if (w != null) return w;
      }
    }
    return null;
  }

  /** A page loaded: the client's onPageFinished, then the page's HTML as evaluateJavascript gives it. */
  private static void pageFinished(ShadowWebView engine, WebView webView, String url, String html) {
    // The shadow runs no page, so the client's onPageFinished is called directly; it must ask
    // evaluateJavascript for a result, since the next step answers that callback.
    engine.getWebViewClient().onPageFinished(webView, url);
    StringBuilder json = new StringBuilder("\"");
    for (char c : html.toCharArray()) {
      if (c == '"' || c == '\\') json.append('\\').append(c);
      else if (c == '<') json.append("\\u003C");
      else if (c == '\n') json.append("\\n");
      else json.append(c);
    }
    engine.getLastEvaluatedJavascriptCallback().onReceiveValue(json.append('"').toString());
    // Lets 600 ms of work the page's handling posted run.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
  }

  private static String http(String method, String url, String form) throws Exception {
    HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
    c.setRequestMethod(method);
    // Only a request with a form gets a body, sent URL-encoded in UTF-8.
    if (form != null) {
      c.setDoOutput(true);
      c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
      try (OutputStream out = c.getOutputStream()) {
        out.write(form.getBytes(StandardCharsets.UTF_8));
      }
    }
    ByteArrayOutputStream body = new ByteArrayOutputStream();
    // For an error status getInputStream throws, so a failed page fails the test here.
    try (InputStream in = c.getInputStream()) {
      in.transferTo(body);
    }
    return body.toString(StandardCharsets.UTF_8);
  }
}
