package com.jalvedex.ro.solde;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * UP Play from the home tab: the missions slider shows the user's missions, the UP Play tile opens
 * the program, the consent is signed on the server, the missions list shows them (once, after the phone is
 * turned) and one opens.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PlayTest {
  @Test
  public void missionsFromTheHomeTab() throws Exception {
    AppDriver d = new AppDriver();
    String up = d.signIn("ana@example.ro", "0722000000", "Ana", "Pop");
    d.server.addMission(up, "Shopping", "Pay 3 times with your card", 50, 10);
    d.server.addMission(up, "Shopping", "Shop at Lidl", 20, 5);
    d.openDashboard(up);
    String texts = d.texts();
    assertTrue(texts, texts.contains("UP Play missions") && texts.contains("Pay 3 times with your card"));
    d.tap("UP Play");
    d.tap("I agree");
    assertTrue(d.server.playProfileOf(up).get("signed").getAsBoolean());
    d.tap("Close"); // the day's rewards sheet, opened once the consent is signed, closed
    for (String turned : new String[] {"+land", "+port"}) { // the phone turned and back: the missions shown once
      RuntimeEnvironment.setQualifiers(turned);
      d.current().recreate();
      d.settle();
    }
    assertEquals(d.texts(), 1, d.texts().split("Shop at Lidl", -1).length - 1);
    d.tap("Shop at Lidl");
    texts = d.texts();
    assertTrue(texts, texts.contains("Shop at Lidl  #tvMissionItemSubtitle") && texts.contains("5 days left"));
    d.stop();
  }
}
