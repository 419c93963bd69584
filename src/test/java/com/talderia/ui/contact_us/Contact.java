package com.talderia.ui.contact_us;

import static org.junit.Assert.assertTrue;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.talderia.R;
import com.talderia.testing.AppDriver;
import com.talderia.ui.home.HorizonBlueActivity;

/**
 * The contact tests' way in: a member signed in through the login screen opens the contact-us tab
 * of the bottom navigation, and taps its rows.
 */
final class Contact {
  static final String MEDICAID = "hnjh.medicaid";
  static final String DSNP = "hnjh.dual";

  private Contact() {}

  /** The member signed in, the contact-us tab opened. */
  static HorizonBlueActivity hub(String user) {
    HorizonBlueActivity home = AppDriver.signInToHome(user, MEDICAID.equals(user) ? "Medicaid#2025" : "Dual#2025");
    assertTrue("home shown", at(home, R.id.home));
    ((BottomNavigationView) home.findViewById(R.id.nav_view)).setSelectedItemId(R.id.contact_us);
    assertTrue("hub shown", at(home, R.id.contact_us));
    return home;
  }

  static NavController nav(HorizonBlueActivity home) {
    return ((NavHostFragment) home.getSupportFragmentManager()
        .findFragmentById(R.id.nav_host_fragment_activity_home)).getNavController();
  }

  /** The view of the screen shown (the nav host's current fragment). */
  @SuppressWarnings("unchecked")
  static <T extends android.view.View> T view(HorizonBlueActivity home, int id) {
    androidx.fragment.app.Fragment shown = home.getSupportFragmentManager()
        .findFragmentById(R.id.nav_host_fragment_activity_home).getChildFragmentManager().getPrimaryNavigationFragment();
    return (T) shown.requireView().findViewById(id);
  }

  /** Waits for the screen shown to be laid out; says whether its first view stands above the second. */
  static boolean above(HorizonBlueActivity home, int upper, int lower) {
    return AppDriver.idleWithClockUntil(() -> AppDriver.above(view(home, upper), view(home, lower)), 50, 10_000);
  }

  /** Waits for the destination and says whether it is shown. */
  static boolean at(HorizonBlueActivity home, int destination) {
    return AppDriver.idleWithClockUntil(() -> nav(home).getCurrentDestination() != null
        && nav(home).getCurrentDestination().getId() == destination, 50, 20_000);
  }

  /** Waits for the text to show on screen; fails with what shows. */
  static void shows(HorizonBlueActivity home, String text) {
    assertTrue(text + " not in " + AppDriver.visibleTexts(home),
        AppDriver.idleWithClockUntil(() -> AppDriver.visibleTexts(home).contains(text), 50, 20_000));
  }

  /** Taps the row of the list whose texts hold the text. */
  static void tapRow(HorizonBlueActivity home, int list, String text) {
    RecyclerView rows = view(home, list);
    for (int i = 0; i < rows.getChildCount(); i++) {
      android.view.View row = rows.getChildAt(i);
      java.util.List<String> texts = new java.util.ArrayList<>();
      collect(row, texts);
      if (texts.contains(text)) {
        row.performClick();
        return;
      }
    }
    throw new AssertionError("no row " + text + " in " + AppDriver.visibleTexts(home));
  }

  private static void collect(android.view.View v, java.util.List<String> out) {
    if (v instanceof android.widget.TextView) out.add(((android.widget.TextView) v).getText().toString().trim());
    if (v instanceof android.view.ViewGroup) {
      for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) collect(((android.view.ViewGroup) v).getChildAt(i), out);
    }
  }
}
