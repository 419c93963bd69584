/*
 * Signs in a DSNP member and opens the benefits hub from its home tile. The first test checks the
 * member and plan fields, the plan documents and their browser link, then the what's covered list
 * with its search, bold matches, no-result panel and a benefit's detail. The second test makes the
 * member request fail and checks that the plan status still shows. Waits poll through MemberApp
 * and AppDriver, which return false at their timeout, so the asserts fail instead of hanging.
 */
package com.talderia.ui.benefits_coverage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talderia.R;
import com.talderia.testing.AppDriver;
import com.talderia.ui.home.HorizonBlueActivity;

import java.time.LocalDate;
import java.time.Period;
import java.time.format.DateTimeFormatter;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Jobs of a DSNP member (hnjh.dsnp): the benefits and coverage hub the home tile opens (plan
 * status, member, PCP, plan documents) and its what's covered list with its search and a
 * benefit's detail.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2400dp")
public class DsnpBenefitsTest {
  @Test
  public void hubShowsPlanMemberPcpAndDocumentsAndWhatsCoveredIsSearched() {
    HorizonBlueActivity home = MemberApp.dsnp();
    MemberApp.tap(home, home.getString(R.string.home_item_benefits_and_coverage_title));
    MemberApp.at(home, R.id.navigation_benefit_coverage_dsnp);
    MemberApp.sees(home, "Linda Park");
    // The age is worked out at run time from the birth date; getYears counts whole years only, so
    // on the day before the birthday it is one lower than on the day itself.
    int age = Period.between(LocalDate.of(1952, 9, 2), LocalDate.now()).getYears();
    assertEquals(String.valueOf(age), text(home, R.id.textAge));
    assertEquals("M", text(home, R.id.textGender));
    assertEquals(home.getString(R.string.dsnp_active), text(home, R.id.textPlanStatus));
    assertFalse(home.findViewById(R.id.textFuturePlanStatus).isShown());
    // Expected as today minus 700 days in zero-padded MM/dd/yyyy, so the screen's text must match
    // exactly, leading zeros included.
    assertEquals(LocalDate.now().minusDays(700).format(DateTimeFormatter.ofPattern("MM/dd/yyyy")), text(home, R.id.textPlanEffectiveDate));
    assertEquals(home.getString(R.string.dsnp_change_pcp), text(home, R.id.tvChangePCP));

    // the plan's documents (from the digital contents) open in the browser
    RecyclerView documents = home.findViewById(R.id.rvPlanDocuments);
    assertEquals(List.of("Evidence of Coverage (PDF)", "Summary of Benefits (PDF)"), MedicaidBenefitsTest.column(documents, R.id.tvTitlePlanDocument));
    // Tapping the first document must start a view intent at its PDF address, which
    // getNextStartedActivity returns from Robolectric's record of started activities.
    documents.getChildAt(0).performClick();
    Intent browser = shadowOf(home).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, browser.getAction());
    assertEquals("https://example.test/dsnp/eoc.pdf", browser.getDataString());

    home.findViewById(R.id.btnWhatsCover).performClick();
    MemberApp.at(home, R.id.navigation_whats_covered_dsnp);
    RecyclerView benefits = home.findViewById(R.id.rvBenefitsList);
    // The test polls up to ten seconds for all four rows before checking that the error panel
    // stayed hidden.
    assertTrue(AppDriver.idleUntil(() -> benefits.getChildCount() == 4, 10_000));
    assertFalse(home.findViewById(R.id.includeAPIError).isShown());
    // the toolbar and search bar above the list; the search field shows once Search is tapped
    View search = home.findViewById(R.id.searchTextView);
    assertTrue(AppDriver.above(home.findViewById(R.id.topAppBar), search) && AppDriver.above(search, benefits));
    assertFalse(home.findViewById(R.id.etSearchBenefits).isShown());
    home.findViewById(R.id.searchTextView).performClick();
    assertTrue(home.findViewById(R.id.etSearchBenefits).isShown());
    ((EditText) home.findViewById(R.id.etSearchBenefits)).setText("ser");
    // Typing "ser" must narrow the four rows to two; the test polls rather than reading the list
    // at once.
    assertTrue(AppDriver.idleUntil(() -> benefits.getChildCount() == 2, 10_000));
    // the matched letters are bold
    TextView first = benefits.getChildAt(0).findViewById(R.id.tvBenefitType);
    assertEquals("Ambulance services", first.getText().toString());
    Spanned shown = (Spanned) first.getText();
    // Only the first StyleSpan is read, and an empty span array throws here and fails the test. In
    // "Ambulance services" the bold span must cover indexes 10 to 13, the letters "ser".
    StyleSpan bold = shown.getSpans(0, shown.length(), StyleSpan.class)[0];
    assertEquals("ser", shown.subSequence(shown.getSpanStart(bold), shown.getSpanEnd(bold)).toString());

    ((EditText) home.findViewById(R.id.etSearchBenefits)).setText("massage");
    assertTrue(AppDriver.idleUntil(() -> home.findViewById(R.id.includeNoResultFound).isShown(), 10_000));
    ((EditText) home.findViewById(R.id.etSearchBenefits)).setText("ser");
    // Returning to the same query after an empty result checks that the list itself is shown
    // again, not only that its rows came back.
    assertTrue(AppDriver.idleUntil(() -> benefits.isShown() && benefits.getChildCount() == 2, 10_000));
    benefits.getChildAt(0).findViewById(R.id.clItemView).performClick();
    MemberApp.at(home, R.id.navigation_whats_covered_benefit_detail_dsnp);
    MemberApp.sees(home, "Ambulance services");
    WebView detail = home.findViewById(R.id.wvBenefitDetail);
    // The detail is HTML given to loadDataWithBaseURL, so the shadow's last load is searched for
    // the benefit's copay sentence.
    assertTrue(shadowOf(detail).getLastLoadDataWithBaseURL().data.contains("$0 copay for emergency transport."));
  }

  /** Without the member's gender and age (their answer failed), the hub still shows the plan. */
  @Test
  public void hubShowsThePlanWhenTheMemberAnswerFails() {
    HorizonBlueActivity home = MemberApp.dsnp();
    // The failure is armed before the tile tap, so the hub's member search gets a 500.
    AppDriver.server().failNext("/v1/medicaid/members/search", 500);
    MemberApp.tap(home, home.getString(R.string.home_item_benefits_and_coverage_title));
    MemberApp.at(home, R.id.navigation_benefit_coverage_dsnp);
    assertTrue(AppDriver.idleUntil(() -> home.findViewById(R.id.textPlanStatus).isShown(), 10_000));
    assertEquals(home.getString(R.string.dsnp_active), text(home, R.id.textPlanStatus));
  }

  /**
   * Reads the text of the view with that id; a missing id or a view that is not a TextView throws
   * and fails the calling test.
   */
  private static String text(HorizonBlueActivity home, int id) {
    return ((TextView) home.findViewById(id)).getText().toString();
  }
}
