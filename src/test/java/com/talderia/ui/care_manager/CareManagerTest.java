/*
 * Tests the care manager screen. A Medicaid member sees one manager row built from active cases
 * and can dial it, and a DSNP member gets the coordinator screen. A member with no active case
 * sees the no-manager text, then the error panel once the case search fails. Waiting uses
 * GettingCare's at, shows and until, which return booleans that the tests assert.
 */
package com.talderia.ui.care_manager;

import static com.talderia.ui.find_care.GettingCare.at;
import static com.talderia.ui.find_care.GettingCare.shows;
import static com.talderia.ui.find_care.GettingCare.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.talderia.R;
import com.talderia.testing.AppDriver;
import com.talderia.ui.find_care.GettingCare;
import com.talderia.ui.home.HorizonBlueActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Job: the member's care managers, from their active care-management cases; the DSNP screen; no
 * case manager and a failed search.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2400dp")
public class CareManagerTest {
  @Test
  public void medicaidMemberSeesTheirCareManagerOnceWithEveryProgramAndCallsThem() {
    HorizonBlueActivity home = GettingCare.medicaid();
    GettingCare.tapTile(home, R.id.rvGetCare, home.getString(R.string.home_item_view_care_manager_title));
    assertTrue(at(home, R.id.navigation_care_manager));
    // two active cases under the same manager; the closed case and the manager whose term ended stay out
    RecyclerView list = home.findViewById(R.id.recyclerView);
    // Two active cases under one manager must give a single row; the adapter is checked first
    // because it may still be unset.
    assertTrue(until(() -> list.getAdapter() != null && list.getChildCount() == 1));
    assertTrue(shows(home, "LINDA HAYES"));
    // The programs of both cases share one text, joined by a comma with no space.
    assertTrue(AppDriver.visibleTexts(home).contains("Care Management,Diabetes Support"));
    assertFalse(AppDriver.visibleTexts(home).contains("OMAR BELL"));

    // The row's phone view must start a dial intent, not a call, with a tel: address.
    list.getChildAt(0).findViewById(R.id.phone).performClick();
    Intent dial = shadowOf(home).getNextStartedActivity();
    assertEquals(Intent.ACTION_DIAL, dial.getAction());
    assertEquals("tel:555-0130", dial.getDataString());
  }

  @Test
  public void dsnpMemberSeesTheCareCoordinatorOfTheirDualPlan() {
    HorizonBlueActivity home = GettingCare.dsnp();
    GettingCare.tapTile(home, R.id.rvGetCare, home.getString(R.string.home_item_view_care_manager_title));
    assertTrue(at(home, R.id.navigation_care_manager_dsnp));
    assertTrue(shows(home, "PAUL REYES"));
    assertTrue(AppDriver.visibleTexts(home).contains("Dual Plan Care Coordination"));
  }

  @Test
  public void noActiveCaseAndAFailedSearchEachGetTheirPanel() {
    // This member is signed in directly, and home is awaited through GettingCare.shown.
    HorizonBlueActivity home = GettingCare.shown(AppDriver.signInToHome("hnjh.renewal", "Renewal#2025"));
    GettingCare.tapTile(home, R.id.rvGetCare, home.getString(R.string.home_item_view_care_manager_title));
    assertTrue(at(home, R.id.navigation_care_manager));
    assertTrue(shows(home, home.getString(R.string.care_manager_none)));

    // Back on home, the failure is armed before the second tile tap, so that screen's case search
    // gets a 500.
    GettingCare.nav(home).popBackStack();
    assertTrue(at(home, R.id.home));
    AppDriver.server().failNext("/caseSummaries/search", 500);
    GettingCare.tapTile(home, R.id.rvGetCare, home.getString(R.string.home_item_view_care_manager_title));
    assertTrue(at(home, R.id.navigation_care_manager));
    assertTrue(shows(home, home.getString(R.string.hnjh_error_phoneNo)));
    // The failed search shows the error phone text and removes constraintLayout2 entirely.
    assertEquals(View.GONE, home.findViewById(R.id.constraintLayout2).getVisibility());
  }
}
