/*
 * Signs in a user with one mission, agrees to UP Play's consent to reach the daily rewards, and
 * checks that Claim raises the server's coin balance and hides the reward.
 */
package com.jalvedex.ro.solde;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** UP Play's daily rewards: once the consent is signed the play screen offers today's reward; Claim adds its coins on the server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DailyRewardsTest {
  @Test
  public void claimsTodaysReward() throws Exception {
    AppDriver d = new AppDriver();
    String up = d.signIn("ana@example.ro", "0722000000", "Ana", "Pop");
    d.server.addMission(up, "Shopping", "Shop at Lidl", 20, 5);
    d.openDashboard(up);
    d.tap("UP Play");
    d.tap("I agree");
    assertTrue(d.texts(), d.texts().contains("Daily rewards"));
    // The balance is read before claiming, so the check below holds whatever the play profile
    // starts with.
    int coins = d.server.playProfileOf(up).get("balance").getAsInt();
    d.tap("Claim");
    // The expected rise is 5 times the ISO weekday, where Monday is 1 and Sunday is 7, so on a
    // Wednesday it is 15.
    assertEquals(coins + 5 * java.time.LocalDate.now().getDayOfWeek().getValue(), d.server.playProfileOf(up).get("balance").getAsInt());
    assertTrue(d.texts(), !d.texts().contains("Daily rewards"));
    d.stop();
  }
}
