package com.jalvedex.ro.solde;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The account tab's Invoices: the invoices the server keeps for the user. */
@RunWith(RobolectricTestRunner.class)
public class InvoicesTest {
  @Test
  public void listsTheInvoices() throws Exception {
    AppDriver d = new AppDriver();
    String up = d.signIn("ana@example.ro", "0722000000", "Ana", "Pop");
    d.server.addInvoice(up, "Invoice 2026-0042", "Medlife");
    d.openDashboard(up);
    d.tap("Account");
    d.tap("Invoices");
    assertTrue(d.texts(), d.texts().contains("Invoice 2026-0042") && d.texts().contains("Invoices  #textViewToolbarTitle"));
    d.stop();
  }
}
