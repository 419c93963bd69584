package com.talderia.testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowDialog;

import com.talderia.auth.utils.AuthConstants;
import com.talderia.utils.MPMPlatformConstants;

import standin.StandInServer;

/**
 * What the tests and the start command share: the backend stand-in on the port the app's one host
 * setting names (res/values/config.xml, mpm_backend_host), running the main looper until a
 * condition holds while the app's network calls finish on their own threads, and reading or
 * drawing what the screen shows.
 */
public final class AppDriver {
  /** The port of R.string.mpm_backend_host. */
  public static final int PORT = 8765;

  private static StandInServer server;

  private AppDriver() {}

  /** The stand-in, started once per test JVM. */
  public static synchronized StandInServer server() {
    if (server == null) {
      server = StandInServer.start(PORT);
    }
    return server;
  }

  /**
   * Puts the process-wide launch flags back to what a new process starts with, for a test that
   * launches the app again in the same JVM (surefire gives each test class its own JVM).
   */
  public static void freshLaunch() {
    AuthConstants auth = AuthConstants.INSTANCE;
    auth.setActivityCreated(false);
    auth.setLanguageChanged(false);
    auth.setShowForceUpdate(false);
    auth.setFlexibleUpdateAvailable(false);
    auth.setAppUpdateShown(false);
    auth.setBannerResponse(null);
    MPMPlatformConstants.INSTANCE.setUserLoggedIn(false);
    MPMPlatformConstants.INSTANCE.setDSNPUserLoggedIn(false);
  }

  /** Runs the main looper until {@code done} holds; false when {@code timeoutMs} passed first. */
  public static boolean idleUntil(BooleanSupplier done, long timeoutMs) {
    long end = System.currentTimeMillis() + timeoutMs;
    while (System.currentTimeMillis() < end) {
      shadowOf(Looper.getMainLooper()).idle();
      if (done.getAsBoolean()) {
        return true;
      }
      try {
        Thread.sleep(20);
      } catch (InterruptedException e) {
        Thread.currentThread().interrupt();
        return false;
      }
    }
    shadowOf(Looper.getMainLooper()).idle();
    return done.getAsBoolean();
  }

  /** The texts of the views shown in the activity's window and in a dialog showing over it. */
  public static List<String> visibleTexts(Activity activity) {
    List<String> out = new ArrayList<>();
    collect(activity.getWindow().getDecorView(), out);
    Dialog dialog = ShadowDialog.getLatestDialog();
    if (dialog != null && dialog.isShowing() && dialog.getWindow() != null) {
      collect(dialog.getWindow().getDecorView(), out);
    }
    return out;
  }

  private static void collect(View view, List<String> out) {
    if (!view.isShown()) {
      return;
    }
    if (view instanceof TextView) {
      CharSequence text = ((TextView) view).getText();
      if (text != null && text.toString().trim().length() > 0) {
        out.add(text.toString().trim());
      }
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        collect(group.getChildAt(i), out);
      }
    }
  }

  /** Draws the activity's window into {@code png}; needs Robolectric's native graphics. */
  public static void screenshot(Activity activity, File png) throws IOException {
    View root = activity.getWindow().getDecorView();
    int width = root.getWidth() > 0 ? root.getWidth() : 1080;
    int height = root.getHeight() > 0 ? root.getHeight() : 1920;
    Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    root.draw(new Canvas(bitmap));
    png.getParentFile().mkdirs();
    try (FileOutputStream out = new FileOutputStream(png)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
  }
}
