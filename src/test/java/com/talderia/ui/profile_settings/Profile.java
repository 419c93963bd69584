package com.talderia.ui.profile_settings;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.talderia.R;
import com.talderia.testing.AppDriver;
import com.talderia.ui.home.HorizonBlueActivity;

import java.util.function.BooleanSupplier;

/**
 * The profile tests' way in and around: a member signed in through the login screen opens the
 * profile and settings hub from the home toolbar's profile icon.
 */
final class Profile {
  static final String MEDICAID = "hnjh.medicaid";
  static final String DSNP = "hnjh.dual";
  static final String COMMERCIAL = "cm.subscriber";
  static final String FAMILY = "cm.family";

  private Profile() {}

  /** The member signed in, the hub opened from the toolbar's profile icon. */
  static HorizonBlueActivity hub(String user) {
    return openHub(home(user));
  }

  /** The member signed in, home shown. */
  static HorizonBlueActivity home(String user) {
    HorizonBlueActivity home = AppDriver.signInToHome(user, password(user));
    assertTrue("home shown: " + nav(home).getCurrentDestination() + AppDriver.visibleTexts(home), at(home, R.id.home));
    return home;
  }

  /** Taps the toolbar's profile icon: the hub opens. */
  static HorizonBlueActivity openHub(HorizonBlueActivity home) {
    home.findViewById(R.id.tvProfile).performClick();
    assertTrue("hub shown", at(home, R.id.navigation_profile_settings));
    return home;
  }

  /** The button of the alert dialog showing (DialogInterface.BUTTON_POSITIVE ...). */
  static android.widget.Button dialogButton(int which) {
    android.app.Dialog dialog = AppDriver.showingDialogWith(android.R.id.button1);
    assertTrue("dialog shown", dialog != null);
    return ((androidx.appcompat.app.AlertDialog) dialog).getButton(which);
  }

  private static String password(String user) {
    switch (user) {
      case MEDICAID: return "Medicaid#2025";
      case DSNP: return "Dual#2025";
      case FAMILY: return "Family#2025";
      default: return "Commercial#2025";
    }
  }

  static NavController nav(HorizonBlueActivity home) {
    return ((NavHostFragment) home.getSupportFragmentManager()
        .findFragmentById(R.id.nav_host_fragment_activity_home)).getNavController();
  }

  /** Runs the app until the condition holds (20 s at most). */
  static boolean until(BooleanSupplier done) {
    return AppDriver.idleWithClockUntil(done, 50, 20_000);
  }

  /** Waits for the destination and says whether it is shown. */
  static boolean at(HorizonBlueActivity home, int destination) {
    return until(() -> nav(home).getCurrentDestination() != null
        && nav(home).getCurrentDestination().getId() == destination);
  }

  /** Waits for the text to show on screen (in the window or a dialog); fails with what shows. */
  static boolean shows(HorizonBlueActivity home, String text) {
    assertTrue(text + " not in " + AppDriver.visibleTexts(home), until(() -> AppDriver.visibleTexts(home).contains(text)));
    return true;
  }

  /** The URL the in-app web view loaded, once it has. */
  static String webPage(HorizonBlueActivity home) {
    assertTrue("web page", until(() -> home.findViewById(R.id.webView) != null
        && shadowOf((WebView) home.findViewById(R.id.webView)).getLastLoadedUrl() != null));
    return shadowOf((WebView) home.findViewById(R.id.webView)).getLastLoadedUrl();
  }

  /** Taps the link of the text that covers the phrase. */
  static void tapLink(TextView view, String phrase) {
    Spanned text = (Spanned) view.getText();
    int start = text.toString().indexOf(phrase);
    ClickableSpan[] links = text.getSpans(start, start + phrase.length(), ClickableSpan.class);
    assertTrue("no link " + phrase + " in " + text, start >= 0 && links.length == 1);
    links[0].onClick(view);
  }
}
