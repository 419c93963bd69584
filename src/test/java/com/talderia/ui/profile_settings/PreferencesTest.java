package com.talderia.ui.profile_settings;

import static com.talderia.ui.profile_settings.Profile.at;
import static com.talderia.ui.profile_settings.Profile.nav;
import static com.talderia.ui.profile_settings.Profile.shows;
import static com.talderia.ui.profile_settings.Profile.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.appbar.MaterialToolbar;
import com.talderia.R;
import com.talderia.api.NetworkResult;
import com.talderia.testing.AppDriver;
import com.talderia.ui.home.HorizonBlueActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Job: notification preferences (of a member with none stored too) and paperless settings of a
 * commercial member, saved by the stand-in and read back. This app's hub hides both rows (they are
 * for the commercial plans' apps), so the tests take the hub's actions to them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2400dp")
public class PreferencesTest {
  @Test
  public void notificationPreferencesOfAMemberWithNoneStoredAreSavedAndReadBack() {
    HorizonBlueActivity home = preferences(Profile.FAMILY);
    assertFalse(checked(home, R.id.coverage_email_check) || checked(home, R.id.process_text_check)
        || checked(home, R.id.health_email_check));
    assertTrue(shows(home, "olivia.bennett@example.test"));
    assertFalse(save(home).isEnabled());

    tap(home, R.id.coverage_email_check);
    tap(home, R.id.process_text_check);
    tap(home, R.id.health_email_check);
    assertTrue(until(() -> save(home).isEnabled()));
    toolbar(home).getMenu().performIdentifierAction(R.id.send, 0);
    assertTrue(until(() -> home.findViewById(R.id.success_layout).isShown()));

    // read back from the stand-in when the screen opens again
    nav(home).popBackStack();
    open(home);
    assertTrue(checked(home, R.id.coverage_email_check) && checked(home, R.id.process_text_check)
        && checked(home, R.id.health_email_check));
    assertFalse(checked(home, R.id.coverage_text_check) || checked(home, R.id.process_email_check));
  }

  @Test
  public void typeOfMessageWithoutAWayToReachIsNotSaved() {
    HorizonBlueActivity home = preferences(Profile.COMMERCIAL);
    // the member's stored choices: processed requests and coverage by email, health by push only
    assertTrue(checked(home, R.id.process_email_check) && checked(home, R.id.coverage_email_check));
    assertFalse(checked(home, R.id.health_email_check) || checked(home, R.id.health_text_check));
    tap(home, R.id.health_email_check);
    tap(home, R.id.process_email_check);
    int puts = count("PUT /v2/parties/preferences");
    assertTrue(until(() -> save(home).isEnabled()));
    toolbar(home).getMenu().performIdentifierAction(R.id.send, 0);
    assertTrue(shows(home, home.getString(R.string.your_changes_could_not_be_saved_msg)));
    assertFalse(save(home).isEnabled());
    assertEquals(puts, count("PUT /v2/parties/preferences"));
  }

  @Test
  public void paperlessStatementsAreTurnedOffAndReadBack() {
    HorizonBlueActivity home = hubWithIds(Profile.COMMERCIAL);
    nav(home).navigate(ProfileSettingFragmentDirections.Companion.actionProfilePaperlessSetting());
    assertTrue(at(home, R.id.navigation_profile_paperless_setting));
    CompoundButton paperless = home.findViewById(R.id.paperlessSwitch);
    assertTrue(until(paperless::isChecked));
    assertTrue(shows(home, "Your explanation of benefits statements are sent by email to daniel.wright@example.test."
        + " To change your email address, go to Personal information."));
    int puts = count("PUT /v2/parties/preferences");
    paperless.performClick();
    assertTrue(until(() -> count("PUT /v2/parties/preferences") == puts + 1));

    nav(home).popBackStack();
    nav(home).navigate(ProfileSettingFragmentDirections.Companion.actionProfilePaperlessSetting());
    assertTrue(at(home, R.id.navigation_profile_paperless_setting));
    AppDriver.idleWithClockUntil(() -> false, 50, 1_000);
    assertFalse(((CompoundButton) home.findViewById(R.id.paperlessSwitch)).isChecked());
  }

  /** The member's notification preferences screen, once it shows the preferences answer. */
  private static HorizonBlueActivity preferences(String user) {
    HorizonBlueActivity home = hubWithIds(user);
    open(home);
    return home;
  }

  /**
   * The hub, once home holds the member's ids that the preference search sends (home sets them
   * from the member's contacts, then asks for the notice count with them); before that, the search
   * goes out with the ids of the member signed in before, or none.
   */
  private static HorizonBlueActivity hubWithIds(String user) {
    int counts = count("POST /v2/parties/notifications/count");
    HorizonBlueActivity home = Profile.hub(user);
    assertTrue("home asked for no notice count", until(() -> count("POST /v2/parties/notifications/count") > counts));
    return home;
  }

  /**
   * Opens the screen from the hub and waits for what its taps need: the view with its listeners
   * and the preferences answer observed (the boxes then stand as stored, and the view model holds
   * the answer it compares the taps with).
   */
  private static void open(HorizonBlueActivity home) {
    nav(home).navigate(ProfileSettingFragmentDirections.Companion.actionProfileNotificationPreferences());
    assertTrue(at(home, R.id.navigation_profile_notification_preferences));
    assertTrue("preferences answer not shown: " + AppDriver.visibleTexts(home), until(() -> {
      Fragment screen = ((NavHostFragment) home.getSupportFragmentManager()
          .findFragmentById(R.id.nav_host_fragment_activity_home)).getChildFragmentManager().getPrimaryNavigationFragment();
      return screen instanceof NotificationPreferenceFragment && screen.getView() != null
          && screen.getViewLifecycleOwner().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)
          && ((NotificationPreferenceFragment) screen).getViewModel().getResponsePreference().getValue()
              instanceof NetworkResult.Success;
    }));
  }

  private static int count(String request) {
    List<String> all = AppDriver.server().requests();
    return (int) all.stream().filter(request::equals).count();
  }

  private static boolean checked(HorizonBlueActivity home, int box) {
    return ((CheckBox) home.findViewById(box)).isChecked();
  }

  private static void tap(HorizonBlueActivity home, int box) {
    home.findViewById(box).performClick();
  }

  /** The screen's own toolbar (the activity's app bar has the same id). */
  private static MaterialToolbar toolbar(HorizonBlueActivity home) {
    return ((androidx.navigation.fragment.NavHostFragment) home.getSupportFragmentManager()
        .findFragmentById(R.id.nav_host_fragment_activity_home)).getChildFragmentManager()
        .getPrimaryNavigationFragment().requireView().findViewById(R.id.topAppBar);
  }

  private static android.view.MenuItem save(HorizonBlueActivity home) {
    return toolbar(home).getMenu().findItem(R.id.send);
  }
}
