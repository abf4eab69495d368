package com.jalvedex.ro.solde;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * No country chosen yet and two served: the start opens the country chooser (CountrySelectorFragment);
 * the chosen country is stored and its config loaded, then the first-open tutorial shows.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CountrySelectorTest {
  @Test
  public void choosesTheCountryAtStart() throws Exception {
    AppDriver d = new AppDriver();
    // A first start builds the app's clients for the stand-in, which then answers as the app's
    // default host does for a phone with no country stored.
    d.launchApp();
    d.server.addCountry("md", "Moldova");
    d.app.getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE).edit().remove("SELECTED_COUNTRY").commit();
    d.launchApp();
    assertTrue(d.texts().contains("Romania"));
    d.tap("Moldova");
    d.tap("Continue");
    assertEquals("md", d.app.getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE).getString("SELECTED_COUNTRY_ID", null));
    assertTrue(d.texts().contains("Welcome"));
    d.stop();
  }
}
