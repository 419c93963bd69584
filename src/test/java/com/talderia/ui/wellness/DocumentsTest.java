package com.talderia.ui.wellness;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.navigation.NavBackStackEntry;
import androidx.recyclerview.widget.RecyclerView;

import com.talderia.R;
import com.talderia.testing.AppDriver;
import com.talderia.ui.home.HomeFragmentDirections;
import com.talderia.ui.home.HorizonBlueActivity;
import com.talderia.utils.TextViewLinkHandler;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.StandInServer;

/**
 * Jobs: the document center (quarterly summaries downloaded by their worker and shown as a PDF,
 * forms, policies, tax forms). No home tile of this build leads there: it is reached by the home
 * graph's action_document_center, the tax forms by their destination (the commercial document
 * center's row).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2400dp")
public class DocumentsTest {
  @Test
  public void dualMemberOpensAQuarterlySummaryAsAPdf() throws Exception {
    StandInServer server = AppDriver.server();
    HorizonBlueActivity home = openDocumentCenter("hnjh.dual", "Dual#2025");
    ViewGroup rows = home.findViewById(R.id.document_center_container);
    // The dual member's center shows three rows, and row 0 is the quarterly summaries, as the wait
    // on the next line confirms.
    assertEquals(3, rows.getChildCount());
    rows.getChildAt(0).performClick();
    Screens.waitFor(home, R.id.navigation_quarterly_summaries);

    // the summaries of the last two years, by year, newest first (the older one is left out)
    RecyclerView years = home.findViewById(R.id.rv_quarterly_summery);
    // The adapter is set only once the summaries load, so both its presence and a count of two
    // year groups are polled.
    assertTrue(AppDriver.idleUntil(() -> years.getAdapter() != null && years.getAdapter().getItemCount() == 2, 10_000));
    ViewGroup newest = years.getChildAt(0).findViewById(R.id.ll_items_Container);
    assertEquals(2, newest.getChildCount());
    String title = ((TextView) newest.getChildAt(0).findViewById(R.id.tv_quarterly_summery_item_title)).getText().toString();
    // Only the title's shape is checked, because the period it names comes from the data; the
    // title itself is the failure message, so a mismatch shows the real text.
    assertTrue(title, title.matches("Quarterly summary - \\d\\d/01/\\d{4}-\\d\\d/3\\d/\\d{4}"));

    // the worker downloads it; the PDF screen shows the saved file
    newest.getChildAt(0).performClick();
    Screens.waitFor(home, R.id.navigation_view_pdf);
    // The download request is looked up in the server's log only after the PDF screen is up, so
    // the worker has already fetched the file.
    assertTrue(server.requests().contains("GET /v4/documents/binary/QS-0505-3"));
    NavBackStackEntry pdf = Screens.nav(home).getCurrentBackStackEntry();
    assertEquals(home.getString(R.string.plan_document_label), pdf.getArguments().getString("title"));
    // The pdf_uri argument is a file URI, so its path leads straight to the saved file on disk.
    File file = new File(Uri.parse(pdf.getArguments().getString("pdf_uri")).getPath());
    // ISO-8859-1 maps each byte to one char, so binary PDF bytes decode without loss and the
    // header and embedded text can be searched.
    String content = new String(Files.readAllBytes(file.toPath()), StandardCharsets.ISO_8859_1);
    assertTrue(content.startsWith("%PDF") && content.contains("Quarterly summary QS-0505-3"));
  }

  @Test
  public void memberOpensFormsPoliciesAndTheTaxForm() {
    HorizonBlueActivity home = Screens.home("cm.health", "Health#2025");
    // The commercial home does not load the family that the document center relies on, so it is
    // loaded before navigating.
    Screens.loadFamily(home);
    Screens.nav(home).navigate(HomeFragmentDirections.Companion.actionDocumentCenter());
    Screens.waitFor(home, R.id.navigation_document_center);
    Screens.waitForText(home, home.getString(R.string.forms_label));
    // each row reads inside the window, under the one before it
    assertEquals(List.of(), AppDriver.misplacedTexts(home));

    // forms: the frequent forms open their files
    AppDriver.tap(((ViewGroup) home.findViewById(R.id.document_center_container)).getChildAt(0));
    Screens.waitFor(home, R.id.navigation_forms);
    Screens.waitForText(home, "Medical claim form");
    Screens.tapRow(home.findViewById(R.id.rv_forms), "Medical claim form");
    // getNextStartedActivity removes the intent it returns, so each later check sees only the
    // activity started by the next tap.
    assertTrue(shadowOf(home).getNextStartedActivity().getDataString().endsWith("/site/forms/medical-claim.pdf"));
    home.findViewById(R.id.btn_horizon_com).performClick();
    assertTrue(shadowOf(home).getNextStartedActivity().getDataString().endsWith("/site/forms"));

    // policies: a policy page opens its document
    Screens.nav(home).navigateUp();
    Screens.waitFor(home, R.id.navigation_document_center);
    AppDriver.tap(((ViewGroup) home.findViewById(R.id.document_center_container)).getChildAt(1));
    Screens.waitFor(home, R.id.navigation_policies);
    Screens.waitForText(home, home.getString(R.string.policies_item_1));
    ((ViewGroup) home.findViewById(R.id.policies_container)).getChildAt(0).performClick();
    // A one-element array lets the lambda store the found view, since a lambda can only capture
    // effectively final locals.
    TextView[] page = new TextView[1];
    // The page's text and its link handler are set after it loads, so the test polls until the
    // movement method is the app's handler.
    assertTrue(AppDriver.idleUntil(() -> (page[0] = home.findViewById(R.id.tv_content)) != null
        && page[0].getMovementMethod() instanceof TextViewLinkHandler, 10_000));
    ((TextViewLinkHandler) page[0].getMovementMethod()).onLinkClick(null);
    assertTrue(shadowOf(home).getNextStartedActivity().getDataString().endsWith("/site/policies/medical-policy-manual.pdf"));
    // the ASAM criteria page: a document opens from its title
    ((ViewGroup) home.findViewById(R.id.policies_container)).getChildAt(3).performClick();
    // The title view exists before its click listener is attached, so the test waits for both.
    assertTrue(AppDriver.idleUntil(() -> home.findViewById(R.id.tv_introduction_asam_criteria) != null
        && home.findViewById(R.id.tv_introduction_asam_criteria).hasOnClickListeners(), 10_000));
    home.findViewById(R.id.tv_introduction_asam_criteria).performClick();
    assertTrue(shadowOf(home).getNextStartedActivity().getDataString().endsWith("/site/policies/asam-introduction.pdf"));

    // tax forms: the 1095 link of the member's medical coverage, once the terms are accepted
    Screens.nav(home).navigate(R.id.navigation_tax_documents);
    Screens.waitFor(home, R.id.navigation_tax_documents);
    assertTrue(AppDriver.idleUntil(() -> home.findViewById(R.id.sv_tax_document).isShown(), 10_000));
    // The 1095 button starts disabled, and checking the terms box is what enables it.
    assertTrue(!home.findViewById(R.id.btn1095BForm).isEnabled());
    ((CheckBox) home.findViewById(R.id.cb_terms_coditions)).setChecked(true);
    home.findViewById(R.id.btn1095BForm).performClick();
    assertTrue(shadowOf(home).getNextStartedActivity().getDataString().endsWith("/site/tax/1095-2024.pdf"));
  }

  @Test
  public void dualMemberOpensTheMedicalPolicyManual() {
    HorizonBlueActivity home = Screens.home("hnjh.dual", "Dual#2025");
    Screens.openTile(home, R.id.rvMemberServices, R.string.home_item_medical_policies_title,
        R.id.navigation_medical_policies_dsnp);
    // The policies layout is shown only once the tile's content has loaded, so the test waits for
    // it before reaching the link handlers.
    assertTrue(AppDriver.idleUntil(() -> home.findViewById(R.id.clMedicalPolicies).isShown(), 10_000));
    // each paragraph's link opens the document the plan's digital contents name for it
    TextView manual = home.findViewById(R.id.tvContent);
    ((TextViewLinkHandler) manual.getMovementMethod()).onLinkClick("manual");
    assertTrue(shadowOf(home).getNextStartedActivity().getDataString().endsWith("/site/dsnp/medical-policy-manual.pdf"));
    TextView more = home.findViewById(R.id.tvContentThirdParagraph);
    ((TextViewLinkHandler) more.getMovementMethod()).onLinkClick("more");
    assertTrue(shadowOf(home).getNextStartedActivity().getDataString().endsWith("/site/dsnp/medical-policies"));
  }

  /**
   * The member's center must show the quarterly summaries row, because the wait on its label is
   * what marks this screen as ready.
   */
  private static HorizonBlueActivity openDocumentCenter(String user, String password) {
    HorizonBlueActivity home = Screens.home(user, password);
    Screens.nav(home).navigate(HomeFragmentDirections.Companion.actionDocumentCenter());
    Screens.waitFor(home, R.id.navigation_document_center);
    Screens.waitForText(home, home.getString(R.string.quarterly_summaries_label));
    return home;
  }
}
