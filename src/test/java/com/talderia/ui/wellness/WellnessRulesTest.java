package com.talderia.ui.wellness;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.talderia.R;
import com.talderia.testing.AppDriver;
import com.talderia.ui.home.HomeFragmentDirections;
import com.talderia.ui.home.HorizonBlueActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/**
 * The rules and error paths the wellness, alerts and documents jobs rest on: failed document
 * requests and downloads, a member with no open health alerts.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2400dp")
public class WellnessRulesTest {
  @Test
  public void failedSummarySearchShowsTheErrorAndAFailedDownloadItsMessage() {
    StandInServer server = AppDriver.server();
    HorizonBlueActivity home = Screens.home("hnjh.dual", "Dual#2025");
    Screens.nav(home).navigate(HomeFragmentDirections.Companion.actionDocumentCenter());
    Screens.waitForText(home, home.getString(R.string.quarterly_summaries_label));
    server.failNext("/v4/documents/search", 500);
    ((ViewGroup) home.findViewById(R.id.document_center_container)).getChildAt(0).performClick();
    Screens.waitFor(home, R.id.navigation_quarterly_summaries);
    Screens.waitForText(home, home.getString(R.string.error_title));

    // Opening the same entry again with no failure armed lets the search succeed, so the year list
    // fills in.
    Screens.nav(home).navigateUp();
    Screens.waitForText(home, home.getString(R.string.quarterly_summaries_label));
    ((ViewGroup) home.findViewById(R.id.document_center_container)).getChildAt(0).performClick();
    Screens.waitFor(home, R.id.navigation_quarterly_summaries);
    RecyclerView years = home.findViewById(R.id.rv_quarterly_summery);
    assertTrue(AppDriver.idleUntil(() -> years.getChildCount() > 0, 10_000));
    // Only the download fails here and the search answered normally, so the error must show as a
    // toast rather than the error panel.
    server.failNext("/v4/documents/binary/QS-0505-3", 500);
    ((ViewGroup) years.getChildAt(0).findViewById(R.id.ll_items_Container)).getChildAt(0).performClick();
    assertTrue(AppDriver.idleUntil(() -> "Network error".equals(ShadowToast.getTextOfLatestToast()), 10_000));
    // The failed download must leave the member on the summaries screen.
    assertEquals(R.id.navigation_quarterly_summaries, Screens.nav(home).getCurrentDestination().getId());
  }

  @Test
  public void failedFormsPoliciesAndTaxFormRequestsShowTheErrorPanel() {
    StandInServer server = AppDriver.server();
    HorizonBlueActivity home = Screens.home("cm.health", "Health#2025");
    Screens.loadFamily(home);
    server.failNext("/document_center/search", 500);
    Screens.nav(home).navigate(R.id.navigation_forms);
    Screens.waitForText(home, home.getString(R.string.error_title));
    server.failNext("/member-content", 500);
    Screens.nav(home).navigate(R.id.navigation_policies);
    Screens.waitFor(home, R.id.navigation_policies);
    Screens.waitForText(home, home.getString(R.string.error_title));
    // A 404 here must bring up the same error panel as the 500s above.
    server.failNext("/taxForms/1095", 404);
    Screens.nav(home).navigate(R.id.navigation_tax_documents);
    Screens.waitFor(home, R.id.navigation_tax_documents);
    Screens.waitForText(home, home.getString(R.string.error_title));
  }

  @Test
  public void memberWithoutOpenAlertsIsCaughtUp() {
    HorizonBlueActivity home = Screens.home("hnjh.dual", "Dual#2025");
    Screens.loadFamily(home);
    // the search answers no alerts three times, then the empty answer stands
    home.getAdvisorySearch();
    Screens.nav(home).navigate(HomeFragmentDirections.Companion.actionHealthAlerts());
    // Both conditions are checked in the same poll: the alert list must be the destination and
    // must show the caught-up text.
    assertTrue(AppDriver.idleWithClockUntil(() -> Screens.nav(home).getCurrentDestination().getId()
        == R.id.navigation_health_alert_list && AppDriver.visibleTexts(home).contains(home.getString(R.string.you_re_caught_up)), 500, 30_000));
  }
}
