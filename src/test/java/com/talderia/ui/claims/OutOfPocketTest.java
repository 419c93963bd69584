/*
 * Checks the out-of-pocket and deductible accumulator screens and the claims behind their totals,
 * including the benefit-period and member filters and the dental accumulators with their PDF
 * export. Each test enters through opened, which signs in, loads the claims, and returns to home.
 * It then resets the accumulator fields held on the Constants singleton and follows a navigation
 * action from the home graph. The shown helper gathers every text under the current fragment's
 * view, so assertions see only the screen itself, not dialogs. Expected period headers are
 * computed from LocalDate.now(), so they move with the test clock.
 */
package com.talderia.ui.claims;

import static com.talderia.ui.claims.ClaimsRun.nav;
import static com.talderia.ui.claims.ClaimsRun.rows;
import static com.talderia.ui.claims.ClaimsRun.text;
import static com.talderia.ui.claims.ClaimsRun.view;
import static com.talderia.ui.claims.ClaimsRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.AutoCompleteTextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.talderia.R;
import com.talderia.testing.AppDriver;
import com.talderia.ui.claims.out_of_pocket.dental_shbp.DentalExpenseFragment;
import com.talderia.ui.home.HorizonBlueActivity;
import com.talderia.utils.Constants;
import com.talderia.utils.Helper;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Jobs: the out-of-pocket and deductible accumulators (medical and Rx) with their filter and the
 * claims behind them; the dental accumulators, their claims and their PDF. In this flavor no
 * tile opens them: the home graph's declared actions do (action_oop_medical, action_oop), after
 * the claims screen has loaded the family's coverages.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2400dp")
public class OutOfPocketTest {
  /**
   * Matches the MM/dd/yyyy form the header and the benefit-period choices display.
   */
  private static final DateTimeFormatter MDY = DateTimeFormatter.ofPattern("MM/dd/yyyy");

  @Test
  public void familyAccumulatorsForThePeriodChosenAndTheClaimsBehindThem() {
    // The medical accumulators' destination, reached by its action with no home tile.
    HorizonBlueActivity home = opened(R.id.action_oop_medical, R.id.navigation_oop_medical);
    LocalDate today = LocalDate.now();
    assertTrue(AppDriver.idleUntil(() -> shown(home).contains("Spent: $800.00"), 20_000));
    // The current period runs from 200 days before today to 165 days after. For example, with
    // today 01/10/2025, the header reads 06/24/2024 - 06/24/2025.
    assertEquals("Viewing Family expenses for " + today.minusDays(200).format(MDY) + " - "
        + today.plusDays(165).format(MDY), text(home, R.id.header));
    List<String> texts = shown(home);
    assertTrue(texts.toString(), texts.containsAll(List.of("Family in-network Deductible", "Deductible: $2,000.00",
        "$1,200.00 left")));
    // Guards against an empty-state message shown alongside the totals.
    assertTrue(texts.toString(), texts.stream().noneMatch(t -> t.startsWith("We could not find") || t.startsWith("Your plan has no")));

    // the claims behind them: Olivia's in-network claims of the period, then one of them
    RecyclerView claims = claimsOf(home, R.id.claimsRecyclerview, "OLIVIA BENNETT's Total",
        R.id.navigation_oop_expense_details, 3);
    // The card inside the row takes the click, as with the expense claim rows below.
    ClaimsRun.row(claims, "10240012").findViewById(R.id.cardViewClaim).performClick();
    waitFor(home, R.id.navigation_claims_detail);
    assertTrue(AppDriver.idleUntil(() -> text(home, R.id.sdTypeOfService).equals("Mri Lumbar Spine"), 10_000));
    assertEquals("Service details (1 of 2)", text(home, R.id.serviceDetails));
    nav(home).popBackStack();
    waitFor(home, R.id.navigation_oop_expense_details);
    // Popping back rebuilds the expense details view, so the list is looked up again instead of
    // reusing claims.
    RecyclerView again = view(home, R.id.rvExpensesClaim);
    AppDriver.idleUntil(() -> again.getChildCount() == 3, 10_000);
    // The Rx claim opens its own detail destination, not the medical claim detail.
    ClaimsRun.row(again, "XXXXX25RX0090051").findViewById(R.id.cardViewClaim).performClick();
    waitFor(home, R.id.navigation_rx_claim_detail);
    assertTrue(AppDriver.idleUntil(() -> shown(home).toString().toUpperCase().contains("ATORVASTATIN 20 MG"), 10_000));
    // Pops back to the accumulators screen itself (inclusive false), skipping the expense details
    // left between.
    nav(home).popBackStack(R.id.navigation_oop_medical, false);
    waitFor(home, R.id.navigation_oop_medical);

    // the filter: the benefit period before this one
    shadowOf(home).clickMenuItem(R.id.filter);
    waitFor(home, R.id.navigation_oop_filter);
    AutoCompleteTextView period = view(home, R.id.benefitPeriodAutoComplete);
    // The prior period ends one day before the current one starts (201 vs 200 days back) and
    // starts 365 days before that (565 days back).
    String prior = today.minusDays(565).format(MDY) + " - " + today.minusDays(201).format(MDY);
    // Index 1 is the period just before the current one, which is expected at index 0.
    assertEquals(prior, period.getAdapter().getItem(1));
    period.setText(prior, false);
    // setText with filter false does not select an item, so the click listener is called directly
    // with position 1, the same index checked above.
    period.getOnItemClickListener().onItemClick(null, null, 1, 1);
    ((MaterialToolbar) view(home, R.id.topAppBar)).getMenu().performIdentifierAction(R.id.apply, 0);
    waitFor(home, R.id.navigation_oop_medical);
    // The $300.00 spent and $1,700.00 left sum to the $2,000.00 deductible seen for the current
    // period.
    assertTrue(AppDriver.idleUntil(() -> shown(home).containsAll(List.of("Spent: $300.00", "$1,700.00 left")), 20_000));
    assertEquals("Viewing Family expenses for " + prior, text(home, R.id.header));
  }

