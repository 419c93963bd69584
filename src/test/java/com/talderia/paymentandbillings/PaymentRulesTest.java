package com.talderia.paymentandbillings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.TextView;

import com.talderia.testing.AppDriver;
import com.talderia.ui.home.HorizonBlueActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * The rules the payment jobs rest on: what stops a payment in the app and at the payments host,
 * a payment method the vendor's page refuses, and the history filter's dates.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2400dp")
public class PaymentRulesTest {
  @Test
  public void expiredMethodTooSmallAndTooLargeAmountsAreNotPaid() throws InterruptedException {
    HorizonBlueActivity home = Payments.center("/payment-center/make-payment");
    Payments.tap(home, R.id.layout_make_payment);
    Payments.tapText(home, "Make payment");
    Payments.deliverStarted(home);

    // an expired card is refused before anything is sent
    Payments.tap(home, R.id.tv_payment_method_action);
    Payments.inRow(home, "************5100", R.id.rb_select_payment).performClick();
    Payments.tapText(home, "Save");
    Payments.tap(home, R.id.btn_make_payment);
    assertEquals(home.getString(R.string.txt_payment_mthd_expire), ShadowToast.getTextOfLatestToast());

    // another amount below a cent shows its error; one above the balance is refused by the host
    Payments.tap(home, R.id.tv_payment_more_action);
    Payments.answer(android.content.DialogInterface.BUTTON_POSITIVE);
    Payments.inRow(home, "************1111", R.id.rb_select_payment).performClick();
    Payments.tapText(home, "Save");
    Payments.tap(home, R.id.rb_pay_other);
    EditText amount = home.findViewById(R.id.et_pay_other_amount);
    amount.setText("0");
    Payments.see(home, "Enter an amount of at least $0.01.");
    // a lone "." is no amount: the error shows, not the last amount, and again after Pay full, Pay other
    amount.setText("12");
    Payments.see(home, "By submitting, you authorize a payment of $12.00 from your VISA ending in 1111.");
    amount.setText(".");
    Payments.see(home, "Enter an amount of at least $0.01.");
    Payments.tap(home, R.id.rb_pay_full);
    Payments.tap(home, R.id.rb_pay_other);
    Payments.see(home, "Enter an amount of at least $0.01.");
    amount.setText("500");
    Payments.see(home, "By submitting, you authorize a payment of $500.00 from your VISA ending in 1111.");
    Thread.sleep(2_100); // the pay button ignores a tap within two seconds of the last one
    Payments.tap(home, R.id.btn_make_payment);
    Payments.see(home, "The amount is more than your balance of $46.00.");
    assertTrue(AppDriver.server().recorded("payment").isEmpty());
  }

  @Test
  public void aCardTheVendorPageRefusesIsNotSaved() throws Exception {
    HorizonBlueActivity home = Payments.center("/payment-center/wallet-autopay");
    Payments.tap(home, R.id.layout_wallet_autopay);
    Payments.tapText(home, "Show payment methods");
    Payments.tapText(home, "Add payment methods");
    Payments.vendorForm(home, "fundingType=VISA&accountNumber=4111111111111112&expiryDate=08%2F29"
        + "&holderName=Nora+Patel&state=NJ&zipCode=08901");
    assertTrue(Payments.until(() -> "FAILED INVALID_CARD_NUMBER".equals(ShadowToast.getTextOfLatestToast())));
    Payments.see(home, "Wallet & AutoPay");
    assertTrue(AppDriver.server().recorded("wallet").isEmpty());
  }

  @Test
  public void historyFilterNeedsAFromDateNotAfterTheToDate() {
    HorizonBlueActivity home = Payments.center("/payment-center/billing-history-details");
    Payments.tap(home, R.id.layout_billing_history);
    Payments.deliverStarted(home);
    Payments.see(home, "Viewing Medical Billing History");
    shadowOf(home).clickMenuItem(R.id.action_filter);
    Payments.deliverStarted(home);
    Payments.see(home, "Filter Billing History");

    // the dates as the date pickers write them
    TextView from = home.findViewById(R.id.btnFromDate);
    TextView to = home.findViewById(R.id.btnToDate);
    to.setText("11/01/2026");
    shadowOf(home).clickMenuItem(R.id.action_filter);
    assertEquals(home.getString(R.string.txt_select_from_date), ShadowToast.getTextOfLatestToast());
    from.setText("12/01/2026");
    shadowOf(home).clickMenuItem(R.id.action_filter);
    assertEquals(home.getString(R.string.txt_date_validation_error), ShadowToast.getTextOfLatestToast());
    Payments.see(home, "Filter Billing History");
  }


}
