/*
 * Goes through the health history on about you with the default Medicaid account from
 * VisitNowTest.landing. Each section opens its own screen, where the row's unchecked icon picks an
 * entry and the toolbar's profile image saves it and goes back. The test waits for that section's
 * PUT, then checks that about you lists the entry. Medications and pharmacies are found by typing
 * into search fields, and a pharmacy row saves and returns on its own. The test ends by checking
 * that no label and value are out of place on about you.
 */
package com.talderia.ui.tele_medicine;

import static com.talderia.ui.tele_medicine.VisitNowTest.at;
import static com.talderia.ui.tele_medicine.VisitNowTest.shows;
import static com.talderia.ui.tele_medicine.VisitNowTest.row;
import static com.talderia.ui.tele_medicine.VisitNowTest.step;
import static com.talderia.ui.tele_medicine.VisitNowTest.view;
import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.talderia.R;
import com.talderia.testing.AppDriver;
import com.talderia.ui.home.HorizonBlueActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Job (part of visit now): from about you, the member adds an allergy, a condition and a medication
 * to their health history and chooses the pharmacy for their prescriptions.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2400dp")
public class HealthHistoryTest {
  @Test
  public void memberAddsAnAllergyBeforeTheVisit() {
    // The no-argument landing signs in with the Medicaid account, which the PUT paths below belong
    // to.
    HorizonBlueActivity home = VisitNowTest.landing();
    VisitNowTest.getStarted(home, "Dr. Daniel Reyes");
    home.getIvProfile().performClick();
    at(home, R.id.telemedicine_about_you);

    home.findViewById(R.id.clAllergies).performClick();
    at(home, R.id.navigation_allergies);
    shows(home, "No known drug allergies");
    RecyclerView allergies = home.findViewById(R.id.rv_allergies);
    step(home, () -> row(allergies, "Penicillin") != null, "the allergies");
    // The allergy is picked by the unchecked icon inside its row, not by clicking the row.
    row(allergies, "Penicillin").findViewById(R.id.iv_unchecked).performClick();
    home.getIvProfile().performClick();
    // The PUT is awaited before about you is checked, so a failed save is reported as such, with
    // the recent requests, and not as a missing row.
    step(home, () -> AppDriver.server().requests().contains("PUT /restws/api/members/91000010101/allergies"), "allergies saved");
    at(home, R.id.telemedicine_about_you);
    step(home, () -> view(home.findViewById(R.id.rvAllergies), "Penicillin") != null, "the allergy on about you");

    // a condition and a medication found by name
    home.findViewById(R.id.clPreExistCond).performClick();
    at(home, R.id.navigation_pre_existing);
    RecyclerView conditions = home.findViewById(R.id.rv_pre_existing_conditions);
    // Conditions load after the screen opens, so step waits for the Asthma row.
    step(home, () -> row(conditions, "Asthma") != null, "the conditions");
    row(conditions, "Asthma").findViewById(R.id.iv_unchecked).performClick();
    home.getIvProfile().performClick();
    // Each section saves to its own PUT path, so finding the conditions PUT shows this section
    // saved, not the allergies again.
    step(home, () -> AppDriver.server().requests().contains("PUT /restws/api/members/91000010101/conditions"), "conditions saved");
    at(home, R.id.telemedicine_about_you);
    step(home, () -> view(home.findViewById(R.id.rvPreExisting), "Asthma") != null, "the condition on about you");
    home.findViewById(R.id.clMedication).performClick();
    at(home, R.id.navigation_medications);
    ((android.widget.EditText) home.findViewById(R.id.et_search_medications)).setText("albu");
    RecyclerView medications = home.findViewById(R.id.rv_medications);
    // Typing albu starts the medication search; the wait passes once the matching row is laid out.
    step(home, () -> row(medications, "Albuterol 90 mcg inhaler") != null, "the medications found");
    row(medications, "Albuterol 90 mcg inhaler").findViewById(R.id.iv_unchecked).performClick();
    home.getIvProfile().performClick();
    step(home, () -> AppDriver.server().requests().contains("PUT /restws/api/members/91000010101/medications"), "medications saved");
    at(home, R.id.telemedicine_about_you);
    // about you's medication list has the same id as the search list. at has already confirmed
    // about you, so this finds the about you list.
    step(home, () -> view(home.findViewById(R.id.rv_medications), "Albuterol 90 mcg inhaler") != null, "the medication on about you");

    // the pharmacy the prescription goes to, found by zip code
    home.findViewById(R.id.clPharmacy).performClick();
    at(home, R.id.navigation_choose_pharmacy);
    ((android.widget.EditText) home.findViewById(R.id.et_choose_pharmacy)).setText("07102");
    RecyclerView pharmacies = home.findViewById(R.id.rv_choose_pharmacy);
    // Zip 07102 must list one pharmacy and not the other, so the results are filtered by the typed
    // zip rather than showing every pharmacy.
    step(home, () -> row(pharmacies, "Main Street Pharmacy") != null && row(pharmacies, "Broad Street Drugs") == null, "the pharmacies of 07102");
    // Tapping a pharmacy row saves and returns by itself, with no tap on the profile image.
    row(pharmacies, "Main Street Pharmacy").performClick();
    step(home, () -> AppDriver.server().requests().contains("PUT /restws/api/members/91000010101/pharmacy"), "pharmacy saved");
    at(home, R.id.telemedicine_about_you);
    // The chosen name must appear in about you's pharmacy field, read as plain text.
    step(home, () -> "Main Street Pharmacy".equals(((android.widget.TextView) home.findViewById(R.id.tv_pharmacy_name)).getText().toString()), "the pharmacy on about you");
    // each label reads above its value (the phone number under "Phone number")
    assertEquals(List.of(), AppDriver.misplacedTexts(home));
  }
}
