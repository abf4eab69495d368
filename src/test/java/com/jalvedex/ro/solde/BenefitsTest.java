package com.jalvedex.ro.solde;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import com.jalvedex.ro.solde.galdenor.ui.main.GaldeNorDashboardMainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A signed-in user's benefits, as the server keeps them: the cash club, the budgets and benefits, a benefit's detail, a voucher benefit's screen left by its back arrow, a gift benefit ordered; another's payment refused, reported as a payment error; one larger than the budget: Confirm order grey, the budget's touch telling why. */
@RunWith(RobolectricTestRunner.class)
public class BenefitsTest {
  @Test
  public void benefitsShowTheEmployersBudgets() throws Exception {
    AppDriver d = new AppDriver();
    String up = d.signIn("ana@example.ro", "0722000000", "Ana", "Pop");
    d.server.addBudget(up, "Acme SRL", "cash_out", 400.0);
    d.server.addBenefit(up, "cash_out", "Cash out", "Your budget, paid into your account");
    d.server.addCashback(up, "Bookshop", 12.5, true);
    d.server.addCashback(up, "Shoes", 7.0, false);
    String giftBudget = d.server.addBudget(up, "Acme SRL", "gift", 200.0);
    d.server.addCultureEvent(up, d.server.addBenefit(up, "gift", "Gift cards", "Cards for the holidays"), "Christmas", "Toy shop");
    d.server.addBudget(up, "Acme SRL", "voucher", 300.0);
    d.server.addVoucherCountry(up, d.server.addVoucherBenefit(up, "Cinema voucher", 50), "Romania", "https://partner.example/ro", 50);
    d.setPin(up, "1357");
    // The profile as the app keeps it now names the benefits module the employer switched on.
    android.content.SharedPreferences prefs = d.app.getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE);
    prefs.edit().putString("GALDENOR_USER_PROFILE", d.call("GET", "/auth/v1/profiles/" + up, prefs.getString("AUTHORIZATION_TOKEN", null), null, null)).commit();
    d.launch(new Intent(d.app, GaldeNorDashboardMainActivity.class));
    d.step("back"); // the first-login tutorial
    d.tap("Financials");
    d.tap("Cash Club");
    String texts = d.texts();
    assertTrue(texts, texts.contains("12.50  #tvValueBalance") && texts.contains("Shoes") && texts.contains("Pending"));
    d.tap("Pririno");
    texts = d.texts();
    assertTrue(texts, texts.contains("Acme SRL") && texts.contains("400.00"));
    // The benefits' list shows its first benefit's title, whole, where the page first shows.
    d.pass(1000);
    android.view.View first = ((android.view.ViewGroup) d.find("rvRandomBenefits")).getChildAt(0).findViewById(com.upromania.galdenor.R.id.cvTutorialImage);
    android.graphics.Rect seen = new android.graphics.Rect();
    boolean whole = first.getGlobalVisibleRect(seen) && first.getHeight() > 0 && seen.height() == first.getHeight();
    assertTrue(first.getHeight() + " px high, " + seen + " seen", whole);
    assertTrue(texts, texts.contains("Expires  #tvLabelExpirationOnTopOfBalance")); // the budget card's expiry, labelled
    d.tapIn("rvRandomBenefits", "Cash out"); // the benefit (the page's Cash out tile opens another screen)
    texts = d.texts();
    assertTrue(texts, texts.contains("Budget from Acme SRL") && texts.contains("Amount to cash out"));
    // A voucher benefit's screen, left by its toolbar's back arrow.
    d.step("back");
    ((androidx.recyclerview.widget.RecyclerView) d.find("rvRandomBenefits")).scrollToPosition(2);
    d.pass(500);
    d.tap("Cinema voucher");
    assertTrue(d.texts(), d.texts().contains("Go to the partner's site"));
    assertTrue(d.find("Back").getWidth() > 0);
    d.tap("Back");
    assertTrue(d.texts(), !d.texts().contains("Go to the partner's site") && d.texts().contains("Cinema voucher  #cvTutorialImage"));
    // A gift benefit's value ordered: its order button opens the checkout, paid from the budget with the PIN.
    ((androidx.recyclerview.widget.RecyclerView) d.find("rvRandomBenefits")).scrollToPosition(1);
    d.pass(500);
    d.tap("Gift cards");
    assertTrue(d.texts(), d.texts().contains("Gift cards  #tvBenefitTitle") && d.texts().contains("Toy shop"));
    assertTrue(d.texts(), d.texts().contains("I accept the terms and conditions  #ckTermsAndConditions") && d.texts().contains("Order  #btnBenefitOrder"));
    d.type("etBenefitValue", "50");
    d.tap("ckTermsAndConditions");
    d.tap("btnBenefitOrder");
    d.tap("Confirm order");
    for (String key : "1357".split("")) {
      d.tap("number" + key);
    }
    d.until(() -> d.server.benefitOrders(up).size() == 1);
    assertEquals(150.0, d.server.budgetLeft(up, giftBudget), 0.001);
    // Another gift, whose budget is spent elsewhere while its checkout is open: the payment is refused, and reported as a payment error.
    d.pass(1000);
    d.tap("btnCheckoutOrderConfirmationClose"); // back on the Pririno page
    ((androidx.recyclerview.widget.RecyclerView) d.find("rvRandomBenefits")).scrollToPosition(1);
    d.pass(500);
    d.tap("Gift cards");
    d.type("etBenefitValue", "50");
    d.tap("ckTermsAndConditions");
    d.tap("btnBenefitOrder");
    d.server.spendBudget(up, giftBudget, 120.0);
    d.tap("Confirm order");
    for (String key : "1357".split("")) {
      d.tap("number" + key);
    }
    d.until(() -> org.robolectric.shadows.ShadowLog.getLogsForTag("UpFirebaseAnalytics").stream().anyMatch(l -> l.msg.contains("payment_error")));
    assertTrue(org.robolectric.shadows.ShadowLog.getLogsForTag("UpFirebaseAnalytics").stream().anyMatch(l -> l.msg.contains("payment_error")));
    assertEquals(1, d.server.benefitOrders(up).size());
    assertEquals(30.0, d.server.budgetLeft(up, giftBudget), 0.001);
    // An order larger than the budget: Confirm order stays grey, and a touch on the budget tells why; nothing is spent.
    d.tap("btnBottomClose");
    d.type("etBenefitValue", "80");
    d.tap("btnBenefitOrder");
    assertTrue(!d.find("Confirm order").isEnabled());
    d.tapRow("Acme SRL");
    assertTrue(d.texts(), d.texts().contains("Not enough budget."));
    assertEquals(1, d.server.benefitOrders(up).size());
    assertEquals(30.0, d.server.budgetLeft(up, giftBudget), 0.001);
    d.stop();
  }
}
