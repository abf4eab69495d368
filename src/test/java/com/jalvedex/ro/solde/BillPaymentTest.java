package com.jalvedex.ro.solde;

import static org.junit.Assert.assertTrue;

import app.fingerprint.FingerprintBridge;
import app.pago.bills.ui.container.PagoBillsActivity;
import app.pago.payment.ui.compose.PagoPayComposeActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The bills job: a linked account's bill is paid by card. Bills tab: tick the bill -> Pay -> the
 * card checkout (the user's card) -> Pay: the server's payment lowers what is owed, the status
 * screen sees it settled, the list shows the bill paid and the History tab, seen empty before the
 * payment, fetches the history again and shows the payment, whose row opens its details.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the card rows are touched where they are drawn
@Config(shadows = ShadowSqlCipher.class,
    instrumentedPackages = {"net.zetetic.database.sqlcipher", "app.config", "app.pago.di", "app.pago.di2"})
public class BillPaymentTest {
  @Test
  public void billIsPaidByCard() throws Exception {
    AppDriver d = BillsTest.openBills();
    String bills = d.server.url() + "/bills-sdk/";
    BillsTest.call("POST", bills + "bills/accounts/enel", BillsTest.billsToken, "{\"username\":\"12345\"}");
    for (String step : "tap:Continue;tap:Continue;tap:Let's begin;tap:History".split(";")) {
      d.step(step);
    }
    assertTrue(d.texts(), d.texts().contains("Your paid bills will show up here"));
    for (String step : "tap:Bills;tap:checkbox;tap:Pay 120,50 lei".split(";")) {
      d.step(step);
    }
    assertTrue(d.texts(), d.current() instanceof PagoPayComposeActivity && d.texts().contains("Amount to pay"));
    // The card row opens the card list; its Add another card leaves no saved card picked (the
    // checkout's Pay would open the new card's page); the row then picks the saved card again.
    String last4 = d.texts().replaceAll("(?s).*\n  \\*(\\d{4})\n.*", "$1");
    d.tapRow("Card");
    d.tap("Add another card");
    assertTrue(d.texts(), d.texts().contains("Choose a card") && !d.texts().contains("*" + last4));
    d.tapRow("Choose a card");
    d.tapRow("\u2022\u2022\u2022\u2022 " + last4);
    assertTrue(d.texts(), d.texts().contains("*" + last4) && !d.texts().contains("Choose a card"));
    // The payment provider's device fingerprint page reports through its JavaScript interface (no page runs here).
    FingerprintBridge.INSTANCE.setFingerprintInfo("{\"os\":\"Android\",\"javascriptEnabled\":true,\"mobile\":true}");
    d.tap("Pay 120,50 lei");
    Thread.sleep(2500); // the status screen asks for the payment's state after 1 s
    d.settle();
    assertTrue(d.texts(), d.current() instanceof PagoBillsActivity && d.texts().contains("0,00 lei  #amount"));

    String accounts = BillsTest.call("GET", bills + "bills/accounts", BillsTest.billsToken, null);
    String history = BillsTest.call("GET", bills + "bills/history", BillsTest.billsToken, null);
    assertTrue(accounts + history, accounts.contains("\"amountDue\":0.0") && history.contains("\"amount\":120.5"));
    d.tap("History");
    d.until(() -> d.texts().contains("Approved  #statusView"));
    assertTrue(d.texts(), d.texts().contains("Approved  #statusView") && d.texts().contains("120,50 lei  #amountView"));
    // The payment's row opens its details.
    d.tap("Approved");
    d.until(() -> d.texts().contains("Amount paid"));
    assertTrue(d.texts(), d.texts().matches("(?s).*Status.*Completed.*Location.*Home.*Amount paid.*120.50 RON.*"));
    d.stop();
  }
}
