package com.jalvedex.ro.solde;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The bills job: a provider account is added through the Providers tab and the provider's sync form. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowSqlCipher.class,
    instrumentedPackages = {"net.zetetic.database.sqlcipher", "app.config", "app.pago.di", "app.pago.di2"})
public class BillsAccountTest {
  @Test
  public void providerAccountIsAddedThroughTheSyncForm() throws Exception {
    AppDriver d = BillsTest.openBills();
    for (String step : "tap:Continue;tap:Continue;tap:Let's begin;tap:Providers;tap:Add provider;tap:Enel".split(";")) {
      d.step(step);
    }
    assertTrue(d.texts(), d.texts().contains("Client code"));
    d.type("inputView", "12345");
    d.tap("Connect account");

    String accounts = BillsTest.call("GET", d.server.url() + "/bills-sdk/bills/accounts", BillsTest.billsToken, null);
    assertTrue(accounts, accounts.contains("\"username\":\"12345\"") && accounts.contains("\"uri\":\"enel\""));
    d.stop();
  }
}
