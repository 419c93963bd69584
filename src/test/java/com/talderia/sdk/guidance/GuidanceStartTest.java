package com.talderia.sdk.guidance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import abbi.io.abbisdk.PromoManager;
import com.talderia.root.activity.MpmRootNavigationActivity;
import com.talderia.testing.AppDriver;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

/** Job: at the app's start the guidance SDK starts with the variant's ids and fetches its campaigns. */
@RunWith(RobolectricTestRunner.class)
public class GuidanceStartTest {
  @Test
  public void startFetchesTheCampaignsForThisDevice() {
    StandInServer server = AppDriver.server();
    AppDriver.freshLaunch();
    Robolectric.buildActivity(MpmRootNavigationActivity.class).setup();
    // the stand-in answers only the variant's key and secret; the campaign list and the
    // campaign's content follow the app definition
    assertTrue(server.requests().toString(), GuidanceRun.idleUntil(
        () -> !PromoManager.getInstance().getPromoKeys().isEmpty()
            && GuidanceRun.event(server, "session_started", null) != null, 20_000));
    List<String> calls = server.requests();
    assertTrue(calls.indexOf("GET /guidance/api/apps") < calls.indexOf("GET /guidance/api/promotionsSelfHosted"));
    assertTrue(calls.contains("GET /guidance/api/promotions/7101"));
    // the English device queues the English tip only (the Spanish one is not listed for it)
    assertEquals(List.of("7101"), PromoManager.getInstance().getPromoKeys());
    assertNotNull(GuidanceRun.event(server, "session_started", null));
  }
}
