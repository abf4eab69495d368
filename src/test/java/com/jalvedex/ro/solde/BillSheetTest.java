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
@Config(shadows = ShadowSqlCipher.class, qualifiers = "h1000dp",
    instrumentedPackages = {"net.zetetic.database.sqlcipher", "app.config", "app.pago.di", "app.pago.di2"})
public class BillSheetTest {
  @Test
  public void billSheetDeletesTheAccount() throws Exception {
    AppDriver d = BillsTest.openBills();
    for (String step : "tap:Continue;tap:Continue;tap:Let's begin".split(";")) {
      d.step(step);
    }
    // Two more accounts: one served at two addresses, one at none.
    d.server.setBillsPlaces("enel", "777", "Str. Lalelelor 1", "Str. Florilor 2");
    d.server.setBillsPlaces("enel", "888");
    for (String user : new String[] {"12345", "777", "888"}) {
      BillsTest.call("POST", d.server.url() + "/bills-sdk/bills/accounts/enel", BillsTest.billsToken, "{\"username\":\"" + user + "\"}");
    }
    app.pago.bills.PagoBillsManager.INSTANCE.startFlow(d.current());
    d.settle();
    // Providers -> the account with two locations lists them; the eye shows the switches, one hides its location.
    for (String step : "tap:Providers;tap:777".split(";")) {
      d.step(step);
    }
    assertTrue(d.texts(), d.texts().contains("Str. Lalelelor 1") && d.texts().contains("Str. Florilor 2"));
    d.step("tap:seeHiddenBtn");
    // The switch itself: a tap on it would climb to the clickable row.
    d.pass(1000);
    d.find("switchView").performClick();
    d.step("tap:seeHiddenBtn");
    String located = BillsTest.call("GET", d.server.url() + "/bills-sdk/bills/accounts", BillsTest.billsToken, null);
    assertTrue(located, located.contains("\"hidden\":true"));
    assertTrue(d.texts(), d.texts().contains("Str. Lalelelor 1") != d.texts().contains("Str. Florilor 2"));
    d.step("back");
    // Providers -> the account with no location opens its screen, named by the account.
    d.tap("888");
    assertTrue(d.texts(), d.texts().contains("888  #titleTv"));
    d.step("back");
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
