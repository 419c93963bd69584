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
  public void claims() {
    HorizonBlueActivity home = home();
    key(home, "/claims/list");
    dump("CLAIMS", home);
    reqs("CLAIMS");
    androidx.recyclerview.widget.RecyclerView rv = current(home).requireView().findViewById(R.id.recyclerView);
    System.out.println("ROWS " + (rv.getAdapter() == null ? -1 : rv.getAdapter().getItemCount()));
    rv.getChildAt(0).findViewById(R.id.mainCL).performClick();
    dump("DETAIL", home);
    reqs("DETAIL");
    current(home).requireView().findViewById(R.id.linearLayout).performClick();
    AppDriver.idleUntil(() -> nav(home).getCurrentDestination().getId() == R.id.navigation_view_pdf, 15000);
    dump("EOB", home);
    reqs("EOB");
  }

  @Test
  public void sop() {
    HorizonBlueActivity home = home();
    key(home, "/claims/statements-of-payment");
    dump("SOP", home);
    reqs("SOP");
    current(home).requireView().findViewById(R.id.exportPdfButton).performClick();
    AppDriver.idleUntil(() -> nav(home).getCurrentDestination().getId() == R.id.navigation_view_pdf, 15000);
    dump("SOPPDF", home);
    reqs("SOPPDF");
  }

  static java.io.File file(String name, byte[] content) throws Exception {
    java.io.File f = new java.io.File(org.robolectric.RuntimeEnvironment.getApplication().getFilesDir(), name);
    java.nio.file.Files.write(f.toPath(), content);
    return f;
  }

  @Test
  public void submit() throws Exception {
    HorizonBlueActivity home = home();
    key(home, "/claims/list");
    AppDriver.idleUntil(() -> false, 3000);
    nav(home).popBackStack(R.id.home, false);
    key(home, "/claims/submit-a-claim");
    dump("SUBMIT", home);
    current(home).requireView().findViewById(R.id.claimSubHyperLinkTextView).performClick();
    dump("REQ", home);
    nav(home).popBackStack();
    dump("BACK", home);
    current(home).requireView().findViewById(R.id.claimSubImgChooserButton).performClick();
    AppDriver.idleUntil(() -> false, 500);
    System.out.println("SHEET " + AppDriver.visibleTexts(home));
    android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
    d.findViewById(R.id.claims_sub_bs_cta3).performClick();
    AppDriver.idleUntil(() -> false, 500);
    org.robolectric.shadows.ShadowActivity.IntentForResult ifr = org.robolectric.Shadows.shadowOf(home).getNextStartedActivityForResult();
    System.out.println("PICKER " + ifr.intent + " " + ifr.requestCode);
    byte[] png = new byte[64]; byte[] sig = {(byte)0x89,'P','N','G',13,10,26,10}; System.arraycopy(sig,0,png,0,8);
    android.content.Intent data = new android.content.Intent();
    android.content.ClipData clip = android.content.ClipData.newRawUri("files", android.net.Uri.fromFile(file("bill.png", png)));
    clip.addItem(new android.content.ClipData.Item(android.net.Uri.fromFile(file("receipt.pdf", "%PDF-1.4 receipt".getBytes()))));
    data.setClipData(clip);
    org.robolectric.Shadows.shadowOf(home).receiveResult(ifr.intent, android.app.Activity.RESULT_OK, data);
    dump("UPLOAD", home);
    android.view.MenuItem submit = ((com.google.android.material.appbar.MaterialToolbar) current(home).requireView().findViewById(R.id.topAppBar)).getMenu().findItem(R.id.submit);
    System.out.println("SUBMITITEM " + submit);
    ((com.google.android.material.appbar.MaterialToolbar) current(home).requireView().findViewById(R.id.topAppBar)).getMenu().performIdentifierAction(R.id.submit, 0);
    AppDriver.idleUntil(() -> nav(home).getCurrentDestination().getId() == R.id.navigation_claims_submission_success, 15000);
    dump("SUCCESS", home);
    reqs("SUCCESS");
    System.out.println("RECORDED " + AppDriver.server().recorded("claimSubmission"));
    nav(home).popBackStack(R.id.home, false);
    nav(home).navigate(R.id.action_claims_list);
    dump("LIST", home);
    nav(home).navigate(R.id.action_submit_claim);
    dump("FORM", home);
    current(home).requireView().findViewById(R.id.submitButton).performClick();
    AppDriver.idleUntil(() -> false, 1000);
    System.out.println("STARTED " + org.robolectric.Shadows.shadowOf(home).getNextStartedActivity());
  }

  @Test
  public void oop() {
    HorizonBlueActivity home = home();
    key(home, "/claims/list");
    AppDriver.idleUntil(() -> false, 3000);
    nav(home).popBackStack(R.id.home, false);
    nav(home).navigate(R.id.action_oop);
    dump("OOPBOTH", home);
    nav(home).popBackStack();
    nav(home).navigate(R.id.action_oop_medical);
    dump("OOP", home);
    reqs("OOP");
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
  }
}
