package com.talderia.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.navigation.NavBackStackEntry;
import androidx.recyclerview.widget.RecyclerView;

import com.talderia.R;
import com.talderia.testing.AppDriver;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.StandInServer;

/**
 * Job: the notifications inbox (bell, list by month, a notice marked read when opened, its letter
 * downloaded by DownloadWorker through WorkManager and shown).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2400dp")
public class NotificationsInboxTest {
  @Test
  public void memberOpensANoticeAndItsRenewalLetter() throws Exception {
    StandInServer server = AppDriver.server();
    HorizonBlueActivity home = SignedIn.renewalHome();

    home.findViewById(R.id.ivNotification).performClick();
    String letterTitle = home.getString(R.string.ihc_notification_title_text, "2025");
    assertTrue(AppDriver.idleUntil(() -> AppDriver.visibleTexts(home).contains(letterTitle), 20_000));
    RecyclerView list = home.findViewById(R.id.recyclerView);
    // one month header, then the two notices, newest first
    assertEquals(3, list.getAdapter().getItemCount());

    // opening the unread letter notice marks it read on the server
    View letterRow = DashboardTest.rowTitled(list, letterTitle);
    letterRow.findViewById(R.id.constraintLayout).performClick();
    assertTrue(AppDriver.idleUntil(
        () -> server.requests().contains("PUT /v2/parties/notifications"), 10_000));

    // its letter: DownloadWorker fetches the document, the PDF screen shows the saved file
    letterRow.findViewById(R.id.viewIhcNotificationCV).performClick();
    assertTrue(AppDriver.idleUntil(() -> SignedIn.homeNav(home).getCurrentDestination().getId()
        == R.id.navigation_view_pdf, 20_000));
    assertTrue(server.requests().contains("GET /v4/documents/binary/IHCDOC-0303"));
    NavBackStackEntry pdf = SignedIn.homeNav(home).getCurrentBackStackEntry();
    assertEquals(home.getString(R.string.renewal_information), pdf.getArguments().getString("title"));
    File file = new File(Uri.parse(pdf.getArguments().getString("pdf_uri")).getPath());
    String content = new String(Files.readAllBytes(file.toPath()), StandardCharsets.ISO_8859_1);
    assertTrue(content.startsWith("%PDF"));
    assertTrue(content.contains("Renewal information IHCDOC-0303"));
    List<String> notices = server.requests();
    assertTrue(notices.contains("POST /v2/parties/notifications/search"));
  }

  /**
   * Each notice type shows its own texts: a PCP change with its doctor, submit date and reference,
   * an ID-card request whose "ID cards" link opens the cards, an out-of-network dental notice whose
   * link opens the doctor finder page of the stand-in. Back from a link, the notices show again.
   */
  @Test
  public void eachNoticeShowsItsTextsAndOpensItsLink() {
    HorizonBlueActivity home = SignedIn.home("hnjh.medicaid", "Medicaid#2025");
    home.findViewById(R.id.ivNotification).performClick();
    String pcpTitle = home.getString(R.string.pcp_title_success, "ANNA SINGH");
    assertTrue(AppDriver.idleUntil(() -> AppDriver.visibleTexts(home).contains(pcpTitle), 20_000));
    // the toolbar's title and each notice read inside the window
    assertEquals(List.of(), AppDriver.misplacedTexts(home));
    RecyclerView list = home.findViewById(R.id.recyclerView);
    String submitted = LocalDate.now().minusDays(41).format(DateTimeFormatter.ofPattern("MM/dd/yyyy"));
    TextView pcp = DashboardTest.rowTitled(list, pcpTitle).findViewById(R.id.tvDescription);
    assertEquals(home.getString(R.string.pcp_notification_description, submitted, "PCP-0101-7731"),
        pcp.getText().toString());

    String cardTitle = home.getString(R.string.id_card_request_title) + " " + home.getString(R.string.medical)
        + " " + home.getString(R.string.id_card_for) + " Maria Lopez";
    TextView card = DashboardTest.rowTitled(list, cardTitle).findViewById(R.id.tvIdCardDescription);
    Spanned text = (Spanned) card.getText();
    assertTrue(text.toString().startsWith(home.getString(R.string.confirmation_number) + ": IDREQ-3000101-1\n"));
    ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
    assertEquals(home.getString(R.string.id_cards),
        text.subSequence(text.getSpanStart(links[0]), text.getSpanEnd(links[0])).toString());
    links[0].onClick(card);
    // the cards screen goes on to a Medicaid member's plan card
    assertTrue(AppDriver.idleUntil(() -> SignedIn.homeNav(home).getCurrentDestination().getId()
        == R.id.navigation_view_id_card_hnjh, 10_000));

    // back from the cards, the notices already fetched are listed again, though reloading them fails
    AppDriver.server().failNext("/v2/parties/notifications/search", 500);
    SignedIn.homeNav(home).popBackStack(R.id.navigation_notification_fragment, false);
    assertTrue(AppDriver.idleUntil(() -> AppDriver.visibleTexts(home).contains(pcpTitle), 10_000));
  }

  @Test
  public void outOfNetworkDentalNoticeOpensTheDoctorFinder() {
    HorizonBlueActivity home = SignedIn.home("hnjh.dsnp", "Dsnp#2025");
    home.findViewById(R.id.ivNotification).performClick();
    String title = home.getString(R.string.oon_dental_title);
    assertTrue(String.valueOf(AppDriver.visibleTexts(home)), AppDriver.idleUntil(() -> AppDriver.visibleTexts(home).contains(title), 20_000));
    View row = DashboardTest.rowTitled(home.findViewById(R.id.recyclerView), title);
    row.findViewById(R.id.constraintLayout).performClick();
    row.findViewById(R.id.tvFindNetwork).performClick();
    assertTrue(AppDriver.idleUntil(() -> home.findViewById(R.id.webView) != null
        && shadowOf((WebView) home.findViewById(R.id.webView)).getLastLoadedUrl() != null, 20_000));
    String url = home.getString(R.string.doctorHospitalFinderUrl);
    assertEquals(url, shadowOf((WebView) home.findViewById(R.id.webView)).getLastLoadedUrl());
    assertTrue(AppDriver.visibleTexts(home).contains(home.getString(R.string.doctor_amp_hospital_finder)));
  }
}
