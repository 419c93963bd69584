/*
 * Drives the claims screens of a signed-in session under Robolectric on a tall phone layout. It
 * checks the claims list's count, order, search and filter, a claim's detail with its
 * explanation-of-benefits PDF, and the statements-of-payment list with its filter, provider search
 * and exported PDF. Each test starts from ClaimsRun.signedIn and moves by clicks and navigation,
 * polling with AppDriver.idleUntil because data and views arrive asynchronously. The search helper
 * returns a SearchView only once the current toolbar menu holds the search item.
 */
package com.talderia.ui.claims;

import static com.talderia.ui.claims.ClaimsRun.nav;
import static com.talderia.ui.claims.ClaimsRun.rows;
import static com.talderia.ui.claims.ClaimsRun.text;
import static com.talderia.ui.claims.ClaimsRun.view;
import static com.talderia.ui.claims.ClaimsRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.Menu;
import android.widget.AutoCompleteTextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.talderia.R;
import com.talderia.testing.AppDriver;
import com.talderia.ui.home.HorizonBlueActivity;

import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Jobs: browse, search and filter the family's claims, a claim's detail and its EOB PDF; the
 * statements of payment (finalized claims), their search and their PDF.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2400dp")
public class ClaimsTest {
  @Test
  public void memberSearchesFiltersAndOpensAClaimWithItsEob() throws Exception {
    // Sign-in and the claims load must both finish before any lookup below, because the count and
    // rows are filled only after the data returns.
    HorizonBlueActivity home = ClaimsRun.signedIn();
    ClaimsRun.claimsLoaded(home);
    RecyclerView list = view(home, R.id.recyclerView);
    // the medical claims of both members, newest first within each status, "In Progress" first
    assertEquals("6 Claims", text(home, R.id.totalClaims));
    assertTrue("the count heads the list", AppDriver.above(view(home, R.id.totalClaims), list));
    // Six children means every claim row is bound; rows(list).get(0) below reads the top row only
    // after this wait.
    assertTrue(AppDriver.idleUntil(() -> list.getChildCount() == 6, 10_000));
    List<String> first = rows(list).get(0);
    assertTrue(first.toString(), first.containsAll(List.of("10240014", "In Progress", "Pending", "Noah Bennett")));
    assertEquals(List.of(), AppDriver.misplacedTexts(home));

    // searching by claim number
    search(home).setQuery("1024001", false);
    // The full number replaces the partial query before it, so waiting for exactly one child
    // checks that the last query is the one applied.
    search(home).setQuery("10240013", false);
    assertTrue(AppDriver.idleUntil(() -> list.getChildCount() == 1, 10_000));
    assertTrue(rows(list).get(0).toString(), rows(list).get(0).containsAll(List.of("10240013", "$20.00")));

    // the filter: finalized dental claims of all members
    ClaimsRun.filtered(home, "Dental", "Finalized");
    // The list is looked up again after filtering rather than reusing the earlier reference, and
    // the count text is awaited before the rows.
    RecyclerView filtered = view(home, R.id.recyclerView);
    assertTrue(text(home, R.id.totalClaims), AppDriver.idleUntil(() -> text(home, R.id.totalClaims).equals("3 Claims"), 10_000));
    // Not asserted: it only gives the three rows time to bind before the row lookup that follows.
    AppDriver.idleUntil(() -> filtered.getChildCount() == 3, 5_000);

    // a claim's detail and its explanation of benefits
    ClaimsRun.row(filtered, "20240022").findViewById(R.id.mainCL).performClick();
    waitFor(home, R.id.navigation_claims_detail);
    assertTrue(AppDriver.idleUntil(() -> text(home, R.id.sdTypeOfService).equals("Resin Filling, Two Surfaces"), 10_000));
    assertEquals("$152.00", text(home, R.id.sdPlanPaid));
    assertEquals("Service details (1 of 1)", text(home, R.id.serviceDetails));
    MaterialToolbar bar = view(home, R.id.topAppBar);
    assertTrue(bar.isShown() && "Claim details".equals(String.valueOf(bar.getTitle())));
    assertEquals(List.of(), AppDriver.misplacedTexts(home));
    // Tapping this layout on the detail screen opens the EOB; pdfShown returns the PDF's text,
    // which the checks below search.
    view(home, R.id.linearLayout).performClick();
    String eob = ClaimsRun.pdfShown(home);
    assertTrue(eob, eob.contains("Explanation of benefits EOB-90022"));
    assertTrue(eob, eob.contains("You owe $88.00"));
  }

