/*
 * Runs the app against the test server to buy a voucher benefit and then manage it. The server
 * holds a voucher budget of 300 and a benefit offered in two countries, and the PIN is stored on
 * the profile before the dashboard opens. The test picks Hungary, checks that the partner link
 * follows that choice, orders with the PIN and waits for the order. It then finds the voucher in
 * Account -> Vouchers, marks it used and finds it in the used list.
 */
package com.jalvedex.ro.solde;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A voucher bought from the employer's budget (Pririno) in the other of its countries (its partner's site), then the account's vouchers: active, marked used, the used list. */
@RunWith(RobolectricTestRunner.class)
public class VouchersTest {
  @Test
  public void aBoughtVoucherIsListedAndMarkedUsed() throws Exception {
    AppDriver d = new AppDriver();
    String up = d.signIn("ana@example.ro", "0722000000", "Ana", "Pop");
    String budget = d.server.addBudget(up, "Acme SRL", "voucher", 300.0);
    String cinema = d.server.addVoucherBenefit(up, "Cinema voucher", 50, 100);
    d.server.addVoucherCountry(up, cinema, "Romania", "https://partner.example/ro", 50, 100);
    d.server.addVoucherCountry(up, cinema, "Hungary", "https://partner.example/hu", 70);
    // Stores the security code derived from 1357 and the user id on the profile, using the token
    // the sign-in saved, so the PIN keyed in at checkout is accepted.
    d.call("PUT", "/auth/v1/profiles/" + up, d.app.getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE).getString("AUTHORIZATION_TOKEN", null),
        "{\"security_code\":\"" + app.util5.CryptoUtilsKt.deriveHash("1357", up) + "\"}", "application/json");
    d.openDashboard(up);
    d.tap("Financials");
    d.tap("Pririno");
    d.tap("Cinema voucher");
    // The country names are items of a Spinner, so the loop climbs from the text "Romania" up its
    // parents until it reaches the Spinner itself.
    android.view.View v = d.find("Romania");
    while (!(v instanceof android.widget.Spinner)) {
      v = (android.view.View) v.getParent();
    }
    ((android.widget.Spinner) v).setSelection(1); // Hungary: its values
    d.settle();
    d.find("Go to the partner's site").performClick();
    // The partner link must carry Hungary's address, which shows that the selection, not the first
    // country, drives the screen.
    assertEquals("https://partner.example/hu", shadowOf(d.app).getNextStartedActivity().getDataString());
    d.tap("ckTermsAndConditions");
    d.tap("Order");
    d.tap("Confirm order");
    for (String key : "1357".split("")) {
      d.tap("number" + key);
    }
    // Polls for at most 20 rounds of 500 ms, about 10 s, and stops as soon as the server holds an
    // order.
    for (int i = 0; i < 20 && d.server.benefitOrders(up).isEmpty(); i++) { // the PIN's hash is worked out off the main thread
      Thread.sleep(500);
      d.settle();
    }
    // 300 less Hungary's single value of 70 gives 230, so the order was charged the selected
    // country's price, not Romania's 50 or 100.
    assertEquals(230.0, d.server.budgetLeft(up, budget), 0.001);
    d.until(() -> d.texts().contains("Close  #btnCheckoutOrderConfirmationClose")); // the order confirmed, on its sheet
    assertTrue(d.texts(), d.texts().contains("Close  #btnCheckoutOrderConfirmationClose"));
    assertEquals("Your order", ((android.widget.TextView) d.find("tvOrderTitle")).getText().toString());
    d.tap("btnCheckoutOrderConfirmationClose");
    d.tap("Account");
    d.tap("Vouchers");
    // "Value 70.00" shows that the Hungary price carried over to the bought voucher.
    assertTrue(d.texts(), d.texts().contains("Cinema voucher") && d.texts().contains("Value 70.00"));
    d.tap("More options");
    d.tap("Mark as used");
    assertEquals("used", d.server.vouchers(up).get(0).get("status").getAsString());
    assertFalse(d.texts(), d.texts().contains("Cinema voucher"));
    d.tap("Used vouchers");
    assertTrue(d.texts(), d.texts().contains("Cinema voucher") && d.texts().contains("Used  #tvAccountVoucherIsUsed"));
    d.stop();
  }
}
