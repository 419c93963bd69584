/*
 * Signs in a Medicaid member and waits for the banner pager to hold its three slides. It scrolls
 * to the second slide and taps its "Email us" call to action. The test then checks that navigation
 * lands on the HNJH compose destination and that the form names the member's reply address. The
 * scroll must come before the row lookup, since rowTitled searches only the pager's attached
 * children.
 */
package com.talderia.ui.home;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.talderia.R;
import com.talderia.testing.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job: a banner's call to action opens the feature its path key names ("/email-us"). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2400dp")
public class BannerRedirectTest {
  @Test
  public void emailUsCallToActionOpensTheMessageForm() {
    HorizonBlueActivity home = AppDriver.signInToHome("hnjh.medicaid", "Medicaid#2025");
    assertTrue(AppDriver.idleUntil(() -> home.findViewById(R.id.pager_banner) != null, 20_000));
    RecyclerView banners = home.findViewById(R.id.pager_banner);
    String title = "Questions about your plan?";
    assertTrue(AppDriver.idleUntil(() -> banners.getAdapter() != null
        && banners.getAdapter().getItemCount() == 3, 20_000));
    // slides are sorted by title: "Get your flu shot", this one, "Update your contact details"
    ((LinearLayoutManager) banners.getLayoutManager()).scrollToPositionWithOffset(1, 0);
    // The condition never holds, so the scroll gets the whole 300 ms to settle.
    AppDriver.idleUntil(() -> false, 300);
    View slide = DashboardTest.rowTitled(banners, title);
    TextView cta = slide.findViewById(R.id.btn1);
    // Case is ignored because the carousel may change the capitals of its call-to-action words;
    // the actual text is the failure message.
    assertTrue(cta.getText().toString(), cta.getText().toString().equalsIgnoreCase("Email us"));

    cta.performClick();
    // Compared on every poll, because the destination changes only after the click is handled.
    assertTrue(AppDriver.idleUntil(() -> homeNav(home).getCurrentDestination().getId()
        == R.id.navigation_email_compose_hnjh, 10_000));
    // the form names the address the reply goes to
    assertTrue(AppDriver.idleUntil(() -> AppDriver.visibleTexts(home).stream()
        .anyMatch(t -> t.contains("maria.lopez@example.test")), 10_000));
  }

  /**
   * The NavController of the activity's home nav host, used to read the current destination.
   */
  private static NavController homeNav(HorizonBlueActivity home) {
    return ((NavHostFragment) home.getSupportFragmentManager()
        .findFragmentById(R.id.nav_host_fragment_activity_home)).getNavController();
  }
}
