package com.jalvedex.ro.solde;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Financials -> Accounts, Top up from a benefit: the cash out ordered from the budget raises the
 * card's balance (a top-up among its transactions, named by the benefit, found by a search).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TopUpTest {
  @Test
  public void topsTheCardUp() throws Exception {
    AppDriver d = new AppDriver();
    String up = d.signIn("ana@example.ro", "0722000000", "Ana", "Pop");
    String account = d.server.addAccount(up, "Meal card", 250.0);
    String budget = d.server.addBudget(up, "Acme SRL", "cash_out", 400.0);
    d.server.addTransaction(up, account, "Lidl Cluj", -50.0);
    d.server.addTopUp(up, account, "cash_out", d.server.addBenefit(up, "cash_out", "Cash out", "Your budget, paid into your card"));
    d.setPin(up, "1357");
    d.openDashboard(up);
    d.tap("Financials");
    d.tap("Accounts");
    d.tap("Top up from a benefit");
    d.type("etBenefitValue", "100");
    d.tap("ckTermsAndConditions");
    d.tap("Order");
    d.tap("Confirm order");
    d.enterPin("1357", "Your order was placed");
    assertEquals(300.0, d.server.budgetLeft(up, budget), 0.001);
    assertEquals(350.0, d.server.balance(up, account), 0.001);
    d.tap("btnCheckoutOrderConfirmationClose"); // the transactions are loaded again: the top-up is the newest
    d.tap("Transactions");
    d.show("transactions");
    assertTrue(d.texts(), d.texts().matches("(?s).*Cash out.*\\+ 100\\.00.*Lidl Cluj.*"));
    d.type("etSearchInput", "cash"); // a search after the top-up: the rows of that name
    d.pass(1000);
    assertTrue(d.texts(), d.texts().matches("(?s).*Cash out.*\\+ 100\\.00.*") && !d.texts().contains("Lidl Cluj"));
    d.stop();
  }
}
