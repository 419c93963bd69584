package com.talderia.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.talderia.R;
import com.talderia.testing.AppDriver;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.StandInServer;

/**
 * Job: the standalone-product landing for a member with no medical or dental coverage (only
 * Vision and FSA): the member picks one of the products and continues to its site through an SSO
 * reference. This build's home code asks for the standalone list only in the commercial flavor
 * (MPMHomeViewModel: "hnjh".equals("commercial")), so after signing in the test opens the landing
 * with the action and "LISTS" argument StandaloneProductsVisibilityHandler uses, holding the
 * member's products.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2400dp")
public class StandaloneLandingTest {
  @Test
  public void memberWithOnlyVisionAndFsaPicksFsaAndContinuesToItsSite() {
    StandInServer server = AppDriver.server();
    HorizonBlueActivity home = SignedIn.home("cm.standalone", "Standalone#2025");

    Bundle args = new Bundle();
    args.putString("LISTS", "[\"Vision\",\"FSA\"]");
    SignedIn.homeNav(home).navigate(R.id.navigateToFSAFromHome, args);
    assertTrue(AppDriver.idleUntil(() -> home.findViewById(R.id.btnContinue) != null
        && home.findViewById(R.id.btnContinue).isShown(), 10_000));

    // two products: only they are offered, none chosen yet
    assertTrue(home.findViewById(R.id.btn_vision).isShown());
    assertTrue(home.findViewById(R.id.btn_fsa).isShown());
    assertFalse(home.findViewById(R.id.btn_pharmacy).isShown());
    assertFalse(home.findViewById(R.id.btnContinue).isEnabled());
    assertEquals(home.getString(R.string.txt_select_option),
        ((TextView) home.findViewById(R.id.tv_sub_title)).getText().toString());

    home.findViewById(R.id.btn_fsa).performClick();
    assertTrue(home.findViewById(R.id.btnContinue).isEnabled());
    home.findViewById(R.id.btnContinue).performClick();
    assertTrue(AppDriver.idleUntil(() -> !server.recorded("ssoDropoff").isEmpty(), 10_000));
    Map<String, Object> sso = server.recorded("ssoDropoff").get(0);
    assertEquals(home.getString(R.string.sso_type_fsa), sso.get("ApplicationID"));
    assertEquals("CMU0007", sso.get("UserID"));

    Intent[] opened = new Intent[1];
    assertTrue(AppDriver.idleUntil(() -> (opened[0] = shadowOf(home).getNextStartedActivity()) != null, 10_000));
    assertEquals(Intent.ACTION_VIEW, opened[0].getAction());
    assertEquals(home.getString(R.string.ssoWebViewUrl) + sso.get("REF"), opened[0].getDataString());
  }
}
