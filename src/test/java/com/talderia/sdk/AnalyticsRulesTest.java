/*
 * Calls the analytics and session-replay managers directly, with no activity launched, against the
 * test server started once for the class. One test reads the dashboard's screen data, switching
 * the DSNP and demo-login flags inside try/finally so that they are off again afterwards. The
 * other sends two member-screen events, the first under the demo login, and expects only the
 * second to reach the server.
 */
package com.talderia.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.talderia.analytics.AnalyticsEnums.ScreenType;
import com.talderia.analytics.AnalyticsManager;
import com.talderia.glassbox.GlassBoxEnums.GlassBoxScreens;
import com.talderia.glassbox.GlassBoxManager;
import com.talderia.glassbox.GlassBoxMemberInfo;
import com.talderia.testing.AppDriver;
import com.talderia.utils.MPMPlatformConstants;

import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

/**
 * The rules the tracking rests on: a screen's analytics data comes from its DLO map entry, with
 * the line of business following the member type; the replay's member-screen event carries the
 * member's gb: keys; under the demo login nothing is sent.
 */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsRulesTest {
  /**
   * Static, so the server is up before any test calls into the managers.
   */
  @BeforeClass
  public static void serverFirst() {
    AppDriver.server();
  }

  @Test
  public void screenDataComesFromTheDloMapEntry() {
    // Its result is discarded; it runs ahead of the screenSpecificData reads below.
    AnalyticsManager.INSTANCE.getDLOMapJsonData();
    Map<String, String> data = AnalyticsManager.INSTANCE.screenSpecificData(ScreenType.DASHBOARD);
    assertEquals("hnjh:app:Home:Dashboard", data.get("page.pageName"));
    assertEquals("Home", data.get("page.categories.category"));
    assertEquals("yes", data.get("page.pageBehindLogin"));
    // With the DSNP flag off the line of business is the plain value; the next block expects it to
    // gain the "-Medicare" part.
    assertEquals("Medicaid", data.get("site.lineOfBusiness"));

    // These flags are process-wide, so each one is reset in finally even if the assertion fails.
    MPMPlatformConstants.INSTANCE.setDSNPUserLoggedIn(true);
    try {
      assertEquals("Medicaid-Medicare",
          AnalyticsManager.INSTANCE.screenSpecificData(ScreenType.DASHBOARD).get("site.lineOfBusiness"));
    } finally {
      MPMPlatformConstants.INSTANCE.setDSNPUserLoggedIn(false);
    }

    MPMPlatformConstants.INSTANCE.setDUMMY_LOGIN(true);
    try {
      // Under the demo login the screen data comes back empty rather than partly filled.
      assertTrue(AnalyticsManager.INSTANCE.screenSpecificData(ScreenType.DASHBOARD).isEmpty());
    } finally {
      MPMPlatformConstants.INSTANCE.setDUMMY_LOGIN(false);
    }
  }

  @Test
  public void memberScreenEventCarriesTheMemberKeys() {
    StandInServer server = AppDriver.server();
    // The arguments are positional: the third, 91000010101, is the value later expected as
    // gb:memberID.
    GlassBoxMemberInfo member = new GlassBoxMemberInfo("hnjh", "D10-1", "91000010101", "910000101",
        "C910000101", "MCD001", "0001", "3.0.0", "Subscriber", "Medicaid", "NJ FamilyCare A", "NJFCA");
    // The demo login is on for the FAQS event only and off again before the DASHBOARD event.
    MPMPlatformConstants.INSTANCE.setDUMMY_LOGIN(true);
    GlassBoxManager.INSTANCE.trackGlassBoxMemberScreenName(GlassBoxScreens.FAQS, member, "en");
    MPMPlatformConstants.INSTANCE.setDUMMY_LOGIN(false);
    GlassBoxManager.INSTANCE.trackGlassBoxMemberScreenName(GlassBoxScreens.DASHBOARD, member, "es");
    // Waits up to 10 s for any custom event, since sending happens off the test thread.
    assertTrue(AppDriver.idleUntil(() -> server.recorded("glassbox").stream()
        .anyMatch(r -> "customEvent".equals(r.get("type"))), 10_000));

    // reduce((a, b) -> b) keeps the last matching record, the DASHBOARD event.
    Map<String, Object> event = server.recorded("glassbox").stream()
        .filter(r -> "customEvent".equals(r.get("type"))).reduce((a, b) -> b).get();
    assertEquals("MyEvent", event.get("name"));
    @SuppressWarnings("unchecked")
    Map<String, Object> keys = (Map<String, Object>) event.get("data");
    assertEquals("DASHBOARD", keys.get("gb:pageID"));
    assertEquals("es", keys.get("gb:mtmLang"));
    assertEquals("91000010101", keys.get("gb:memberID"));
    assertEquals("hnjhProd", keys.get("gb:appOrg"));
    // the demo login's event was never sent
    assertEquals(1, server.recorded("glassbox").stream().filter(r -> "customEvent".equals(r.get("type"))).count());
  }
}
