/*
 * Seeds a mission and a partner keyed "anima", opens the dashboard and taps that partner under
 * More. It checks three things: the server recorded a session for the partner, the web view last
 * loaded the server's partner page for that key, and the toolbar shows the partner's name.
 */
package com.jalvedex.ro.solde;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.webkit.WebView;
import com.google.gson.JsonObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The partner page from the home tab's shortcuts: the app logs in to the partner and opens its page. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PartnerPageTest {
  @Test
  public void partnerPageOpensSignedIn() throws Exception {
    AppDriver d = new AppDriver();
    String up = d.signIn("ana@example.ro", "0722000000", "Ana", "Pop");
    d.server.addMission(up, "Shopping", "Shop at Lidl", 20, 5);
    d.server.addPartner("anima", "Anima Felix", "Pet care");
    d.openDashboard(up);
    d.tap("More");
    d.tap("Anima Felix");
    d.show("anima");
    // If no session was recorded, get(0) throws and the test fails here.
    JsonObject session = d.server.partnerSessions(up).get(0);
    assertEquals("anima", session.get("partner").getAsString());
    // The expected URL is the server's base URL plus the partner's key. It carries no token, so
    // the sign-in is proved by the session on the server.
    assertEquals(d.server.url() + "/partners/anima/web", Shadows.shadowOf((WebView) d.find("webview")).getLastLoadedUrl());
    assertTrue(d.texts(), d.texts().contains("Anima Felix  #textViewToolbarTitle"));
    d.stop();
  }
}
