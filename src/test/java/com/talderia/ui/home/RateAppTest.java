/*
 * Signs in, checks that no rating dialog is up yet, then moves the main looper's clock forward
 * three minutes so the delayed prompt fires without real waiting. Tapping "not really" replaces
 * the prompt with a second dialog, and its OK button moves the home nav graph to the feedback
 * screen, whose layout is then checked for misplaced texts.
 */
package com.talderia.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.talderia.R;
import com.talderia.testing.AppDriver;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job: the rate-the-app prompt three minutes into the dashboard; "not really" leads on to the
 * quick feedback screen.
 */
@RunWith(RobolectricTestRunner.class)
public class RateAppTest {
  @Test
  public void promptAfterThreeMinutesLeadsToFeedback() {
    HorizonBlueActivity home = AppDriver.signInToHome("hnjh.medicaid", "Medicaid#2025");
    // Dialogs are found by a view id they contain; null here shows the prompt is not up at
    // sign-in.
    assertNull(AppDriver.showingDialogWith(R.id.tv_heading));

    // idleFor advances the looper's virtual clock and runs every task posted for that span, so a
    // post delayed by three minutes runs during this call.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(3));
    assertTrue(AppDriver.idleUntil(() -> AppDriver.showingDialogWith(R.id.tv_heading) != null, 5_000));
    AlertDialog prompt = (AlertDialog) AppDriver.showingDialogWith(R.id.tv_heading);
    assertEquals(home.getString(R.string.are_you_enjoying_the_horizon_nj_health_app),
        ((TextView) prompt.findViewById(R.id.tv_heading)).getText().toString());

    prompt.findViewById(R.id.tv_not_really).performClick();
    AlertDialog confirm = (AlertDialog) AppDriver.showingDialogWith(R.id.tv_ok_sure);
    // The confirm dialog must be a different dialog from the prompt, and the prompt must already
    // be dismissed.
    assertTrue(!prompt.isShowing() && confirm != prompt && confirm.isShowing());

    confirm.findViewById(R.id.tv_ok_sure).performClick();
    assertTrue(AppDriver.idleUntil(() -> homeNav(home).getCurrentDestination().getId()
        == R.id.navigation_feedback_fragment, 10_000));
    // the form's heading reads under its Send button, the numbers to call inside the window or scrolled into it
    assertEquals(List.of(), AppDriver.misplacedTexts(home));
  }

  private static NavController homeNav(HorizonBlueActivity home) {
    return ((NavHostFragment) home.getSupportFragmentManager()
        .findFragmentById(R.id.nav_host_fragment_activity_home)).getNavController();
  }
}
