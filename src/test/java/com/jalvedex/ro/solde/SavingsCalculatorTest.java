package com.jalvedex.ro.solde;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The savings calculator from the home tab's shortcuts: its tutorial, a category of the server's, its ways of
 * saving, a monthly amount picked, and what the server works out it saves in a year.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SavingsCalculatorTest {
  @Test
  public void savingsOfACategory() throws Exception {
    AppDriver d = new AppDriver();
    String up = d.signIn("ana@example.ro", "0722000000", "Ana", "Pop");
    d.server.addMission(up, "Shopping", "Shop at Lidl", 20, 5);
    d.server.addCalculatorCategory("Groceries", 2, 5, 0);
    d.openDashboard(up);
    d.tap("More");
    d.tap("Savings calculator");
    assertTrue(d.texts(), d.texts().contains("See how much you save in a year")); // its tutorial, from the server's start
    d.tap("Start the simulation");
    d.tap("Groceries");
    d.tap("Continue");
    String texts = d.texts();
    assertTrue(texts, texts.contains("2% back") && texts.contains("5% back") && !texts.contains("Vouchers"));
    d.tap("500 lei"); // the partner offers' (the last panel's) 500 lei a month: 5% for 12 months
    d.tap("Calculate");
    texts = d.texts();
    assertTrue(texts, texts.contains("You can save in a year") && texts.contains("300.00 lei") && texts.contains("Start again"));
    d.stop();
  }
}