  @Test
  public void statementsOfPaymentListFinalizedClaimsSearchAndExport() throws Exception {
    HorizonBlueActivity home = ClaimsRun.signedIn();
    // Reached from a menu row rather than from the claims list; the longer 20-second wait covers
    // the first load of finalized claims.
    ClaimsRun.menuRow(home, R.id.statementOfPaymentLinear, R.id.navigation_claims_sop);
    assertTrue(AppDriver.idleUntil(() -> text(home, R.id.totalClaims).equals("5 Finalized Claims"), 20_000));
    // the filter: Noah's finalized medical claims
    shadowOf(home).clickMenuItem(R.id.filter);
    waitFor(home, R.id.navigation_claim_filter_sop);
    // this flavor's type of service only (the other flavor's copy stays in its hidden field)
    assertFalse(view(home, R.id.typeOfServiceAutoCompleteBraven).isShown());
    ((AutoCompleteTextView) view(home, R.id.patientNameAutoComplete)).setText("Noah Bennett (Dependent)");
    // Applying returns to the statements screen, whose count then drops from 5 to 1 once the
    // patient filter takes effect.
    view(home, R.id.apply).performClick();
    waitFor(home, R.id.navigation_claims_sop);
    assertTrue(text(home, R.id.totalClaims), AppDriver.idleUntil(() -> text(home, R.id.totalClaims).equals("1 Finalized Claims"), 10_000));
    RecyclerView list = view(home, R.id.recyclerView);
    AppDriver.idleUntil(() -> list.getChildCount() == 1, 5_000);
    // each value once, under its own label
    List<String> row = rows(list).get(0);
    // A frequency of exactly 1 catches a claim number drawn twice in the row. The subList then
    // requires each label directly followed by its amount: [Copay, $20.00, Coinsurance, $0.00].
    assertEquals(row.toString(), 1, Collections.frequency(row, "10240013"));
    assertEquals(row.toString(), List.of("Copay", "$20.00", "Coinsurance", "$0.00"),
        row.subList(row.indexOf("Copay"), row.indexOf("Copay") + 4));
    assertEquals(List.of(), AppDriver.misplacedTexts(home));

    // by provider name, without regard to case, among all finalized claims
    search(home).setQuery("cooper", false);
    assertTrue(AppDriver.idleUntil(() -> list.getChildCount() == 1, 10_000));
    assertTrue(rows(list).get(0).contains("10240012"));

    // the statement covers the claims found
    view(home, R.id.exportPdfButton).performClick();
    String pdf = ClaimsRun.pdfShown(home);
    // The PDF screen's title is passed as a navigation argument, so it is read from the current
    // back-stack entry rather than from a view.
    assertEquals(home.getString(R.string.mpmSOPFeatureName), nav(home).getCurrentBackStackEntry().getArguments().getString("title"));
    assertTrue(pdf, pdf.contains("Statement of payment - Medical"));
    assertTrue(pdf, pdf.contains("10240012  Olivia Bennett  Cooper Imaging Center"));
    assertTrue(pdf.contains("Total billed $2,660.00  total plan paid $704.00"));
    // A finalized claim outside the search result must not be in the exported statement.
    assertTrue(!pdf.contains("10240011"));
  }

  /**
   * The menu item can be missing while the toolbar menu is still being inflated. The wait result
   * is ignored, so if the item never appears, findItem returns null and the next line throws.
   */
  static SearchView search(HorizonBlueActivity home) {
    AppDriver.idleUntil(() -> menu(home).findItem(R.id.search) != null, 5_000);
    return (SearchView) menu(home).findItem(R.id.search).getActionView();
  }

  /**
   * The search and filter items live on the activity's top app bar, not on the fragment's view.
   */
  private static Menu menu(HorizonBlueActivity home) {
    return ((MaterialToolbar) home.findViewById(R.id.topAppBar)).getMenu();
  }
}