  @Test
  public void filterForOneMemberShowsThatMembersAccumulators() {
    HorizonBlueActivity home = opened(R.id.action_oop_medical, R.id.navigation_oop_medical);
    assertTrue(AppDriver.idleUntil(() -> shown(home).contains("Spent: $800.00"), 20_000));
    shadowOf(home).clickMenuItem(R.id.filter);
    waitFor(home, R.id.navigation_oop_filter);
    AutoCompleteTextView member = view(home, R.id.expensesForAutoComplete);
    // Position 2 of the member list; the listener below is invoked with that same index.
    assertEquals("Noah Bennett", member.getAdapter().getItem(2));
    member.setText("Noah Bennett", false);
    member.getOnItemClickListener().onItemClick(null, null, 2, 2);
    ((MaterialToolbar) view(home, R.id.topAppBar)).getMenu().performIdentifierAction(R.id.apply, 0);
    waitFor(home, R.id.navigation_oop_medical);
    // Noah's own in-network deductible: none of his claims went to it (Olivia's $800 did)
    assertTrue(shown(home).toString(), AppDriver.idleUntil(() -> shown(home).containsAll(List.of(
        "Noah Bennett in-network Deductible", "Spent: $0.00", "$1,000.00 left")), 20_000));
    // Only the header's prefix is checked, because the period's dates are already covered by the
    // first test.
    assertTrue(text(home, R.id.header), text(home, R.id.header).startsWith("Viewing Noah Bennett expenses for "));
  }

