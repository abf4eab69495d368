package com.jalvedex.ro.solde;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The bills job: the Bills tab's sort sheet orders the bills (amount, smallest first) and its
 * filter sheet offers the locations and amounts; Show all bills with no pick closes it, all bills kept.
 * A bill whose payment is not settled yet (pending) opens the pending sheet instead of its options.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowSqlCipher.class,
    instrumentedPackages = {"net.zetetic.database.sqlcipher", "app.config", "app.pago.di", "app.pago.di2"})
public class BillListSortFilterTest {
  @Test
  public void billsAreSortedAndFiltered() throws Exception {
    AppDriver d = BillsTest.openBills();
    d.server.pendBill(d.server.addBill("enel", "12345", 40.0));
    d.server.addBill("enel", "67890", 75.0);
    for (String user : new String[] {"12345", "67890"}) {
      BillsTest.call("POST", d.server.url() + "/bills-sdk/bills/accounts/enel", BillsTest.billsToken, "{\"username\":\"" + user + "\"}");
    }
    for (String step : "tap:Continue;tap:Continue;tap:Let's begin;tap:sorterImage;tap:Amount, smallest first".split(";")) {
      d.step(step);
    }
    String shown = d.texts();
    assertTrue(shown, shown.indexOf("40,00 lei") < shown.indexOf("75,00 lei") && shown.indexOf("75,00 lei") < shown.indexOf("120,50 lei"));
    d.tap("filterImage");
    assertTrue(d.texts(), d.texts().contains("BY LOCATION") && d.texts().contains("BY AMOUNT"));
    d.tap("activeBtn"); // Show all bills: no filter
    shown = d.texts();
    assertTrue(shown, !shown.contains("Filter bills") && shown.contains("40,00 lei") && shown.contains("120,50 lei"));
    // By location: the first account's location keeps its bills (40 and 120,50 lei), not the other's 75 lei.
    for (String step : "tap:filterImage;wait:1500;tap:checkbox".split(";")) {
      d.step(step);
    }
    assertTrue(d.texts(), d.texts().contains("Show 2 bills"));
    d.tap("Show 2 bills");
    shown = d.texts();
    assertTrue(shown, !shown.contains("Filter bills") && shown.contains("40,00 lei") && shown.contains("120,50 lei") && !shown.contains("75,00 lei"));
    d.tap("40,00 lei");
    assertTrue(d.texts(), d.texts().contains("Payment pending"));
    d.stop();
  }
}
