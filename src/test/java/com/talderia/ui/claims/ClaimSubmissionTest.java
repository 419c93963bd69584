/*
 * Drives claim submission through the UI as a signed-in member, and checks both the screens and
 * what the fake server recorded. Each submission test reaches the screen through submissionOpen,
 * which loads the claims and then taps the claims menu row. pick goes through the chooser dialog
 * and hands the picker's result back as a ClipData of file URIs, and submit fires the toolbar's
 * submit item. Clean files end on the success screen, whose tracking number must match the
 * recorded submission. A file that fails the scan ends on the error screen with nothing recorded.
 * The form test follows the claims menu's declared actions and checks the view intent inside the
 * chooser, and the cached bytes it points at.
 */
package com.talderia.ui.claims;

import static com.talderia.ui.claims.ClaimsRun.nav;
import static com.talderia.ui.claims.ClaimsRun.text;
import static com.talderia.ui.claims.ClaimsRun.view;
import static com.talderia.ui.claims.ClaimsRun.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.talderia.R;
import com.talderia.testing.AppDriver;
import com.talderia.ui.home.HorizonBlueActivity;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * Jobs: submit a claim with photos or files (what it needs, the files picked, each scanned, the
 * submission and its confirmation; a file that fails the scan ends on the error screen), and get
 * the reimbursement claim form.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2400dp")
