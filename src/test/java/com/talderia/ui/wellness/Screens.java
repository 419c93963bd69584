package com.talderia.ui.wellness;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.textfield.TextInputLayout;

import com.talderia.R;
import com.talderia.testing.AppDriver;
import com.talderia.ui.claims.MPMClaimsViewModel;
import com.talderia.utils.Constants;
import com.talderia.ui.home.HorizonBlueActivity;

import java.util.ArrayList;
import java.util.List;

/** The wellness, alerts and documents tests' way through the home activity. */
final class Screens {
  private Screens() {}

  /** The member signed in on the login screen, home open at its dashboard. */
  static HorizonBlueActivity home(String user, String password) {
    HorizonBlueActivity home = AppDriver.signInToHome(user, password);
    assertTrue("home shown", AppDriver.idleUntil(() -> nav(home).getCurrentDestination() != null
        && nav(home).getCurrentDestination().getId() == R.id.home, 20_000));
    return home;
  }

  /**
   * Loads the commercial member's family (the shared member data behind health alerts, MyWay and
   * the document center) as the claims list does when it opens: this build's home loads only the
   * Medicaid coverage, and nothing else on the way to these screens loads the family.
   */
  static void loadFamily(HorizonBlueActivity home) {
    new ViewModelProvider(current(home)).get(MPMClaimsViewModel.class)
        .getAllMembers(home.getString(com.talderia.platform.R.string.mpmClaimsFeatureName));
    assertTrue("no member data", AppDriver.idleUntil(() -> Constants.INSTANCE.getMemberData() != null, 10_000));
  }

  static NavController nav(HorizonBlueActivity home) {
    return host(home).getNavController();
  }

  static Fragment current(HorizonBlueActivity home) {
    return host(home).getChildFragmentManager().getPrimaryNavigationFragment();
  }

  private static NavHostFragment host(HorizonBlueActivity home) {
    return (NavHostFragment) home.getSupportFragmentManager()
        .findFragmentById(R.id.nav_host_fragment_activity_home);
  }

  /** Taps the home tile titled {@code title} in the tile list {@code list}; waits for its screen. */
  static void openTile(HorizonBlueActivity home, int list, int title, int destination) {
    waitForText(home, home.getString(title));
    tapRow(home.findViewById(list), home.getString(title));
    waitFor(home, destination);
  }

  /** Waits until the destination is the current one and its view is up. */
  static void waitFor(HorizonBlueActivity home, int destination) {
    assertTrue("not at " + home.getResources().getResourceEntryName(destination) + " but "
            + nav(home).getCurrentDestination() + " " + AppDriver.visibleTexts(home),
        AppDriver.idleUntil(() -> nav(home).getCurrentDestination().getId() == destination
            && current(home) != null && current(home).getView() != null, 20_000));
  }

  /** Waits until the screen shows the text. */
  static void waitForText(HorizonBlueActivity home, String text) {
    assertTrue("no \"" + text + "\" in " + AppDriver.visibleTexts(home),
        AppDriver.idleUntil(() -> AppDriver.visibleTexts(home).contains(text), 20_000));
  }

  /**
   * In the date picker the screen has just opened, types the day {@code daysAhead} days from now
   * (the picker's text input) and confirms; that day at UTC midnight, as the picker gives it.
   */
  static long pickDate(HorizonBlueActivity home, int daysAhead) {
    MaterialDatePicker<?>[] picker = new MaterialDatePicker<?>[1];
    assertTrue("no date picker", AppDriver.idleUntil(() -> {
      for (Fragment f : home.getSupportFragmentManager().getFragments()) {
        if (f instanceof MaterialDatePicker && ((MaterialDatePicker<?>) f).getDialog() != null) picker[0] = (MaterialDatePicker<?>) f;
      }
      return picker[0] != null;
    }, 5_000));
    View window = picker[0].requireDialog().getWindow().getDecorView();
    window.findViewById(com.google.android.material.R.id.mtrl_picker_header_toggle).performClick();
    AppDriver.idleUntil(() -> false, 200);
    java.time.LocalDate day = java.time.LocalDate.now(java.time.ZoneOffset.UTC).plusDays(daysAhead);
    EditText input = ((TextInputLayout) window.findViewById(com.google.android.material.R.id.mtrl_picker_text_input_date)).getEditText();
    input.setText(day.format(java.time.format.DateTimeFormatter.ofPattern("MM/dd/yyyy")));
    AppDriver.idleUntil(() -> false, 200);
    window.findViewById(com.google.android.material.R.id.confirm_button).performClick();
    AppDriver.idleUntil(() -> false, 200);
    return day.atStartOfDay(java.time.ZoneOffset.UTC).toInstant().toEpochMilli();
  }

  /** Taps the shown row of the list holding the text. */
  static void tapRow(RecyclerView list, String title) {
    rowTitled(list, title).performClick();
  }

  static View rowTitled(RecyclerView list, String title) {
    for (int i = 0; i < list.getChildCount(); i++) {
      List<String> texts = new ArrayList<>();
      collect(list.getChildAt(i), texts);
      if (texts.contains(title)) {
        return list.getChildAt(i);
      }
    }
    throw new AssertionError("no row " + title);
  }

  private static void collect(View v, List<String> out) {
    if (v instanceof TextView) out.add(((TextView) v).getText().toString());
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }
  }
}
