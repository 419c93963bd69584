/*
 * Checks the rules behind the home screen by signing in members and queueing StandInServer
 * failures with failNext before the step that makes the request. Each test starts with openHome,
 * which waits for the dashboard destination and its member-services list. homeNav, navHost and
 * currentFragment share one lookup of the home nav host fragment. slideTitled and collect find an
 * attached row by any text in its subtree. The double-tap test clears a process-wide in-progress
 * flag at its end, so that later launches start without it.
 */
package com.talderia.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.talderia.R;
import com.talderia.testing.AppDriver;
import com.talderia.utils.featureRedirection.FeatureRedirectionHelper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/**
 * The rules, branches and error paths the home jobs rest on: feature visibility falling back to the
 * asset list, banner/notification path keys, the renewal reminder by remaining days and its shown
 * flags, a failed one-time token, a failed document download.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2400dp")
public class HomeRulesTest {
  /**
   * Medicaid member's sign-in, shared by the tests that need plain Medicaid tiles.
   */
  private static final String MEDICAID = "hnjh.medicaid";
  private static final String MEDICAID_PASSWORD = "Medicaid#2025";

  @Test
  public void failedVisibilityRulesFallBackToTheBundledFeatureList() {
    // the server's rules know none of the Medicaid wellness features; the asset list shows them all
    AppDriver.server().failNext("/visibilityRules/search", 500);
    // The failure is queued before signing in, so the visibility rules fetched while home loads
    // get the 500.
    HorizonBlueActivity home = openHome(MEDICAID, MEDICAID_PASSWORD);
    assertTrue(AppDriver.idleUntil(() -> AppDriver.visibleTexts(home)
        .contains(home.getString(R.string.home_item_wellness_title)), 20_000));
    // Find care still shows beside wellness, since the bundled list keeps the other tiles too.
    assertTrue(AppDriver.visibleTexts(home).contains(home.getString(R.string.find_care)));
  }

  @Test
  public void pathKeysOpenTheirDestinationOnlyWhenKnownAndVisible() {
    HorizonBlueActivity home = openHome(MEDICAID, MEDICAID_PASSWORD);
    // The redirection is given the shown fragment's root view.
    View root = currentFragment(home).requireView();
    // an unknown key and a key whose feature the member's plan hides leave the dashboard open
    FeatureRedirectionHelper.INSTANCE.featureRedirectionMapping(home, root, "/no-such-feature");
    FeatureRedirectionHelper.INSTANCE.featureRedirectionMapping(home, root, "/claims/submit-a-claim");
    // A fixed 300 ms, so that any navigation the two keys caused would have happened before the
    // destination is checked.
    AppDriver.idleUntil(() -> false, 300);
    assertEquals(R.id.home, homeNav(home).getCurrentDestination().getId());
    // a member without DSNP goes to the Medicaid care manager
    FeatureRedirectionHelper.INSTANCE.featureRedirectionMapping(home, root, "/care-manager");
    assertTrue(AppDriver.idleUntil(
        () -> homeNav(home).getCurrentDestination().getId() == R.id.navigation_care_manager, 10_000));
  }

  @Test
  public void renewalReminderNamesItsRangeAndStaysAwayOnceAnswered() {
    // coverage ends in 40 days: the 31-45 day reminder
    HorizonBlueActivity home = openHome("hnjh.renewal", "Renewal#2025");
    RecyclerView banners = home.findViewById(R.id.pager_banner);
    String reminder = home.getString(R.string.it_is_almost_time_to_renew);
    assertTrue(AppDriver.idleUntil(() -> banners.getAdapter() != null
        && banners.getAdapter().getItemCount() == 4 && slideTitled(banners, reminder) != null, 20_000));
    View slide = slideTitled(banners, reminder);
    String message = ((TextView) slide.findViewById(R.id.message)).getText().toString();
    // The message names the range's upper bound, 45, although coverage ends in 40 days.
    assertTrue(message, message.contains("45 days"));

    // "Submitted" marks the 45-day reminder as shown: the next sign-in has the three banners only
    slide.findViewById(R.id.ivArrow).performClick();
    AppDriver.idleUntil(() -> false, 300);
    // btn2 of the expanded slide, looked up again after the 300 ms wait and checked by its text to
    // be Submitted.
    TextView submitted = slideTitled(banners, reminder).findViewById(R.id.btn2);
    assertTrue(submitted.getText().toString()
        .equalsIgnoreCase(home.getString(R.string.submitted)));
    submitted.performClick();
    // One second for the answer to be stored before the second sign-in reads it.
    AppDriver.idleUntil(() -> false, 1_000);
    HorizonBlueActivity again = openHome("hnjh.renewal", "Renewal#2025");
    RecyclerView next = again.findViewById(R.id.pager_banner);
    assertTrue(AppDriver.idleUntil(() -> next.getAdapter() != null
        && next.getAdapter().getItemCount() == 3, 20_000));
    // Waits again and recounts, so a reminder arriving after the first count of three would still
    // fail the test.
    AppDriver.idleUntil(() -> false, 1_000);
    assertEquals(3, next.getAdapter().getItemCount());
    assertFalse(AppDriver.visibleTexts(again).contains(reminder));
  }

  @Test
  public void doubleTapOnInProgressDropsTheReminderOnceAndStaysHome() {
    HorizonBlueActivity home = openHome("hnjh.renewal", "Renewal#2025");
    RecyclerView banners = home.findViewById(R.id.pager_banner);
    String reminder = home.getString(R.string.it_is_almost_time_to_renew);
    assertTrue(AppDriver.idleUntil(() -> banners.getAdapter() != null
        && banners.getAdapter().getItemCount() == 4 && slideTitled(banners, reminder) != null, 20_000));
    slideTitled(banners, reminder).findViewById(R.id.ivArrow).performClick();
    AppDriver.idleUntil(() -> false, 300);
    // btn5 carries the inbox_status text, the In Progress action.
    TextView inProgress = slideTitled(banners, reminder).findViewById(R.id.btn5);
    assertTrue(inProgress.getText().toString()
        .equalsIgnoreCase(home.getString(R.string.inbox_status)));

    // a quick double tap: the second lands on the slide before it has left the pager
    AppDriver.tap(inProgress);
    // Two taps back to back. The drop must happen only once: the count falls from 4 to 3, not 2,
    // and the dashboard stays open.
    AppDriver.tap(inProgress);
    assertTrue(AppDriver.idleUntil(() -> banners.getAdapter().getItemCount() == 3
        && slideTitled(banners, reminder) == null, 5_000));
    assertEquals(R.id.home, homeNav(home).getCurrentDestination().getId());
    MPMHomeViewModel.Companion.setInProgressClicked(false); // process-wide; a new launch starts without it
  }

  @Test
  public void failedOneTimeTokenLoadsNoPageAndAsksForNoSession() {
    StandInServer server = AppDriver.server();
    HorizonBlueActivity home = openHome(MEDICAID, MEDICAID_PASSWORD);
    home.findViewById(R.id.tvProfile).performClick();
    assertTrue(AppDriver.idleUntil(() -> homeNav(home).getCurrentDestination().getId()
        == R.id.navigation_profile_settings, 10_000));
    server.failNext("/oneTimeToken", 500);
    // The request count before the tap, so that skip(before) searches only the requests this tap
    // caused.
    int before = server.requests().size();
    home.findViewById(R.id.usernamePwdLayout).performClick();
    // Waits for the token request itself, then 1.5 s for any later step to happen or not.
    assertTrue(AppDriver.idleUntil(() -> server.requests().stream().skip(before)
        .anyMatch("POST /v1/user/authorization/oneTimeToken"::equals), 10_000));
    AppDriver.idleUntil(() -> false, 1_500);

    // The web view destination opens even though the token failed. What matters is that no session
    // request followed and no URL was loaded.
    assertEquals(R.id.navigation_generic_webview, homeNav(home).getCurrentDestination().getId());
    assertFalse(server.requests().stream().skip(before)
        .anyMatch("POST /mga/sps/apiauthsvc"::equals));
    assertNull(shadowOf((WebView) home.findViewById(R.id.webView)).getLastLoadedUrl());
    // the member is not left behind the loading dialog
    assertFalse(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());

    // back and again, now the second step (the session) fails: still no page
    home.onBackPressed();
    assertTrue(AppDriver.idleUntil(() -> homeNav(home).getCurrentDestination().getId()
        == R.id.navigation_profile_settings, 10_000));
    // This time the token succeeds and the session step gets the 500.
    server.failNext("/mga/sps/apiauthsvc", 500);
    int retry = server.requests().size();
    home.findViewById(R.id.usernamePwdLayout).performClick();
    assertTrue(AppDriver.idleUntil(() -> server.requests().stream().skip(retry)
        .anyMatch("POST /mga/sps/apiauthsvc"::equals), 10_000));
    // its answer either closes the loading dialog or loads the page
    WebView page = home.findViewById(R.id.webView);
    // Either condition ends the wait; the assert below then requires the closed-dialog outcome,
    // with no page loaded.
    assertTrue(AppDriver.idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing()
        || shadowOf(page).getLastLoadedUrl() != null, 10_000));
    assertNull(shadowOf(page).getLastLoadedUrl());
  }

  @Test
  public void failedLetterDownloadSaysSoAndStaysOnTheInbox() {
    HorizonBlueActivity home = openHome("hnjh.renewal", "Renewal#2025");
    home.findViewById(R.id.ivNotification).performClick();
    // The letter's title is formatted with the year "2025".
    String letterTitle = home.getString(R.string.ihc_notification_title_text, "2025");
    assertTrue(AppDriver.idleUntil(() -> AppDriver.visibleTexts(home).contains(letterTitle), 20_000));
    // slideTitled serves the notification list too, since it works on any RecyclerView's attached
    // rows.
    View letterRow = slideTitled(home.findViewById(R.id.recyclerView), letterTitle);

    // Only the binary download of that one letter fails.
    AppDriver.server().failNext("/documents/binary/IHCDOC-0303", 500);
    letterRow.findViewById(R.id.viewIhcNotificationCV).performClick();
    assertTrue(AppDriver.idleUntil(() -> "Network error".equals(ShadowToast.getTextOfLatestToast()), 20_000));
    // The failure leaves the member on the notification destination rather than opening a viewer.
    assertEquals(R.id.navigation_notification_fragment, homeNav(home).getCurrentDestination().getId());
  }

  private static HorizonBlueActivity openHome(String user, String password) {
    HorizonBlueActivity home = AppDriver.signInToHome(user, password);
    // Fails with "dashboard" if the home destination and its tile list are not both there within
    // 20 s.
    assertTrue("dashboard", AppDriver.idleUntil(() -> homeNav(home).getCurrentDestination() != null
        && homeNav(home).getCurrentDestination().getId() == R.id.home
        && home.findViewById(R.id.rvMemberServices) != null, 20_000));
    return home;
  }

  private static NavController homeNav(HorizonBlueActivity home) {
    return navHost(home).getNavController();
  }

  private static NavHostFragment navHost(HorizonBlueActivity home) {
    // Cast to NavHostFragment; the fragment found at that id must be one.
    return (NavHostFragment) home.getSupportFragmentManager()
        .findFragmentById(R.id.nav_host_fragment_activity_home);
  }

  private static Fragment currentFragment(HorizonBlueActivity home) {
    // The primary navigation fragment of the host's child manager is the destination now shown.
    return navHost(home).getChildFragmentManager().getPrimaryNavigationFragment();
  }

  /** The shown row of the list holding the text, or null. */
  private static View slideTitled(RecyclerView list, String title) {
    // Only attached children are searched, so a row scrolled out of view gives null rather than a
    // failure.
    for (int i = 0; i < list.getChildCount(); i++) {
      List<String> texts = new ArrayList<>();
      collect(list.getChildAt(i), texts);
      if (texts.contains(title)) {
        return list.getChildAt(i);
      }
    }
    return null;
  }

  /**
   * Depth-first: a TextView adds its text, and a ViewGroup's children are visited in order.
   */
  private static void collect(View v, List<String> out) {
    if (v instanceof TextView) out.add(((TextView) v).getText().toString());
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }
  }
}
