package com.jalvedex.ro.solde;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Financials -> Accounts, the UP Play account: its coins, and the coins that expire, as the server keeps them. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ExpiringCoinsTest {
  @Test
  public void listsTheExpiringCoins() throws Exception {
    AppDriver d = new AppDriver();
    String up = d.signIn("ana@example.ro", "0722000000", "Ana", "Pop");
    d.server.addPlayAccount(up, 120.0);
    d.server.addExpiringCoins(up, 30.0, "2027-02-28");
    d.openDashboard(up);
    d.tap("Financials");
    d.tap("Accounts");
    d.pass(1000); // the shown card is taken after a pause
    d.show("accounts");
    String texts = d.texts();
    assertTrue(texts, texts.matches("(?s).*UP Play.*Coins that expire.*30\\.00.*28/02/27.*"));
    assertTrue(texts, texts.contains("120.00  #tvValueBalance")); // the account's coins on its card
    d.stop();
  }
}
