package com.jalvedex.ro.solde;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The budget's benefits of the other types, each opened from the Pririno page: Pago points, culture, vacation, private pension (its terms, fiscal information and partner's site opened; contribution type picked), 24Pay, meal tickets (by count, value picked, value typed) ordered; sport ordered for someone else; a card with no screen; an order with the profile incomplete opens the profile. */
@RunWith(RobolectricTestRunner.class)
public class PririnoBenefitTypesTest {
  @Test
  public void benefitTypes() throws Exception {
    AppDriver d = new AppDriver();
    String up = d.signIn("ana@example.ro", "0722000000", "Ana", "Pop");
    String pagoBudget = d.server.addBudget(up, "Acme SRL", "points_pago", 300.0);
    d.server.addPointsPagoBenefit(up, "Pago points", 50, 10, 2);
    String cultureBudget = d.server.addBudget(up, "Acme SRL", "culture", 300.0);
    String culture = d.server.addBenefit(up, "culture", "Culture tickets", "Tickets to shows");
    String event = d.server.addCultureEvent(up, culture, "Theatre", "Hamlet");
    String vacationBudget = d.server.addBudget(up, "Acme SRL", "vacation", 1000.0);
    d.server.addBenefit(up, "vacation", "Holiday vouchers", "Vouchers for your holiday");
    String pensionBudget = d.server.addBudget(up, "Acme SRL", "ppp3", 500.0);
    d.server.describeBenefit(up, d.server.addBenefit(up, "ppp3", "Private pension", "Your pillar III pension"),
        "Pension terms: paid monthly", "Pension tax: deductible", "https://pension.example/apply");
    String sportBudget = d.server.addBudget(up, "Acme SRL", "sport", 300.0);
    d.server.addSportBenefit(up, "Sport club", "Gym month", 120);
    String pay24Budget = d.server.addBudget(up, "Acme SRL", "subscription_24_pay", 300.0);
    d.server.addPay24Benefit(up, "Pay 24", "City transport", "Cluj", "Monthly", "All lines", 80);
    String dejunBudget = d.server.addBudget(up, "Acme SRL", "dejun", 500.0);
    d.server.addDejunBenefit(up, "Meal tickets", "Acme SRL", 30, 10, 20);
    d.setPin(up, "1357");
    d.openDashboard(up);
    d.tap("Financials");
    d.tap("Pririno");
    // Pago points: the least value (50 lei) is asked for at once, worth 10 points a leu, 2% commission; 80 lei ordered.
    open(d, 0, "Pago points");
    assertTrue(d.texts(), d.texts().contains("50.00 lei (Value)") && d.texts().contains("(500)") && d.texts().contains("1.00  #tvCommissionValue"));
    // 80 typed over the digits, in front of the currency (a whole new text without it is taken back).
    EditText value = field(d, "Value");
    value.getText().replace(0, value.length() - " lei".length(), "80");
    d.pass(500);
    assertTrue(d.texts(), d.texts().contains("80 lei (Value)") && d.texts().contains("(800)") && d.texts().contains("1.60  #tvCommissionValue"));
    field(d, "Enter your email").setText("ana@example.ro");
    field(d, "Enter your first name").setText("Ana");
    field(d, "Enter your last name").setText("Pop");
    d.tap("ckCommission");
    d.tap("ckTermsAndConditions");
    d.tap("Order");
    assertTrue(d.texts(), d.texts().contains("Acme SRL  #tvPaymentChannelCompanyName") && d.texts().contains("80.00  #tvCheckoutSummaryTotalAmountValue"));
    assertTrue(d.texts(), d.texts().contains("Expires  #tvLabelExpiration\n") && !d.texts().contains("#tvLabelExpirationBottom")); // the budget's validity, labelled once
    pay(d, up, 1);
    assertEquals(220.0, d.server.budgetLeft(up, pagoBudget), 0.001);
    com.google.gson.JsonObject order = d.server.benefitOrders(up).get(0);
    assertEquals("80.00 1.60 Ana Pop ana@example.ro", order.get("ticket_value").getAsString() + " " + order.get("platform_tax").getAsString() + " "
        + order.get("first_name").getAsString() + " " + order.get("last_name").getAsString() + " " + order.get("email").getAsString());
    // Culture: a ticket to an event (its type and the event picked), of the value typed.
    open(d, 1, "Culture tickets");
    assertTrue(d.texts(), d.texts().contains("Culture tickets  #tvBenefitTitle") && d.texts().contains("Theatre") && d.texts().contains("Hamlet"));
    d.type("etBenefitValue", "100");
    d.tap("ckTermsAndConditions");
    d.tap("Order");
    pay(d, up, 2);
    assertEquals(200.0, d.server.budgetLeft(up, cultureBudget), 0.001);
    assertEquals(event, d.server.benefitOrders(up).get(1).get("event_id").getAsString());
    // Vacation: up to what the budget holds, ordered from it.
    open(d, 2, "Holiday vouchers");
    assertTrue(d.texts(), d.texts().contains("Holiday vouchers  #tvBenefitTitle") && d.texts().contains("[field etBenefitValue] 1000.00"));
    d.type("etBenefitValue", "400");
    d.tap("ckTermsAndConditions");
    d.tap("Order");
    pay(d, up, 3);
    assertEquals(600.0, d.server.budgetLeft(up, vacationBudget), 0.001);
    // The private pension: the employer's contribution shown first; mixed picked, both contributions and the policy number typed, ordered from the budget.
    open(d, 3, "Private pension");
    assertTrue(d.texts(), d.texts().contains("Employer policy value") && !d.texts().contains("Personal policy value") && d.texts().contains("Policy number"));
    // Its terms, its fiscal information and its partner's site, each from its link.
    d.tap("tvTermsAndConditionsTermsAndConditions");
    assertTrue(d.texts(), d.texts().contains("Pension terms: paid monthly"));
    d.tap("btnClose");
    d.tap("Fiscal information");
    assertTrue(d.texts(), d.texts().contains("Pension tax: deductible"));
    d.tap("btnClose");
    d.tap("btnApplyOnPartnerSite");
    assertEquals("https://pension.example/apply", d.outside.get(d.outside.size() - 1).getDataString());
    d.tap("Mixed");
    row(d, "Employer policy value").setText("100");
    row(d, "Personal policy value").setText("50");
    row(d, "Policy number").setText("PP-7");
    d.tap("ckTermsAndConditions");
    d.tap("Order");
    assertTrue(d.texts(), d.texts().contains("150.00  #tvCheckoutSummaryTotalAmountValue"));
    pay(d, up, 4);
    assertEquals(350.0, d.server.budgetLeft(up, pensionBudget), 0.001);
    com.google.gson.JsonObject pension = d.server.benefitOrders(up).get(3);
    assertEquals("mixt 100 50 PP-7", pension.get("contribution_type").getAsString() + " " + pension.get("recurring_company_value").getAsString() + " "
        + pension.get("recurring_personal_value").getAsString() + " " + pension.get("contract_number").getAsString());
    // Sport: the benefit's voucher values, the first one's name, price and month shown; ordered from the budget, bought for someone else.
    open(d, 4, "Sport club");
    assertTrue(d.texts(), d.texts().contains("Gym month  #tvBenefitTitle") && d.texts().contains("120.00") && d.texts().contains("#tvAvailabilityEndDate"));
    View start = d.find("tvAvailabilityStartDate"), end = d.find("tvAvailabilityEndDate"); // the dates side by side, not over each other
    assertTrue(d.texts(), d.texts().contains("Available from") && start.getRight() <= end.getLeft() && start.getTop() == end.getTop());
    assertTrue(d.texts(), d.texts().contains("Terms and conditions  #tvTermsAndConditionsTermsAndConditions") && d.texts().contains("Order  #btnBenefitOrder"));
    d.tap("swBenefitBuyForSomeoneElse");
    d.tap("ckTermsAndConditions");
    d.tap("Order");
    assertTrue(d.texts(), d.texts().contains("120.00  #tvCheckoutSummaryTotalAmountValue"));
    pay(d, up, 5);
    assertEquals(180.0, d.server.budgetLeft(up, sportBudget), 0.001);
    com.google.gson.JsonObject sport = d.server.benefitOrders(up).get(4);
    assertEquals("120.00 false", sport.get("ticket_value").getAsString() + " " + sport.get("personal_use").getAsString());
    // 24Pay: the provider's period and route picked, ordered from the budget for the phone number typed.
    open(d, 5, "Pay 24");
    assertTrue(d.texts(), d.texts().contains("City transport") && d.texts().contains("Monthly") && d.texts().contains("All lines"));
    d.type("etBenefit24PayPhoneNumberInput", "0722111222");
    d.tap("ckTermsAndConditions");
    d.tap("Order");
    assertTrue(d.texts(), d.texts().contains("80.00  #tvCheckoutSummaryTotalAmountValue"));
    pay(d, up, 6);
    assertEquals(220.0, d.server.budgetLeft(up, pay24Budget), 0.001);
    assertEquals("0722111222", d.server.benefitOrders(up).get(5).get("phone_number").getAsString());
    // Meal tickets (dejun): the company's first ticket count (10 of 30 lei) and its total, ordered from the budget.
    open(d, 6, "Meal tickets");
    assertTrue(d.texts(), d.texts().contains("Meal tickets  #tvBenefitTitle") && d.texts().contains("Acme SRL") && d.texts().contains("300.00  #tvBenefitSummaryValue"));
    assertTrue(d.texts(), d.texts().contains("Terms and conditions  #tvTermsAndConditionsTermsAndConditions"));
    d.tap("ckTermsAndConditions");
    assertTrue(d.find("btnBenefitOrder").isEnabled());
    d.tap("Order");
    pay(d, up, 7);
    assertEquals(200.0, d.server.budgetLeft(up, dejunBudget), 0.001);
    com.google.gson.JsonObject meal = d.server.benefitOrders(up).get(6);
    assertEquals("10 30.00", meal.get("ticket_count").getAsString() + " " + meal.get("ticket_value").getAsString());
    // Shown as radio ticket values (the first count at each): the second picked, with auto top-up switched on.
    d.server.showDejunAs(up, "radio", 8, 9);
    open(d, 6, "Meal tickets");
    d.tap("9.00");
    assertTrue(d.texts(), d.texts().contains("90.00  #tvBenefitSummaryValue"));
    d.tap("ckTermsAndConditions");
    d.tap("swActivateRecurringPayment");
    d.tap("Order");
    pay(d, up, 8);
    meal = d.server.benefitOrders(up).get(7);
    assertEquals("10 9.00 true", meal.get("ticket_count").getAsString() + " " + meal.get("ticket_value").getAsString() + " " + meal.get("enable_auto_top_up").getAsString());
    // Shown as a number: a ticket value typed between the least and the greatest, for the first count.
    d.server.showDejunAs(up, "number", 5, 10);
    open(d, 6, "Meal tickets");
    d.type("etBenefitValue", "7.5");
    d.tap("ckTermsAndConditions");
    d.tap("Order");
    pay(d, up, 9);
    assertEquals(35.0, d.server.budgetLeft(up, dejunBudget), 0.001);
    meal = d.server.benefitOrders(up).get(8);
    assertEquals("10 7.5", meal.get("ticket_count").getAsString() + " " + meal.get("ticket_value").getAsString());
    // A benefit card with no screen in the app.
    d.tap("cvBenefitPago");
    assertTrue(d.texts(), d.texts().contains("Not available in the app yet"));
    d.tap("rdwCloseButton");
    // The profile (as the app keeps it) without its last name: a meal tickets order asks to complete it, and opens it; nothing ordered.
    android.content.SharedPreferences prefs = d.app.getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE);
    String token = prefs.getString("AUTHORIZATION_TOKEN", null);
    d.call("PUT", "/auth/v1/profiles/" + up, token, "{\"last_name\":\"\"}", "application/json");
    prefs.edit().putString("GALDENOR_USER_PROFILE", d.call("GET", "/auth/v1/profiles/" + up, token, null, null)).commit();
    open(d, 6, "Meal tickets");
    d.tap("ckTermsAndConditions");
    d.tap("Order");
    assertTrue(d.texts(), d.texts().contains("Please complete your profile before placing an order"));
    d.tap("buttonYes");
    assertTrue(d.texts(), d.texts().contains("Last name") && d.texts().contains("Email") && !d.texts().contains("Meal tickets"));
    assertEquals(9, d.server.benefitOrders(up).size());
    d.stop();
  }

  /** Opens the benefit at this place of the Pririno page's benefits. */
  private static void open(AppDriver d, int position, String title) throws Exception {
    ((RecyclerView) d.find("rvRandomBenefits")).scrollToPosition(position);
    d.pass(500);
    d.tapIn("rvRandomBenefits", title); // the benefit, not the page's tile of its kind
  }

  /** Confirms the order in the checkout sheet with the PIN, until the server holds this many orders; closes the confirmation. */
  private static void pay(AppDriver d, String up, int orders) throws Exception {
    d.tap("Confirm order");
    for (String key : "1357".split("")) {
      d.tap("number" + key);
    }
    d.until(() -> d.server.benefitOrders(up).size() == orders);
    d.pass(1000);
    d.tap("btnCheckoutOrderConfirmationClose");
  }

  /** The text field of the input row with this label. */
  private static EditText row(AppDriver d, String label) {
    return (EditText) ((ViewGroup) d.find(label).getParent()).getChildAt(1);
  }

  /** The visible text field with this hint. */
  private static EditText field(AppDriver d, String hint) {
    for (View root : d.roots()) {
      EditText found = field(root, hint);
      if (found != null) {
        return found;
      }
    }
    throw new AssertionError("no field " + hint + " in:\n" + d.texts());
  }

  private static EditText field(View v, String hint) {
    if (v instanceof EditText && v.isShown() && ((EditText) v).getHint() != null && hint.contentEquals(((EditText) v).getHint())) {
      return (EditText) v;
    }
    for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
      EditText found = field(((ViewGroup) v).getChildAt(i), hint);
      if (found != null) {
        return found;
      }
    }
    return null;
  }
}
