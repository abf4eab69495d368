package com.jalvedex.ro.solde;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** A returning user whose terms and privacy policy changed: after the PIN the app shows the new terms (the sheet at full height), then the new privacy policy (each its page from the server); both accepted (kept by the server), the dashboard opens. */
@RunWith(RobolectricTestRunner.class)
public class StartSheetsTest {
  @Test
  public void acceptsChangedTermsAtStart() throws Exception {
    AppDriver d = new AppDriver();
    String up = d.signIn("ana@example.ro", "0722000000", "Ana", "Pop");
    d.server.addAccount(up, "Card", 250.0);
    d.server.answerCookies(true);
    String token = d.app.getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE).getString("AUTHORIZATION_TOKEN", null);
    d.setPin(up, "1357");
    d.server.pendLegal(up, "terms", "gdpr");
    Robolectric.setupContentProvider(androidx.startup.InitializationProvider.class, "com.upromania.galdenor.androidx-startup");
    d.app.getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE).edit().putString("GALDENOR_USER_PROFILE",
        d.call("GET", "/auth/v1/profiles/" + up, token, null, null)).commit();
    d.launchApp();
    d.enterPin("1357", "The terms and conditions have changed");
    View terms = d.find("design_bottom_sheet"); // the terms sheet whole, its document with room
    assertEquals(terms.getRootView().getHeight(), terms.getHeight());
    assertTrue(page(d, "wvAppTermsAndConditions").contains("<h1>Terms</h1>")); // the served page, not "not found"
    d.tap("I agree");
    d.until(() -> d.texts().contains("The privacy policy has changed"));
    assertTrue(page(d, "wvAppGdpr").contains("<h1>Gdpr</h1>"));
    d.tap("I agree");
    d.until(() -> d.texts().contains("Allow location access"));
    d.step("back");
    assertTrue(d.texts(), d.texts().contains("250.00"));
    assertFalse(d.server.profile(up).has("legal"));
    d.stop();
  }

  /** The page that the web view so named loaded, as the server answers it (a 404 throws). */
  static String page(AppDriver d, String webView) throws java.io.IOException {
    String url = Shadows.shadowOf((WebView) d.find(webView)).getLastLoadedUrl();
    try (java.io.InputStream in = new java.net.URL(url).openStream()) {
      return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
    }
  }
}
