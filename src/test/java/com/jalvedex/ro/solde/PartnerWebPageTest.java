package com.jalvedex.ro.solde;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.webkit.WebView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * A partner's web page from the home tab's shortcuts: the partner's sheet asks for the user's
 * consent, the switch saves it on the server, and the page opens signed in to the partner.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PartnerWebPageTest {
  @Test
  public void partnerWebPageAfterConsent() throws Exception {
    AppDriver d = new AppDriver();
    String up = d.signIn("ana@example.ro", "0722000000", "Ana", "Pop");
    d.server.addMission(up, "Shopping", "Shop at Lidl", 20, 5);
    d.server.addPartner("travel", "Travel deals", "Holidays at partner prices");
    d.openDashboard(up);
    d.tap("More");
    d.tap("Travel deals");
    assertTrue(d.texts(), d.texts().contains("Holidays at partner prices"));
    assertTrue(d.texts(), d.texts().contains("Partners settings  #tvTitle") && d.texts().contains("Legal  #tvSectionTitleLegal"));
    d.find("swPartnerMasterChannel").setPressed(true); // a touch, as the switch's listener reads it
    d.tap("Share my data with this partner");
    assertEquals("travel", d.server.partnerSessions(up).get(0).get("partner").getAsString());
    assertEquals(d.server.url() + "/partners/travel/web", Shadows.shadowOf((WebView) d.find("webview")).getLastLoadedUrl());
    d.stop();
  }
}
