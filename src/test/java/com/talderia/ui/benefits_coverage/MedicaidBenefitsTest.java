/*
 * Three tests of a signed-in Medicaid member. The first covers the benefits hub (the member line,
 * current PCPs, its cards), the evaluation list with letter headers, fast scroller and toolbar
 * search, a benefit's detail and the not-covered text. The second covers the PCP screen and its
 * change form, whose submission is checked in the request the server records. The third checks
 * what shows when the plan and PCP answers fail. The static column helper, also used by
 * DsnpBenefitsTest, reads one text per shown row.
 */
package com.talderia.ui.benefits_coverage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.talderia.R;
import com.talderia.testing.AppDriver;
import com.talderia.ui.home.HorizonBlueActivity;

import java.time.LocalDate;
import java.time.Period;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/**
 * Jobs of a Medicaid member (hnjh.medicaid): the benefits search the home tile opens (covered by
 * kind, by evaluation with its letter index and search, not covered), and viewing and changing
 * the PCP from its home tile; then what the screens show when the plan's answers fail.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2400dp")
public class MedicaidBenefitsTest {
  @Test
  public void benefitsSearchShowsWhatIsCoveredByKindByEvaluationAndNot() {
    HorizonBlueActivity home = MemberApp.medicaid();
    MemberApp.tap(home, home.getString(R.string.home_item_benefits_and_coverage_title));
    MemberApp.at(home, R.id.navigation_bs);
    int age = Period.between(LocalDate.of(1990, 3, 14), LocalDate.now()).getYears();
    // Gender and age share one line on the screen, so the expected text joins them with " / ".
    MemberApp.sees(home, "Female / " + age);
    // the PCP whose dates hold today, not the one who left the member's care
    List<String> texts = AppDriver.visibleTexts(home);
    // The screen's texts are the failure message, so a miss shows what was on screen.
    assertTrue(texts.toString(), texts.contains("Maria Lopez") && texts.contains("Anna Singh") && !texts.contains("John Baker"));

    home.findViewById(R.id.cvWC).performClick();
    MemberApp.at(home, R.id.navigation_whats_covered_hnjh);
    // Each of the six cards must show; the resource entry name of a missing card becomes the
    // failure message.
    for (int card : new int[] {R.id.cvMB, R.id.cvDB, R.id.cvVB, R.id.cvBHB, R.id.cvBE, R.id.cvFB}) {
      assertTrue(home.getResources().getResourceEntryName(card), home.findViewById(card).isShown());
    }

    home.findViewById(R.id.cvBE).performClick();
    MemberApp.at(home, R.id.navigation_benefits_by_evaluation);
    RecyclerView list = home.findViewById(R.id.recyclerView);
    assertEquals(List.of("Hearing aids", "Home health care", "Orthodontics", "Physical therapy", "Private duty nursing"),
        column(list, R.id.name));
    // a letter over the first benefit of each letter, and the same letters in the fast scroller
    assertEquals(List.of("H", "O", "P"), column(list, R.id.header));
    // The fast scroller's first child holds every letter in one text, one letter per line.
    assertEquals("H\nO\nP", ((TextView) ((ViewGroup) home.findViewById(R.id.fastScrollerView)).getChildAt(0)).getText().toString());

    Toolbar bar = home.findViewById(R.id.topAppBar);
    // The search item is expanded first so that its action view is the SearchView; setQuery is
    // then called without submitting.
    bar.getMenu().findItem(R.id.search).expandActionView();
    SearchView search = (SearchView) bar.getMenu().findItem(R.id.search).getActionView();
    search.setQuery("ho", false);
    // The match is case-insensitive and can be anywhere in the name: "ho" finds Home health care
    // and Orthodontics, giving a count of 2, while the other three names lack those letters.
    MemberApp.sees(home, "2 " + home.getString(R.string.benefit_search_result_for));
    assertEquals(List.of("Home health care", "Orthodontics"), column(list, R.id.name));
    // nothing found: the message alone, no count of the search before
    search.setQuery("acupuncture", false);
    MemberApp.sees(home, home.getString(R.string.search_result_failed));
    // The earlier count line must be gone, not merely shown next to the failure message.
    assertFalse(AppDriver.visibleTexts(home).toString(), AppDriver.visibleTexts(home).contains("2 " + home.getString(R.string.benefit_search_result_for)));
    search.setQuery("ho", false);
    MemberApp.sees(home, "2 " + home.getString(R.string.benefit_search_result_for));
    // The first filtered row is Home health care, whose detail sentence is then awaited.
    list.getChildAt(0).performClick();
    MemberApp.at(home, R.id.navigation_benefits_search_details);
    MemberApp.sees(home, "Nursing visits at home when ordered.");

    // popBackStack with inclusive false leaves the benefits hub as the current destination.
    MemberApp.nav(home).popBackStack(R.id.navigation_bs, false);
    MemberApp.at(home, R.id.navigation_bs);
    home.findViewById(R.id.cvWNC).performClick();
    MemberApp.at(home, R.id.navigation_whats_not_covered_hnjh);
    // The not-covered items are one text, separated by blank lines.
    MemberApp.sees(home, "Cosmetic surgery.\n\nExperimental treatment.\n\nServices outside the United States.");
  }

  @Test
  public void memberViewsTheirPcpAndAsksToChangeIt() {
    StandInServer server = AppDriver.server();
    HorizonBlueActivity home = MemberApp.medicaid();
    MemberApp.tap(home, home.getString(R.string.home_item_view_change_pcp_title));
    MemberApp.at(home, R.id.navigation_pcp_fragment);
    MemberApp.sees(home, "Anna Singh");

    home.findViewById(R.id.tvChangePCP).performClick();
    MemberApp.at(home, R.id.navigation_change_pcp);
    MemberApp.sees(home, "Anna Singh");
    // the PCP's phone card is for DSNP members only
    assertFalse(home.findViewById(R.id.cardPhoneNumber).isShown());
    RecyclerView reasons = home.findViewById(R.id.recyclerViewReasons);
    // The tall screen qualifier lets all five reasons be laid out, so child index 4 below is the
    // fifth row, which the request later records as Other.
    assertEquals(5, reasons.getAdapter().getItemCount());

    // a reason must be chosen, and "Other" needs the member's own words
    home.findViewById(R.id.clChangePCP).performClick();
    // Submitting with no reason picked must raise the pick-a-reason toast.
    assertEquals(home.getString(R.string.please_select_your_reason), ShadowToast.getTextOfLatestToast());
    reasons.getChildAt(4).findViewById(R.id.clMain).performClick();
    // idleWithClockUntil moves the clock 50 ms per step, here for up to five seconds, until the
    // comments field appears.
    AppDriver.idleWithClockUntil(() -> home.findViewById(R.id.reasonInputLayout).isShown(), 50, 5_000);
    AppDriver.idleWithClockUntil(() -> false, 50, 2_100); // the submit ignores a second tap within two seconds
    home.findViewById(R.id.clChangePCP).performClick();
    assertEquals(home.getString(R.string.please_enter_your_reason), ShadowToast.getTextOfLatestToast());

    ((EditText) home.findViewById(R.id.et_reason)).setText("I start a new job in Trenton");
    // Waiting out the same gap again keeps the final tap from being ignored.
    AppDriver.idleWithClockUntil(() -> false, 50, 2_100);
    home.findViewById(R.id.clChangePCP).performClick();
    MemberApp.at(home, R.id.navigation_generic_webview);
    // The latest recorded SSO dropoff is read, which is the request made by this submission.
    Map<String, Object> dropoff = server.recorded("ssoDropoff").get(server.recorded("ssoDropoff").size() - 1);
    assertEquals("MX7000101", dropoff.get("changePCP_MemberId"));
    assertEquals("MCX0101", dropoff.get("changePCP_coverageId"));
    assertEquals("Other", dropoff.get("changePCP_reasonCode"));
    assertEquals("I start a new job in Trenton", dropoff.get("changePCP_reasonComments"));
    // The web view's address must be the configured base URL plus the REF value the dropoff
    // carried.
    assertEquals(home.getString(R.string.ssoDrupalWebViewUrl) + dropoff.get("REF"),
        MemberApp.nav(home).getCurrentBackStackEntry().getArguments().getString("web_uri"));
  }

  @Test
  public void failedPlanAndPcpAnswersHideTheBenefitsAndShowNoPcp() {
    StandInServer server = AppDriver.server();
    HorizonBlueActivity home = MemberApp.medicaid();
    // Both failures are armed before the tile tap, so the hub's benefits and PCP requests fail
    // with a 500 and a 503.
    server.failNext("/v1/medicaid/members/benefits/NJFC-A", 500);
    server.failNext("/v1/medicaid/coverages/pcp/search", 503);
    MemberApp.tap(home, home.getString(R.string.home_item_benefits_and_coverage_title));
    MemberApp.at(home, R.id.navigation_bs);
    // With no PCP answer, the screen shows the not-selected text in its place.
    MemberApp.sees(home, home.getString(R.string.notSelected));
    // GONE is checked rather than only hidden, so the cards take no space.
    assertEquals(View.GONE, home.findViewById(R.id.cvWC).getVisibility());
    assertEquals(View.GONE, home.findViewById(R.id.cvWNC).getVisibility());
  }

  /** The texts of one view of each shown row of the list that is shown. */
  static List<String> column(RecyclerView list, int id) {
    // The condition never holds, so this only idles for 200 ms to let the rows settle; the false
    // it returns is ignored.
    AppDriver.idleUntil(() -> false, 200);
    List<String> out = new ArrayList<>();
    for (int i = 0; i < list.getChildCount(); i++) {
      TextView v = list.getChildAt(i).findViewById(id);
      // Rows whose view is not shown add nothing, so the result can be shorter than the child
      // count; a row lacking the id throws.
      if (v.isShown()) out.add(v.getText().toString());
    }
    return out;
  }
}
