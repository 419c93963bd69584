/*
 * Starts the root navigation activity against the test server and polls its nav host until a given
 * destination is reached, with a fresh launch before each test. The tests check that reaching
 * login follows a token request and a settings read, that a setting of "NA" comes out as an empty
 * key, that an installed root-manager package stops the start at an alert before any settings
 * request, and that a failing settings request still leads to login.
 */
package com.talderia.root;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;

import com.talderia.R;
import com.talderia.constant.MPMKeyStoreConstants;
import com.talderia.root.activity.MpmRootNavigationActivity;
import com.talderia.testing.AppDriver;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

/** The app's start: launcher, pre-login keys, update check, login screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
  /**
   * Set before each test; its request log and settings are what the tests assert on and change.
   */
  private StandInServer server;

  @Before
  public void freshProcess() {
    server = AppDriver.server();
    AppDriver.freshLaunch();
  }

  /**
   * Returns null until the nav graph is set, which is why launchUntil checks for null first.
   */
  private static NavDestination destination(MpmRootNavigationActivity activity) {
    NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager()
        .findFragmentById(R.id.mpmRootNavigationContainer);
    NavController controller = host.getNavController();
    return controller.getCurrentDestination();
  }

  /**
   * setup() runs the activity through create, start and resume; the poll then waits up to 20 000
   * ms, and a failure message names the destination id as a number.
   */
  private static MpmRootNavigationActivity launchUntil(int destinationId) {
    MpmRootNavigationActivity activity =
        Robolectric.buildActivity(MpmRootNavigationActivity.class).setup().get();
    assertTrue("reached " + destinationId, AppDriver.idleUntil(() -> {
      NavDestination d = destination(activity);
      return d != null && d.getId() == destinationId;
    }, 20_000));
    return activity;
  }

  @Test
  public void launcherFetchesKeysAndShowsLogin() {
    MpmRootNavigationActivity activity = launchUntil(com.talderia.auth.R.id.mpmLoginFragment);
    List<String> texts = AppDriver.visibleTexts(activity);
    assertTrue(texts.toString(), texts.contains(activity.getString(com.talderia.auth.R.string.txt_signin)));
    // Requests are logged as "METHOD path" strings, so this needs an exact match.
    assertTrue(server.requests().contains("POST /v1/oauth2/token"));
    // the keys came from mobile_settings: the login client id the sign-in service checks
    assertEquals("standin-mobile-app", MPMKeyStoreConstants.INSTANCE.getAppId());
    // the public banner the login screen searched for
    assertTrue(AppDriver.idleUntil(
        () -> AppDriver.visibleTexts(activity).contains("Welcome to the member app"), 20_000));
  }

  @Test
  public void flagValuesReadAsEmptyKeys() {
    // The finally block restores the usual value so later tests read a real key.
    server.mobileSetting("hnjh", "pager_key", "NA");
    try {
      launchUntil(com.talderia.auth.R.id.mpmLoginFragment);
      assertEquals("", MPMKeyStoreConstants.INSTANCE.getPagerKey());
    } finally {
      server.mobileSetting("hnjh", "pager_key", "standin-pager-key");
    }
  }

  @Test
  public void rootedDeviceStopsAtTheAlert() {
    PackageInfo rootManager = new PackageInfo();
    rootManager.packageName = "com.topjohnwu.magisk";
    shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(rootManager);
    // Counting earlier requests lets the check below look only at what this launch sent.
    int before = server.requests().size();
    MpmRootNavigationActivity activity =
        Robolectric.buildActivity(MpmRootNavigationActivity.class).setup().get();
    assertTrue(AppDriver.idleUntil(() -> activity.getSupportFragmentManager()
        .findFragmentByTag(MpmRootNavigationActivity.ROOTED_DEVICE_ALERT_DIALOG) != null, 10_000));
    // Skipping the first `before` entries limits the search to requests made after the package was
    // installed.
    assertFalse(server.requests().stream().skip(before)
        .anyMatch("GET /mp/outbound/content-management/api/v1/mobile_settings"::equals));
  }

  @Test
  public void failedKeysCallStillReachesLogin() {
    // Only the next settings request fails with a 500; the test passes only if login is still
    // reached within 20 s.
    server.failNext("/mobile_settings", 500);
    launchUntil(com.talderia.auth.R.id.mpmLoginFragment);
  }
}
