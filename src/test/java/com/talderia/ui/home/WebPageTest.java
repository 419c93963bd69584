/*
 * Walks from the dashboard to profile settings and taps the username-and-password row, which loads
 * a page in the in-app WebView. The checks then read the test server's request log and recordings:
 * the one-time-token call comes before the apiauthsvc call, the session recorded for the member is
 * the value stored in CookieManager for the page URL, and the URL loaded is the one from the app's
 * string resource.
 */
package com.talderia.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.CookieManager;
import android.webkit.WebView;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.talderia.R;
import com.talderia.testing.AppDriver;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.StandInServer;

/**
 * Job: an in-app member web page that needs the member's web session: a one-time token, turned
 * into a PD session cookie, then the page loads with that cookie.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2400dp")
public class WebPageTest {
  @Test
  public void memberWebPageOpensWithTheSessionOfAOneTimeToken() {
    StandInServer server = AppDriver.server();
    HorizonBlueActivity home = AppDriver.signInToHome("hnjh.medicaid", "Medicaid#2025");
    // The profile entry belongs to the dashboard, so the test waits for the home destination
    // before tapping it.
    assertTrue(AppDriver.idleUntil(() -> homeNav(home).getCurrentDestination() != null
        && homeNav(home).getCurrentDestination().getId() == R.id.home, 20_000));

    home.findViewById(R.id.tvProfile).performClick();
    assertTrue(AppDriver.idleUntil(() -> homeNav(home).getCurrentDestination().getId()
        == R.id.navigation_profile_settings, 10_000));
    home.findViewById(R.id.usernamePwdLayout).performClick();
    // Robolectric does not render the WebView; a non-null last loaded URL means loadUrl has been
    // called on it.
    assertTrue(AppDriver.idleUntil(() -> home.findViewById(R.id.webView) != null
        && shadowOf((WebView) home.findViewById(R.id.webView)).getLastLoadedUrl() != null, 20_000));

    String url = home.getString(R.string.usernamePasswordLink);
    assertEquals(url, shadowOf((WebView) home.findViewById(R.id.webView)).getLastLoadedUrl());
    List<String> requests = server.requests();
    // The positions in the request log are compared because the token from the first call is what
    // the second call exchanges for a session.
    assertTrue(requests.indexOf("POST /v1/user/authorization/oneTimeToken")
        < requests.indexOf("POST /mga/sps/apiauthsvc"));
    List<Map<String, Object>> sessions = server.recorded("webSession");
    assertEquals("HNJHU0001", sessions.get(0).get("userId"));
    // getCookie returns every cookie for the URL as one "name=value; name=value" string, so with a
    // recorded session "abc" it must contain "PD-S-SESSION-ID=abc"; the cookie string doubles as
    // the failure message.
    String cookie = CookieManager.getInstance().getCookie(url);
    assertTrue(cookie, cookie.contains("PD-S-SESSION-ID=" + sessions.get(0).get("session")));
    assertTrue(AppDriver.visibleTexts(home).contains(home.getString(R.string.username_amp_password)));
  }

  private static NavController homeNav(HorizonBlueActivity home) {
    return ((NavHostFragment) home.getSupportFragmentManager()
        .findFragmentById(R.id.nav_host_fragment_activity_home)).getNavController();
  }
}
