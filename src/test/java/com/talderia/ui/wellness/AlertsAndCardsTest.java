package com.talderia.ui.wellness;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.talderia.R;
import com.talderia.testing.AppDriver;
import com.talderia.ui.home.HomeFragmentDirections;
import com.talderia.ui.home.HorizonBlueActivity;
import com.talderia.utils.featureRedirection.FeatureRedirectionHelper;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.StandInServer;

/**
 * Jobs: health alerts (badge, list, detail, act on one), the extra-benefits and health smart
 * cards, the HSA/FSA accounts page. The health-alert tab is the commercial flavor's; in this build
 * the screen is reached by the home graph's action_health_alerts, after the advisory search the
 * commercial home starts (HorizonBlueActivity.getAdvisorySearch). The smart card is the Braven
 * flavor's tile: reached by its action (actionBravenHealthSmartCard).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2400dp")
public class AlertsAndCardsTest {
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

  @Test
  public void memberOpensMyWayAccountsAndTheirSite() {
    StandInServer server = AppDriver.server();
    HorizonBlueActivity home = Screens.home("cm.health", "Health#2025");
    Screens.loadFamily(home);
    FeatureRedirectionHelper.INSTANCE.featureRedirectionMapping(home, Screens.current(home).requireView(), "/horizon-myway/list");
    Screens.waitFor(home, R.id.navigation_my_way);
    // the member's one medical coverage, and the accounts its rules allow
    // (the member is no employee of the plan: each account is a bullet)
    Screens.waitForText(home, "● " + home.getString(R.string.flexible_spending_account));
    assertTrue(AppDriver.visibleTexts(home).contains("● " + home.getString(R.string.health_saving_account)));
    assertFalse(AppDriver.visibleTexts(home).contains("● " + home.getString(R.string.health_reimbursement_arrangement)));
    assertEquals(home.getString(R.string.active) + "Cedar Works Inc",
        ((TextView) home.findViewById(R.id.servicesAutoCompleteSingleItem)).getText().toString());
    home.findViewById(R.id.btn_view_account).performClick();
    Screens.waitFor(home, R.id.navigation_generic_webview);
    Map<String, Object> sso = server.recorded("ssoDropoff").get(0);
    assertEquals(home.getString(R.string.sso_type_fsa), sso.get("ApplicationID"));
    Bundle args = Screens.nav(home).getCurrentBackStackEntry().getArguments();
    assertEquals(home.getString(R.string.ssoWebViewUrl) + sso.get("REF"), args.getString("web_uri"));
    assertEquals(home.getString(R.string.my_way), args.getString("title"));
  }

  @Test
  public void dualMemberOpensTheExtraBenefitsCard() {
    HorizonBlueActivity home = Screens.home("hnjh.dual", "Dual#2025");
    Screens.openTile(home, R.id.rvMemberServices, R.string.home_item_horizon_extra_benefits_card_title,
        R.id.navigation_extra_benefits_card);
    Screens.waitForText(home, home.getString(R.string.title_horizon_benefits_card));
    home.findViewById(R.id.btn_extra_benefits_cards).performClick();
    assertEquals(home.getString(R.string.url_horizon_extra_benefits_card), shadowOf(home).getNextStartedActivity().getDataString());
  }

  @Test
  public void memberOpensTheHealthSmartCard() {
    HorizonBlueActivity home = Screens.home("hnjh.dual", "Dual#2025");
    Screens.nav(home).navigate(HomeFragmentDirections.Companion.actionBravenHealthSmartCard());
    Screens.waitFor(home, R.id.navigation_braven_health_smart_card);
    Screens.waitForText(home, home.getResources().getStringArray(R.array.health_smart_card_body)[2]);
    home.findViewById(R.id.buttonRedirectToHealthSmartCard).performClick();
    assertEquals(home.getString(R.string.health_smart_card_redirection_url), shadowOf(home).getNextStartedActivity().getDataString());
  }
}
