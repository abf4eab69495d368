package com.jalvedex.ro.solde;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The account tab's Language: the chosen language is kept by the app and sent to the server's profile. */
@RunWith(RobolectricTestRunner.class)
public class LanguageTest {
  @Test
  public void switchesToRomanian() throws Exception {
    AppDriver d = new AppDriver();
    String up = d.signIn("ana@example.ro", "0722000000", "Ana", "Pop");
    d.openDashboard(up);
    d.tap("Account");
    d.tap("Language");
    d.tap("Română");
    assertEquals("ro", d.app.getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE).getString("SELECTED_LANGUAGE", null));
    assertEquals("ro", d.server.profile(up).get("language").getAsString());
    d.stop();
  }
}
