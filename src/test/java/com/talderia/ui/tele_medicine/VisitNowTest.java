package com.talderia.ui.tele_medicine;

import static com.talderia.ui.find_care.GettingCare.until;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talderia.R;
import com.talderia.testing.AppDriver;
import com.talderia.ui.find_care.GettingCare;
import com.talderia.ui.home.HorizonBlueActivity;
import com.talderia.ui.tele_medicine.util.TelemedicineConstant;
import com.talderia.utils.featureRedirection.FeatureRedirectionHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import static org.robolectric.Shadows.shadowOf;

/**
 * Job: a video visit now, reached by its path key (this flavor's Medicaid home has no tile for
 * it): the terms of use, the landing page's services, the member's state, a doctor, about you,
 * the waiting room, the visit, the questionnaire and the thank-you page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2400dp")
public class VisitNowTest {
  @Test
  public void medicaidMemberSeesADoctorNow() throws Exception {
    HorizonBlueActivity home = landing("hnjh.renewal", "Renewal#2025");
    getStarted(home, "Dr. Grace Okafor");
    home.getIvProfile().performClick();
    at(home, R.id.telemedicine_about_you);
    assertTrue(view(home.findViewById(R.id.clVisitReason), "Reason for visit") != null);
    home.findViewById(R.id.clVisitReason).performClick();
    step(home, () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.et_reason) != null, "the reason sheet");
    Dialog sheet = ShadowDialog.getLatestDialog();
    ((EditText) sheet.findViewById(R.id.et_reason)).setText("Sore throat and fever since yesterday");
    sheet.findViewById(R.id.tv_save).performClick();
    ((android.widget.CompoundButton) home.findViewById(R.id.cbNotice)).setChecked(true);
    ((android.widget.CompoundButton) home.findViewById(R.id.cbHealthSummary)).setChecked(true);
    home.getIvProfile().performClick();

    at(home, R.id.navigation_waiting_room);
    // one patient is ahead in Dr. Okafor's queue; then she enters and the video console is offered
    shows(home, "Dr. Grace Okafor is ready to see you.");
    // away and back before the video starts, the member is still in the waiting room
    AppDriver.awayUntil(() -> true);
    at(home, R.id.navigation_waiting_room);
    assertTrue(home.findViewById(R.id.cl_call_ready).isShown() && view(home.findViewById(R.id.cl_call_ready), "Start your video visit") != null);
    assertTrue(AppDriver.visibleTexts(home).toString(), !AppDriver.visibleTexts(home).contains("Doctor unavailable"));
    home.findViewById(R.id.cl_call_ready).performClick();
    android.content.Intent started = shadowOf(home).getNextStartedActivity();
    step(home, () -> started != null && started.getComponent().getClassName().endsWith("ConsumerVideoActivity"), "the video console " + started);

    // the video console (camera and WebRTC are a device here): End, confirmed, ends the visit on the
    // platform and the console opens the app again with the visit's result
    androidx.appcompat.app.AppCompatActivity console = (androidx.appcompat.app.AppCompatActivity)
        org.robolectric.Robolectric.buildActivity(com.taldavo.sdk.internal.visitconsole.view.ConsumerVideoActivity.class, started).setup().get();
    View end = console.findViewById(com.taldavo.sdk.R.id.awsdk_button_end);
    step(home, () -> end.hasOnClickListeners(), "the console's End");
    end.performClick();
    step(home, () -> AppDriver.visibleTexts(console).contains("Are you sure you want to end this visit?"), "the end confirmation " + AppDriver.visibleTexts(console));
    ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
    android.content.Intent[] finished = {null};
    step(home, () -> {
      for (android.content.Intent i; (i = shadowOf(console).getNextStartedActivity()) != null; ) {
        if (i.getComponent() != null && i.getComponent().getClassName().equals(HorizonBlueActivity.class.getName())) finished[0] = i;
      }
      return finished[0] != null;
    }, "the app opened again " + AppDriver.visibleTexts(console));
    assertTrue(AppDriver.server().requests().toString(), AppDriver.server().requests().stream().anyMatch(r -> r.matches("PUT /restws/api/visits/[^/]+/end")));
    assertTrue(console.getSupportFragmentManager().findFragmentByTag("awsdkVisitNearEndFragment") == null);
    HorizonBlueActivity again = org.robolectric.Robolectric.buildActivity(HorizonBlueActivity.class, finished[0]).setup().get();

    at(again, R.id.navigation_optional_questionnaire);
    shows(again, "Thank you for meeting with Dr. Grace Okafor.");
    RecyclerView options = again.findViewById(R.id.rv_options);
    step(again, () -> row(options, "My health plan") != null, "the feedback options");
    view(row(options, "My health plan"), "My health plan").performClick();
    ((android.widget.RatingBar) again.findViewById(R.id.provider_rating_bar)).setRating(5);
    ((android.widget.RatingBar) again.findViewById(R.id.visit_rating_bar)).setRating(4);
    again.findViewById(R.id.tvDone).performClick();
    at(again, R.id.thankYouFragment);
    java.util.Map<String, Object> rating = AppDriver.server().recorded("visitRating").get(0);
    assertTrue(rating.toString(), "5".equals(rating.get("providerRating")) && "4".equals(rating.get("visitRating")));
    assertTrue("My health plan".equals(AppDriver.server().recorded("visitFeedback").get(0).get("answer")));
  }

  /**
   * Job (part of visit now): the visit is for the member's child (one of the plan's, or one the member
   * adds), whose height a child's visit needs.
   */
  @Test
  public void memberStartsAVisitForTheirChild() {
    HorizonBlueActivity home = landing("cm.subscriber", "Commercial#2025");
    getStarted(home, "Dr. Grace Okafor");
    RecyclerView people = home.findViewById(R.id.rvAddChild);
    step(home, () -> row(people, "Emma Wright") != null && row(people, "Myself") != null, "who the visit is for");
    assertTrue(AppDriver.above(home.findViewById(R.id.tvGetStarted), people) && AppDriver.above(people, home.findViewById(R.id.tvAddChild)));
    // a child not on the plan is added for video visits
    home.findViewById(R.id.tvAddChild).performClick();
    step(home, () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.etFirstName) != null, "the add-a-child sheet");
    Dialog addChild = ShadowDialog.getLatestDialog();
    ((EditText) addChild.findViewById(R.id.etFirstName)).setText("Liam");
    ((EditText) addChild.findViewById(R.id.etLastName)).setText("Wright");
    addChild.findViewById(R.id.rb_male).performClick();
    addChild.findViewById(R.id.tv_Birth_value).performClick();
    android.app.DatePickerDialog born = (android.app.DatePickerDialog) ShadowDialog.getLatestDialog();
    born.updateDate(2019, 3, 12);
    born.onClick(born, android.content.DialogInterface.BUTTON_POSITIVE);
    addChild.findViewById(R.id.tvDone).performClick();
    step(home, () -> row(people, "Liam Wright") != null, "the added child");
    row(people, "Emma Wright").findViewById(R.id.iv_unchecked).performClick();
    home.getIvProfile().performClick();
    at(home, R.id.navigation_about_your_child);
    home.findViewById(R.id.clVisitReason).performClick();
    step(home, () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.et_reason) != null, "the reason sheet");
    ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_reason)).setText("Ear ache since this morning");
    ShadowDialog.getLatestDialog().findViewById(R.id.tv_save).performClick();
    home.getIvProfile().performClick();
    shows(home, "Height is required.");
  }

  /** Job (part of visit now): from the doctor list, a doctor's profile and board certification. */
  @Test
  public void memberReadsADoctorsProfile() {
    HorizonBlueActivity home = landing("hnjh.premium", "Premium#2025");
    row(doctors(home, "Dr. Grace Okafor"), "Dr. Grace Okafor").findViewById(R.id.cl_profile).performClick();
    at(home, R.id.navigation_doctor_profile);
    shows(home, "Rutgers New Jersey Medical School, 2009");
    shows(home, "American Board of Family Medicine");
    assertTrue(AppDriver.above(view(home.findViewById(R.id.cvProvideDetail), "Education"), home.findViewById(R.id.tvEducationValue)));
    home.findViewById(R.id.tvBoard).performClick();
    at(home, R.id.navigation_board_certified);
  }

  /** From the landing page: a video visit in New Jersey with this doctor, at get started. */
  static void getStarted(HorizonBlueActivity home, String doctor) {
    row(doctors(home, doctor), doctor).findViewById(R.id.clGetStarted).performClick();
    at(home, R.id.navigation_get_started);
  }

  /** From the landing page: the doctors for a video visit in New Jersey, once this one is listed. */
  static RecyclerView doctors(HorizonBlueActivity home, String doctor) {
    ((RecyclerView) home.findViewById(R.id.rvTeleList)).getChildAt(0).findViewById(R.id.clMedicalService).performClick();
    at(home, R.id.teleMedicineLocation);
    RecyclerView states = home.findViewById(R.id.rv_location);
    step(home, () -> view(states, "New Jersey") != null, "the states");
    view(states, "New Jersey").performClick();
    home.getIvProfile().performClick();
    at(home, R.id.navigation_call_doctor_now);
    RecyclerView doctors = home.findViewById(R.id.rv_call_us);
    step(home, () -> row(doctors, doctor) != null, "the doctors");
    return doctors;
  }

  /**
   * A Medicaid member signed in, with the telehealth platform's sign-in done, reaches telemedicine
   * by its path key, accepts the terms of use and sees the landing page's three services.
   */
  static HorizonBlueActivity landing() {
    return landing("hnjh.medicaid", "Medicaid#2025");
  }

  static HorizonBlueActivity landing(String user, String password) {
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_PHONE_STATE,
        android.Manifest.permission.CAMERA, android.Manifest.permission.RECORD_AUDIO, android.Manifest.permission.POST_NOTIFICATIONS);
    HorizonBlueActivity home = GettingCare.shown(AppDriver.signInToHome(user, password));
    step(home, () -> TelemedicineConstant.INSTANCE.getAUTHENTICATION() != null, "signed in to the telehealth platform");
    FeatureRedirectionHelper.INSTANCE.featureRedirectionMapping(home,
        home.findViewById(R.id.nav_host_fragment_activity_home), "/get-care/telemedicine");
    at(home, R.id.tele_medicine_fragment);
    home.findViewById(R.id.cvTerms).performClick();
    // a quick double tap on Agree: the landing page opens once
    home.findViewById(R.id.btn_agree).performClick();
    home.findViewById(R.id.btn_agree).performClick();
    at(home, R.id.teleMedicine_landing_page);
    shows(home, "Have a medical question? See a doctor by video now.");
    RecyclerView services = home.findViewById(R.id.rvTeleList);
    step(home, () -> services.getChildCount() == 3, "three services");
    return home;
  }

  static void step(HorizonBlueActivity home, java.util.function.BooleanSupplier done, String what) {
    if (!until(done)) throw new AssertionError(what + " — on screen: " + AppDriver.visibleTexts(home) + " requests: " + tail());
  }

  static void at(HorizonBlueActivity home, int destination) {
    step(home, () -> GettingCare.nav(home).getCurrentDestination() != null
        && GettingCare.nav(home).getCurrentDestination().getId() == destination,
        "at " + home.getResources().getResourceEntryName(destination));
  }

  static void shows(HorizonBlueActivity home, String text) {
    step(home, () -> AppDriver.visibleTexts(home).contains(text), "shows " + text);
  }

  static String tail() {
    java.util.List<String> r = AppDriver.server().requests();
    return r.subList(Math.max(0, r.size() - 12), r.size()).toString();
  }

  /** The row of a list that shows this text. */
  static View row(RecyclerView list, String text) {
    for (int i = 0; i < list.getChildCount(); i++) {
      if (has(list.getChildAt(i), text)) return list.getChildAt(i);
    }
    return null;
  }

  private static boolean has(View v, String text) {
    return view(v, text) != null;
  }

  /** The text view under v that shows this text. */
  static View view(View v, String text) {
    if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        View found = view(((ViewGroup) v).getChildAt(i), text);
        if (found != null) return found;
      }
    }
    return null;
  }
}
