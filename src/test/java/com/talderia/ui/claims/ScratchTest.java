package com.talderia.ui.claims;

import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import com.talderia.R;
import com.talderia.testing.AppDriver;
import com.talderia.ui.home.HorizonBlueActivity;
import com.talderia.utils.featureRedirection.FeatureRedirectionHelper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2400dp")
public class ScratchTest {
  static NavHostFragment host(HorizonBlueActivity home) {
    return (NavHostFragment) home.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_activity_home);
  }
  static NavController nav(HorizonBlueActivity home) { return host(home).getNavController(); }
  static Fragment current(HorizonBlueActivity home) { return host(home).getChildFragmentManager().getPrimaryNavigationFragment(); }

  static HorizonBlueActivity home() {
    HorizonBlueActivity home = AppDriver.signInToHome("cm.family", "Family#2025");
    AppDriver.idleUntil(() -> nav(home).getCurrentDestination() != null && nav(home).getCurrentDestination().getId() == R.id.home, 20000);
    AppDriver.idleUntil(() -> false, 2000);
    System.out.println("CONSTS sub=" + com.talderia.utils.Constants.INSTANCE.getSUBSCRIBER_ID() + " mem=" + com.talderia.utils.Constants.INSTANCE.getMEMBER_ID() + " login=" + com.talderia.utils.Constants.INSTANCE.getLOGIN_MEMBER_ID() + " md=" + (com.talderia.utils.Constants.INSTANCE.getMemberData() != null));
    return home;
  }

  static void dump(String tag, HorizonBlueActivity home) {
    AppDriver.idleUntil(() -> false, 1500);
    System.out.println(tag + " DEST=" + home.getResources().getResourceEntryName(nav(home).getCurrentDestination().getId()) + " TEXTS=" + AppDriver.visibleTexts(home));
  }

  static void reqs(String tag) {
    StringBuilder b = new StringBuilder();
    for (String r : AppDriver.server().requests()) if (!r.contains("glassbox") && !r.contains("guidance") && !r.contains("dynatrace") && !r.contains("adobe")) b.append(r).append(" | ");
    System.out.println(tag + " REQS " + b);
  }

  static void key(HorizonBlueActivity home, String key) {
    FeatureRedirectionHelper.INSTANCE.featureRedirectionMapping(home, current(home).requireView(), key);
  }

  @Test
  public void dental() {
    HorizonBlueActivity home = home();
    key(home, "/claims/list");
    AppDriver.idleUntil(() -> false, 3000);
    nav(home).popBackStack(R.id.home, false);
    nav(home).navigate(R.id.action_oop_dental);
    dump("DENTAL", home);
    reqs("DENTAL");
    current(home).requireView().findViewById(R.id.clDentalDeductible).performClick();
    dump("DENTALDED", home);
    current(home).requireView().findViewById(R.id.btnExport).performClick();
    AppDriver.idleUntil(() -> nav(home).getCurrentDestination().getId() == R.id.navigation_view_pdf, 15000);
    dump("DENTALPDF", home);
    try { System.out.println("PDFTEXT " + new String(java.nio.file.Files.readAllBytes(new java.io.File(android.net.Uri.parse(nav(home).getCurrentBackStackEntry().getArguments().getString("pdf_uri")).getPath()).toPath()), "ISO-8859-1")); } catch (Exception e) { System.out.println("PDFERR " + e); }
    nav(home).popBackStack(R.id.navigation_dental_shbp, false);
    AppDriver.idleUntil(() -> current(home).getView() != null && current(home).getView().findViewById(R.id.clOrthodontics) != null, 5000);
    current(home).requireView().findViewById(R.id.clOrthodontics).performClick();
    dump("ORTHO", home);
    current(home).requireView().findViewById(R.id.clMember).performClick();
    dump("SHEET", home);
    androidx.fragment.app.Fragment sheet = host(home).getChildFragmentManager().getFragments().get(host(home).getChildFragmentManager().getFragments().size() - 1);
    System.out.println("SHEETFRAG " + sheet);
    androidx.recyclerview.widget.RecyclerView rvm = ((androidx.fragment.app.DialogFragment) sheet).getDialog().findViewById(R.id.rvMember);
    java.util.List<java.util.List<String>> r = ClaimsRun.rows(rvm);
    System.out.println("MEMBERS " + r);
    ClaimsRun.row(rvm, "Noah Bennett").performClick();
    ((androidx.fragment.app.DialogFragment) sheet).getDialog().findViewById(R.id.btnApplyChanges).performClick();
    dump("ORTHONOAH", home);
    androidx.recyclerview.widget.RecyclerView exp = current(home).requireView().findViewById(R.id.recyclerViewExpense);
    System.out.println("EXPENSE " + ClaimsRun.rows(exp));
    nav(home).popBackStack(R.id.navigation_dental_shbp, false);
    AppDriver.idleUntil(() -> current(home).getView() != null && current(home).getView().findViewById(R.id.clDentalAnnualMax) != null, 5000);
    current(home).requireView().findViewById(R.id.clDentalAnnualMax).performClick();
    dump("ANNUAL", home);
  }
}
