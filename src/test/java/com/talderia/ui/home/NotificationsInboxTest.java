package com.talderia.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.view.View;

import androidx.navigation.NavBackStackEntry;
import androidx.recyclerview.widget.RecyclerView;

import com.talderia.R;
import com.talderia.testing.AppDriver;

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
 * Job: the notifications inbox (bell, list by month, a notice marked read when opened, its letter
 * downloaded by DownloadWorker through WorkManager and shown).
 */
@RunWith(RobolectricTestRunner.class)
// sdk 34: Robolectric 4.18.1 cannot open a PdfRenderer at sdk 35 (its PdfProcessor calls
// FileDescriptor.getOwnerId$, which the JVM lacks); the PDF screen renders the letter with one.
@Config(qualifiers = "w411dp-h2400dp", sdk = 34)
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
}
