package com.talderia.ui.find_care;

import static com.talderia.ui.find_care.GettingCare.at;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.talderia.R;
import com.talderia.testing.AppDriver;
import com.talderia.ui.home.HorizonBlueActivity;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Job: find a doctor or hospital. The Find care tile opens the plan's finder page; its button drops
 * the member's search context off at the SSO service and opens the provider directory with the
 * reference it returns.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2400dp")
public class FindCareTest {
  @Test
  public void medicaidMemberOpensTheProviderDirectoryWithTheirSearchContext() {
    HorizonBlueActivity home = GettingCare.medicaid();
    GettingCare.tapTile(home, R.id.rvGetCare, home.getString(R.string.find_care));
    assertTrue(at(home, R.id.navigation_find_care_HNJH));
    assertTrue(GettingCare.shows(home, home.getString(R.string.find_care_desc)));

    home.findViewById(R.id.btnFindCare).performClick();
    Map<String, Object> drop = openedDirectory(home);
    assertEquals("HNJHU0001", drop.get("UserID"));
    assertEquals("findcare", drop.get("context"));
    assertEquals("ACMP – Acme Medical Plan", drop.get("medicalProduct1"));
    assertEquals("MARIA", drop.get("changePCP_mFirstName"));
  }

  @Test
  public void dsnpMemberSearchesWithTheirDualPlan() {
    HorizonBlueActivity home = GettingCare.dsnp();
    GettingCare.tapTile(home, R.id.rvGetCare, home.getString(R.string.find_care));
    assertTrue(at(home, R.id.navigation_find_care_dsnp));
    // the finder's description reads above its button (the button stood first)
    assertTrue(AppDriver.above(home.findViewById(R.id.tvDescription), home.findViewById(R.id.btnFindCare)));

    home.findViewById(R.id.btnFindCare).performClick();
    Map<String, Object> drop = openedDirectory(home);
    assertEquals("HNJHU0002", drop.get("UserID"));
    assertEquals("HMO D-SNP", drop.get("medicalProduct1"));
  }

  /** The directory shown at the drop-off's reference, under the finder's title; that drop-off. */
  private static Map<String, Object> openedDirectory(HorizonBlueActivity home) {
    Map<String, Object> drop = GettingCare.partnerPage(home, R.string.ssoDrupalWebViewUrl);
    assertEquals(home.getString(R.string.find_care), String.valueOf(
        ((androidx.appcompat.widget.Toolbar) home.findViewById(R.id.topAppBar)).getTitle()));
    return drop;
  }
}
