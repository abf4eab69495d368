package com.jalvedex.ro.solde;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The home tab's shortcuts grid: More opens the sheet of all shortcuts, and one opens its tab. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShortcutsTest {
  @Test
  public void moreShowsEveryShortcut() throws Exception {
    AppDriver d = new AppDriver();
    String up = d.signIn("ana@example.ro", "0722000000", "Ana", "Pop");
    d.server.addMission(up, "Shopping", "Shop at Lidl", 20, 5);
    d.openDashboard(up);
    d.tap("More");
    String texts = d.texts();
    assertTrue(texts, texts.contains("Shortcuts") && texts.contains("Transactions"));
    d.tap("Account");
    assertTrue(d.texts(), d.texts().contains("Ana Pop"));
    d.stop();
  }
}
