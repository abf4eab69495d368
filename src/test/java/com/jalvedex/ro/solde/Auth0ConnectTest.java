package com.jalvedex.ro.solde;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The bills job: a new account at a provider that connects through its own sign-in page (Auth0):
 * Add provider -> the provider -> its page (PagoAuth0Activity) -> the user signs in there.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowSqlCipher.class,
    instrumentedPackages = {"net.zetetic.database.sqlcipher", "app.config", "app.pago.di", "app.pago.di2"})
public class Auth0ConnectTest {
  @Test
  public void newAccountConnectsThroughTheProvidersPage() throws Exception {
    AppDriver d = BillsTest.openBills();
    d.server.reconnect.addAuth0Provider("Engie", "Gas");
    for (String step : "tap:Continue;tap:Continue;tap:Let's begin;tap:Providers;tap:Add provider;tap:Engie".split(";")) {
      d.step(step);
    }
    ProviderReconnectTest.signIn(d, "888");
    assertTrue(d.texts(), d.texts().contains("Your Engie account is confirmed"));
    String accounts = BillsTest.call("GET", d.server.url() + "/bills-sdk/bills/accounts", BillsTest.billsToken, null);
    assertTrue(accounts, accounts.contains("\"username\":\"888\"") && accounts.contains("\"uri\":\"engie\""));
    d.stop();
  }
}
