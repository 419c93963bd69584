package com.talderia.ui.wellness;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.talderia.R;
import com.talderia.testing.AppDriver;
import com.talderia.ui.home.HomeFragmentDirections;
import com.talderia.ui.home.HorizonBlueActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Job: health alerts (badge, list, detail, act on one). The health-alert tab is the commercial
 * flavor's; in this build the screen is reached by the home graph's action_health_alerts, after
 * the advisory search the commercial home starts (HorizonBlueActivity.getAdvisorySearch).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2400dp")
public class HealthAlertsTest {
  private static final String SCREENING = "Colorectal cancer screening is due";

  @Test
  public void memberOpensAnAlertAndMarksItDone() {
    HorizonBlueActivity home = Screens.home("cm.health", "Health#2025");
    Screens.loadFamily(home);
    home.getAdvisorySearch();
    BottomNavigationView tabs = home.findViewById(R.id.nav_view);
    assertTrue(AppDriver.idleWithClockUntil(() -> tabs.getBadge(R.id.health_alert) != null
        && tabs.getBadge(R.id.health_alert).getNumber() == 2, 100, 20_000));

    // one member with alerts: the list opens straight away, highest priority first
    Screens.nav(home).navigate(HomeFragmentDirections.Companion.actionHealthAlerts());
    Screens.waitFor(home, R.id.navigation_health_alert_list);
    Screens.waitForText(home, SCREENING);
    assertTrue(AppDriver.visibleTexts(home).contains("Get your flu shot"));
    assertFalse(AppDriver.visibleTexts(home).contains(home.getString(R.string.you_re_caught_up)));
    RecyclerView list = home.findViewById(R.id.rv_pendingItems);
    Screens.tapRow(list, SCREENING);

    // its detail offers the recommended actions; the member says it is done
    Screens.waitFor(home, R.id.navigation_health_alert_detail);
    Screens.waitForText(home, "Talk with your doctor about which screening test is right for you.");
    ViewGroup actions = home.findViewById(R.id.container);
    assertEquals(3, actions.getChildCount());
    Button done = (Button) actions.getChildAt(1);
    assertEquals("I already had this screening", done.getText().toString());
    done.performClick();

    // back on the alerts, the done one is gone and the badge counts one
    assertTrue(AppDriver.idleWithClockUntil(() -> tabs.getBadge(R.id.health_alert).getNumber() == 1, 100, 20_000));
    Screens.waitFor(home, R.id.navigation_health_alert_list);
    Screens.waitForText(home, "Get your flu shot");
    assertFalse(AppDriver.visibleTexts(home).contains(SCREENING));
  }
}
