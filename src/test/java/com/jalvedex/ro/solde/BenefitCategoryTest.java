/*
 * Checks that opening a benefit category on the Pririno page lists only the benefits the server
 * put in it: the driver seeds a budget, two benefits and one category, then taps through the
 * dashboard to that category.
 */
package com.jalvedex.ro.solde;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A category of benefits: the Pririno page lists the server's categories, a category lists its benefits. */
@RunWith(RobolectricTestRunner.class)
public class BenefitCategoryTest {
  @Test
  public void categoryListsItsBenefits() throws Exception {
    AppDriver d = new AppDriver();
    String up = d.signIn("ana@example.ro", "0722000000", "Ana", "Pop");
    d.server.addBudget(up, "Acme SRL", "insurance", 300.0);
    String travel = d.server.addBenefit(up, "insurance", "Travel insurance", "Insurance for your trips");
    d.server.addBenefit(up, "cash_out", "Cash out", "Your budget, paid into your account");
    // Only the travel benefit joins Health, so Cash out must stay off its list.
    d.server.addBenefitCategory(up, "Health", travel);
    d.openDashboard(up);
    d.tap("Financials");
    d.tap("Pririno");
    d.tap("Health");
    String texts = d.texts();
    // The screen's texts are the failure message, showing what was listed.
    assertTrue(texts, texts.contains("Travel insurance") && !texts.contains("Cash out"));
    d.stop();
  }
}
