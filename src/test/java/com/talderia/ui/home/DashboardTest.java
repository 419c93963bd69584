package com.talderia.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.talderia.R;
import com.talderia.testing.AppDriver;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Job: the dashboard after login (greeting, tiles by line of business and visibility, banners
 * with the coverage-renewal reminder, bottom tabs, toolbar profile).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2400dp")
public class DashboardTest {
  @Test
  public void memberSeesGreetingTilesBannersAndRenewalReminder() {
    HorizonBlueActivity home = SignedIn.renewalHome();
    RecyclerView banners = home.findViewById(R.id.pager_banner);
    // the renewal reminder (coverage ends in 40 days) and the member's three dashboard banners
    assertTrue(AppDriver.idleUntil(
        () -> banners.getAdapter() != null && banners.getAdapter().getItemCount() == 4, 20_000));
    assertEquals(4, ((ViewGroup) home.findViewById(R.id.dot_layout)).getChildCount());

    List<String> texts = AppDriver.visibleTexts(home);
    assertTrue(texts.toString(), texts.contains("Welcome Ana Maria"));
    assertEquals("AT", ((TextView) home.findViewById(R.id.tvProfile)).getText().toString());
    // the first slide is the reminder the coverage answer made; expanded, it shows its
    // actions (each word capitalised, as the carousel writes every CTA)
    assertTrue(texts.toString(), texts.contains(home.getString(R.string.it_is_almost_time_to_renew)));
    assertFalse(texts.contains("Renew Now"));
    banners.getChildAt(0).findViewById(R.id.ivArrow).performClick();
    assertTrue(AppDriver.idleUntil(() -> AppDriver.visibleTexts(home).contains("Renew Now"), 5_000));
    // Medicaid tiles kept by the member's visible features; wellness has none of its features
    assertTrue(texts.contains(home.getString(R.string.find_care)));
    assertTrue(texts.contains(home.getString(R.string.home_item_view_change_pcp_title)));
    assertTrue(texts.contains(home.getString(R.string.home_item_view_care_manager_title)));
    assertTrue(texts.contains(home.getString(R.string.home_item_nurse_line_title)));
    assertTrue(texts.contains(home.getString(R.string.home_item_resources_and_support_title)));
    assertFalse(texts.contains(home.getString(R.string.home_item_wellness_title)));
    assertFalse(texts.contains(home.getString(R.string.home_item_horizon_extra_benefits_card_title)));
    // tabs: health alerts are for commercial members only
    BottomNavigationView tabs = home.findViewById(R.id.nav_view);
    assertTrue(tabs.getMenu().findItem(R.id.contact_us).isVisible());
    assertFalse(tabs.getMenu().findItem(R.id.health_alert).isVisible());

    // a tile opens its feature: ID cards goes straight on to a Medicaid member's plan card
    RecyclerView memberServices = home.findViewById(R.id.rvMemberServices);
    clickRowTitled(memberServices, home.getString(R.string.home_item_id_cards_title));
    assertTrue(AppDriver.idleUntil(() -> SignedIn.homeNav(home).getCurrentDestination().getId()
        == R.id.navigation_view_id_card_hnjh, 10_000));
  }

  static void clickRowTitled(RecyclerView list, String title) {
    rowTitled(list, title).performClick();
  }

  /** The shown row of the list holding the text. */
  static android.view.View rowTitled(RecyclerView list, String title) {
    for (int i = 0; i < list.getChildCount(); i++) {
      List<String> rowTexts = new java.util.ArrayList<>();
      collect(list.getChildAt(i), rowTexts);
      if (rowTexts.contains(title)) {
        return list.getChildAt(i);
      }
    }
    throw new AssertionError("no row " + title);
  }

  private static void collect(android.view.View v, List<String> out) {
    if (v instanceof TextView) out.add(((TextView) v).getText().toString());
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }
  }
}
