package com.jalvedex.ro.solde;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Personal data: the profile screen's last name, changed in its input sheet, is saved on the server and shown. */
@RunWith(RobolectricTestRunner.class)
public class ProfileEditTest {
  @Test
  public void savesTheNewLastName() throws Exception {
    AppDriver d = new AppDriver();
    String up = d.signIn("ana@example.ro", "0722000000", "Ana", "Pop");
    d.call("PUT", "/auth/v1/profiles/" + up, d.app.getSharedPreferences("APP_PREFERENCES", 0)
        .getString("AUTHORIZATION_TOKEN", null), "{\"security_code\":\"pin\"}", "application/json"); // the PIN set at sign-in
    d.openDashboard(up);
    d.tap("Account");
    d.tap("ivProfileImage");
    d.tap("Last name");
    d.type("etInput", "Popescu");
    d.tap("Save");
    assertEquals("Popescu", d.server.profile(up).get("last_name").getAsString());
    assertTrue(d.texts(), d.texts().contains("Popescu"));
    d.step("back");
    assertTrue(d.texts(), d.texts().contains("Ana Popescu"));
    d.stop();
  }
}
