package com.jalvedex.ro.solde;

import static org.junit.Assert.assertTrue;

import app.pago.bills.PagoBillsManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The bills job: with no bill the Bills tab shows its empty state, whose Add button opens the provider list; an account whose location has no bill then shows as a paid row. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowSqlCipher.class,
    instrumentedPackages = {"net.zetetic.database.sqlcipher", "app.config", "app.pago.di", "app.pago.di2"})
public class AccountWithoutBillTest {
  @Test
  public void accountWithoutBillShowsOnTheBillsTab() throws Exception {
    AppDriver d = BillsTest.openBills();
    for (String step : "tap:Continue;tap:Continue;tap:Let's begin".split(";")) {
      d.step(step);
    }
    // No bill yet, the list ready: its empty state, the scan icon with its "Scan a bill" label.
    String empty = d.texts();
    assertTrue(empty, empty.contains("No bills yet  #emptyTitleView") && empty.contains("[Scan a bill]  #emptyScanBtn\n  Scan a bill  #scanDescriptionView"));
    // Its Add button opens the provider list, to add an account.
    d.tap("Add provider");
    assertTrue(BillsAccountTest.title(d), BillsAccountTest.title(d).equals("Add provider") && d.texts().contains("searchInput"));
    d.step("back");
    String uri = d.server.addProvider("Engie", "Gas");
    BillsTest.call("POST", d.server.url() + "/bills-sdk/bills/accounts/" + uri, BillsTest.billsToken, "{\"username\":\"555\"}");
    PagoBillsManager.INSTANCE.startFlow(d.current());
    d.settle();
    d.tap("Bills");
    String shown = d.texts();
    assertTrue(shown, shown.contains("Engie"));
    d.stop();
  }
}
