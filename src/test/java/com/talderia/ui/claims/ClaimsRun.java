package com.talderia.ui.claims;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.talderia.R;
import com.talderia.model.ClaimSearch;
import com.talderia.utils.Constants;
import com.talderia.testing.AppDriver;
import com.talderia.ui.home.HorizonBlueActivity;
import com.talderia.utils.featureRedirection.FeatureRedirectionHelper;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * The claims tests' way through the app: cm.family (a commercial subscriber with a child, medical
 * and dental coverage) signs in, this flavor's path keys and the graph's declared actions open
 * the screens, and the shown views are read.
 */
final class ClaimsRun {
  private ClaimsRun() {}

  /** cm.family signed in, home shown; the claims screens' process-wide state as a new process has it. */
  static HorizonBlueActivity signedIn() {
    MPMClaimsViewModel.Companion.setFilter(false);
    MPMClaimsViewModel.Companion.setClaimSearch(new ClaimSearch(null, null, null, null, null));
    Constants.INSTANCE.setEXPENSES_FOR("");
    Constants.INSTANCE.setBENEFIT_PERIOD("");
    HorizonBlueActivity home = AppDriver.signInToHome("cm.family", "Family#2025");
    waitFor(home, R.id.home);
    return home;
  }

  /**
   * Opens the claims list by its path key and waits for it: this flavor's home loads no
   * subscriber coverages, and the claims screen is what loads them for the screens after it.
   */
  static void claimsLoaded(HorizonBlueActivity home) {
    open(home, "/claims/list", R.id.navigation_claims);
    assertTrue(AppDriver.idleUntil(() -> text(home, R.id.totalClaims).endsWith("Claims"), 20_000));
  }

  /** The claims filter from the toolbar, with a type of service and a status, applied. */
  static void filtered(HorizonBlueActivity home, String type, String status) {
    shadowOf(home).clickMenuItem(R.id.filter);
    waitFor(home, R.id.navigation_claim_filter);
    ((AutoCompleteTextView) view(home, R.id.typeOfServiceAutoComplete)).setText(type);
    ((AutoCompleteTextView) view(home, R.id.statusAutoComplete)).setText(status);
    view(home, R.id.apply).performClick();
    waitFor(home, R.id.navigation_claims);
  }

  static NavController nav(HorizonBlueActivity home) {
    return ((NavHostFragment) home.getSupportFragmentManager()
        .findFragmentById(R.id.nav_host_fragment_activity_home)).getNavController();
  }

  static Fragment current(HorizonBlueActivity home) {
    return ((NavHostFragment) home.getSupportFragmentManager()
        .findFragmentById(R.id.nav_host_fragment_activity_home)).getChildFragmentManager().getPrimaryNavigationFragment();
  }

  /** A view of the screen shown now. */
  static <T extends View> T view(HorizonBlueActivity home, int id) {
    return current(home).requireView().findViewById(id);
  }

  static String text(HorizonBlueActivity home, int id) {
    TextView v = view(home, id);
    return v == null ? "" : v.getText().toString();
  }

  /** Follows a path key of FeatureRedirectionHelper from the screen shown and waits for the destination. */
  static void open(HorizonBlueActivity home, String key, int destination) {
    FeatureRedirectionHelper.INSTANCE.featureRedirectionMapping(home, current(home).requireView(), key);
    waitFor(home, destination);
  }

  /**
   * Opens the claims menu (its declared action: nothing in this build leads there), checks that its
   * rows read inside the window, taps the row and waits for the row's destination.
   */
  static void menuRow(HorizonBlueActivity home, int row, int destination) {
    nav(home).navigate(R.id.action_claims_list);
    waitFor(home, R.id.navigation_claims_list);
    assertEquals(List.of(), AppDriver.misplacedTexts(home));
    AppDriver.tap(view(home, row));
    waitFor(home, destination);
  }

  /** Waits until the destination is current and, for a fragment destination, its fragment's view is up. */
  static void waitFor(HorizonBlueActivity home, int destination) {
    assertTrue("not on " + home.getResources().getResourceEntryName(destination) + ": " + AppDriver.visibleTexts(home),
        AppDriver.idleUntil(() -> {
          NavDestination d = nav(home).getCurrentDestination();
          return d != null && d.getId() == destination && current(home) != null && current(home).getView() != null
              && (!(d instanceof FragmentNavigator.Destination)
                  || ((FragmentNavigator.Destination) d).getClassName().equals(current(home).getClass().getName()));
        }, 20_000));
  }

  /** The texts of each laid-out row of a list. */
  static List<List<String>> rows(RecyclerView list) {
    List<List<String>> out = new ArrayList<>();
    for (int i = 0; i < list.getChildCount(); i++) {
      List<String> row = new ArrayList<>();
      texts(list.getChildAt(i), row);
      out.add(row);
    }
    return out;
  }

  /** The laid-out row of the list holding the text. */
  static View row(RecyclerView list, String text) {
    for (int i = 0; i < list.getChildCount(); i++) {
      List<String> row = new ArrayList<>();
      texts(list.getChildAt(i), row);
      if (row.contains(text)) return list.getChildAt(i);
    }
    throw new AssertionError("no row " + text + " in " + rows(list));
  }

  static void texts(View v, List<String> out) {
    List<TextView> shown = new ArrayList<>();
    textViews(v, shown);
    shown.forEach(t -> out.add(t.getText().toString()));
  }

  private static void textViews(View v, List<TextView> out) {
    if (v.getVisibility() != View.VISIBLE) return;
    if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add((TextView) v);
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) textViews(((ViewGroup) v).getChildAt(i), out);
    }
  }

  /** The PDF screen opened: waits for it and returns the text of the file it shows. */
  static String pdfShown(HorizonBlueActivity home) throws Exception {
    waitFor(home, R.id.navigation_view_pdf);
    String uri = nav(home).getCurrentBackStackEntry().getArguments().getString("pdf_uri");
    return new String(Files.readAllBytes(new File(Uri.parse(uri).getPath()).toPath()), StandardCharsets.ISO_8859_1);
  }
}
