package com.jalvedex.ro.solde;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A cash-out ordered from the employer's budget: the checkout sheet, its taxes sheet, its billing address picked, the card request sheet (a new virtual card), the PIN, the order paid from the budget, the budget card after it; with no phone number stored, an order asks to complete the profile. */
@RunWith(RobolectricTestRunner.class)
public class CashOutOrderTest {
  @Test
  public void cashOutIsPaidFromTheBudget() throws Exception {
    AppDriver d = new AppDriver();
    String up = d.signIn("ana@example.ro", "0722000000", "Ana", "Pop");
    String budget = d.server.addBudget(up, "Acme SRL", "cash_out", 400.0);
    String benefit = d.server.addBenefit(up, "cash_out", "Cash out", "Your budget, paid into your account");
    d.server.addBenefitTax(up, benefit, "Taxes", "Income tax", 10);
    d.server.payBenefitOntoNewCard(up, benefit);
    d.server.requireBenefitInvoice(up, benefit); // its payment asks a billing address
    // The app PIN 1357: the server keeps its hash as the profile's security code.
    String token = d.app.getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE).getString("AUTHORIZATION_TOKEN", null);
    d.call("PUT", "/auth/v1/profiles/" + up, token,
        "{\"security_code\":\"" + app.util5.CryptoUtilsKt.deriveHash("1357", up) + "\"}", "application/json");
    d.openDashboard(up);
    d.tap("Financials");
    d.tap("Pririno");
    d.tapIn("rvRandomBenefits", "Cash out"); // the benefit, not the page's tile
    d.type("etBenefitValue", "150");
    d.tap("ckTermsAndConditions");
    d.tap("Order");
    String texts = d.texts();
    assertTrue(texts, texts.contains("Acme SRL  #tvPaymentChannelCompanyName") && texts.contains("150.00  #tvCheckoutSummaryTotalAmountValue"));
    d.tap("Taxes"); // the tax group's row: its taxes sheet
    assertTrue(d.texts(), d.texts().contains("Income tax") && d.texts().contains("15.00") && d.texts().contains("Close  #btnBottomClose"));
    d.tap("btnBottomClose");
    d.tap("Add a billing address"); // none yet: the sheet's empty state, above its Add address
    assertTrue(d.texts(), d.texts().contains("No billing addresses yet") && d.texts().contains("Add address  #btnAddNewAddress"));
    d.tap("btnClose");
    assertTrue(d.texts(), d.texts().contains("Add a billing address") && !d.texts().contains("Edit address")); // no edit button in the checkout
    String address = com.google.gson.JsonParser.parseString(d.call("POST", "/main/v2/addresses", token,
        "{\"first_name\":\"Ana\",\"last_name\":\"Pop\",\"address1\":\"Str. Lunga 1\"}", "application/json")).getAsJsonObject().get("id").getAsString();
    d.tap("Add a billing address"); // the billing address sheet lists the user's addresses, each with its Edit address
    assertTrue(d.texts(), d.texts().contains("Billing addresses  #tvTitle") && d.texts().contains("[button] Edit address  #btnCheckoutEditAddress"));
    d.tap("Str. Lunga 1");
    assertTrue(d.texts(), d.texts().contains("Ana Pop"));
    d.tap("Ana Pop"); // the checkout's address block: its sheet again
    assertTrue(d.texts(), d.texts().contains("Billing addresses  #tvTitle"));
    d.tap("Str. Lunga 1");
    d.tap("Confirm order"); // the benefit is paid onto a new card: the card request sheet
    d.tap("Virtual card");
    d.tap("Request card");
    for (String key : "1357".split("")) {
      d.tap("number" + key);
    }
    // The PIN's hash is worked out off the main thread.
    for (int i = 0; i < 20 && d.server.benefitOrders(up).isEmpty(); i++) {
      Thread.sleep(500);
      d.settle();
    }
    d.pass(1000);
    assertEquals(250.0, d.server.budgetLeft(up, budget), 0.001);
    assertEquals("150", d.server.benefitOrders(up).get(0).get("ticket_value").getAsString());
    assertEquals("virtual", d.server.benefitOrders(up).get(0).get("core_card_type").getAsString());
    assertEquals(address, d.server.benefitOrders(up).get(0).get("invoice_address").getAsString());
    assertTrue(d.texts(), d.texts().contains("Your order was placed")); // the order's feedback dialog
    d.tap("btnCheckoutOrderConfirmationClose"); // closing it reloads the Pririno page: the budget the order left
    assertTrue(d.texts(), d.texts().contains("250.00  #tvValueBalance"));
    // A stored profile with no phone number: the order asks to complete the profile, no checkout opens.
    android.content.SharedPreferences prefs = d.app.getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE);
    prefs.edit().putString("GALDENOR_USER_PROFILE", prefs.getString("GALDENOR_USER_PROFILE", "").replace("\"0722000000\"", "null")).commit();
    d.tapIn("rvRandomBenefits", "Cash out");
    d.type("etBenefitValue", "50");
    d.tap("ckTermsAndConditions");
    d.tap("Order");
    assertTrue(d.texts(), d.texts().contains("Please complete your profile before placing an order") && !d.texts().contains("tvCheckoutSummaryTotalAmountValue"));
    d.stop();
  }
}
