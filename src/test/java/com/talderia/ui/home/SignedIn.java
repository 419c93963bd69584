package com.talderia.ui.home;

import static org.junit.Assert.assertTrue;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;

import com.talderia.R;
import com.talderia.testing.AppDriver;

import org.robolectric.RuntimeEnvironment;

/**
 * The home tests' way in: a member signs in through the login screen against the stand-in and the
 * home activity opens with the intent the login starts (AppDriver.signInToHome).
 */
final class SignedIn {
  private SignedIn() {}

  /** hnjh.renewal (Medicaid, coverage ending in 40 days) signed in, home open. */
  static HorizonBlueActivity renewalHome() {
    return home("hnjh.renewal", "Renewal#2025");
  }

  /** The member signed in on the login screen; home open at its dashboard. */
  static HorizonBlueActivity home(String user, String password) {
    // as a device's package manager has it: the app's process is named after its package
    // (WorkManager runs work only in that process; Robolectric leaves the name null)
    RuntimeEnvironment.getApplication().getApplicationInfo().processName =
        RuntimeEnvironment.getApplication().getPackageName();
    return shown(AppDriver.signInToHome(user, password));
  }

  private static HorizonBlueActivity shown(HorizonBlueActivity home) {
    assertTrue("home shown", AppDriver.idleUntil(() -> {
      NavDestination d = homeNav(home).getCurrentDestination();
      return d != null && d.getId() == R.id.home;
    }, 20_000));
    return home;
  }

  static NavController homeNav(HorizonBlueActivity home) {
    NavHostFragment host = (NavHostFragment) home.getSupportFragmentManager()
        .findFragmentById(R.id.nav_host_fragment_activity_home);
    return host.getNavController();
  }
}
