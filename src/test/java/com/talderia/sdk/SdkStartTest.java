package com.talderia.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.calbeno.xm.sdk.Core;
import com.calbeno.xm.sdk.SurveyManagement;
import com.calbeno.xm.sdk.common.configuration.MeasureConfigurationInternal;
import com.talderia.analytics.AnalyticsManager;
import com.talderia.glassbox.GlassBoxHelper;
import com.talderia.root.activity.MpmRootNavigationActivity;
import com.talderia.testing.AppDriver;

import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

/**
 * At start each SDK starts with the ids the app gives and reaches its stand-in: the survey
 * configuration of the variant's site key is loaded, the replay and monitoring sessions begin and
 * the analytics lifecycle starts.
 */
@RunWith(RobolectricTestRunner.class)
public class SdkStartTest {
  /** The SDKs start in MPMApplication.onCreate, which runs before @Before. */
  @BeforeClass
  public static void serverFirst() {
    AppDriver.server();
  }

  private static Map<String, Object> first(StandInServer server, String kind, String type) {
    List<Map<String, Object>> records = server.recorded(kind);
    for (Map<String, Object> r : records) {
      if (type.equals(r.get("type"))) return r;
    }
    return null;
  }

  @Test
  public void eachSdkStartsWithItsIdsAndReachesItsStandIn() {
    StandInServer server = AppDriver.server();
    AppDriver.freshLaunch();
    Robolectric.buildActivity(MpmRootNavigationActivity.class).setup();
    assertTrue(AppDriver.idleUntil(() -> Core.isStarted()
        && first(server, "glassbox", "sessionStart") != null
        && first(server, "dynatrace", "sessionStart") != null
        && first(server, "adobe", "lifecycleStart") != null, 20_000));

    assertTrue(server.requests().contains(
        "GET /calbeno/configurator/files/sites/standin-survey-app/live/msdk-config.json"));
    List<MeasureConfigurationInternal> measures =
        SurveyManagement.getCurrentConfiguration().getMeasureConfigs();
    assertEquals("app_survey", measures.get(0).getName());

    Map<String, Object> replay = first(server, "glassbox", "sessionStart");
    assertEquals(GlassBoxHelper.INSTANCE.getAppId(), replay.get("appId"));
    assertEquals(GlassBoxHelper.INSTANCE.getCUID(), replay.get("cuid"));
    // the beacon URL carried ?app=<id>; the stand-in takes it only when it names the body's app
    assertEquals("standin-dynatrace-app", first(server, "dynatrace", "sessionStart").get("appId"));
    assertEquals(AnalyticsManager.INSTANCE.getEnvironmentFileID(),
        first(server, "adobe", "lifecycleStart").get("appId"));
  }
}
