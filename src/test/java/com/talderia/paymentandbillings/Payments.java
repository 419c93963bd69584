package com.talderia.paymentandbillings;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.talderia.paymentandbillings.utils.PaymentsConstants;
import com.talderia.testing.AppDriver;
import com.talderia.ui.home.HorizonBlueActivity;
import com.talderia.utils.featureRedirection.FeatureRedirectionHelper;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;

/**
 * The payment tests' way in and hands: hnjh.premium (NJ FamilyCare D, premium accounts AC91070001,
 * active, and AC91070002, ended) signs in, and a payment-center path key opens the payment center
 * as an FAQ answer's or a notice's link hands it to FeatureRedirectionHelper (this flavor's home
 * has no payment tile). Payment screens open further screens with intents to the single-task home
 * activity; {@link #deliverStarted} hands them to it as the system does.
 */
final class Payments {
  private Payments() {}

  /** Signed in, the payment center open by the path key, the member's accounts and coverages read. */
  static HorizonBlueActivity center(String pathKey) {
    // process-wide state, as a new process starts with it (the tests of a class share one JVM)
    PaymentsConstants.INSTANCE.setListOfAccounts(new ArrayList<>());
    PaymentsConstants.INSTANCE.setMembersCoveragesResp(null);
    HorizonBlueActivity home = AppDriver.signInToHome("hnjh.premium", "Premium#2025");
    assertTrue("home", AppDriver.idleUntil(() -> nav(home).getCurrentDestination() != null
        && nav(home).getCurrentDestination().getId() == com.talderia.R.id.home, 20_000));
    FeatureRedirectionHelper.INSTANCE.featureRedirectionMapping(home,
        home.findViewById(com.talderia.R.id.nav_host_fragment_activity_home), pathKey);
    assertTrue("payment center", until(() -> shown(home, R.id.layout_account_overview) != null
        && !PaymentsConstants.INSTANCE.getListOfAccounts().isEmpty()
        && PaymentsConstants.INSTANCE.getMembersCoveragesResp() != null));
    return home;
  }

  static NavController nav(HorizonBlueActivity home) {
    return ((NavHostFragment) home.getSupportFragmentManager()
        .findFragmentById(com.talderia.R.id.nav_host_fragment_activity_home)).getNavController();
  }

  /** Runs the app (its clock with it) until the condition holds, at most 20 s. */
  static boolean until(java.util.function.BooleanSupplier done) {
    return AppDriver.idleWithClockUntil(done, 20, 20_000);
  }

  /** Waits until the screen (or the sheet over it) shows each text. */
  static void see(HorizonBlueActivity home, String... wanted) {
    boolean seen = until(() -> {
      List<String> t = texts(home);
      for (String w : wanted) if (t.stream().noneMatch(s -> s.contains(w))) return false;
      return true;
    });
    assertTrue(String.join(", ", wanted) + " not in " + texts(home), seen);
  }

  /** Checks that each view {@code id} is drawn within the screen (not laid out below it). */
  static void drawn(HorizonBlueActivity home, int... ids) {
    for (int id : ids) {
      assertTrue(home.getResources().getResourceEntryName(id) + " off the screen",
          home.findViewById(id).getGlobalVisibleRect(new android.graphics.Rect()));
    }
  }

  /** Taps the shown view {@code id}, in the sheet or dialog over the screen first. */
  static void tap(HorizonBlueActivity home, int id) {
    boolean seen = until(() -> shown(home, id) != null);
    assertTrue(home.getResources().getResourceEntryName(id) + " not shown in " + texts(home), seen);
    shown(home, id).performClick();
  }

  /** Taps the shown view with the text (a button, or the row around a label). */
  static void tapText(HorizonBlueActivity home, String text) {
    boolean seen = until(() -> withText(home, text) != null);
    assertTrue(text + " not in " + texts(home), seen);
    View v = withText(home, text);
    while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
    v.performClick();
  }

  /** The view {@code id} in the shown row (or sheet) that holds the text. */
  static View inRow(HorizonBlueActivity home, String text, int id) {
    see(home, text);
    View v = withText(home, text);
    while (v.findViewById(id) == null && v.getParent() instanceof View) v = (View) v.getParent();
    return v.findViewById(id);
  }

  /** Taps a button of the alert dialog showing. */
  static void answer(int which) {
    ((AlertDialog) sheet()).getButton(which).performClick();
  }

  /** The screen a payment screen opens with an intent to the single-task home activity. */
  static void deliverStarted(HorizonBlueActivity home) {
    Intent[] next = new Intent[1];
    assertTrue("no screen opened", until(() -> (next[0] = shadowOf(home).getNextStartedActivity()) != null));
    ReflectionHelpers.callInstanceMethod(home, "onNewIntent", ReflectionHelpers.ClassParameter.from(Intent.class, next[0]));
  }

  /**
   * The member fills in the vendor's payment form that the web view shows (the stand-in's page):
   * the form goes to the page as its Save button posts it, and the page's redirect to the web
   * view's client, as the web view hands it on.
   */
  static void vendorForm(HorizonBlueActivity home, String form) throws IOException {
    assertTrue(until(() -> shown(home, R.id.webView) != null));
    WebView web = home.findViewById(R.id.webView);
    ShadowWebView page = shadowOf(web);
    HttpURLConnection c = (HttpURLConnection) new URL(page.getLastLoadedUrl()).openConnection();
    c.setInstanceFollowRedirects(false);
    c.setRequestMethod("POST");
    c.setDoOutput(true);
    c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
    c.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
    page.getWebViewClient().shouldOverrideUrlLoading(web, c.getHeaderField("Location"));
  }

  /** The last dialog or sheet still showing (the loading dialog comes and goes in between). */
  static Dialog sheet() {
    List<Dialog> all = ShadowDialog.getShownDialogs();
    for (int i = all.size() - 1; i >= 0; i--) if (all.get(i).isShowing()) return all.get(i);
    return null;
  }

  /** The texts of the screen and of the dialog or sheet showing over it. */
  static List<String> texts(HorizonBlueActivity home) {
    List<String> out = new ArrayList<>();
    collect(home.getWindow().getDecorView(), out);
    if (sheet() != null) collect(sheet().getWindow().getDecorView(), out);
    return out;
  }

  private static View shown(HorizonBlueActivity home, int id) {
    View v = sheet() != null ? sheet().findViewById(id) : null;
    if (v == null || !v.isShown()) v = home.findViewById(id);
    return v != null && v.isShown() ? v : null;
  }

  private static View withText(HorizonBlueActivity home, String text) {
    View v = sheet() != null ? find(sheet().getWindow().getDecorView(), text) : null;
    return v != null ? v : find(home.getWindow().getDecorView(), text);
  }

  private static View find(View v, String text) {
    if (!v.isShown()) return null;
    if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        View f = find(((ViewGroup) v).getChildAt(i), text);
        if (f != null) return f;
      }
    }
    return null;
  }

  private static void collect(View v, List<String> out) {
    if (!v.isShown()) return;
    if (v instanceof TextView && ((TextView) v).getText().toString().trim().length() > 0) {
      out.add(((TextView) v).getText().toString().trim());
    }
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }
  }
}
