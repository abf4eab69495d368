package com.jalvedex.ro.solde;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.content.SharedPreferences;
import com.jalvedex.ro.solde.galdenor.ui.onboarding.GaldeNorOnboardingActivity;
import java.io.IOException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Log out from the account tab: the server ends the session, the app forgets it and shows the sign-in, whose Back leaves the start. */
@RunWith(RobolectricTestRunner.class)
public class LogoutTest {
  @Test
  public void logsOut() throws Exception {
    AppDriver d = new AppDriver();
    d.server.answerCookies(true);
    String up = d.signIn("ana@example.ro", "0722000000", "Ana", "Pop");
    SharedPreferences prefs = d.app.getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE);
    String token = prefs.getString("AUTHORIZATION_TOKEN", null);
    d.openDashboard(up);
    d.tap("Account");
    d.tap("Log out");
    d.tap("Confirm");
    assertEquals(GaldeNorOnboardingActivity.class, d.current().getClass());
    assertNull(prefs.getString("AUTHORIZATION_TOKEN", null));
    String sent = d.server.lastCode(up); // the sign-in's Back goes back (out of the start) and sends nothing
    android.app.Activity start = d.current();
    d.type("etEmailInput", "ana@example.ro");
    d.tap("tvBack");
    assertTrue(start.isFinishing() || start.isDestroyed());
    assertEquals(sent, d.server.lastCode(up));
    try {
      d.call("GET", "/auth/v1/sessions", token, null, null);
      fail("the session is still open");
    } catch (IOException ended) {
      // 401: the token's session is gone
    }
    d.stop();
  }
}
