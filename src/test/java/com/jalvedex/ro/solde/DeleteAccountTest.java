/*
 * Signs in, stores a PIN hash on the server, then walks the profile screen's Delete account flow;
 * once the typed PIN is accepted, the server marks the profile for deletion, the app is back on
 * onboarding and its stored token is cleared.
 */
package com.jalvedex.ro.solde;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import com.jalvedex.ro.solde.galdenor.ui.onboarding.GaldeNorOnboardingActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Delete account (the profile screen): the server's closure terms, confirmed with the PIN; the app returns to the sign-in. */
@RunWith(RobolectricTestRunner.class)
public class DeleteAccountTest {
  @Test
  public void deletesTheAccount() throws Exception {
    AppDriver d = new AppDriver();
    d.server.answerCookies(true);
    String up = d.signIn("ana@example.ro", "0722000000", "Ana", "Pop");
    SharedPreferences prefs = d.app.getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE);
    // The security code is the hash derived from 1357 and the user id, so the PIN typed after
    // Confirm matches it.
    d.call("PUT", "/auth/v1/profiles/" + up, prefs.getString("AUTHORIZATION_TOKEN", null),
        "{\"security_code\":\"" + app.util5.CryptoUtilsKt.deriveHash("1357", up) + "\"}", "application/json");
    d.openDashboard(up);
    d.tap("Account");
    d.tap("ivProfileImage");
    d.tap("Delete account");
    assertTrue(d.texts(), d.texts().contains("deleted in 30 days"));
    d.tap("Confirm");
    for (String key : "1357".split("")) {
      d.tap("number" + key);
    }
    // The PIN's hash is worked out off the main thread.
    for (int i = 0; i < 20 && !d.server.profile(up).get("is_delete_requested").getAsBoolean(); i++) {
      Thread.sleep(500);
      d.settle();
    }
    d.pass(1000);
    assertTrue(d.server.profile(up).get("is_delete_requested").getAsBoolean());
    assertEquals(GaldeNorOnboardingActivity.class, d.current().getClass());
    assertNull(prefs.getString("AUTHORIZATION_TOKEN", null));
    d.stop();
  }
}