  @Test
  public void dentalAccumulatorsPerMemberTheirClaimsAndPdf() throws Exception {
    // the combined screen (the tile's way when both kinds are visible), then its dental card
    HorizonBlueActivity home = opened(R.id.action_oop, R.id.navigation_oop_expenses);
    // The dental card of the combined screen leads to the dental accumulators.
    view(home, R.id.clDentalExpense).performClick();
    waitFor(home, R.id.navigation_dental_shbp);
    // once the screen has the accumulations (a card tapped before hands the next screen none)
    assertTrue(AppDriver.idleUntil(() -> ((DentalExpenseFragment) ClaimsRun.current(home)).getViewModel()
        .getDentalAccumModel() != null, 20_000));
    // the family deductible: Noah's filling counted in network
    view(home, R.id.clDentalDeductible).performClick();
    // The deductible list for the default member, whose export is checked below.
    waitFor(home, R.id.navigation_dental_shbp_list);
    // Two deductibles are awaited one after the other: $50.00 of $150.00, then $0.00 of $300.00.
    assertTrue(AppDriver.idleUntil(() -> shown(home).contains("$50.00 spent of $150.00 deductible"), 20_000));
    assertTrue(shown(home).toString(), AppDriver.idleUntil(() -> shown(home).contains("$0.00 spent of $300.00 deductible"), 5_000));
    view(home, R.id.btnExport).performClick();
    String pdf = ClaimsRun.pdfShown(home);
    assertTrue(pdf, pdf.contains("Dental deductible - Olivia Bennett"));
    // Both the claim that counted and its deductible amount must appear in the exported text.
    assertTrue(pdf, pdf.contains("claimNumber: 20240022") && pdf.contains("totalDeductible: $50.00"));
    // Pops back to the dental accumulators to open a different card.
    nav(home).popBackStack(R.id.navigation_dental_shbp, false);
    waitFor(home, R.id.navigation_dental_shbp);

    // orthodontics: none for Olivia, an adult; Noah's braces, then the claim behind them
    view(home, R.id.clOrthodontics).performClick();
    waitFor(home, R.id.navigation_dental_shbp_list);
    // The adult's orthodontics maximum loads first, before the member is switched.
    assertTrue(AppDriver.idleUntil(() -> shown(home).contains("Olivia Bennett's In network Orthodontics lifetime maximum"), 20_000));
    view(home, R.id.clMember).performClick();
    waitFor(home, R.id.navigation_dental_filter);
    // The member chooser is a DialogFragment added beside the current screen in the parent
    // manager; findFirst().get() throws if none is showing.
    DialogFragment sheet = (DialogFragment) ClaimsRun.current(home).getParentFragmentManager().getFragments()
        .stream().filter(f -> f instanceof DialogFragment).findFirst().get();
    RecyclerView members = sheet.getDialog().findViewById(R.id.rvMember);
    ClaimsRun.row(members, "Noah Bennett").performClick();
    // Apply lives in the dialog's own view, not in the fragment's view.
    sheet.getDialog().findViewById(R.id.btnApplyChanges).performClick();
    waitFor(home, R.id.navigation_dental_shbp_list);
    // The switched member's orthodontics total: $750.00 used of $1,500.00.
    assertTrue(AppDriver.idleUntil(() -> shown(home).contains("Total used: $750.00 of $1,500.00"), 20_000));
    RecyclerView claims = claimsOf(home, R.id.recyclerViewExpense, "Noah Bennett total",
        R.id.navigation_dental_expense_summary, 1);
    // The only claim row is the first child.
    claims.getChildAt(0).performClick();
    waitFor(home, R.id.navigation_claims_detail);
    assertTrue(AppDriver.idleUntil(() -> text(home, R.id.sdTypeOfService).equals("Comprehensive Orthodontic Treatment"), 10_000));
  }

  /**
   * cm.family signed in, the claims seen (they load the coverages), then the action followed from
   * home after what the out-of-pocket tile does first (HomeFragment.clearOOPVariables).
   */
  static HorizonBlueActivity opened(int action, int destination) {
    // Loading the claims before navigating is required because they load the coverages the
    // accumulator screens read.
    HorizonBlueActivity home = ClaimsRun.signedIn();
    ClaimsRun.claimsLoaded(home);
    // The stack is popped back to home first, so the action is navigated from the home
    // destination, as the tile would do.
    nav(home).popBackStack(R.id.home, false);
    waitFor(home, R.id.home);
    // Constants.INSTANCE is a process-wide object, so values set by an earlier screen would
    // otherwise carry into the destination.
    Constants c = Constants.INSTANCE;
    c.setACCUM_DATE(Helper.INSTANCE.getTodayDate());
    c.setACCUM_AS_DATE("");
    c.setREQUEST_START_DATE("");
    c.setREQUEST_END_DATE("");
    c.setOOP_COVERAGE_ID("");
    c.setCOVERAGES("");
    c.setDentalClaimNumberModel(null);
    // The caller's action must reach the caller's destination, or the wait below does not find it.
    nav(home).navigate(action);
    waitFor(home, destination);
    return home;
  }

  /** In the first group of a totals list, taps the member's totals and waits for that many claims. */
  private static RecyclerView claimsOf(HorizonBlueActivity home, int groups, String total, int destination, int count) {
    // Only the first group is searched; the member's row is found by its total text and tapped on
    // its title.
    RecyclerView members = ((RecyclerView) view(home, groups)).getChildAt(0).findViewById(R.id.individualRecyclerView);
    ClaimsRun.row(members, total).findViewById(R.id.clTitle).performClick();
    waitFor(home, destination);
    RecyclerView claims = view(home, R.id.rvExpensesClaim);
    // The expected count is exact, so a missing or extra claim fails the wait.
    assertTrue(AppDriver.idleUntil(() -> claims.getChildCount() == count, 10_000));
    return claims;
  }

  /**
   * Collects the texts of the current fragment's view, so a dialog over it is not included.
   */
  static List<String> shown(HorizonBlueActivity home) {
    List<String> out = new ArrayList<>();
    ClaimsRun.texts(ClaimsRun.current(home).requireView(), out);
    return out;
  }
}
