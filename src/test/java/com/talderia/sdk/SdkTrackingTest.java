package com.talderia.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.talderia.root.activity.MpmRootNavigationActivity;
import com.talderia.testing.AppDriver;

import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

/**
 * Screen tracking, error reports and analytics events reach the stand-ins as the app sends them:
 * the login screen shown is a replay "screen" and an analytics "state" named from the DLO map; a
 * failed start call is a monitoring "error".
 */
@RunWith(RobolectricTestRunner.class)
public class SdkTrackingTest {
  @BeforeClass
  public static void serverFirst() {
    AppDriver.server();
  }

  private static Map<String, Object> find(StandInServer server, String kind, String type, String name) {
    for (Map<String, Object> r : server.recorded(kind)) {
      if (type.equals(r.get("type")) && String.valueOf(r.get("name")).matches(name)) return r;
    }
    return null;
  }

  @Test
  public void shownScreenAndFailedCallAreRecorded() {
    StandInServer server = AppDriver.server();
    AppDriver.freshLaunch();
    server.failNext("/mobile_settings", 500);
    Robolectric.buildActivity(MpmRootNavigationActivity.class).setup();
    assertTrue(AppDriver.idleUntil(() -> find(server, "glassbox", "screen", "Login") != null
        && find(server, "adobe", "state", ".*") != null
        && find(server, "dynatrace", "error", ".*") != null, 20_000));

    // the analytics state: the Login entry of the DLO map the app fetched at start
    @SuppressWarnings("unchecked")
    Map<String, Object> state = (Map<String, Object>) find(server, "adobe", "state", ".*").get("data");
    assertEquals("hnjh:app:Login:Login", state.get("page.pageName"));
    assertEquals("no", state.get("page.pageBehindLogin"));
    assertEquals("Medicaid", state.get("site.lineOfBusiness"));

    // the keys call's failure, reported by the root view model through DynatraceManager
    Map<String, Object> error =
        find(server, "dynatrace", "error", ".+##getDynamicKeysFromAPI##MPMRootNavigationActivityViewModel");
    assertNotNull(String.valueOf(server.recorded("dynatrace")), error);
    assertEquals(100, ((Number) error.get("code")).intValue());
  }
}
