package com.talderia.ui.wellness;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.view.View;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talderia.R;
import com.talderia.model.WellnessItems;
import com.talderia.testing.AppDriver;
import com.talderia.ui.home.HorizonBlueActivity;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.StandInServer;

/**
 * Jobs: wellness programs and resources (list, detail, state programs, SilverFit, meal delivery),
 * enrolment in disease-management and maternity programs, the health assessment score.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2400dp")
public class WellnessTest {
  @Test
  public void medicaidMemberOpensMyHealthManagerThroughItsPartner() {
    StandInServer server = AppDriver.server();
    HorizonBlueActivity home = openWellness("hnjh.wellness", "Wellness#2025");
    RecyclerView programs = home.findViewById(R.id.rv_wellness);
    // This member's account must list exactly three programs; another account may show a different
    // count.
    assertEquals(3, programs.getAdapter().getItemCount());
    Screens.tapRow(programs, home.getString(R.string.hnjh_my_health_manager));
    Screens.waitFor(home, R.id.navigation_wellness_detail);
    Screens.waitForText(home, home.getString(R.string.hnjh_my_health_manager_cta));
    assertTrue(AppDriver.visibleTexts(home).contains(home.getString(R.string.hnjh_quit_tobacco_program)));

    // the partner's site opens with the reference the SSO drop-off gave for this member
    RecyclerView rows = home.findViewById(R.id.rv_wellness_list);
    Screens.rowTitled(rows, home.getString(R.string.hnjh_my_health_manager_title))
        .findViewById(R.id.btn_action).performClick();
    Screens.waitFor(home, R.id.navigation_generic_webview);
    // Index 0 is taken, so the test relies on this being the only drop-off recorded in the run.
    Map<String, Object> sso = server.recorded("ssoDropoff").get(0);
    assertEquals(home.getString(R.string.sso_type_webmd_hnjh), sso.get("ApplicationID"));
    assertEquals("HNJHU0006", sso.get("UserID"));
    Bundle args = Screens.nav(home).getCurrentBackStackEntry().getArguments();
    // The web address is the base URL string with the drop-off's REF appended directly, with no
    // separator, so a base of X and a REF of R give XR.
    assertEquals(home.getString(R.string.ssoWebViewUrl) + sso.get("REF"), args.getString("web_uri"));
    assertEquals(home.getString(R.string.hnjh_my_health_manager), args.getString("title"));
  }

  @Test
  public void medicaidMemberEnrolsInDiseaseManagementOnce() {
    StandInServer server = AppDriver.server();
    HorizonBlueActivity home = openWellness("hnjh.wellness", "Wellness#2025");
    enrolInDiseaseManagement(home, R.id.checkbox_asthma_management, R.id.checkbox_diabetes_management);
    Screens.waitForText(home, home.getString(R.string.successfully_enrolled_disease_management_text));
    List<Map<String, Object>> enrolments = server.recorded("enrollment");
    // The last recorded enrolment is read, so earlier requests cannot match. The list is expected
    // in the order the boxes were ticked.
    assertEquals(List.of("Asthma", "Diabetes"), enrolments.get(enrolments.size() - 1).get("programs"));

    // back to wellness; asking again for a program the member is in fails on the server
    home.findViewById(R.id.back_to_wellness_button).performClick();
    Screens.waitFor(home, R.id.wellnessFragment);
    enrolInDiseaseManagement(home, R.id.checkbox_asthma_management);
    Screens.waitForText(home, home.getString(R.string.wellness_enrolment_error_title));
    // Besides the error title, the error state must hide the main enrolment layout.
    assertEquals(View.GONE, home.findViewById(R.id.hnjh_wellness_Main_CL).getVisibility());
  }

  @Test
  public void medicaidMemberEnrolsInTheMaternityProgramWithHerDueDate() {
    StandInServer server = AppDriver.server();
    HorizonBlueActivity home = openWellness("hnjh.wellness", "Wellness#2025");
    Screens.tapRow(home.findViewById(R.id.rv_wellness), home.getString(R.string.momsGemsMaternityProgram));
    Screens.waitFor(home, R.id.navigation_wellness_moms_maternity);
    assertEquals(home.getString(R.string.select_date), String.valueOf(
        ((com.google.android.material.textfield.TextInputLayout) home.findViewById(R.id.selectDateTextInputLayout)).getHint()));
    home.findViewById(R.id.selectDateMomsPregnancy).performClick();
    // The value pickDate returns is formatted below with the app's own input pattern, so both
    // sides of the due-date check use one formatter.
    long due = Screens.pickDate(home, 30);
    home.findViewById(R.id.checkbox_mom_confirm).performClick();
    // Submit is enabled only once both the date and the confirmation box are set.
    assertTrue(home.findViewById(R.id.submitButton).isEnabled());
    home.findViewById(R.id.submitButton).performClick();
    Screens.waitFor(home, R.id.navigation_wellness_submit_detail);
    Screens.waitForText(home, home.getString(R.string.wellness_enrolled_title));
    List<Map<String, Object>> enrolments = server.recorded("enrollment");
    assertEquals(com.talderia.utils.Constants.INSTANCE.getINPUTPATTERN().format(due),
        enrolments.get(enrolments.size() - 1).get("expectedDueDate"));
  }

  @Test
  public void maternitySubmitTurnsOnWhenTheDateIsPickedAfterTheConfirmation() {
    HorizonBlueActivity home = openWellness("hnjh.wellness", "Wellness#2025");
    Screens.tapRow(home.findViewById(R.id.rv_wellness), home.getString(R.string.momsGemsMaternityProgram));
    Screens.waitFor(home, R.id.navigation_wellness_moms_maternity);
    View submit = home.findViewById(R.id.submitButton);
    home.findViewById(R.id.checkbox_mom_confirm).performClick();
    // The confirmation alone must not enable submit. The reverse order to the previous test shows
    // the enable check runs again when the date is set.
    assertTrue(!submit.isEnabled());
    home.findViewById(R.id.selectDateMomsPregnancy).performClick();
    Screens.pickDate(home, 30);
    assertTrue("submit enabled once the date is picked", submit.isEnabled());
  }

  @Test
  public void dualMemberOpensTheFitnessProgramAndMealDelivery() {
    HorizonBlueActivity home = openWellness("hnjh.dual", "Dual#2025");
    RecyclerView programs = home.findViewById(R.id.rv_wellness);
    assertEquals(3, programs.getAdapter().getItemCount());
    Screens.tapRow(programs, home.getString(R.string.silver_and_fit));
    Screens.waitFor(home, R.id.navigation_wellness_silver_fit);
    home.findViewById(R.id.btn_silver_fit).performClick();
    // Robolectric's getNextStartedActivity removes the intent from its queue, so the later tel:
    // check reads the dialler intent rather than this one.
    assertEquals(home.getString(R.string.url_cta_silver_fit), shadowOf(home).getNextStartedActivity().getDataString());

    Screens.nav(home).navigateUp();
    Screens.waitFor(home, R.id.wellnessFragment);
    Screens.tapRow(home.findViewById(R.id.rv_wellness), home.getString(R.string.post_discharge_meal_delivery));
    Screens.waitFor(home, R.id.navigation_wellness_post_discharge_meal_delivery);
    TextView questions = home.findViewById(R.id.tv_question_redirection);
    assertEquals(home.getString(R.string.text_questions_redirection), questions.getText().toString());
    // the care manager and the two numbers are links: the number opens the dialler
    ClickableSpan[] links = ((Spanned) questions.getText()).getSpans(0, questions.length(), ClickableSpan.class);
    // The test relies on span order by index: index 1 is the first phone number and index 0 the
    // care manager link.
    assertEquals(3, links.length);
    links[1].onClick(questions);
    assertEquals("tel:1-800-555-0199", shadowOf(home).getNextStartedActivity().getDataString());
    links[0].onClick(questions);
    Screens.waitFor(home, R.id.navigation_care_manager_dsnp);
  }

  @Test
  public void stateHealthResourcesShowTheMembersAssessmentScore() {
    HorizonBlueActivity home = openWellness("hnjh.wellness", "Wellness#2025");
    // the state members' list (not shown in this build) opens its programs with these arguments
    WellnessItems resources = WellnessHelper.INSTANCE.getProperty(home).getWellnessStateItemList().get(1);
    Screens.nav(home).navigate(WellnessFragmentDirections.Companion
        .actionWellnessFragmentToWellnessStateDetailFragment(resources.getPosition(), resources.getName()));
    Screens.waitFor(home, R.id.navigation_wellness_state_detail);
    assertTrue(AppDriver.visibleTexts(home).contains(home.getString(R.string.health_resource_heading)));
    RecyclerView rows = home.findViewById(R.id.rv_wellness_list);
    // The score arrives after the list is drawn, so the row's text is polled until it reads 78
    // rather than read once.
    assertTrue(AppDriver.idleUntil(() -> "78".equals(((TextView) Screens
        .rowTitled(rows, home.getString(R.string.health_assessment_title)).findViewById(R.id.tv_score)).getText().toString()), 10_000));
  }

  /**
   * Signs in, taps the Wellness entry in the Get Care list and waits for the wellness screen, so
   * every test starts from the program list.
   */
  private static HorizonBlueActivity openWellness(String user, String password) {
    HorizonBlueActivity home = Screens.home(user, password);
    Screens.openTile(home, R.id.rvGetCare, R.string.home_item_wellness_title, R.id.wellnessFragment);
    return home;
  }

  /**
   * The program ids are checkbox ids, clicked in the order given. Both success and server error
   * reach the submit-detail destination, so callers tell them apart by the text they wait for
   * afterwards.
   */
  private static void enrolInDiseaseManagement(HorizonBlueActivity home, int... programs) {
    Screens.tapRow(home.findViewById(R.id.rv_wellness), home.getString(R.string.diseaseManagementPrograms));
    Screens.waitFor(home, R.id.navigation_wellness_disease_management);
    View submit = home.findViewById(R.id.submitButton);
    for (int program : programs) {
      home.findViewById(program).performClick();
    }
    assertTrue(!submit.isEnabled());
    home.findViewById(R.id.checkbox_confirmation).performClick();
    assertTrue(((CheckBox) home.findViewById(R.id.checkbox_confirmation)).isChecked() && submit.isEnabled());
    submit.performClick();
    Screens.waitFor(home, R.id.navigation_wellness_submit_detail);
  }
}
