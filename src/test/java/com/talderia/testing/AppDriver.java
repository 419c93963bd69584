package com.talderia.testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import com.google.firebase.FirebaseApp;
import com.google.firebase.provider.FirebaseInitProvider;
import com.talderia.root.activity.MpmRootNavigationActivity;
import com.talderia.ui.home.HorizonBlueActivity;

import com.talderia.auth.utils.AuthConstants;
import com.talderia.utils.Helper;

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
  /** The home activity that signInToHome opened last. */
  private static ActivityController<HorizonBlueActivity> home;

  private AppDriver() {}

  /** Turns the device, as a member may while a screen shows: home is made again; the new one. */
  public static HorizonBlueActivity rotate() {
    Configuration turned = new Configuration(home.get().getResources().getConfiguration());
    turned.orientation = turned.orientation == Configuration.ORIENTATION_LANDSCAPE
        ? Configuration.ORIENTATION_PORTRAIT : Configuration.ORIENTATION_LANDSCAPE;
    home.configurationChange(turned).visible();
    return home.get();
  }

  /** Home goes to the background (the member switches apps) until {@code done} holds, then returns. */
  public static void awayUntil(BooleanSupplier done) {
    home.pause().stop();
    if (!idleUntil(done, 20_000)) throw new AssertionError("not done while away");
    home.restart().resume();
  }

  /** The stand-in, started once per test JVM. */
  public static synchronized StandInServer server() {
    if (server == null) {
      server = StandInServer.start(PORT);
    }
    return server;
  }

  /**
   * Puts the process-wide launch flags and session (token, ids, member and coverage data) back to
   * what a new process starts with, for a test that launches the app again in the same JVM
   * (surefire gives each test class its own JVM).
   */
  public static void freshLaunch() {
    Helper.INSTANCE.resetAppSessionData();
    AuthConstants auth = AuthConstants.INSTANCE;
    auth.setLanguageChanged(false);
    auth.setShowForceUpdate(false);
    auth.setFlexibleUpdateAvailable(false);
    auth.setAppUpdateShown(false);
    auth.setBannerResponse(null);
  }

  /**
   * What the manifest's FirebaseInitProvider does when the process starts (Robolectric creates no
   * manifest providers by itself).
   */
  public static void startFirebase() {
    if (FirebaseApp.getApps(RuntimeEnvironment.getApplication()).isEmpty()) {
      Robolectric.setupContentProvider(FirebaseInitProvider.class,
          RuntimeEnvironment.getApplication().getPackageName() + ".firebaseinitprovider");
    }
  }

  /**
   * A member's way in: launches the app, signs in on the login screen against the stand-in (on a
   * device without biometrics; a member with two-step verification enters the code texted to them,
   * one without puts off the offer to turn it on)
   * and opens the activity the login starts, with the intent it starts it with, once home has its
   * coverage.
   */
  public static HorizonBlueActivity signInToHome(String user, String password) {
    server();
    // as a device's package manager has it: the app's process is named after its package
    // (WorkManager runs work only in that process; Robolectric leaves the name null)
    RuntimeEnvironment.getApplication().getApplicationInfo().processName =
        RuntimeEnvironment.getApplication().getPackageName();
    org.robolectric.shadow.api.Shadow.<org.robolectric.shadows.ShadowBiometricManager>extract(
        RuntimeEnvironment.getApplication().getSystemService(android.hardware.biometrics.BiometricManager.class))
        .setCanAuthenticate(false);
    freshLaunch();
    startFirebase();
    int started = server.requests().size();
    MpmRootNavigationActivity root =
        Robolectric.buildActivity(MpmRootNavigationActivity.class).setup().get();
    // the login screen asks for its banners once it has cached its B2B token, which would otherwise
    // replace the member's token if it came after the sign-in
    if (!idleUntil(() -> root.findViewById(com.talderia.auth.R.id.mpmAuthLoginSignInButton) != null
        && root.findViewById(com.talderia.auth.R.id.mpmAuthLoginSignInButton).isShown()
        && server.requests().stream().skip(started)
            .anyMatch(r -> r.endsWith("/banner/search")), 20_000)) {
      throw new AssertionError("no login screen: " + visibleTexts(root));
    }
    ((EditText) root.findViewById(com.talderia.auth.R.id.mpmAuthLoginUserName)).setText(user);
    ((EditText) root.findViewById(com.talderia.auth.R.id.mpmAuthLoginPassword)).setText(password);
    root.findViewById(com.talderia.auth.R.id.mpmAuthLoginSignInButton).performClick();
    Intent[] next = new Intent[1];
    idleWithClockUntil(() -> (next[0] = shadowOf(root).getNextStartedActivity()) != null
        || shown(root, com.talderia.auth.R.id.btnSendVerificationCode) || mfaOffer() != null, 50, 30_000);
    if (next[0] == null && mfaOffer() != null) {
      // the offer to turn on two-step verification: "Maybe later"
      mfaOffer().performClick();
      idleWithClockUntil(() -> (next[0] = shadowOf(root).getNextStartedActivity()) != null, 50, 30_000);
    }
    if (next[0] == null && shown(root, com.talderia.auth.R.id.btnSendVerificationCode)) {
      // a member with two-step verification: the code the stand-in texts them
      root.findViewById(com.talderia.auth.R.id.rbText).performClick();
      root.findViewById(com.talderia.auth.R.id.btnSendVerificationCode).performClick();
      idleUntil(() -> shown(root, com.talderia.auth.R.id.edittext_otp_1), 20_000);
      ((EditText) root.findViewById(com.talderia.auth.R.id.edittext_otp_1)).setText(server.lastOtp(user));
      idleUntil(() -> root.findViewById(com.talderia.auth.R.id.btnContinue).isEnabled(), 20_000);
      root.findViewById(com.talderia.auth.R.id.btnContinue).performClick();
      idleWithClockUntil(() -> (next[0] = shadowOf(root).getNextStartedActivity()) != null, 50, 30_000);
    }
    if (next[0] == null || !HorizonBlueActivity.class.getName().equals(next[0].getComponent().getClassName())) {
      throw new AssertionError("sign-in did not open home: " + next[0] + " " + visibleTexts(root));
    }
    int launched = server.requests().size();
    home = Robolectric.buildActivity(HorizonBlueActivity.class, next[0]).setup();
    // home asks for its banners once it has handled its coverage answer, which the screens behind
    // its tiles read: until then its loading dialog stands over it
    if (!idleUntil(() -> server.requests().stream().skip(launched)
        .anyMatch(r -> r.endsWith("/banner/search")), 30_000)) {
      throw new AssertionError("home did not load: " + visibleTexts(home.get()));
    }
    return home.get();
  }

  /**
   * Runs the main looper, moving its clock on by {@code stepMs} a turn (for screens and SDKs that
   * post delayed work), until {@code done} holds; false when {@code timeoutMs} passed first.
   */
  public static boolean idleWithClockUntil(BooleanSupplier done, long stepMs, long timeoutMs) {
    long end = System.currentTimeMillis() + timeoutMs;
    while (System.currentTimeMillis() < end) {
      shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(stepMs));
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
    return done.getAsBoolean();
  }

  /** The "Maybe later" button of the dialog offering two-step verification, when it shows. */
  private static View mfaOffer() {
    Dialog dialog = ShadowDialog.getLatestDialog();
    View later = dialog != null && dialog.isShowing()
        ? dialog.findViewById(com.talderia.auth.R.id.btnMayBe) : null;
    return later != null && later.isShown() ? later : null;
  }

  private static boolean shown(Activity activity, int id) {
    View view = activity.findViewById(id);
    return view != null && view.isShown();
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

  /** The texts of the views shown in the activity's window and in each dialog showing over it. */
  public static List<String> visibleTexts(Activity activity) {
    List<String> out = new ArrayList<>();
    collect(activity.getWindow().getDecorView(), out);
    for (Dialog dialog : ShadowDialog.getShownDialogs()) {
      if (dialog.isShowing() && dialog.getWindow() != null) {
        collect(dialog.getWindow().getDecorView(), out);
      }
    }
    return out;
  }

  /** True when view {@code upper} starts above view {@code lower} in the window. */
  public static boolean above(View upper, View lower) {
    int[] a = new int[2], b = new int[2];
    upper.getLocationInWindow(a);
    lower.getLocationInWindow(b);
    return a[1] < b[1];
  }

  /** A member's tap: the view is shown inside the window, at a size a finger can hit, and clicked. */
  public static void tap(View view) {
    int[] at = new int[2];
    view.getLocationInWindow(at);
    View window = view.getRootView();
    if (!view.isShown() || view.getWidth() <= 0 || view.getHeight() <= 0 || at[0] < 0 || at[1] < 0
        || at[0] + view.getWidth() > window.getWidth() || at[1] + view.getHeight() > window.getHeight()) {
      throw new AssertionError("not in the window: " + view + " at " + at[0] + "," + at[1] + " of "
          + window.getWidth() + "x" + window.getHeight());
    }
    view.performClick();
  }

  /** The last shown dialog still showing that holds the view, or null. */
  public static Dialog showingDialogWith(int viewId) {
    List<Dialog> shown = ShadowDialog.getShownDialogs();
    for (int i = shown.size() - 1; i >= 0; i--) {
      if (shown.get(i).isShowing() && shown.get(i).findViewById(viewId) != null) {
        return shown.get(i);
      }
    }
    return null;
  }

  private static void collect(View view, List<String> out) {
    List<TextView> shown = new ArrayList<>();
    shownTexts(view, shown);
    for (TextView text : shown) {
      out.add(text.getText().toString().trim());
    }
  }

  /** The shown text views under {@code view} that hold a text. */
  private static void shownTexts(View view, List<TextView> out) {
    if (!view.isShown()) {
      return;
    }
    if (view instanceof TextView && ((TextView) view).getText().toString().trim().length() > 0) {
      out.add((TextView) view);
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        shownTexts(group.getChildAt(i), out);
      }
    }
  }

  /**
   * The shown texts of the activity's screen that a member can't read where they stand: of no
   * size, beyond the window's edges (below it only where nothing scrolls them in), or over another
   * shown text. Empty when every text reads in its own place.
   */
  public static List<String> misplacedTexts(Activity activity) {
    View window = activity.getWindow().getDecorView();
    // the frames that lay out the screen's last changes
    for (int frame = 0; frame < 60 && (frame == 0 || window.isLayoutRequested()); frame++) {
      shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16));
    }
    List<TextView> texts = new ArrayList<>();
    shownTexts(activity.findViewById(android.R.id.content), texts);
    List<String> out = new ArrayList<>();
    List<Rect> drawn = new ArrayList<>();
    for (TextView text : texts) {
      int[] at = new int[2];
      text.getLocationInWindow(at);
      String name = text.getText().toString().trim();
      if (text.getWidth() <= 0 || text.getHeight() <= 0) {
        out.add("no size: " + name);
      } else if (!scrolls(text, true) && (at[0] < 0 || at[0] + text.getWidth() > window.getWidth())) {
        out.add("beyond the edge: " + name);
      } else if (!scrolls(text, false) && (at[1] < 0 || at[1] + text.getHeight() > window.getHeight())) {
        out.add("below the window: " + name);
      }
      Rect rect = new Rect();
      drawn.add(text.getGlobalVisibleRect(rect) ? rect : null);
    }
    for (int i = 0; i < texts.size(); i++) {
      for (int j = i + 1; j < texts.size(); j++) {
        Rect a = drawn.get(i), b = drawn.get(j);
        if (a != null && b != null && Math.min(a.right, b.right) - Math.max(a.left, b.left) > 1
            && Math.min(a.bottom, b.bottom) - Math.max(a.top, b.top) > 1) {
          out.add("over each other: " + texts.get(i).getText().toString().trim() + " | "
              + texts.get(j).getText().toString().trim());
        }
      }
    }
    return out;
  }

  /** True when an ancestor of {@code view} scrolls it into the window, across or down. */
  private static boolean scrolls(View view, boolean across) {
    for (ViewParent p = view.getParent(); p instanceof View; p = p.getParent()) {
      View parent = (View) p;
      if (across ? parent.canScrollHorizontally(1) || parent.canScrollHorizontally(-1)
              || parent instanceof HorizontalScrollView || parent instanceof ViewPager2
              || parent instanceof ViewPager
          : parent.canScrollVertically(1) || parent.canScrollVertically(-1)
              || parent instanceof ScrollView || parent instanceof NestedScrollView) {
        return true;
      }
    }
    return false;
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
