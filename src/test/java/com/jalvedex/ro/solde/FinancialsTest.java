package com.jalvedex.ro.solde;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;
import java.util.Locale;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The Financials tab lists the card transactions the server keeps (a transaction's details open)
 * and, under Accounts, the card with its balance, blocked and unblocked from its rows, its settings sheet; Cash Club the
 * server's offers.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FinancialsTest {
  @Test
  public void transactionsAndCards() throws Exception {
    AppDriver d = new AppDriver();
    String up = d.signIn("ana@example.ro", "0722000000", "Ana", "Pop");
    String account = d.server.addAccount(up, "Meal card", 250.0);
    d.server.addTransaction(up, account, "Top-up", 300.0);
    d.server.addTransaction(up, account, "Lidl Cluj", -50.0);
    d.server.addCashClubOffer("Cashback at Lidl", "");
    d.openDashboard(up);
    d.tap("Financials");
    String texts = d.texts();
    assertTrue(texts, texts.matches("(?s).*Lidl Cluj.*- 50\\.00.*Top-up.*\\+ 300\\.00.*"));
    d.tap("Accounts");
    texts = d.texts();
    assertTrue(texts, texts.matches("(?s).*Meal card.*5299 \\*{4} \\*{4} \\d{4}.*"
        + String.format(Locale.ROOT, "%.2f", d.server.balance(up, account)).replace(".", "\\.") + ".*"));
    d.tap("Block card");
    assertEquals("BLOCKED", d.server.cardState(up, account));
    d.tap("Unblock card");
    assertEquals("ACTIVE", d.server.cardState(up, account));
    assertTrue(d.texts().contains("Block card"));
    d.tap("Card settings");
    d.tap("Close"); // the card's settings sheet
    assertFalse(d.texts().contains("Close"));
    d.tap("Cash Club");
    assertTrue(d.texts().contains("Cashback at Lidl"));
    d.tap("Transactions");
    d.tap("Lidl Cluj");
    assertEquals("ACCEPTED", ((TextView) d.find("tvTransactionStatus")).getText().toString());
    d.stop();
  }
}
