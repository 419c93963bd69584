package com.talderia.sdk.guidance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talderia.auth.R;
import com.talderia.root.activity.MpmRootNavigationActivity;
import com.talderia.testing.AppDriver;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.StandInServer;

/**
 * Job: a guidance walkthrough shows on the screen its campaign targets. The stand-in's sign-in
 * tip targets the login screen's Sign in button (a phone-sized screen, so the button is on it).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class GuidanceWalkthroughTest {
  private static final String TIP = "Sign in with the username and password of your member account.";

  @Test
  public void signInTipShowsBesideTheSignInButtonUntilTaken() {
    StandInServer server = AppDriver.server();
    AppDriver.freshLaunch();
    MpmRootNavigationActivity activity =
        Robolectric.buildActivity(MpmRootNavigationActivity.class).setup().get();
    Rect button = new Rect();
    // the tip shows over a login screen that has settled: its button drawn at its own size
    assertTrue(GuidanceRun.idleUntil(() -> AppDriver.visibleTexts(activity).contains(TIP)
        && activity.findViewById(R.id.mpmAuthLoginSignInButton).getGlobalVisibleRect(button)
        && button.height() == activity.findViewById(R.id.mpmAuthLoginSignInButton).getHeight(), 30_000));

    // the step's card sits right above or below the button it points at
    View tip = find(activity.getWindow().getDecorView(), TIP);
    Rect card = new Rect();
    ((View) tip.getParent()).getGlobalVisibleRect(card);
    assertTrue(card + " / " + button, card.bottom <= button.top || card.top >= button.bottom);
    assertTrue(card.left < button.right && card.right > button.left);
    Map<String, Object> shown = GuidanceRun.event(server, "step_imp", "7101");
    assertNotNull(server.recorded("guidanceEvent").toString(), shown);

    find(activity.getWindow().getDecorView(), "Got it").performClick();
    // the step's and the campaign's clicks go out as separate requests, in either order
    assertTrue(GuidanceRun.idleUntil(() -> GuidanceRun.event(server, "promo_clk", "7101") != null
        && GuidanceRun.event(server, "step_clk", "7101") != null, 10_000));
    assertEquals("abbi://ok", GuidanceRun.event(server, "step_clk", "7101").get("cta"));
    assertEquals(1.0, GuidanceRun.event(server, "promo_clk", "7101").get("completed"));
    // taken once: the decider's later passes leave it off the screen
    GuidanceRun.idleUntil(() -> false, 3_000);
    assertFalse(AppDriver.visibleTexts(activity).contains(TIP));
  }

  private static View find(View view, String text) {
    if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
      return view;
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        View found = find(((ViewGroup) view).getChildAt(i), text);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }
}
