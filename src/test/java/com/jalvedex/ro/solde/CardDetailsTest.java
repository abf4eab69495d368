package com.jalvedex.ro.solde;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Financials -> Accounts -> Card details -> the PIN: the card's full number and CVV, sent encrypted by the server, shared by its Share button; the sheet closes when its minute is up. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CardDetailsTest {
  @Test
  public void showsTheCardsSecureDetails() throws Exception {
    AppDriver d = new AppDriver();
    String up = d.signIn("ana@example.ro", "0722000000", "Ana", "Pop");
    String[] secrets = d.server.cardSecrets(up, d.server.addAccount(up, "Meal card", 250.0));
    d.call("PUT", "/auth/v1/profiles/" + up, d.app.getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE).getString("AUTHORIZATION_TOKEN", null),
        "{\"security_code\":\"" + app.util5.CryptoUtilsKt.deriveHash("1357", up) + "\"}", "application/json");
    d.openDashboard(up);
    d.tap("Financials");
    d.tap("Accounts");
    d.tap("Card details");
    assertTrue(d.texts(), d.texts().contains("Cancel  #btnCancelAuthorization"));
    for (String key : "1357".split("")) {
      d.tap("number" + key);
    }
    String number = secrets[0].replaceAll(".{4}(?!$)", "$0 ");
    for (int i = 0; i < 20 && !d.texts().contains(number); i++) { // the PIN's hash is worked out off the main thread
      Thread.sleep(500);
      d.settle();
    }
    String texts = d.texts();
    assertTrue(texts, texts.contains(number + "  #tvValuePanNumber") && texts.contains(secrets[1] + "  #tvValueCvv")
        && texts.contains("The details hide in  #tvLabelVisibilityDuration"));
    // Share card details hands the number and expiry to the phone's share chooser.
    d.tap("Share card details");
    Intent shared = d.outside.get(d.outside.size() - 1).getParcelableExtra(Intent.EXTRA_INTENT);
    assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT), shared.getStringExtra(Intent.EXTRA_TEXT).contains(number));
    d.pass(60_000); // the details stay for a minute, then the sheet closes
    assertFalse(d.texts(), d.texts().contains(number + "  #tvValuePanNumber"));
    d.stop();
  }
}
