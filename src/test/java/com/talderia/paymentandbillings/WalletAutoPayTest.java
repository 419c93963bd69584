/*
 * Drives Wallet & AutoPay through the Payments helpers, each test signing in afresh through
 * wallet(), which opens the payment center at the wallet path and waits until the saved VISA card
 * and checking account are listed. The first test posts three forms to the page the web view
 * loaded and reads the wallet list after each one. The second enrols the checking account in
 * AutoPay and cancels it from the manage screen. Both end by comparing the server's recorded
 * actions, in order, so no step can be dropped or repeated.
 */
package com.talderia.paymentandbillings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;

import com.talderia.testing.AppDriver;
import com.talderia.ui.home.HorizonBlueActivity;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Jobs: payment methods added, edited and deleted through the vendor's payment page (a stand-in
 * page that takes no money), and AutoPay enrolled and cancelled, from Wallet &amp; AutoPay.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2400dp")
public class WalletAutoPayTest {
  @Test
  public void addEditAndDeleteAPaymentMethod() throws Exception {
    HorizonBlueActivity home = wallet();
    Payments.tapText(home, "Add payment methods");
    // Form encoding turns the number's spaces into '+' and the expiry's slash into %2F, so the
    // page receives 08/29, the value the wallet must later show.
    Payments.vendorForm(home, "fundingType=MASTERCARD&accountNumber=5555+5555+5555+4444&expiryDate=08%2F29"
        + "&holderName=Nora+Patel&state=NJ&zipCode=08901");
    // back on the wallet, read again: the new card with its expiry
    Payments.tapText(home, "Show payment methods");
    Payments.see(home, "Wallet & AutoPay", "MASTERCARD", "************4444", "08/29");

    // Tapping the masked number opens the card's detail, where the holder name shows next to its
    // Edit and Delete actions.
    Payments.tapText(home, "************4444");
    Payments.see(home, "Nora Patel", "Edit", "Delete");
    Payments.tapText(home, "Edit");
    // The edit form carries no card number or funding type, so the card keeps its last four digits
    // and only its expiry, name and address change.
    Payments.vendorForm(home, "expiryDate=11%2F31&holderName=Nora+K+Patel&state=NJ&zipCode=08902");
    Payments.tapText(home, "Show payment methods");
    Payments.see(home, "************4444", "11/31");

    Payments.tapText(home, "************4444");
    Payments.see(home, "Nora K Patel");
    Payments.tapText(home, "Delete");
    Payments.see(home, "Are you sure you want to delete the payment method ending in 4444?");
    // In this dialog the negative button is the one that confirms the deletion, as the next check
    // waits for the card to leave the list.
    Payments.answer(DialogInterface.BUTTON_NEGATIVE);
    // texts() holds whole trimmed strings, so this waits until no view's full text equals the
    // masked number.
    assertTrue(Payments.until(() -> !Payments.texts(home).contains("************4444")));
    List<Map<String, Object>> changes = AppDriver.server().recorded("wallet");
    // Exactly three entries in this order: an extra or repeated wallet call fails the test.
    assertEquals(List.of("add", "edit", "delete"), changes.stream().map(c -> c.get("action")).toList());
  }

  @Test
  public void enrolInAutoPayThenCancelIt() {
    HorizonBlueActivity home = wallet();
    Payments.tapText(home, "Enroll in autopay");
    Payments.see(home, "Your next payment is due on");
    // inRow climbs from the label to the nearest ancestor holding a radio button, so the click
    // selects the checking account's row.
    Payments.inRow(home, "*****2468", R.id.rb_select_payment).performClick();
    Payments.tap(home, R.id.btn_enroll_in_autopay);
    Payments.see(home, "A confirmation has been sent to");
    Payments.tap(home, R.id.img_close);
    // the schedule read again: AutoPay is on for the due date
    Payments.see(home, "Manage auto pay", "Scheduled for");

    Payments.tapText(home, "Manage auto pay");
    // Manage auto pay opens its screen with an intent; deliverStarted passes that intent to
    // onNewIntent, without which the screen never shows.
    Payments.deliverStarted(home);
    Payments.see(home, "Manage AutoPay", "*****2468", "Checking");
    Payments.tapText(home, "Cancel autopay");
    Payments.see(home, "Cancel AutoPay?");
    // The negative button confirms the cancellation; the positive one then dismisses the result
    // dialog.
    Payments.answer(DialogInterface.BUTTON_NEGATIVE);
    Payments.see(home, "AutoPay cancelled");
    Payments.answer(DialogInterface.BUTTON_POSITIVE);
    // AutoPay's method goes with it; back on the wallet AutoPay is off again
    assertTrue(Payments.until(() -> !Payments.texts(home).contains("*****2468")));
    // the other saved methods stay listed, to enrol one again
    Payments.tap(home, R.id.img_close);
    Payments.see(home, "Manage AutoPay", "************1111");
    home.getOnBackPressedDispatcher().onBackPressed();
    Payments.see(home, "Wallet & AutoPay", "Enroll in autopay");
    assertFalse(Payments.texts(home).contains("Manage auto pay"));
    // Enrolment and cancellation must each reach the server exactly once.
    assertEquals(List.of("enroll", "cancel"),
        AppDriver.server().recorded("autoPay").stream().map(c -> c.get("action")).toList());
  }

  /**
   * Leaves the wallet with the methods list expanded, the starting state both tests rely on.
   */
  private static HorizonBlueActivity wallet() {
    HorizonBlueActivity home = Payments.center("/payment-center/wallet-autopay");
    Payments.tap(home, R.id.layout_wallet_autopay);
    Payments.tapText(home, "Show payment methods");
    Payments.see(home, "VISA", "************1111", "Checking", "*****2468");
    return home;
  }
}
