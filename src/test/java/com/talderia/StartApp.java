package com.talderia;

import android.app.Activity;

import com.talderia.root.activity.MpmRootNavigationActivity;
import com.talderia.testing.AppDriver;

import java.io.File;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (README): starts the backend stand-in, launches the launcher activity under
 * Robolectric through the real MPMApplication and Hilt graph, prints the texts of the screen it
 * reaches and writes app/target/start-screen.png. Not a test: surefire runs it only when named
 * with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
  @Test
  public void start() throws Exception {
    AppDriver.server();
    Activity activity = Robolectric.buildActivity(MpmRootNavigationActivity.class).setup().get();
    // the screen settles once the start calls (B2B token, mobile settings, banners) have answered
    String[] last = {""};
    long[] stableSince = {System.currentTimeMillis()};
    AppDriver.idleUntil(() -> {
      String now = String.join("\n", AppDriver.visibleTexts(activity));
      if (!now.equals(last[0])) {
        last[0] = now;
        stableSince[0] = System.currentTimeMillis();
      }
      return !now.isEmpty() && System.currentTimeMillis() - stableSince[0] > 1500;
    }, 30_000);
    List<String> texts = AppDriver.visibleTexts(activity);
    System.out.println("=== Screen: " + activity.getClass().getSimpleName());
    for (String text : texts) {
      System.out.println(text);
    }
    File png = new File("target/start-screen.png");
    try {
      AppDriver.screenshot(activity, png);
      System.out.println("=== Screenshot: " + png.getAbsolutePath());
    } catch (Throwable e) {
      System.out.println("=== No screenshot (Robolectric's native graphics did not load here): " + e);
    }
  }
}
