package com.jalvedex.ro.solde;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The bills job: a bill row's options sheet opens the bill's location details (and from there the
 * location type screen) and deletes its account.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowSqlCipher.class,
    instrumentedPackages = {"net.zetetic.database.sqlcipher", "app.config", "app.pago.di", "app.pago.di2"})
public class BillSheetTest {
  @Test
  public void billSheetDeletesTheAccount() throws Exception {
    AppDriver d = BillsTest.openBills();
    for (String step : "tap:Continue;tap:Continue;tap:Let's begin".split(";")) {
      d.step(step);
    }
    BillsTest.call("POST", d.server.url() + "/bills-sdk/bills/accounts/enel", BillsTest.billsToken, "{\"username\":\"12345\"}");
    app.pago.bills.PagoBillsManager.INSTANCE.startFlow(d.current());
    d.settle();
    for (String step : "tap:Bills;tap:120,50 lei;tap:See location details".split(";")) {
      d.step(step);
    }
    String shown = d.texts();
    assertTrue(shown, shown.contains("Location name") && shown.contains("Details") && shown.contains("12345  #username"));
    // Change opens the location type screen (its name and icon); its close button comes back.
    d.tap("Change");
    assertTrue(d.texts(), !d.texts().contains("Location name") && d.find("btnClose") != null);
    d.tap("btnClose");
    assertTrue(d.texts(), d.texts().contains("Location name"));
    for (String step : "back;tap:120,50 lei;tap:Delete account;wait:2000".split(";")) {
      d.step(step);
    }
    String accounts = BillsTest.call("GET", d.server.url() + "/bills-sdk/bills/accounts", BillsTest.billsToken, null);
    assertTrue(accounts + d.texts(), !accounts.contains("\"username\":\"12345\""));
    d.stop();
  }
}
