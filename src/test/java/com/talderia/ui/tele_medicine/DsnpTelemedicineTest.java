package com.talderia.ui.tele_medicine;

import static com.talderia.ui.find_care.GettingCare.at;
import static com.talderia.ui.find_care.GettingCare.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.talderia.R;
import com.talderia.testing.AppDriver;
import com.talderia.ui.find_care.GettingCare;
import com.talderia.ui.home.HorizonBlueActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job: a DSNP member's telemedicine page, which sends them to the video visits app. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2400dp")
public class DsnpTelemedicineTest {
  @Test
  public void dsnpMemberReadsHowToSeeADoctorAndGetsTheApp() {
    HorizonBlueActivity home = GettingCare.dsnp();
    GettingCare.tapTile(home, R.id.rvGetCare, home.getString(R.string.home_item_dsnp_telemedicine_title));
    assertTrue(at(home, R.id.navigation_dsnp_telemedicine));
    assertTrue(shows(home, "Video visits cost you $0."));
    assertTrue(shows(home, "Questions? Call 1-555-010-0177 (TTY 711)."));
    // the emergency note closes the page, after the steps and the cost (it stood under the hours' title)
    assertTrue(AppDriver.above(home.findViewById(R.id.tb_row9), home.findViewById(R.id.tb_row10)));

    home.findViewById(R.id.btn_download_amwell_app).performClick();
    Intent web = shadowOf(home).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, web.getAction());
    assertEquals(home.getString(R.string.url_amwell_app_google_play), web.getDataString());
  }
}
