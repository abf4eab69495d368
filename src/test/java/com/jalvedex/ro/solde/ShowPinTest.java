package com.jalvedex.ro.solde;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.WindowManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Financials -> Accounts -> Card settings -> Show PIN -> the app PIN: the card's PIN, sent encrypted by the server; the sheet closes when its ten seconds are up, the screen no longer secured. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShowPinTest {
  @Test
  public void showsTheCardsPin() throws Exception {
    AppDriver d = new AppDriver();
    String up = d.signIn("ana@example.ro", "0722000000", "Ana", "Pop");
    String account = d.server.addAccount(up, "Meal card", 250.0);
    d.setPin(up, "1357");
    d.openDashboard(up);
    d.tap("Financials");
    d.tap("Accounts");
    d.tap("Card settings");
    d.tap("Show PIN");
    d.enterPin("1357", "#tvValuePin");
    assertTrue(d.texts(), d.texts().contains(d.server.cardPin(up, account) + "  #tvValuePin"));
    // The PIN stays for ten seconds, counted down under it.
    assertTrue(d.texts(), d.texts().contains("  10 seconds  #tvValueVisibilityDurationSeconds"));
    d.pass(10_000);
    assertFalse(d.texts(), d.texts().contains("#tvValuePin")); // the time up, the sheet closed
    // Closed, the sheet no longer keeps the screen from screenshots.
    assertEquals(0, d.current().getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE);
    d.stop();
  }
}
