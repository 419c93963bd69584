package com.talderia.paymentandbillings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.talderia.paymentandbillings.utils.PaymentsConstants;
import com.talderia.testing.AppDriver;
import com.talderia.ui.home.HorizonBlueActivity;

import java.util.List;
import java.util.Map;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Jobs: the payment center's accounts overview (active and ended accounts, pending payments) and
 * paying a bill (the whole form drawn on the screen), which the next look at the overview shows (the overview runs first: it sees the
 * account before the payment).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2400dp")
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class PaymentCenterTest {
  @Test
  public void accountsOverviewShowsActiveAndEndedAccounts() {
    HorizonBlueActivity home = Payments.center("/payment-center/payment-history");
    Payments.see(home, "Account Overview", "Make a Payment", "Billing History", "Payment History", "Wallet & AutoPay");

    Payments.tap(home, R.id.layout_account_overview);
    // the one active account opens by itself: plan, balance (billed less paid), latest bill
    Payments.see(home, "Medical Premium", "NJ FamilyCare D", "PA910000707", "Balance Due", "$46.00",
        "Bill Amount", "No pending payments.", "Enroll in autopay");
    // the account whose coverage ended is under the other tab
    assertFalse(Payments.texts(home).contains("PA910000708"));
    Payments.drawn(home, R.id.tab_layout);
    Payments.tapText(home, "Terminated");
    Payments.see(home, "Dental Premium", "NJ FamilyCare C Dental", "PA910000708");
  }

  @Test
  public void payABillFromTheAccountsList() {
    HorizonBlueActivity home = Payments.center("/payment-center/make-payment");
    Payments.tap(home, R.id.layout_make_payment);
    Payments.see(home, "Medical Premium", "PA910000707", "Balance Due", "$46.00");
    Payments.tapText(home, "Make payment");
    Payments.deliverStarted(home);
    Payments.see(home, "Pay full balance", "Pay other amount", "Please select a payment method.");
    Payments.drawn(home, R.id.rb_pay_full, R.id.rb_pay_other, R.id.tv_balance_due_val, R.id.tv_payment_method_detail);

    Payments.tap(home, R.id.tv_payment_method_action);
    Payments.inRow(home, "************1111", R.id.rb_select_payment).performClick();
    Payments.tapText(home, "Save");
    Payments.see(home, "By submitting, you authorize a payment of $46.00 from your VISA ending in 1111.");
    Payments.drawn(home, R.id.tv_bottom_message, R.id.btn_make_payment);
    Payments.tap(home, R.id.btn_make_payment);

    Payments.see(home, "Your VISA payment", "$46.00", "A receipt has been sent to nora.patel@example.test.");
    List<Map<String, Object>> paid = AppDriver.server().recorded("payment");
    assertEquals(1, paid.size());
    assertEquals("46.00", paid.get(0).get("transactionAmount"));
    assertTrue(Payments.texts(home).contains((String) paid.get(0).get("paymentConfirmationNumber")));

    // the next look: the payment center reads the accounts again; the balance is paid, the
    // payment pending
    Payments.tap(home, R.id.img_close);
    assertTrue(Payments.until(() -> Payments.nav(home).getCurrentDestination().getId() == com.talderia.R.id.navigation_payments_home));
    List<?> before = PaymentsConstants.INSTANCE.getListOfAccounts();
    home.getOnBackPressedDispatcher().onBackPressed();
    assertTrue(Payments.until(() -> PaymentsConstants.INSTANCE.getListOfAccounts() != before));
    Payments.tap(home, R.id.layout_account_overview);
    Payments.see(home, "Balance Due", "$0.00", "Pending Payments", "Processing");
  }
}
