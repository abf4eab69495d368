package com.jalvedex.ro.solde;

import static org.junit.Assert.assertTrue;

import app.pago.bills.PagoBillsManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The bills job: an account whose login the provider refused shows suspended on the Bills tab;
 * Reconnect opens the sync form with its username and connecting it makes it active again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowSqlCipher.class,
    instrumentedPackages = {"net.zetetic.database.sqlcipher", "app.config", "app.pago.di", "app.pago.di2"})
public class SuspendedAccountTest {
  @Test
  public void suspendedAccountIsConnectedAgain() throws Exception {
    AppDriver d = BillsTest.openBills();
    for (String step : "tap:Continue;tap:Continue;tap:Let's begin".split(";")) {
      d.step(step);
    }
    BillsTest.call("POST", d.server.url() + "/bills-sdk/bills/accounts/enel", BillsTest.billsToken, "{\"username\":\"12345\"}");
    d.server.suspendBillsAccount("enel", "12345");
    PagoBillsManager.INSTANCE.startFlow(d.current());
    d.settle();
    assertTrue(d.texts(), d.texts().contains("Some accounts need your attention"));
    d.tap("Reconnect");
    assertTrue(d.texts(), d.texts().contains("[field inputView] 12345"));
    d.tap("Connect account");
    Thread.sleep(6000); // the sync status dialog asks the server for the account after 5 s
    d.settle();
    assertTrue(d.texts(), d.texts().contains("Account connected"));
    String accounts = BillsTest.call("GET", d.server.url() + "/bills-sdk/bills/accounts", BillsTest.billsToken, null);
    assertTrue(accounts, accounts.contains("\"suspendedAccounts\":[]") && accounts.contains("\"username\":\"12345\""));
    d.stop();
  }
}
