/*
 * Each test signs in through the Cards helpers, reaches the card screen for the member's plan, and
 * exercises one action against the test server, often after failNext makes the next call to one
 * path fail with a given status. Results are checked through visible texts, the current nav
 * destination, Robolectric's record of started activities and the request bodies the server
 * recorded. openOrderScreen is shared by the three replacement-card tests: it opens the toolbar
 * menu, picks the order row in the sheet and waits on the order screen with its Confirm button.
 */
package com.talderia.ui.id_card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.net.Uri;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

import androidx.navigation.NavBackStackEntry;

import com.talderia.R;
import com.talderia.testing.AppDriver;
import com.talderia.ui.home.HorizonBlueActivity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import standin.StandInServer;

/**
 * Jobs on the card screen: add the card to the wallet, the DSNP temporary proof of coverage PDF
 * (DownloadWorker, the PDF screen), and a replacement card by mail (Medicaid and DSNP), with
 * the error paths they rest on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2400dp")
public class IdCardActionsTest {
  @Test
  public void memberAddsTheCardToTheWallet() {
    // Cards.card returns only once the card's front image is drawn, so the wallet icon is there to
    // tap.
    HorizonBlueActivity home = Cards.card("hnjh.medicaid", "Medicaid#2025", R.id.navigation_view_id_card_hnjh);
    // no pass from the server: the error banner
    AppDriver.server().failNext("/v1/utilities/android/wallets", 500);
    // This first tap hits the wallet call made to fail just above, so only the error banner
    // appears and no save screen is started.
    home.findViewById(R.id.iv_google_wallet).performClick();
    String failed = home.getString(R.string.id_card_add_to_wallet_error_message);
    assertTrue(AppDriver.idleUntil(() -> AppDriver.visibleTexts(home).contains(failed), 10_000));

    // The second tap gets a normal answer from the server.
    home.findViewById(R.id.iv_google_wallet).performClick();
    ShadowActivity.IntentForResult[] save = new ShadowActivity.IntentForResult[1];
    // the wallet's save screen, started for a result (the activity may have started others before)
    assertTrue(AppDriver.idleUntil(() -> {
      // Drains the queue of activities started for a result, skipping any other than the wallet's
      // save action; save[0] keeps the match. On an empty queue it returns false and idleUntil
      // retries.
      while ((save[0] = shadowOf(home).getNextStartedActivityForResult()) != null) {
        if ("com.google.android.gms.pay.SAVE_PASSES".equals(save[0].intent.getAction())) return true;
      }
      return false;
    }, 10_000));
    // The pass JSON handed to the wallet carries this member's ID.
    assertTrue(save[0].intent.getStringExtra("json").contains("\"memberId\":\"YHZ3000101\""));
    List<Map<String, Object>> passes = AppDriver.server().recorded("idCardWallet");
    // The request body the server recorded for the pass names Medicaid as issuer for this member.
    assertEquals("Medicaid", passes.get(0).get("issuerName"));

    // the wallet saved it: the card screen comes back with the success banner
    shadowOf(home).receiveResult(save[0].intent, Activity.RESULT_OK, null);
    // The RESULT_OK delivered just above reaches the card screen, which answers with this success
    // text.
    String saved = home.getString(R.string.id_card_add_to_wallet_success_message);
    assertTrue(AppDriver.idleUntil(() -> AppDriver.visibleTexts(home).contains(saved), 10_000));
  }

  @Test
  public void dsnpMemberWithoutCardCreatesAProofOfCoverage() throws Exception {
    StandInServer server = AppDriver.server();
    HorizonBlueActivity home = Cards.home("hnjh.dual", "Dual#2025");
    // Set before the tile is tapped so the card document search fails and the screen shows the
    // banner and proof-of-coverage button instead of a card.
    server.failNext("/v4/documents/search", 503);
    Cards.openTile(home);
    assertTrue(AppDriver.idleUntil(() -> home.findViewById(R.id.buttonTPOC) != null
        && home.findViewById(R.id.buttonTPOC).isShown(), 20_000));
    // The banner is shown together with the button.
    assertTrue(home.findViewById(R.id.banner).isShown());
    home.findViewById(R.id.buttonTPOC).performClick();
    assertTrue(AppDriver.idleUntil(() -> home.findViewById(R.id.buttonCreatePDF) != null
        && home.findViewById(R.id.buttonCreatePDF).isShown(), 10_000));
    // the proof of coverage reads with its labels beside the member's values
    List<String> texts = AppDriver.visibleTexts(home);
    // Labels and the member's value are checked together; the whole text list is printed on
    // failure.
    assertTrue(texts.toString(), texts.containsAll(List.of("Temporary proof of coverage", "Coverage details", "Member ID", "YHD3000404")));
    home.findViewById(R.id.buttonCreatePDF).performClick();
    // Creating the PDF moves to the PDF screen, whose arguments carry the title and the file's
    // URI.
    assertTrue(AppDriver.idleUntil(() -> Cards.nav(home).getCurrentDestination().getId() == R.id.navigation_view_pdf, 20_000));
    NavBackStackEntry pdf = Cards.nav(home).getCurrentBackStackEntry();
    assertEquals("Proof of coverage", pdf.getArguments().getString("title"));
    // ISO-8859-1 maps each byte to exactly one char, so the PDF's text can be searched with no
    // decoding errors.
    String content = new String(Files.readAllBytes(new File(Uri.parse(pdf.getArguments().getString("pdf_uri")).getPath()).toPath()),
        StandardCharsets.ISO_8859_1);
    // Checks that the member's ID was written into the file itself, not just shown on screen.
    assertTrue(content.contains("Temporary proof of coverage") && content.contains("Member ID: YHD3000404"));
  }

  @Test
  public void medicaidMemberOrdersAReplacementCard() {
    HorizonBlueActivity home = Cards.card("hnjh.medicaid", "Medicaid#2025", R.id.navigation_view_id_card_hnjh);
    openOrderScreen(home, R.id.navigation_order_new_id_card_hnjh);
    // The address as the screen renders it: street lines and city joined by newlines, with a space
    // after the street.
    assertTrue(AppDriver.idleUntil(() -> AppDriver.visibleTexts(home).contains("12 Elm Street \nApt 3\nNewark, NJ 07102-1234"), 10_000));
    // The success layout stays hidden until Confirm is tapped.
    assertTrue(!home.findViewById(R.id.layoutNewCardRequestSuccess).isShown());
    // the toolbar on top of the address to confirm
    assertTrue(AppDriver.above(home.findViewById(R.id.toolbar_title), home.findViewById(R.id.tvConfirmMailingAddressHeader)));
    home.findViewById(R.id.btnConfirm).performClick();
    // Success shows and Confirm hides together, so one wait covers both.
    assertTrue(AppDriver.idleUntil(() -> home.findViewById(R.id.layoutNewCardRequestSuccess).isShown()
        && !home.findViewById(R.id.btnConfirm).isShown(), 10_000));
    // The recorded request body carries the member's Medicaid member X id.
    assertEquals("MX7000101", AppDriver.server().recorded("idCardRequest").get(0).get("medicaidMemberXId"));
  }

  @Test
  public void failedRequestReturnsToTheCardWithTheError() {
    HorizonBlueActivity home = Cards.card("hnjh.medicaid", "Medicaid#2025", R.id.navigation_view_id_card_hnjh);
    openOrderScreen(home, R.id.navigation_order_new_id_card_hnjh);
    // Set after the order screen is open so that only the card request fails; the screen then
    // returns to the card and shows an error text matched by its prefix.
    AppDriver.server().failNext("/v1/medicaid/services/idCardRequest", 500);
    home.findViewById(R.id.btnConfirm).performClick();
    assertTrue(AppDriver.idleUntil(() -> Cards.nav(home).getCurrentDestination().getId() == R.id.navigation_view_id_card_hnjh
        && AppDriver.visibleTexts(home).stream().anyMatch(t -> t.startsWith("We could not process your request")), 10_000));
  }

  @Test
  public void dsnpMemberOrdersAReplacementCard() {
    HorizonBlueActivity home = Cards.card("hnjh.dual", "Dual#2025", R.id.navigation_view_id_card_dsnp);
    openOrderScreen(home, R.id.navigation_order_new_id_card_dsnp);
    // the support text dials the whole Member Services number and TTY 711, nothing inside the number
    Spanned support = (Spanned) ((TextView) home.findViewById(R.id.tvChangeAddressSupportDetail)).getText();
    // Sorting makes the check independent of the link order in the text; exactly two tel: links,
    // "tel:1-555-555-0123" before "tel:711" since '1' sorts below '7', means no part of the number
    // was linked on its own.
    assertEquals(List.of("tel:1-555-555-0123", "tel:711"), Arrays.stream(support.getSpans(0, support.length(), URLSpan.class))
        .map(URLSpan::getURL).sorted().toList());
    home.findViewById(R.id.btnConfirm).performClick();
    assertTrue(AppDriver.idleUntil(() -> home.findViewById(R.id.layoutNewCardRequestSuccess).isShown()
        && !home.findViewById(R.id.btnConfirm).isShown(), 10_000));
    List<Map<String, Object>> requests = AppDriver.server().recorded("idCardRequest");
    // Only two fields of the last recorded request, the one this Confirm made, are compared, by
    // building a map from them.
    assertEquals(Map.of("medicaidMemberXId", "MX7000404", "dsnp", true),
        Map.of("medicaidMemberXId", requests.get(requests.size() - 1).get("medicaidMemberXId"), "dsnp", requests.get(requests.size() - 1).get("dsnp")));
  }

  /** The card screen's menu, then "Order a new ID card" in its sheet. */
  private static void openOrderScreen(HorizonBlueActivity home, int destination) {
    // The menu opens a sheet dialog, not a new screen.
    home.findViewById(R.id.toolbar_menu_option).performClick();
    Dialog[] sheet = new Dialog[1];
    // getLatestDialog gives the last dialog shown; the wait holds until it is showing and holds
    // the order row.
    assertTrue(AppDriver.idleUntil(() -> (sheet[0] = ShadowDialog.getLatestDialog()) != null && sheet[0].isShowing()
        && sheet[0].findViewById(R.id.tv_new_id_card) != null, 10_000));
    View order = sheet[0].findViewById(R.id.tv_new_id_card);
    assertTrue(order.isShown());
    order.performClick();
    // Waits for both the destination and the Confirm button, since every caller taps Confirm next.
    assertTrue(AppDriver.idleUntil(() -> Cards.nav(home).getCurrentDestination().getId() == destination
        && home.findViewById(R.id.btnConfirm) != null && home.findViewById(R.id.btnConfirm).isShown(), 10_000));
  }
}
