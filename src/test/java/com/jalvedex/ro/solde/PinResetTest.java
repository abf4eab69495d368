/*
 * Walks a returning user through a PIN reset. The user signs in and gets a PIN, and the profile
 * the server then holds is stored in the app's preferences. The app is launched on its PIN unlock,
 * where Forgot your PIN? and Confirm are tapped. The test then checks that the server's profile no
 * longer has the PIN enabled and that the stored token is gone.
 */
package com.jalvedex.ro.solde;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Context;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A returning user who forgot the PIN: on the PIN unlock, Forgot your PIN? -> Confirm drops the PIN on the server and ends the session. */
@RunWith(RobolectricTestRunner.class)
public class PinResetTest {
  @Test
  public void resetsThePin() throws Exception {
    AppDriver d = new AppDriver();
    String up = d.signIn("ana@example.ro", "0722000000", "Ana", "Pop");
    d.server.answerCookies(true);
    d.setPin(up, "1357");
    Robolectric.setupContentProvider(androidx.startup.InitializationProvider.class, "com.upromania.galdenor.androidx-startup");
    String token = d.app.getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE).getString("AUTHORIZATION_TOKEN", null);
    // The profile is fetched after the PIN is set, so the stored copy is the one the launched app
    // starts from.
    d.app.getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE).edit().putString("GALDENOR_USER_PROFILE",
        d.call("GET", "/auth/v1/profiles/" + up, token, null, null)).commit();
    d.launchApp();
    d.tap("Forgot your PIN?");
    d.tap("Confirm");
    // The token read before the reset still authorises this read of the server's profile.
    assertFalse(d.call("GET", "/auth/v1/profiles/" + up, token, null, null).contains("\"security_code_enabled\":true"));
    // The screen's texts are the failure message, so a kept token shows what the app displayed.
    assertNull(d.texts(), d.app.getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE).getString("AUTHORIZATION_TOKEN", null));
    d.stop();
  }
}
