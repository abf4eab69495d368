package com.jalvedex.ro.solde;

import static org.junit.Assert.assertTrue;

import app.pago.bills.PagoBillsManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The bills job: an account whose location has no bill shows on the Bills tab as a paid row. */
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