public class ClaimSubmissionTest {
  /**
   * Sixteen bytes under a .png name; with the sixteen-byte receipt text they make the 32-byte
   * total that the success screen reports.
   */
  private static final byte[] PNG = {(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10, 0, 0, 0, 13, 'I', 'H', 'D', 'R'};
  /**
   * Contents the scan rejects, as the second test shows by landing on the error screen with no
   * submission recorded.
   */
  private static final String EICAR =
      "X5O!P%@AP[4\\PZX54(P^)7CC)7}$EICAR-STANDARD-ANTIVIRUS-TEST-FILE!$H+H*";

  /**
   * Full path: the requirements screen and back, two files picked and submitted, then the success
   * screen and the server's single recorded submission are checked.
   */
  @Test
  public void memberUploadsPhotosAndFilesAndGetsAConfirmation() throws Exception {
    HorizonBlueActivity home = submissionOpen();
    view(home, R.id.claimSubHyperLinkTextView).performClick();
    waitFor(home, R.id.navigation_claims_submission_req);
    RecyclerView requirements = view(home, R.id.claimsSubmReqRV);
    // The requirements list fills asynchronously, so the test waits for its three items instead of
    // counting them at once.
    assertTrue(AppDriver.idleUntil(() -> requirements.getAdapter().getItemCount() == 3, 5_000));
    // Back from the requirements to the submission screen, so the picker is started from there.
    nav(home).popBackStack();
    waitFor(home, R.id.navigation_claims_submission);

    // a file name with a space, as a phone's files often have
    pick(home, file("my bill.png", PNG), file("receipt.pdf", "%PDF-1.4 receipt".getBytes(StandardCharsets.US_ASCII)));
    // The upload screen counts what it took from the ClipData, so both files must arrive,
    // including the one whose name has a space.
    assertTrue(text(home, R.id.claimsSubUImgInfoTV).startsWith("You have uploaded 2 files"));
    submit(home);
    waitFor(home, R.id.navigation_claims_submission_success);
    // Two files of 16 bytes each make 32 bytes, and 32 / 1024 = 0.03125 KB, shown to two places as
    // 0.03.
    assertEquals("2 documents totaling 0.03 KB", text(home, R.id.claimsSubSucct7TV));

    List<Map<String, Object>> sent = AppDriver.server().recorded("claimSubmission");
    // One submit leads to exactly one recorded submission.
    assertEquals(1, sent.size());
    String record = sent.get(0).toString();
    assertTrue(record, record.contains("bill.png") && record.contains("receipt.pdf"));
    // The name is checked whole, so a record that cut it at the space fails here.
    assertTrue(record, record.contains("my bill.png"));
    // The member and group ids come from cm.family's coverage, which reaches the submission only
    // after the claims screen has loaded it.
    assertTrue(record, record.contains("memberId=30090010001") && record.contains("group=100900"));
    // The success screen's argument and the server's record must carry the same tracking number,
    // which ties the confirmation to this submission.
    assertEquals(nav(home).getCurrentBackStackEntry().getArguments().getString("documentTrackingNumber"),
        sent.get(0).get("documentTrackingNumber"));
  }

  @Test
  public void aFileFailingTheScanEndsOnTheErrorScreen() throws Exception {
    HorizonBlueActivity home = submissionOpen();
    // A single file, picked alone, whose contents fail the scan.
    pick(home, file("scan.pdf", EICAR.getBytes(StandardCharsets.US_ASCII)));
    submit(home);
    waitFor(home, R.id.navigation_claims_submission_error);
    // Reaching the error screen is not enough: the server must also have recorded no submission.
    assertTrue(AppDriver.server().recorded("claimSubmission").isEmpty());
    // The error screen's back button leads to home, not back to the upload screen.
    view(home, R.id.back_button).performClick();
    waitFor(home, R.id.home);
  }

  @Test
  public void memberOpensTheReimbursementClaimForm() throws Exception {
    HorizonBlueActivity home = ClaimsRun.signedIn();
    // nothing in the code opens the form: the claims menu's declared action does
    nav(home).navigate(R.id.action_claims_list);
    waitFor(home, R.id.navigation_claims_list);
    nav(home).navigate(R.id.action_submit_claim);
    waitFor(home, R.id.navigation_submit_claims);
    view(home, R.id.submitButton).performClick();
    // The submit button starts a chooser; the view intent itself travels in the chooser's
    // EXTRA_INTENT extra.
    Intent chooser = shadowOf(home).getNextStartedActivity();
    Intent viewPdf = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
    assertEquals(Intent.ACTION_VIEW, viewPdf.getAction());
    // the form the app ships, copied where its file provider shares it from
    assertEquals("content://com.talderia/cache/reimbursement_form.pdf", viewPdf.getData().toString());
    // The cached copy must match the raw resource byte for byte, so a truncated or stale copy
    // fails.
    byte[] form = Files.readAllBytes(new File(home.getCacheDir(), "reimbursement_form.pdf").toPath());
    try (InputStream raw = home.getResources().openRawResource(R.raw.reimbursement_form)) {
      assertArrayEquals(raw.readAllBytes(), form);
    }
  }

  /** cm.family signed in, the claims seen (the way the submission gets the member's coverage), the submission open. */
  private static HorizonBlueActivity submissionOpen() {
    HorizonBlueActivity home = ClaimsRun.signedIn();
    ClaimsRun.claimsLoaded(home);
    // Pops back to home but keeps home on the stack, because menuRow navigates from there.
    nav(home).popBackStack(R.id.home, false);
    waitFor(home, R.id.home);
    ClaimsRun.menuRow(home, R.id.submitClaimLinear, R.id.navigation_claims_submission);
    return home;
  }

  /** "Upload photos or files", then "Browse files", and the files chosen in the picker. */
  private static void pick(HorizonBlueActivity home, File... files) {
    view(home, R.id.claimSubImgChooserButton).performClick();
    // The wait's result is not asserted; if the dialog never shows, the next line fails on its
    // own.
    AppDriver.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 5_000);
    // The third option of the dialog is the one that starts the file picker.
    ShadowDialog.getLatestDialog().findViewById(R.id.claims_sub_bs_cta3).performClick();
    // The receiveResult call below needs this same intent, so that the screen's result handler
    // matches it.
    ShadowActivity.IntentForResult picker = shadowOf(home).getNextStartedActivityForResult();
    Intent data = new Intent();
    // The first file seeds the ClipData and the loop adds the rest, as a multi-select picker
    // returns them; with one file the loop does nothing.
    ClipData clip = ClipData.newRawUri("files", Uri.fromFile(files[0]));
    for (int i = 1; i < files.length; i++) clip.addItem(new ClipData.Item(Uri.fromFile(files[i])));
    data.setClipData(clip);
    shadowOf(home).receiveResult(picker.intent, Activity.RESULT_OK, data);
    // Picked files lead to the upload screen; waiting for it keeps callers from reading its views
    // too early.
    waitFor(home, R.id.navigation_claims_submission_upload_image);
  }

  private static void submit(HorizonBlueActivity home) {
    MaterialToolbar bar = view(home, R.id.topAppBar);
    // Runs the toolbar's submit item as a tap would, with no flags.
    bar.getMenu().performIdentifierAction(R.id.submit, 0);
  }

  private static File file(String name, byte[] content) throws Exception {
    // Files go in the app's files dir, and Files.write replaces any file of the same name that an
    // earlier test left.
    File f = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
    Files.write(f.toPath(), content);
    return f;
  }
}
