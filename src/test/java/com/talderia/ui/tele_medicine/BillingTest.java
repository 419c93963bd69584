/*
 * Runs the copay payment for the premium account: about you leads to billing, where the card on
 * file is offered, the payment is confirmed and the waiting room opens. The card security code
 * sheet is opened by navigating the billing graph's action directly and closed to return to
 * billing. The test then reads the visit context held in TelemedicineConstant, serializes its
 * visit request with Gson and checks that the ticked health summary box is sent.
 */
package com.talderia.ui.tele_medicine;

import static com.talderia.ui.tele_medicine.VisitNowTest.at;
import static com.talderia.ui.tele_medicine.VisitNowTest.row;
import static com.talderia.ui.tele_medicine.VisitNowTest.shows;
import static com.talderia.ui.tele_medicine.VisitNowTest.step;
import static com.talderia.ui.tele_medicine.VisitNowTest.view;
import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.taldavo.sdk.internal.entity.visit.VisitContextImpl;
import com.talderia.R;
import com.talderia.testing.AppDriver;
import com.talderia.ui.home.HorizonBlueActivity;
import com.talderia.ui.tele_medicine.util.TelemedicineConstant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Job (part of visit now): a member with a copay pays it with the card on file before the visit. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2400dp")
public class BillingTest {
  @Test
  public void memberWithACopayPaysWithTheCardOnFile() {
    // landing signs in with the premium account and accepts the terms; getStarted then picks New
    // Jersey and the doctor.
    HorizonBlueActivity home = VisitNowTest.landing("hnjh.premium", "Premium#2025");
    VisitNowTest.getStarted(home, "Dr. Daniel Reyes");
    home.getIvProfile().performClick();
    at(home, R.id.telemedicine_about_you);
    home.findViewById(R.id.clVisitReason).performClick();
    // The reason sheet is a dialog, so its field is found through ShadowDialog once its et_reason
    // exists.
    step(home, () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.et_reason) != null, "the reason sheet");
    ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_reason)).setText("Rash on my arm");
    ShadowDialog.getLatestDialog().findViewById(R.id.tv_save).performClick();
    ((android.widget.CompoundButton) home.findViewById(R.id.cbNotice)).setChecked(true);
    ((android.widget.CompoundButton) home.findViewById(R.id.cbHealthSummary)).setChecked(true);
    // Both boxes are set with setChecked rather than clicks before the profile image moves on to
    // billing.
    home.getIvProfile().performClick();

    // the $25.00 copay goes through billing
    at(home, R.id.navigation_billing);
    shows(home, "Use credit card ending in 1881");
    shows(home, "Use a different card");
    // the billing graph's sheet explaining the card's security code (nothing in the screen opens it)
    com.talderia.ui.find_care.GettingCare.nav(home).navigate(BillingFragmentDirections.Companion.billingToWhatIsCvv());
    shows(home, "Visa, Mastercard and Discover: the 3 digits on the back of the card");
    // The latest dialog is the security code sheet just shown; its cross closes it, and the
    // billing screen must be current again.
    ShadowDialog.getLatestDialog().findViewById(R.id.iv_cross).performClick();
    at(home, R.id.navigation_billing);
    home.getIvProfile().performClick();
    // Waiting for a showing appcompat AlertDialog skips the closed code sheet, which stays the
    // latest dialog until the confirmation appears.
    step(home, () -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing(), "the payment to confirm");
    AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
    // The charge text must name both the amount and the card's last digits.
    shows(home, "$25.00 will be charged to the credit card ending in 1881.");
    confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    at(home, R.id.navigation_waiting_room);
    // the visit asked for carries the ticked health-summary box: the member shares it
    step(home, () -> AppDriver.server().requests().contains("POST /restws/api/visits"), "the visit asked for");
    // The request is turned into a JSON tree and the field's text compared, so true gives "true".
    // A missing field makes get return null and the call throws.
    assertEquals("true", new Gson().toJsonTree(((VisitContextImpl) TelemedicineConstant.INSTANCE.getVISIT_CONTEXT())
        .toVisitRequest()).getAsJsonObject().get("shareHealthSummary").toString());
  }
}
