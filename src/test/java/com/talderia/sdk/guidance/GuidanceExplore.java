package com.talderia.sdk.guidance;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import abbi.io.abbisdk.Logger2;
import com.talderia.root.activity.MpmRootNavigationActivity;
import com.talderia.testing.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class GuidanceExplore {
  @Test
  public void explore() throws Exception {
    ShadowLog.stream = System.out;
    Logger2.logsEnabled = true;
    StandInServer server = AppDriver.server();
    AppDriver.freshLaunch();
    if (System.getProperty("oldstart") == null) {
      abbi.io.abbisdk.ApiClient.setSelfHostedUrl("http://127.0.0.1:8765/guidance");
      abbi.io.abbisdk.ApiClient.setStatsProxyGateway("http://127.0.0.1:8765/guidance/gateway");
    }
    Activity activity = Robolectric.buildActivity(MpmRootNavigationActivity.class).setup().get();
    long end = System.currentTimeMillis() + 15_000;
    while (System.currentTimeMillis() < end) {
      org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
      Thread.sleep(20);
    }
    System.out.println("=== requests: " + server.requests());
    System.out.println("=== events: " + server.recorded("guidanceEvent"));
    dump(activity.getWindow().getDecorView(), "");
    System.out.println("=== keys: " + abbi.io.abbisdk.PromoManager.getInstance().getPromoKeys()
        + " eval7101=" + abbi.io.abbisdk.EvaluationEngine.getInstance().evaluate("7101")
        + " view=" + abbi.io.abbisdk.api.AnalyticsManager2.getInstance().getCurrentView()
        + " cm.dataNotFetched=" + abbi.io.abbisdk.CampaignManager.getInstance().dataNotFetched
        + " player=" + abbi.io.abbisdk.CampaignManager.getInstance().walkthroughPlayer
        + " pview=" + abbi.io.abbisdk.CampaignManager.getInstance().promotionView);
    AppDriver.screenshot(activity, new java.io.File("target/guidance-explore.png"));
    View got = find(activity.getWindow().getDecorView(), "Got it");
    System.out.println("=== got it: " + got);
    if (got != null) {
      got.performClick();
      long end2 = System.currentTimeMillis() + 5_000;
      while (System.currentTimeMillis() < end2) {
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        Thread.sleep(20);
      }
      System.out.println("=== after: " + AppDriver.visibleTexts(activity));
      for (java.util.Map<String, Object> e : server.recorded("guidanceEvent")) System.out.println("EV " + e.get("type") + " " + e.get("promo_id") + " " + e.get("step_id") + " cta=" + e.get("cta") + " completed=" + e.get("completed") + " to=" + e.get("to_view"));
    }
    System.out.println("=== texts: " + AppDriver.visibleTexts(activity));
  }

  static View find(View v, String text) {
    if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        View f = find(((ViewGroup) v).getChildAt(i), text);
        if (f != null) return f;
      }
    }
    return null;
  }

  static void dump(View v, String indent) {
    String id = "";
    try { id = v.getId() == View.NO_ID ? "" : v.getResources().getResourceEntryName(v.getId()); } catch (Exception e) { }
    System.out.println(indent + v.getClass().getSimpleName() + " " + id + " " + (v.isShown() ? "shown" : "hidden")
        + (v instanceof TextView ? " '" + ((TextView) v).getText() + "'" : "") + " tag=" + v.getTag()
        + " [" + v.getLeft() + "," + v.getTop() + "," + v.getWidth() + "x" + v.getHeight() + "]");
    if (v instanceof ViewGroup && indent.length() < 40) {
      ViewGroup g = (ViewGroup) v;
      for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), indent + " ");
    }
  }
}
