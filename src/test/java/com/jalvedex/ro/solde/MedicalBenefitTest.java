package com.jalvedex.ro.solde;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A medical insurance benefit ordered from the budget (with no phone in the stored profile first asked to complete it; contract number and value, the PIN) becomes the account's medical subscription, left by its toolbar's arrow; the sport ones are listed too, their screen left by its arrow as well. */
@RunWith(RobolectricTestRunner.class)
public class MedicalBenefitTest {
  @Test
  public void medicalBenefitOrdered() throws Exception {
    AppDriver d = new AppDriver();
    String up = d.signIn("ana@example.ro", "0722000000", "Ana", "Pop");
    String budget = d.server.addBudget(up, "Acme SRL", "medical_insurance", 500.0);
    d.server.addBenefit(up, "medical_insurance", "Clinic plan", "Medical subscription at the clinic");
    d.server.addSportSubscription(up, "Gym pass", 150.0, "Iron Club", "Cluj", "premium", "Monthly");
    d.setPin(up, "1357");
    d.openDashboard(up);
    d.tap("Financials");
    d.tap("Pririno");
    d.tap("Clinic plan");
    ((android.widget.EditText) ((android.view.ViewGroup) d.find("Policy number").getParent()).getChildAt(1)).setText("4455");
    d.type("1.00", "120"); // the policy value
    d.tap("ckTermsAndConditions");
    // The profile (as the app keeps it) without its phone: the order asks to complete it first.
    android.content.SharedPreferences prefs = d.app.getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE);
    String kept = prefs.getString("GALDENOR_USER_PROFILE", null);
    com.google.gson.JsonObject profile = com.google.gson.JsonParser.parseString(kept).getAsJsonObject();
    profile.remove("phone");
    prefs.edit().putString("GALDENOR_USER_PROFILE", profile.toString()).commit();
    d.tap("Order");
    assertTrue(d.texts(), d.texts().contains("Please complete your profile before placing an order"));
    d.step("back");
    prefs.edit().putString("GALDENOR_USER_PROFILE", kept).commit();
    d.tap("Order");
    d.tap("Confirm order");
    for (String key : "1357".split("")) {
      d.tap("number" + key);
    }
    d.until(() -> !d.server.benefitOrders(up).isEmpty());
    assertEquals(380.0, d.server.budgetLeft(up, budget), 0.001);
    d.tap("btnCheckoutOrderConfirmationClose");
    d.tap("Account");
    d.tap("Medical");
    d.tap("Clinic plan");
    assertTrue(d.texts(), d.texts().contains("4455") && d.texts().contains("120.00"));
    d.tap("btnClose");
    d.tap("Back"); // Medical's toolbar arrow returns to the Account tab, as Back does
    assertTrue(d.texts(), !d.current().isFinishing() && d.texts().contains("Sport"));
    d.tap("Sport");
    d.tap("Gym pass");
    assertTrue(d.texts(), d.texts().contains("Iron Club") && d.texts().contains("Cluj") && d.texts().contains("Premium") && d.texts().contains("Monthly"));
    d.step("back"); // the details sheet closed
    d.tap("Back"); // Sport's toolbar arrow returns to the Account tab too
    assertTrue(d.texts(), !d.current().isFinishing() && d.texts().contains("Medical") && !d.texts().contains("Gym pass"));
    d.stop();
  }
}
