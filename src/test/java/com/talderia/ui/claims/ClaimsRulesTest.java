/*
 * Checks three claims rules through the UI as cm.family: which claims the In Progress status
 * keeps, what the claims screen shows when its load fails, and which picked files the upload
 * refuses. Screens are reached through ClaimsRun's path keys and the menu's declared actions. The
 * date picker checks find the picker by its fragment tag. pick returns a single file URI as the
 * picker's result data. file makes files of exact sizes, so a test can push past the size rule.
 */
package com.talderia.ui.claims;

import static com.talderia.ui.claims.ClaimsRun.nav;
import static com.talderia.ui.claims.ClaimsRun.text;
import static com.talderia.ui.claims.ClaimsRun.view;
import static com.talderia.ui.claims.ClaimsRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.talderia.R;
import com.talderia.testing.AppDriver;
import com.talderia.ui.home.HorizonBlueActivity;

import java.io.File;
import java.io.RandomAccessFile;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** The rules the claims jobs rest on: the status filter, a failed claims load, the upload's file checks. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2400dp")
public class ClaimsRulesTest {
  /**
   * With the All type and the In Progress status, two claims remain. Then one tap on the end date,
   * in each of the two filter screens, must show its picker.
   */
  @Test
  public void inProgressMeansPendedClaimsOfEveryType() {
    HorizonBlueActivity home = ClaimsRun.signedIn();
    ClaimsRun.claimsLoaded(home);
    ClaimsRun.filtered(home, "All", "In Progress");
    // The count text changes only after the filter applies, so it is polled.
    assertTrue(AppDriver.idleUntil(() -> text(home, R.id.totalClaims).equals("2 Claims"), 10_000));

    // one tap on the end date shows its picker, in the claims filter and in the statements of payment's
    shadowOf(home).clickMenuItem(R.id.filter);
    waitFor(home, R.id.navigation_claim_filter);
    AppDriver.tap(view(home, R.id.endDate));
    assertTrue(AppDriver.idleUntil(() -> endPicker(home) != null, 5_000));
    // Dismissed so that the picker found later is the statements filter's own, and not this one
    // still showing under the same tag.
    endPicker(home).dismiss();
    nav(home).popBackStack(R.id.home, false);
    waitFor(home, R.id.home);
    // The statements of payment screen is reached through its claims menu row, like the
    // submission.
    ClaimsRun.menuRow(home, R.id.statementOfPaymentLinear, R.id.navigation_claims_sop);
    shadowOf(home).clickMenuItem(R.id.filter);
    waitFor(home, R.id.navigation_claim_filter_sop);
    AppDriver.tap(view(home, R.id.endDate));
    assertTrue(AppDriver.idleUntil(() -> endPicker(home) != null, 5_000));
  }

  @Test
  public void claimsThatCannotBeLoadedShowTheNoClaimsState() {
    HorizonBlueActivity home = ClaimsRun.signedIn();
    // The next request to the medical claims path fails with 503, so the claims screen's load
    // fails.
    AppDriver.server().failNext("/claims/medical/", 503);
    ClaimsRun.open(home, "/claims/list", R.id.navigation_claims);
    // The no-claims layout shows and the list layout is gone, the same state as when there are no
    // claims.
    assertTrue(AppDriver.idleUntil(() -> view(home, R.id.noClaimLayout).getVisibility() == View.VISIBLE, 20_000));
    assertEquals(View.GONE, view(home, R.id.claimLayout).getVisibility());
  }

  @Test
  public void uploadRefusesFilesOfAnotherTypeAndSetsOverFifteenMegabytes() throws Exception {
    HorizonBlueActivity home = ClaimsRun.signedIn();
    ClaimsRun.open(home, "/claims/submit-a-claim", R.id.navigation_claims_submission);
    // A 10-byte .txt file: refused for its type, not its size.
    pick(home, file("notes.txt", 10));
    assertEquals(home.getString(R.string.invalid_file_type), text(home, R.id.claimsSubUImgWarHTV));
    // Submit stays disabled while the warning shows.
    assertFalse(submit(home).isEnabled());

    // back, and a set too large
    nav(home).popBackStack();
    waitFor(home, R.id.navigation_claims_submission);
    // 16 × 1024 × 1024 = 16,777,216 bytes, over the 15 MB of 15,728,640 bytes; the .pdf name
    // leaves only the size rule to refuse it.
    File big = file("scan.pdf", 16 * 1024 * 1024);
    pick(home, big);
    assertEquals(home.getString(R.string.exceed_the_size_limit), text(home, R.id.claimsSubUImgWarHTV));
    assertFalse(submit(home).isEnabled());
  }

  /** The date picker showing under the tag the filters give the end date's, or null. */
  private static MaterialDatePicker<?> endPicker(HorizonBlueActivity home) {
    // Both filter screens show their end date picker under this tag.
    Fragment f = home.getSupportFragmentManager().findFragmentByTag("MATERIAL_DATE_PICKER");
    // The picker counts only while its dialog is up, so a picker that is created but not shown, or
    // already dismissed, counts as none.
    return f instanceof MaterialDatePicker && ((MaterialDatePicker<?>) f).getDialog() != null
        && ((MaterialDatePicker<?>) f).getDialog().isShowing() ? (MaterialDatePicker<?>) f : null;
  }

  private static android.view.MenuItem submit(HorizonBlueActivity home) {
    return ((MaterialToolbar) view(home, R.id.topAppBar)).getMenu().findItem(R.id.submit);
  }

  /**
   * Unlike the submission test's pick, the one file comes back as the result's data URI, not as
   * ClipData.
   */
  private static void pick(HorizonBlueActivity home, File file) {
    view(home, R.id.claimSubImgChooserButton).performClick();
    AppDriver.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 5_000);
    ShadowDialog.getLatestDialog().findViewById(R.id.claims_sub_bs_cta3).performClick();
    ShadowActivity.IntentForResult picker = shadowOf(home).getNextStartedActivityForResult();
    shadowOf(home).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    waitFor(home, R.id.navigation_claims_submission_upload_image);
  }

  /** A file of this many zero bytes. */
  private static File file(String name, long size) throws Exception {
    File f = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
    // setLength gives the file its full size without writing it byte by byte, so even a 16 MB file
    // needs no loop.
    try (RandomAccessFile out = new RandomAccessFile(f, "rw")) {
      out.setLength(size);
    }
    return f;
  }
}
