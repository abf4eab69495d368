package com.jalvedex.ro.solde;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * A bill ticked by a user with no saved card (no card account): the checkout opens with no card
 * picked. Its own class, as the bills SDK's container stays with the first app in a JVM.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = ShadowSqlCipher.class,
    instrumentedPackages = {"net.zetetic.database.sqlcipher", "app.config", "app.pago.di", "app.pago.di2"})
public class BillNoCardTest {
  @Test
  public void checkoutOpensWithNoSavedCard() throws Exception {
    AppDriver d = BillsTest.openBills(false);
    // A throw on the main thread (on a phone the app would close) fails the test.
    java.util.List<Throwable> crashes = new java.util.ArrayList<>();
    Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> crashes.add(e));
    BillsTest.call("POST", d.server.url() + "/bills-sdk/bills/accounts/enel", BillsTest.billsToken, "{\"username\":\"12345\"}");
    for (String step : "tap:Continue;tap:Continue;tap:Let's begin;tap:checkbox;tap:Pay 120,50 lei".split(";")) {
      d.step(step);
    }
    String shown = d.texts();
    d.stop();
    Thread.currentThread().setUncaughtExceptionHandler(null);
    assertTrue(shown + crashes, shown.contains("Amount to pay") && shown.contains("Choose a card") && crashes.isEmpty());
  }
}
