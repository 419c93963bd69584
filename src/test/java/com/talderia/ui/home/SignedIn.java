package com.talderia.ui.home;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;

import com.google.firebase.FirebaseApp;
import com.google.firebase.provider.FirebaseInitProvider;
import com.talderia.R;
import com.talderia.root.activity.MpmRootNavigationActivity;
import com.talderia.testing.AppDriver;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import standin.StandInServer;

/**
 * The home tests' way in: a member signs in through the login screen against the stand-in, then
 * the home activity opens with the extras the login screen gives it.
 */
final class SignedIn {
  private SignedIn() {}

  /** Signs in (no-MFA member) through the login screen; returns once the sign-in token was issued. */
  static void signIn(String user, String password) {
    StandInServer server = AppDriver.server();
    AppDriver.freshLaunch();
    MpmRootNavigationActivity root =
        Robolectric.buildActivity(MpmRootNavigationActivity.class).setup().get();
    assertTrue("login screen", AppDriver.idleUntil(() -> {
      NavDestination d = navController(root).getCurrentDestination();
      return d != null && d.getId() == com.talderia.auth.R.id.mpmLoginFragment
          && root.findViewById(com.talderia.auth.R.id.mpmAuthLoginSignInButton) != null;
    }, 20_000));
    ((EditText) root.findViewById(com.talderia.auth.R.id.mpmAuthLoginUserName)).setText(user);
    ((EditText) root.findViewById(com.talderia.auth.R.id.mpmAuthLoginPassword)).setText(password);
    int before = server.requests().size();
    root.findViewById(com.talderia.auth.R.id.mpmAuthLoginSignInButton).performClick();
    assertTrue("signed in", AppDriver.idleUntil(() -> server.requests().subList(before,
        server.requests().size()).contains("POST /Fed4Sp/as/token.oauth2"), 20_000));
    // the app stores the token and decodes it after the answer
    AppDriver.idleUntil(() -> false, 1_500);
  }

  /** The intent the login screen opens the home activity with, for the stand-in's member. */
  static Intent homeIntent(String subscriberId, String memberId, String userId, String first,
      String last) {
    return new Intent(RuntimeEnvironment.getApplication(), HorizonBlueActivity.class)
        .putExtra("SUBSCRIBER_ID", subscriberId)
        .putExtra("MEMBER_ID", memberId)
        .putExtra("LOGIN_MEMBER_ID", memberId)
        .putExtra("USER_ID", userId)
        .putExtra("LOGIN_FIRST_NAME", first)
        .putExtra("LOGIN_LAST_NAME", last);
  }

  /** hnjh.medicaid signed in, home open and its dashboard calls answered. */
  static HorizonBlueActivity medicaidHome() {
    signIn("hnjh.medicaid", "Medicaid#2025");
    return openHome(homeIntent("910000101", "91000010101", "HNJHU0001", "MARIA", "LOPEZ"));
  }

  /** hnjh.renewal (Medicaid, coverage ending in 40 days) signed in, home open. */
  static HorizonBlueActivity renewalHome() {
    signIn("hnjh.renewal", "Renewal#2025");
    return openHome(homeIntent("910000303", "91000030301", "HNJHU0003", "ANA MARIA", "TORRES"));
  }

  static HorizonBlueActivity openHome(Intent intent) {
    startFirebase();
    ActivityController<HorizonBlueActivity> c =
        Robolectric.buildActivity(HorizonBlueActivity.class, intent).setup();
    HorizonBlueActivity home = c.get();
    assertTrue("home shown", AppDriver.idleUntil(() -> {
      NavDestination d = homeNav(home).getCurrentDestination();
      return d != null && d.getId() == R.id.home;
    }, 20_000));
    return home;
  }

  /**
   * What the manifest's FirebaseInitProvider does when a process starts (Robolectric creates no
   * manifest providers by itself).
   */
  static void startFirebase() {
    if (FirebaseApp.getApps(RuntimeEnvironment.getApplication()).isEmpty()) {
      Robolectric.setupContentProvider(FirebaseInitProvider.class,
          RuntimeEnvironment.getApplication().getPackageName() + ".firebaseinitprovider");
    }
  }

  static NavController navController(MpmRootNavigationActivity root) {
    NavHostFragment host = (NavHostFragment) root.getSupportFragmentManager()
        .findFragmentById(R.id.mpmRootNavigationContainer);
    return host.getNavController();
  }

  static NavController homeNav(HorizonBlueActivity home) {
    NavHostFragment host = (NavHostFragment) home.getSupportFragmentManager()
        .findFragmentById(R.id.nav_host_fragment_activity_home);
    return host.getNavController();
  }
}
