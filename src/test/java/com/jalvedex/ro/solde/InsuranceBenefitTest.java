package com.jalvedex.ro.solde;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.webkit.WebView;
import com.google.gson.JsonObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** An insurance benefit: its screen logs the user in to the insurer's page with their contact data and opens it; an order placed there is paid by card on its payment page. */
@RunWith(RobolectricTestRunner.class)
public class InsuranceBenefitTest {
  @Test
  public void insuranceBenefitOpensThePartnerPage() throws Exception {
    AppDriver d = new AppDriver();
    String up = d.signIn("ana@example.ro", "0722000000", "Ana", "Pop");
    d.server.addBudget(up, "Acme SRL", "insurance", 300.0);
    String benefit = d.server.addBenefit(up, "insurance", "Travel insurance", "Insurance for your trips");
    d.openDashboard(up);
    d.tap("Financials");
    d.tap("Pririno");
    d.tap("Travel insurance");
    assertTrue(d.texts(), d.texts().contains("Travel insurance  #textViewToolbarTitle"));
    JsonObject login = d.server.partnerLogins(up).get(0);
    assertEquals(benefit, login.get("benefit_id").getAsString());
    assertEquals("ana@example.ro", login.get("email").getAsString());
    assertEquals(d.server.url() + "/destine/web/offers?token=" + login.get("token").getAsString(),
        Shadows.shadowOf((WebView) d.find("webview")).getLastLoadedUrl());
    assertTrue(d.call("GET", "/destine/web/offers?token=" + login.get("token").getAsString(), null, null, null).contains("Insurance offers")); // the page answers
    // Ordered on the insurer's page, whose link hands the order to the app; paid by card on the payment page.
    String order = d.server.orderOnInsurerPage(login.get("token").getAsString(), "Travel 7 days", 120);
    WebView insurer = (WebView) d.find("webview");
    Shadows.shadowOf(insurer).getWebViewClient().shouldOverrideUrlLoading(insurer, d.server.url() + "/destine/orders/" + order);
    d.settle();
    assertTrue(d.texts(), d.texts().contains("Travel 7 days: 120.00"));
    assertTrue(d.texts(), d.texts().contains("I accept the terms and conditions  #ckTermsAndConditions") && d.texts().contains("Order  #btnBenefitOrder"));
    d.setPin(up, "1357");
    d.tap("ckTermsAndConditions");
    d.tap("btnBenefitOrder");
    assertTrue(d.texts(), d.texts().contains("Your card is saved securely for future payments.  #tvPaymentChannelSaveCardDisclaimer")); // the new card's channel
    d.tap("Confirm order");
    for (String key : "1357".split("")) {
      d.tap("number" + key);
    }
    d.until(() -> { // the PIN's hash is worked out off the main thread; then the payment page opens
      try {
        return d.find("wvWalletWeb") != null;
      } catch (AssertionError e) {
        return false;
      }
    });
    WebView page = (WebView) d.find("wvWalletWeb");
    String form = Shadows.shadowOf(page).getLastLoadedUrl();
    assertTrue(form, form.startsWith(d.server.url() + "/main/v1/carts/"));
    assertTrue(d.call("GET", form.substring(d.server.url().length()), null, null, null).contains("Card payment")); // the page answers
    d.server.enterPaymentCard(form, "4111111111111111"); // typed into the payment page
    Shadows.shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, form + "/operation-successfully-complete"); // the page, done
    d.settle();
    assertEquals("paid", d.server.insurerOrder(order).get("status").getAsString());
    assertTrue(d.texts(), d.texts().contains("Your order was placed"));
    d.stop();
  }
}
