package com.talderia.ui.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.MimeTypeMap;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.talderia.R;
import com.talderia.testing.AppDriver;
import com.talderia.ui.home.HorizonBlueActivity;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Job: the live chat with the contact centre (its destination navigation_aws_chat, which nothing
 * in this flavor's code navigates to): start, messages with the agent's typing, read receipt and
 * reply, the XSS check, attachments (scan result, size rule) and ending the chat.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2400dp")
public class LiveChatTest {

  @Test
  public void memberChatsLiveSendsAFileAndEndsTheChat() throws IOException {
    HorizonBlueActivity home = openLiveChat("hnjh.medicaid", "Medicaid#2025", "Welcome Maria");
    ChatWithUsTest.shows(home, "Hi Maria, the Care Team can help with the app. What's happening?");

    send(home, "I need a refill of my prescription");
    assertTrue(AppDriver.idleUntil(() -> home.findViewById(R.id.awsChatTypingBubbleLayout).isShown(), 10_000));
    ChatWithUsTest.shows(home, "I can help with your prescription, Maria. Which pharmacy do you use?");
    assertTrue(AppDriver.visibleTexts(home).contains("Read"));
    RecyclerView lines = home.findViewById(R.id.awsChatRecycleView);
    for (int i = 0; i < lines.getChildCount(); i++) { // each message a line of the chat, not a screen of it
      assertTrue(lines.getChildAt(i).getHeight() < lines.getHeight());
    }

    // a file from the device: sent, scanned and acknowledged by the agent
    attach(home, file(home, "summary.pdf", "%PDF-1.4 visit summary".getBytes(StandardCharsets.UTF_8)));
    ChatWithUsTest.shows(home, "Thank you, Maria. I received summary.pdf and I'm reviewing it now.");

    // the member ends the chat
    home.findViewById(R.id.toolbar_end_chat).performClick();
    ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    assertTrue(AppDriver.idleUntil(() -> ChatWithUsTest.nav(home).getCurrentDestination().getId()
        == R.id.navigation_aws_chat_close, 10_000));
    assertTrue(AppDriver.idleUntil(() -> AppDriver.server().requests().contains("POST /connect/participant/disconnect"), 10_000));
  }

  @Test
  public void scriptsVirusesAndLargeFilesAreNotSent() throws IOException {
    HorizonBlueActivity home = openLiveChat("hnjh.renewal", "Renewal#2025", "Welcome Ana Maria");
    ChatWithUsTest.shows(home, "Hi Ana maria, the Care Team can help with the app. What's happening?");

    // the XSS check keeps a script from being sent
    long sent = messagesSent();
    send(home, "<script>alert('hi')</script>");
    ChatWithUsTest.shows(home, home.getString(R.string.error_message_xss_script_detected));
    assertEquals(sent, messagesSent());
    home.findViewById(R.id.awsChatErrorBlock).findViewById(R.id.awsChatErrorBlockCloseButton).performClick();

    // the contact centre's scan rejects a file with the antivirus test signature
    attach(home, file(home, "scan.txt", ("X5O!P%@AP[4\\PZX54(P^)7CC)7}$EICAR-STANDARD-ANTIVIRUS-TEST-FILE!$H+H*")
        .getBytes(StandardCharsets.ISO_8859_1)));
    ChatWithUsTest.shows(home, home.getString(R.string.virus_found_detail_message_for_aws));

    // over 20 MB: the file is not taken
    File big = new File(home.getCacheDir(), "scan-large.pdf");
    try (RandomAccessFile f = new RandomAccessFile(big, "rw")) {
      f.setLength(21L << 20);
    }
    pick(home, Uri.fromFile(big));
    ChatWithUsTest.shows(home, home.getString(R.string.attachment_is_too_large));
    // the device turns while the notice shows: it is made again with its texts
    HorizonBlueActivity turned = AppDriver.rotate();
    ChatWithUsTest.shows(turned, turned.getString(R.string.attachment_is_too_large));
    ChatWithUsTest.shows(turned, turned.getString(R.string.attachment_is_too_large_message));
  }

  /** Signed in, the live chat opened by its destination with a reason and a description. */
  private static HorizonBlueActivity openLiveChat(String user, String password, String welcome) {
    HorizonBlueActivity home = ChatWithUsTest.signIn(user, password, welcome);
    Bundle args = new Bundle();
    args.putString("encounter", "Tech_Support");
    args.putString("description", "The app signs me out");
    ChatWithUsTest.nav(home).navigate(R.id.navigation_aws_chat, args);
    assertTrue(AppDriver.idleUntil(() -> AppDriver.server().recorded("awsChatContact").stream()
        .anyMatch(c -> user.startsWith("hnjh.renewal") == "Ana Maria Torres".equals(c.get("name"))
            && "Tech_Support".equals(c.get("reasonCode"))), 10_000));
    return home;
  }

  private static long messagesSent() {
    return AppDriver.server().requests().stream().filter("POST /connect/participant/message"::equals).count();
  }

  private static void send(HorizonBlueActivity home, String text) {
    ((EditText) home.findViewById(R.id.awsChatMessageETV)).setText(text);
    home.findViewById(R.id.awsChatMessageSendButton).performClick();
  }

  /** Picks the file in the device's file chooser, then sends it. */
  private static void attach(HorizonBlueActivity home, Uri file) {
    pick(home, file);
    assertTrue(AppDriver.idleUntil(() -> home.findViewById(R.id.awsChatFilesRecycleView).isShown(), 5_000));
    home.findViewById(R.id.awsChatMessageSendButton).performClick();
  }

  private static void pick(HorizonBlueActivity home, Uri file) {
    home.findViewById(R.id.awsFileChooserButton).performClick();
    home.findViewById(R.id.awsChatFileChooserOpt3).performClick();
    Intent chooser = ChatWithUsTest.nextStarted(home);
    shadowOf(home).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(file));
  }

  private static Uri file(HorizonBlueActivity home, String name, byte[] content) throws IOException {
    shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("pdf", "application/pdf");
    shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("txt", "text/plain");
    File f = new File(home.getCacheDir(), name);
    Files.write(f.toPath(), content);
    return Uri.fromFile(f);
  }
}
