/*
 * Claims a daily reward on the server with the user's token, then opens the dashboard and taps the
 * Account tab's coins row. It checks that the summary screen's title, its Daily rewards entry and
 * the expected coin count are all shown.
 */
package com.jalvedex.ro.solde;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The account tab's coins row opens the play summary: the coins the server counts, game by game. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PlaySummaryTest {
  @Test
  public void coinsRowOpensTheSummary() throws Exception {
    AppDriver d = new AppDriver();
    String up = d.signIn("ana@example.ro", "0722000000", "Ana", "Pop");
    d.call("POST", "/core/v1/play/daily", d.app.getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE).getString("AUTHORIZATION_TOKEN", null),
        "{\"accept\":true}", "application/json");
    d.openDashboard(up);
    d.tap("Account");
    d.tap("clAccountUpCoins");
    String texts = d.texts();
    // The expected count is 5 times the ISO day of the week (Monday 1 through Sunday 7), so on a
    // Wednesday it is 5 × 3 = 15.
    assertTrue(texts, texts.contains("Your coins  #tvTitle") && texts.contains("Daily rewards") && texts.contains(String.valueOf(5 * java.time.LocalDate.now().getDayOfWeek().getValue())));
    d.stop();
  }
}
