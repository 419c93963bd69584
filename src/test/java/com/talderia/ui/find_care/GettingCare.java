package com.talderia.ui.find_care;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.talderia.R;
import com.talderia.testing.AppDriver;
import com.talderia.ui.home.HorizonBlueActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;


/**
 * The getting-care tests' way in and around: a member of each line of business signed in through
 * the login screen,
 * the home tiles, the destination shown and the texts on screen.
 */
public final class GettingCare {
  private GettingCare() {}

  /** Medicaid member hnjh.medicaid (user name and password only), home shown. */
  public static HorizonBlueActivity medicaid() {
    return shown(AppDriver.signInToHome("hnjh.medicaid", "Medicaid#2025"));
  }

  /** DSNP member hnjh.dsnp: the code texted to the phone on record. */
  public static HorizonBlueActivity dsnp() {
    return shown(AppDriver.signInToHome("hnjh.dsnp", "Dsnp#2025"));
  }

  /** Commercial subscriber cm.subscriber (two-step verification put off). */
  public static HorizonBlueActivity commercial() {
    return shown(AppDriver.signInToHome("cm.subscriber", "Commercial#2025"));
  }

  public static HorizonBlueActivity shown(HorizonBlueActivity home) {
    assertTrue("home shown", until(() -> nav(home).getCurrentDestination() != null
        && nav(home).getCurrentDestination().getId() == R.id.home));
    return home;
  }

  public static NavController nav(HorizonBlueActivity home) {
    return ((NavHostFragment) home.getSupportFragmentManager()
        .findFragmentById(R.id.nav_host_fragment_activity_home)).getNavController();
  }

  /** Runs the app until the condition holds (20 s at most). */
  public static boolean until(BooleanSupplier done) {
    return AppDriver.idleWithClockUntil(done, 50, 20_000);
  }

  /** Waits for the destination and says whether it is shown. */
  public static boolean at(HorizonBlueActivity home, int destination) {
    return until(() -> nav(home).getCurrentDestination().getId() == destination);
  }

  /** Taps the home tile with this title in the list (rvGetCare or rvMemberServices) once it shows. */
  public static void tapTile(HorizonBlueActivity home, int list, String title) {
    View[] tile = new View[1];
    assertTrue("no tile " + title, until(() -> (tile[0] = tile(home.findViewById(list), title)) != null));
    tile[0].performClick();
  }

  private static View tile(RecyclerView rows, String title) {
    for (int i = 0; rows != null && i < rows.getChildCount(); i++) {
      List<String> texts = new ArrayList<>();
      collect(rows.getChildAt(i), texts);
      if (texts.contains(title)) return rows.getChildAt(i);
    }
    return null;
  }

  private static void collect(View v, List<String> out) {
    if (v instanceof TextView) out.add(((TextView) v).getText().toString());
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }
  }

  /** The page the web view loads, once it shows. */
  public static String webPage(HorizonBlueActivity home) {
    assertTrue(at(home, R.id.navigation_generic_webview));
    WebView web = home.findViewById(R.id.webView);
    assertTrue(until(() -> shadowOf(web).getLastLoadedUrl() != null));
    return shadowOf(web).getLastLoadedUrl();
  }

  /** The SSO partner site shown: the page of {@code urlRes} at the last drop-off's REF; that drop-off. */
  public static Map<String, Object> partnerPage(HorizonBlueActivity home, int urlRes) {
    String page = webPage(home);
    List<Map<String, Object>> drops = AppDriver.server().recorded("ssoDropoff");
    Map<String, Object> drop = drops.get(drops.size() - 1);
    assertEquals(home.getString(urlRes) + drop.get("REF"), page);
    return drop;
  }

  /** Whether the screen shows this text (waits for it). */
  public static boolean shows(HorizonBlueActivity home, String text) {
    return until(() -> AppDriver.visibleTexts(home).contains(text));
  }
}
