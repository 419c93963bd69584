package com.talderia.paymentandbillings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.print.PaymentHtmlToPdfConverter;
import android.webkit.WebView;
import android.widget.AutoCompleteTextView;

import com.talderia.testing.AppDriver;
import com.talderia.ui.home.HorizonBlueActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

/**
 * Jobs: billing history and payment history, their filter by account, a bill's PDF, the history
 * exported to PDF.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2400dp")
public class HistoryTest {
  @Test
  public void billingHistoryFilteredToTheEndedAccountAndABillsPdf() {
    HorizonBlueActivity home = Payments.center("/payment-center/billing-history-details");
    Payments.tap(home, R.id.layout_billing_history);
    Payments.deliverStarted(home);
    // the active account's three monthly bills, newest first
    Payments.see(home, "Viewing Medical Billing History", "Medical PA910000707", "Bill Number", "$46.00");
    // The medical account's bill numbers share the prefix INV-AC91070001-, which the filter check
    // below relies on.
    assertEquals(3, Payments.texts(home).stream().filter(t -> t.startsWith("INV-AC91070001-")).count());

    // The same menu item opens the filter screen here and, clicked on that screen, applies the
    // chosen account.
    shadowOf(home).clickMenuItem(R.id.action_filter);
    Payments.deliverStarted(home);
    Payments.see(home, "Filter Billing History", "From", "To", "Reset");
    AutoCompleteTextView account = home.findViewById(R.id.atv_account);
    assertEquals(3, account.getAdapter().getCount());
    assertEquals("Active - Medical - PA910000707", account.getAdapter().getItem(0));
    // With filter false the text is set without filtering the list or dropping it down, selecting
    // item 1, the terminated dental account.
    account.setText(account.getAdapter().getItem(1).toString(), false);
    assertEquals("Terminated - Dental - PA910000708", account.getText().toString());
    shadowOf(home).clickMenuItem(R.id.action_filter);
    Payments.see(home, "Dental PA910000708", "Dental  Billing History");
    assertFalse(Payments.texts(home).stream().anyMatch(t -> t.startsWith("INV-AC91070001-")));
    // The first dental bill number, newest first, is kept so it can be found in the exported HTML
    // and in the PDF request.
    String latest = Payments.texts(home).stream().filter(t -> t.startsWith("INV-AC91070002-")).findFirst().get();

    // the export button and the page controls read inside the window, under the bills
    assertEquals(List.of(), AppDriver.misplacedTexts(home));
    // exported: the page's bills go to the renderer as HTML with the member's name and card
    Payments.tapText(home, "Export to PDF");
    PaymentHtmlToPdfConverter converter = PaymentHtmlToPdfConverter.Companion.getInstance();
    // The converter's webView is private, so reflection reads it; the test waits until it is set.
    assertTrue(Payments.until(() -> ReflectionHelpers.getField(converter, "webView") != null));
    WebView renderer = ReflectionHelpers.getField(converter, "webView");
    // The HTML is the data of the last loadDataWithBaseURL call on that web view.
    String html = shadowOf(renderer).getLastLoadDataWithBaseURL().data;
    assertTrue(html.contains("Nora Patel") && html.contains("C910000707") && html.contains(latest));

    // a bill's own PDF, fetched by its document id
    Payments.tapText(home, "View PDF");
    Payments.deliverStarted(home);
    assertTrue(Payments.until(() -> Payments.nav(home).getCurrentDestination().getId() == com.talderia.R.id.navigation_view_pdf));
    Payments.see(home, "Your Bill");
    // The PDF is fetched by a document id of DOC- followed by the bill number.
    assertTrue(Payments.until(() -> AppDriver.server().requests().contains("GET /v4/documents/binary/DOC-" + latest)));
  }

  @Test
  public void paymentHistoryOfEachAccount() {
    HorizonBlueActivity home = Payments.center("/payment-center/payment-history");
    Payments.tap(home, R.id.layout_payment_history);
    Payments.deliverStarted(home);
    Payments.see(home, "Viewing Medical Payment History", "Payment Amount", "$46.00", "VISA", "Checking", "Posted");

    shadowOf(home).clickMenuItem(R.id.action_filter);
    Payments.deliverStarted(home);
    Payments.see(home, "Filter Payment History");
    AutoCompleteTextView account = home.findViewById(R.id.atv_account);
    account.setText(account.getAdapter().getItem(1).toString(), false);
    shadowOf(home).clickMenuItem(R.id.action_filter);
    Payments.see(home, "Dental  Payment History", "$207.00", "Checking");
    // No VISA row remains, so the medical account's card payment has been filtered out.
    assertFalse(Payments.texts(home).contains("VISA"));
  }
}
