/*
 * Drives the member app under Robolectric through the commercial benefits screens. Most tests
 * start from hub, which navigates the declared action from the commercial member's home. The tests
 * move by clicking views or calling the NavController, confirm each arrival with MemberApp.at and
 * read the screen with MemberApp.sees. Requests the app sends are read back from
 * AppDriver.server() through last, which takes the final recorded body of a kind, so a check made
 * after a submit relies on that submit being the latest of its kind. PDFs the app writes are found
 * through the "pdf_uri" navigation argument and read back as text by text.
 */
package com.talderia.ui.benefits_coverage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;
import com.talderia.R;
import com.talderia.api.NetworkResult;
import com.talderia.testing.AppDriver;
import com.talderia.ui.benefits_coverage.additional_coverage.RemoveCoverageFragment;
import com.talderia.ui.benefits_coverage.plan_documents.FilterPlanDocumentsFragment;
import com.talderia.ui.benefits_coverage.whats_covered.MedicalCoveredFragment;
import com.talderia.ui.home.HorizonBlueActivity;
import com.talderia.utils.featureRedirection.FeatureRedirectionHelper;

import java.time.LocalDate;
import java.time.Period;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.StandInServer;

/**
 * Jobs of a commercial family (cm.subscriber), whose hub this build's home does not open: the
 * hub by its declared action (action_benefit_coverage), the benefits overview with the PCP and
 * what's covered per member, other insurance (update, add, remove, each kept by the stand-in),
 * plan documents by their path key (list, filter, PDF, mailed copy, a missing booklet requested),
 * authorizations and referrals (list, detail, PDF notice), and a vision plan's page and services.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2400dp")
public class CommercialBenefitsTest {
  /**
   * Two-digit month, two-digit day and four-digit year, split by slashes: the form the date fields
   * take as typed input and the form the screens show dates in.
   */
  private static final DateTimeFormatter US = DateTimeFormatter.ofPattern("MM/dd/yyyy");

  /**
   * The home screen does not open the hub for this member, so hub navigates the action id directly
   * and then checks the destination.
   */
  private static HorizonBlueActivity hub() {
    HorizonBlueActivity home = MemberApp.commercial();
    MemberApp.nav(home).navigate(R.id.action_benefit_coverage);
    MemberApp.at(home, R.id.navigation_benefit_coverage);
    return home;
  }

  @Test
  public void overviewShowsPlanMembersAndPcpAndWhatsCoveredPerMember() {
    HorizonBlueActivity home = hub();
    // All three commercial cards must show together.
    assertTrue(home.findViewById(R.id.cvBO).isShown() && home.findViewById(R.id.cvAR).isShown() && home.findViewById(R.id.cvAC).isShown());
    assertFalse(home.findViewById(R.id.cvWC).isShown()); // the Medicaid what's covered feature

    home.findViewById(R.id.cvBO).performClick();
    MemberApp.at(home, R.id.navigation_benefit_overview);
    MemberApp.sees(home, "Medical Benefit for Active - Acme Tools Inc 100234-0001  Employer PPO");
    // The age is worked out from the subscriber's birth date up to today, so the expected label
    // stays right as time passes. Period.getYears counts only full years, so the day before a
    // birthday still gives the earlier age.
    int age = Period.between(LocalDate.of(1979, 6, 21), LocalDate.now()).getYears();
    MemberApp.sees(home, "Subscriber | Age " + age);
    // the plan summary by network tier: the tier's rows, then the out-of-network ones
    assertEquals(List.of("In-network", home.getString(R.string.out_of_network)),
        MedicaidBenefitsTest.column(home.findViewById(R.id.detailsExpandRecyclerView), R.id.title));

    RecyclerView members = home.findViewById(R.id.membersRecyclerView);
    // Child 0 is the first row laid out, which is the subscriber's row only while the list sits at
    // its top.
    members.getChildAt(0).findViewById(R.id.viewPCP).performClick();
    MemberApp.at(home, R.id.navigation_view_pcp);
    MemberApp.sees(home, "SARA COHEN");
    MemberApp.sees(home, home.getString(R.string.pcp_not_required));
    // One pop returns from the PCP screen to the overview, which the next line confirms.
    MemberApp.nav(home).popBackStack();

    MemberApp.at(home, R.id.navigation_benefit_overview);
    home.findViewById(R.id.whatsCovered).performClick();
    MemberApp.at(home, R.id.navigation_whats_covered);
    // The member list must name subscriber and dependent in this order, read through the helper of
    // the Medicaid benefits test.
    assertEquals(List.of("Daniel Wright", "Emma Wright"), MedicaidBenefitsTest.column(home.findViewById(R.id.rvMember), R.id.tvName));
    ((RecyclerView) home.findViewById(R.id.rvMember)).getChildAt(0).performClick();
    MemberApp.at(home, R.id.navigation_whats_covered_detail);
    // one service per outcome: covered, covered with restrictions, not covered
    String[][] cases = {
        {home.getString(R.string.professional_visit_office), home.getString(R.string.this_benefit_covered)},
        {home.getString(R.string.physical_therapy), home.getString(R.string.benefit_with_restrictions)},
        {home.getString(R.string.abortion), home.getString(R.string.this_benefit_not_covered)}};
    // Each case opens its service's coverage page, reads the outcome label and pops back. The wait
    // for the detail page before the next row matters: the row lookup searches the detail page's
    // list.
    for (String[] c : cases) {
      MemberApp.row(home.findViewById(R.id.recyclerView), c[0]).performClick();
      MemberApp.at(home, R.id.navigation_member_coverage_detail);
      assertEquals(c[1], ((TextView) home.findViewById(R.id.tvType)).getText().toString());
      MemberApp.nav(home).popBackStack();
      MemberApp.at(home, R.id.navigation_whats_covered_detail);
    }

    // the filter picks the family's other plan: the dental group's
    MemberApp.nav(home).popBackStack(R.id.navigation_benefit_overview, false);
    // The pop with inclusive false leaves the overview on top, so the filter text belongs to its
    // toolbar.
    MemberApp.at(home, R.id.navigation_benefit_overview);
    MemberApp.tap(home, home.getString(R.string.filter_benefits));
    MemberApp.at(home, R.id.navigation_benefit_overview_filter);
    AutoCompleteTextView group = home.findViewById(R.id.groupAutoComplete);
    // Walks the group dropdown for the label carrying the dental group number. setText with filter
    // false fills the field without filtering the list. The item-click listener is then called by
    // hand, because setText alone does not fire it. The listener gets null parent and view, so it
    // must work from the position alone. If no label matches, the coverage field stays as it was
    // and the Dental check fails.
    for (int i = 0; i < group.getAdapter().getCount(); i++) {
      String label = String.valueOf(group.getAdapter().getItem(i));
      if (label.contains("100234-0002")) {
        group.setText(label, false);
        group.getOnItemClickListener().onItemClick(null, null, i, i);
      }
    }
    // Picking the group fills the coverage field with that group's only coverage type.
    assertEquals("Dental", ((TextView) home.findViewById(R.id.coverageAutoComplete)).getText().toString());
    MemberApp.tap(home, "Apply");
    MemberApp.at(home, R.id.navigation_benefit_overview);
    MemberApp.sees(home, "Dental Benefit for Active - Acme Tools Dental 100234-0002 Employer Dental");
    // a plan without network tiers: its rows under your responsibility and out of network
    assertEquals(List.of(home.getString(R.string.yourResponsibility), home.getString(R.string.out_of_network)),
        MedicaidBenefitsTest.column(home.findViewById(R.id.detailsExpandRecyclerView), R.id.title));
  }

  @Test
  public void whatsCoveredPagesComeBackWhenTheDeviceTurns() {
    HorizonBlueActivity home = hub();
    home.findViewById(R.id.cvBO).performClick();
    MemberApp.at(home, R.id.navigation_benefit_overview);
    home.findViewById(R.id.whatsCovered).performClick();
    MemberApp.at(home, R.id.navigation_whats_covered);
    ((RecyclerView) home.findViewById(R.id.rvMember)).getChildAt(0).performClick();
    MemberApp.at(home, R.id.navigation_whats_covered_detail);
    // the system makes the screen and its pages again, each with what it was given
    HorizonBlueActivity turned = AppDriver.rotate();
    MemberApp.at(turned, R.id.navigation_whats_covered_detail);
    MemberApp.sees(turned, turned.getString(R.string.abortion));
    // the page on show (the restored copy beside it is never laid out)
    RecyclerView services = null;
    // If more than one page matches, the last one with a laid-out height wins. If none matches,
    // services stays null.
    for (Fragment page : turned.getSupportFragmentManager().getFragments()) {
      if (page instanceof MedicalCoveredFragment && page.requireView().getHeight() > 0) services = page.requireView().findViewById(R.id.recyclerView);
    }
    MemberApp.row(services, turned.getString(R.string.professional_visit_office)).performClick();
    MemberApp.at(turned, R.id.navigation_member_coverage_detail);
    assertEquals(turned.getString(R.string.this_benefit_covered), ((TextView) turned.findViewById(R.id.tvType)).getText().toString());
  }

  @Test
  public void memberWithoutAPcpOnFileOpensThePcpScreen() {
    // A family member whose overview lists someone without a PCP.
    HorizonBlueActivity home = MemberApp.family();
    MemberApp.nav(home).navigate(R.id.action_benefit_coverage);
    MemberApp.at(home, R.id.navigation_benefit_coverage);
    home.findViewById(R.id.cvBO).performClick();
    MemberApp.at(home, R.id.navigation_benefit_overview);
    // the stand-in has no PCP for her: an empty list, and the PCP screen opens all the same
    MemberApp.inRow(home.findViewById(R.id.membersRecyclerView), "Olivia Bennett", R.id.viewPCP).performClick();
    MemberApp.at(home, R.id.navigation_view_pcp);
  }

  @Test
  public void otherInsuranceIsUpdatedAddedAndRemoved() {
    // The server is held from the start so that requests sent during the flows can be read after
    // each submit.
    StandInServer server = AppDriver.server();
    HorizonBlueActivity home = hub();
    home.findViewById(R.id.cvAC).performClick();
    MemberApp.at(home, R.id.navigation_additional_coverage);
    MemberApp.sees(home, "Lakeside Mutual");

    // update: the form comes filled in; the member renames the insurer
    MemberApp.inRow(home.findViewById(R.id.recyclerView), "Lakeside Mutual", R.id.update).performClick();
    MemberApp.at(home, R.id.navigation_add_coverage);
    // The update form arrives filled from the chosen insurance, and the policy number proves it.
    assertEquals("OC-44120", field(home, R.id.tilPolicyNumber).getText().toString());
    field(home, R.id.tilOIN).setText("Lakeside Mutual Plus");
    ((TextView) home.findViewById(R.id.actContractType)).setText(home.getString(R.string.parent_or_child));
    MemberApp.pickMember(home, "Emma Wright");
    submitted(home, home.getString(R.string.additional_coverage_has_been_submitted));
    // The final cobChange is the update just submitted, and its member id list holds only the
    // dependent picked.
    Map<String, Object> update = last(server, "cobChange");
    assertEquals("Subscriber Children", update.get("contractType"));
    assertEquals(List.of("30040050002"), update.get("memberIds"));

    // add: another insurance of the subscriber
    home.findViewById(R.id.addAdditionalCoverage).performClick();
    MemberApp.at(home, R.id.navigation_add_coverage);
    home.findViewById(R.id.rbYes).performClick();
    field(home, R.id.tilPolicyNumber).setText("HH-2040");
    ((TextView) home.findViewById(R.id.actContractType)).setText(home.getString(R.string.single));
    ((TextView) home.findViewById(R.id.effectiveDate)).setText(LocalDate.now().minusDays(10).format(US));
    field(home, R.id.tilFirstName).setText("DANIEL");
    field(home, R.id.tilLastName).setText("WRIGHT");
    ((TextView) home.findViewById(R.id.DOB)).setText("06/21/1979");
    field(home, R.id.tilOIN).setText("Harbor Health");
    MemberApp.pickMember(home, "Daniel Wright");
    submitted(home, home.getString(R.string.additional_coverage_has_been_submitted));
    assertEquals(LocalDate.now().minusDays(10).toString(), last(server, "cobChange").get("effectiveDate"));
    MemberApp.sees(home, "Harbor Health");
    // each covered member's name, then their role and age, each on its own line
    assertEquals(List.of(), AppDriver.misplacedTexts(home));
    MemberApp.sees(home, "Lakeside Mutual Plus");
    // the change is on file: the list names the day of the last submission
    MemberApp.sees(home, home.getString(R.string.your_last_submission_was_when_you_signed_in_on) + " " + LocalDate.now().format(US) + ".");

    // remove: the dependent's other insurance ended today
    MemberApp.inRow(home.findViewById(R.id.recyclerView), "Lakeside Mutual Plus", R.id.remove).performClick();
    MemberApp.at(home, R.id.navigation_remove_coverage);
    MemberApp.pickMember(home, "Emma Wright");
    ((TextView) home.findViewById(R.id.tit_removal_date)).setText(LocalDate.now().format(US));
    // the member switches apps right after submitting: back in this one, the answer that came meanwhile shows
    assertTrue("submit enabled", AppDriver.idleUntil(() -> home.findViewById(R.id.submit).isEnabled(), 5_000));
    home.findViewById(R.id.submit).performClick();
    // The answer's LiveData is taken from the nav host's primary fragment, the remove page on
    // show. It is read right after the click, while that page is still current.
    LiveData<?> answer = ((RemoveCoverageFragment) host(home).getChildFragmentManager().getPrimaryNavigationFragment())
        .getViewModel().getResponsePost();
    // AppDriver.awayUntil returns once the LiveData holds a NetworkResult.Success.
    AppDriver.awayUntil(() -> answer.getValue() instanceof NetworkResult.Success);
    MemberApp.at(home, R.id.navigation_ad_thank_you);
    MemberApp.sees(home, home.getString(R.string.additional_coverage_removal_request_has_been_submitted));
    // The reference number on the thank-you page must match the one in the final recorded
    // cobChange.
    MemberApp.sees(home, (String) last(AppDriver.server(), "cobChange").get("memberReferenceId"));
    home.findViewById(R.id.ivClose).performClick();
    MemberApp.at(home, R.id.navigation_additional_coverage);
    MemberApp.sees(home, "Harbor Health");
    // The removed insurance is gone from the list, while the one added earlier stays.
    assertFalse(AppDriver.visibleTexts(home).contains("Lakeside Mutual Plus"));
  }

  @Test
  public void planDocumentsAreListedFilteredOpenedAndMailed() throws Exception {
    StandInServer server = AppDriver.server();
    HorizonBlueActivity home = MemberApp.commercial();
    // Opens the plan documents by their path key, given the nav host view, rather than through any
    // tile.
    FeatureRedirectionHelper.INSTANCE.featureRedirectionMapping(home,
        home.findViewById(R.id.nav_host_fragment_activity_home), "/document-center/benefits-and-coverage");
    MemberApp.at(home, R.id.navigation_plan_documents);
    // The document names use the year of a day 100 days back, so near the start of a year the
    // expected name carries the year before.
    String year = String.valueOf(LocalDate.now().minusDays(100).getYear());
    MemberApp.sees(home, "SBC-English-" + year);
    MemberApp.sees(home, "Active - Acme Tools Inc 100234-0001 ( Medical )");

    // the filter offers the languages of the documents found
    home.findViewById(R.id.toolbar_filter).performClick();
    // The filter opens as a child of the documents page, so the wait searches that page's child
    // fragments for up to 10_000 ms, until the filter has a view.
    Fragment documents = host(home).getChildFragmentManager().getPrimaryNavigationFragment();
    assertTrue(AppDriver.idleUntil(() -> documents.getChildFragmentManager().getFragments().stream()
        .anyMatch(f -> f instanceof FilterPlanDocumentsFragment && f.getView() != null), 10_000));
    View filter = documents.getChildFragmentManager().getFragments().stream()
        .filter(f -> f instanceof FilterPlanDocumentsFragment).findFirst().get().getView();
    com.google.android.material.textfield.TextInputLayout language = filter.findViewById(R.id.activeLanguageTextInputLayout);
    assertEquals(home.getString(R.string.plan_document_txt_language), String.valueOf(language.getHint()));
    // Identity, not equality: the layout's edit text must be the language dropdown itself.
    assertTrue(language.getEditText() == filter.findViewById(R.id.activeLanguageAutoComplete));
    ((TextView) filter.findViewById(R.id.activeLanguageAutoComplete)).setText("Spanish");
    filter.findViewById(R.id.toolbar_apply).performClick();
    MemberApp.sees(home, "SBC-Spanish-" + year);

    MemberApp.row(home.findViewById(R.id.recyclerViewSBCDocument), "SBC-Spanish-" + year)
        .findViewById(R.id.cvPlanDocument).performClick();
    MemberApp.at(home, R.id.navigation_view_pdf);
    // The PDF the viewer received must contain the Spanish document's id.
    assertTrue(text(MemberApp.nav(home).getCurrentBackStackEntry().getArguments().getString("pdf_uri")).contains("SBC PD-SBC-2025-ES"));

    home.findViewById(R.id.mail_pdf).performClick();
    MemberApp.at(home, R.id.navigation_plan_documents_confirm_mail_address);
    // The confirm page loads the mailing address; it is awaited before confirming.
    assertTrue(AppDriver.idleUntil(() -> AppDriver.visibleTexts(home).stream().anyMatch(t -> t.contains("77 Orchard Lane")), 10_000));
    home.findViewById(R.id.btnConfirmSBCMailRequest).performClick();
    // The mail request is sent in the background, so the test waits until the server records it.
    assertTrue(AppDriver.idleUntil(() -> !server.recorded("planDocumentRequest").isEmpty(), 10_000));
    Map<String, Object> mail = last(server, "planDocumentRequest");
    // The language code comes from the Spanish filter picked above, and the coverage id from the
    // listed plan.
    assertEquals("SP", mail.get("languageCode"));
    assertEquals("COV3001", mail.get("coverageId"));
    MemberApp.sees(home, (String) mail.get("memberReferenceId"));

    // the group has no benefit booklet: one is requested for the member, who gets its number
    MemberApp.nav(home).popBackStack(R.id.navigation_plan_documents, false);
    MemberApp.at(home, R.id.navigation_plan_documents);
    ((com.google.android.material.tabs.TabLayout) home.findViewById(R.id.tabs)).getTabAt(1).select();
    assertTrue(AppDriver.idleUntil(() -> server.recorded("planDocumentRequest").size() == 2, 10_000));
    Map<String, Object> booklet = last(server, "planDocumentRequest");
    assertEquals("PlanDocumentNotFoundMP", booklet.get("transactionType"));
    MemberApp.sees(home, (String) booklet.get("memberReferenceId"));
  }

  @Test
  public void authorizationsAndReferralsAreListedPerMemberWithDetailAndNotice() throws Exception {
    HorizonBlueActivity home = hub();
    home.findViewById(R.id.cvAR).performClick();
    MemberApp.at(home, R.id.navigation_auth_refer);
    // The member's row is found by name, and the click goes to the row's main layout.
    MemberApp.row(home.findViewById(R.id.recyclerView), "Daniel Wright").findViewById(R.id.mainCL).performClick();
    MemberApp.at(home, R.id.navigation_main_auth_refer);
    // the member's own authorizations, newest first (the dependent's are not listed)
    MemberApp.sees(home, "#A2025-0001");
    MemberApp.sees(home, "#A2023-0004");
    assertFalse(AppDriver.visibleTexts(home).contains("#A2025-0003"));

    // the tabs read under the list's pager, inside the window: the member taps "Referrals"
    assertEquals(List.of(), AppDriver.misplacedTexts(home));
    // The tab's own view is tapped through AppDriver rather than selected through the TabLayout.
    AppDriver.tap(((TabLayout) home.findViewById(R.id.tab_layout)).getTabAt(1).view);
    MemberApp.sees(home, "#R2025-0002");
    // shownList picks the list that shows this reference, since the pager can hold lists for both
    // tabs.
    RecyclerView referrals = MemberApp.shownList(home, "#R2025-0002");
    MemberApp.row(referrals, "#R2025-0002").findViewById(R.id.linearLayout).performClick();
    MemberApp.at(home, R.id.navigation_view_pdf);
    // The referral notice PDF must hold its title, its reference and its diagnosis.
    String notice = text(MemberApp.nav(home).getCurrentBackStackEntry().getArguments().getString("pdf_uri"));
    assertTrue(notice, notice.contains("Electronic Referral Notice") && notice.contains("R2025-0002") && notice.contains("Hypertension"));

    MemberApp.nav(home).popBackStack();
    MemberApp.at(home, R.id.navigation_main_auth_refer);
    AppDriver.tap(((TabLayout) home.findViewById(R.id.tab_layout)).getTabAt(0).view);
    MemberApp.row(MemberApp.shownList(home, "#A2025-0001"), "#A2025-0001").findViewById(R.id.mainCL).performClick();
    MemberApp.at(home, R.id.navigation_auth_refer_details);
    MemberApp.sees(home, "Mercer Imaging Center");
    // The detail shows a date 30 days back in the slash format.
    MemberApp.sees(home, LocalDate.now().minusDays(30).format(US));
  }

  @Test
  public void visionPlanMemberSeesTheVisionPageAndTheVisionServicesCovered() {
    // A member whose only plan is vision.
    HorizonBlueActivity home = MemberApp.visionOnly();
    FeatureRedirectionHelper.INSTANCE.featureRedirectionMapping(home,
        home.findViewById(R.id.nav_host_fragment_activity_home), "/get-care/find-vision");
    MemberApp.at(home, R.id.navigation_benefit_overview_vision);
    MemberApp.sees(home, home.getString(R.string.vision_points));
    // The phone number opens the dialer with a tel uri rather than placing a call.
    home.findViewById(R.id.tv_phoneNumber).performClick();
    Intent dial = shadowOf(home).getNextStartedActivity();
    assertEquals(Intent.ACTION_DIAL, dial.getAction());
    assertEquals("tel:1-609-555-0144", dial.getDataString());

    // Back to home, then the hub is opened by its action, as in hub.
    MemberApp.nav(home).popBackStack(R.id.home, false);
    MemberApp.at(home, R.id.home);
    MemberApp.nav(home).navigate(R.id.action_benefit_coverage);
    MemberApp.at(home, R.id.navigation_benefit_coverage);
    home.findViewById(R.id.cvBO).performClick();
    MemberApp.at(home, R.id.navigation_benefit_overview);
    MemberApp.sees(home, "Vision Benefit for Active - Birch Labs Vision 100777-0003  Employer Vision");
    home.findViewById(R.id.whatsCovered).performClick();
    MemberApp.at(home, R.id.navigation_whats_covered);
    MemberApp.row(home.findViewById(R.id.rvMember), "Grace Okafor").performClick();
    MemberApp.at(home, R.id.navigation_whats_covered_detail);
    // the vision plan's own service types, in order
    assertTrue(AppDriver.idleUntil(() -> List.of("Frames", "Lenses", "Routine eye exam")
        .equals(MedicaidBenefitsTest.column(home.findViewById(R.id.recyclerView), R.id.tvTitle)), 10_000));
    MemberApp.row(home.findViewById(R.id.recyclerView), "Routine eye exam").performClick();
    MemberApp.at(home, R.id.navigation_member_coverage_detail);
    assertEquals(home.getString(R.string.this_benefit_covered), ((TextView) home.findViewById(R.id.tvType)).getText().toString());
    View detail = host(home).getChildFragmentManager().getPrimaryNavigationFragment().requireView();
    // Checks that the detail page's toolbar title sits above its outcome label.
    assertTrue("the toolbar heads the screen", AppDriver.above(detail.findViewById(R.id.toolbar_title), detail.findViewById(R.id.tvType)));
  }

  /**
   * The form must already be valid: submit has to enable within 5_000 ms. The helper ends back on
   * the insurance list, so the next step starts there.
   */
  private static void submitted(HorizonBlueActivity home, String message) {
    assertTrue("submit enabled", AppDriver.idleUntil(() -> home.findViewById(R.id.submit).isEnabled(), 5_000));
    home.findViewById(R.id.submit).performClick();
    MemberApp.at(home, R.id.navigation_ad_thank_you);
    MemberApp.sees(home, message);
    MemberApp.sees(home, (String) last(AppDriver.server(), "cobChange").get("memberReferenceId"));
    home.findViewById(R.id.ivClose).performClick();
    MemberApp.at(home, R.id.navigation_additional_coverage);
  }

  /**
   * The id names the TextInputLayout, and the EditText it wraps is returned.
   */
  private static EditText field(HorizonBlueActivity home, int layout) {
    return ((com.google.android.material.textfield.TextInputLayout) home.findViewById(layout)).getEditText();
  }

  /**
   * The final entry of the recorded list. With none recorded, get(-1) throws and the test fails.
   */
  private static Map<String, Object> last(StandInServer server, String kind) {
    List<Map<String, Object>> all = server.recorded(kind);
    return all.get(all.size() - 1);
  }

  /**
   * The nav host is looked up by its container id in the activity's fragment manager.
   */
  private static NavHostFragment host(HorizonBlueActivity home) {
    return (NavHostFragment) home.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_activity_home);
  }

  /** The text of the PDF file the uri names. */
  private static String text(String uri) throws Exception {
    // The uri's path is opened as a file. Pages count from 1 to getNumberOfPages inclusive, and
    // each page's text is appended in order.
    PdfReader reader = new PdfReader(Uri.parse(uri).getPath());
    StringBuilder out = new StringBuilder();
    for (int page = 1; page <= reader.getNumberOfPages(); page++) out.append(new PdfTextExtractor(reader).getTextFromPage(page));
    reader.close();
    return out.toString();
  }
}
