/*
 * Puts one insurance policy on the server, opens the account tab's purchases screen, checks its
 * title and tabs, then opens Insurances to find the policy listed.
 */
package com.jalvedex.ro.solde;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The account tab's Account purchases (the documents screen): its Insurances list the user's policies. */
@RunWith(RobolectricTestRunner.class)
public class DocumentsTest {
  @Test
  public void listsThePurchases() throws Exception {
    AppDriver d = new AppDriver();
    String up = d.signIn("ana@example.ro", "0722000000", "Ana", "Pop");
    d.server.addInsurancePolicy(up, "Travel insurance", "Omniasig", 89.0);
    d.openDashboard(up);
    d.tap("Account");
    d.tap("Account purchases");
    // Subscriptions and Invoices are only checked as present; the policy shows once the Insurances
    // tab is tapped.
    assertTrue(d.texts(), d.texts().contains("Subscriptions") && d.texts().contains("Invoices") && d.texts().contains("Account purchases  #textViewToolbarTitle"));
    d.tap("Insurances");
    assertTrue(d.texts(), d.texts().contains("Travel insurance"));
    d.stop();
  }
}
