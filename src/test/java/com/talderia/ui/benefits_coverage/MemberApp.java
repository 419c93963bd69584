package com.talderia.ui.benefits_coverage;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.talderia.R;
import com.talderia.testing.AppDriver;
import com.talderia.ui.home.HorizonBlueActivity;
import com.talderia.ui.home.MPMHomeViewModel;
import com.talderia.utils.Constants;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.shadows.ShadowDialog;


/**
 * The benefits tests' way in and around: a member signs in through the login screen against the
 * stand-in, home opens, and the screens are read and tapped.
 */
final class MemberApp {
  private MemberApp() {}

  static final int TIMEOUT = 20_000;

  /** hnjh.medicaid (Medicaid, no two-step verification), home open. */
  static HorizonBlueActivity medicaid() {
    return shown(AppDriver.signInToHome("hnjh.medicaid", "Medicaid#2025"));
  }

  /** hnjh.dsnp (DSNP): the code is texted to the member. */
  static HorizonBlueActivity dsnp() {
    return shown(AppDriver.signInToHome("hnjh.dsnp", "Dsnp#2025"));
  }

  /** cm.subscriber (commercial; the offer of two-step verification put off). */
  static HorizonBlueActivity commercial() {
    return withFamily(shown(AppDriver.signInToHome("cm.subscriber", "Commercial#2025")));
  }

  /** cm.family (commercial: a subscriber and her child, neither with a PCP on file). */
  static HorizonBlueActivity family() {
    return withFamily(shown(AppDriver.signInToHome("cm.family", "Family#2025")));
  }

  /** cm.standalone (commercial, a vision plan only, no two-step verification). */
  static HorizonBlueActivity visionOnly() {
    return withFamily(shown(AppDriver.signInToHome("cm.standalone", "Standalone#2025")));
  }

  /**
   * This build's home loads a Medicaid member's coverage only; the family's member data that the
   * commercial screens read is loaded as the commercial home does it (its view model's member
   * call), the one step of the commercial start this build leaves out.
   */
  private static HorizonBlueActivity withFamily(HorizonBlueActivity home) {
    Constants.INSTANCE.setMemberData(null);
    try {
      java.lang.reflect.Method load = MPMHomeViewModel.class.getDeclaredMethod("getAllMembersFromV2ApiFSA", String.class);
      load.setAccessible(true);
      load.invoke(new ViewModelProvider(home).get(MPMHomeViewModel.class),
          home.getString(com.talderia.platform.R.string.mpmDashboardFeatureName));
    } catch (ReflectiveOperationException e) {
      throw new AssertionError(e);
    }
    assertTrue(AppDriver.idleUntil(() -> Constants.INSTANCE.getMemberData() != null, TIMEOUT));
    return home;
  }

  private static HorizonBlueActivity shown(HorizonBlueActivity home) {
    assertTrue("home shown", AppDriver.idleUntil(() -> nav(home).getCurrentDestination() != null
        && nav(home).getCurrentDestination().getId() == R.id.home, TIMEOUT));
    return home;
  }

  static NavController nav(HorizonBlueActivity home) {
    return ((NavHostFragment) home.getSupportFragmentManager()
        .findFragmentById(R.id.nav_host_fragment_activity_home)).getNavController();
  }

  /** Waits until the destination shows (its view created) and the screen holds no loading dialog. */
  static void at(HorizonBlueActivity home, int destination) {
    assertTrue("not at " + home.getResources().getResourceEntryName(destination) + " but at "
        + nav(home).getCurrentDestination().getLabel() + " " + AppDriver.visibleTexts(home),
        AppDriver.idleWithClockUntil(() -> nav(home).getCurrentDestination().getId() == destination, 50, TIMEOUT));
    AppDriver.idleWithClockUntil(() -> false, 50, 300);
  }

  /** Waits until the screen (or a dialog over it) shows the text. */
  static void sees(Activity activity, String text) {
    assertTrue("no \"" + text + "\" in " + AppDriver.visibleTexts(activity),
        AppDriver.idleWithClockUntil(() -> AppDriver.visibleTexts(activity).contains(text), 50, TIMEOUT));
  }

  /** Taps the shown view whose text is exactly the text (or its nearest clickable parent). */
  static void tap(Activity activity, String text) {
    sees(activity, text);
    View v = find(activity.getWindow().getDecorView(), text);
    if (v == null) {
      Dialog d = ShadowDialog.getLatestDialog();
      v = find(d.getWindow().getDecorView(), text);
    }
    while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
    v.performClick();
  }

  private static View find(View view, String text) {
    if (!view.isShown()) return null;
    if (view instanceof TextView && text.equals(((TextView) view).getText().toString().trim())) return view;
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        View found = find(((ViewGroup) view).getChildAt(i), text);
        if (found != null) return found;
      }
    }
    return null;
  }

  /** The row of the list showing the text, scrolling the list down to it. */
  static View row(RecyclerView list, String text) {
    int count = list.getAdapter().getItemCount();
    for (int position = 0; position < count + 10; position += 10) {
      for (int i = 0; i < list.getChildCount(); i++) {
        if (texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
      }
      list.scrollToPosition(Math.min(position + 10, count - 1));
      AppDriver.idleUntil(() -> false, 100);
    }
    throw new AssertionError("no row \"" + text + "\" in " + texts(list));
  }

  /** The view with the id in the row of the list showing the text. */
  static View inRow(RecyclerView list, String text, int id) {
    return row(list, text).findViewById(id);
  }

  /** The shown list holding a row with the text (of the pages of a pager, the one shown). */
  static RecyclerView shownList(Activity activity, String text) {
    List<RecyclerView> lists = new ArrayList<>();
    lists(activity.getWindow().getDecorView(), lists);
    for (RecyclerView list : lists) if (texts(list).contains(text)) return list;
    throw new AssertionError("no list with \"" + text + "\"");
  }

  private static void lists(View view, List<RecyclerView> out) {
    if (!view.isShown()) return;
    if (view instanceof RecyclerView) out.add((RecyclerView) view);
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) lists(((ViewGroup) view).getChildAt(i), out);
    }
  }

  /** Opens the form's member picker, ticks the member and closes the picker. */
  static void pickMember(Activity activity, String name) {
    View field = activity.findViewById(R.id.selectMemberAutoComplete);
    field.performClick();
    AppDriver.idleUntil(() -> false, 200);
    CheckBox box = null;
    for (View root : windows()) {
      View found = find(root, name);
      if (found instanceof CheckBox) box = (CheckBox) found;
    }
    assertTrue("no member " + name + " in the picker", box != null);
    box.performClick();
    field.performClick();
    AppDriver.idleUntil(() -> false, 200);
  }

  /** The root views of the windows showing (the activity's, dialogs', pop-ups'). */
  @SuppressWarnings("unchecked")
  private static List<View> windows() {
    try {
      Class<?> global = Class.forName("android.view.WindowManagerGlobal");
      Object instance = global.getMethod("getInstance").invoke(null);
      java.lang.reflect.Field views = global.getDeclaredField("mViews");
      views.setAccessible(true);
      return new ArrayList<>((List<View>) views.get(instance));
    } catch (ReflectiveOperationException e) {
      throw new AssertionError(e);
    }
  }

  /** The texts shown in the view and its children. */
  static List<String> texts(View view) {
    List<String> out = new ArrayList<>();
    if (view instanceof TextView && view.isShown()) out.add(((TextView) view).getText().toString().trim());
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(texts(((ViewGroup) view).getChildAt(i)));
    }
    return out;
  }
}
