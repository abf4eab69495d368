package com.jalvedex.ro.solde;

import static org.junit.Assert.assertTrue;

import app.util5.CryptoUtilsKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A returning user (a stored session with a PIN): the app opens on the PIN unlock; a wrong PIN is refused, the right one opens the dashboard. */
@RunWith(RobolectricTestRunner.class)
public class ReturningUserTest {
  @Test
  public void unlocksWithThePin() throws Exception {
    AppDriver d = new AppDriver();
    String up = d.signIn("ana@example.ro", "0722000000", "Ana", "Pop");
    d.server.addAccount(up, "Card", 250.0);
    d.server.answerCookies(true);
    String token = d.app.getSharedPreferences("APP_PREFERENCES", 0).getString("AUTHORIZATION_TOKEN", null);
    d.call("PUT", "/auth/v1/profiles/" + up, token, "{\"security_code\":\"" + CryptoUtilsKt.deriveHash("1357", up) + "\"}", "application/json");
    // The phone starts the process lifecycle with the app (androidx.startup's provider); Robolectric creates no providers itself.
    Robolectric.setupContentProvider(androidx.startup.InitializationProvider.class, "com.upromania.galdenor.androidx-startup");
    d.app.getSharedPreferences("APP_PREFERENCES", 0).edit().putString("GALDENOR_USER_PROFILE",
        d.call("GET", "/auth/v1/profiles/" + up, token, null, null)).commit();
    d.launchApp();
    d.enterPin("1111", "The PIN is not right");
    assertTrue(d.texts(), d.texts().contains("The PIN is not right"));
    d.tap("Cancel");
    d.enterPin("1357", "Allow location access");
    d.step("back");
    assertTrue(d.texts(), d.texts().contains("250.00"));
    d.stop();
  }
}
