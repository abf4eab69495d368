package com.jalvedex.ro.solde;

import static org.junit.Assert.assertTrue;

import com.jalvedex.ro.solde.galdenor.ui.tutorial.firstopen.GaldeNorTutorialFirstOpenActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A first start while the app config's maintenance is on: the start skips its legal check (DelegatingHandler's
 * default kind), so no cookie consent is asked and the first-open tutorial shows at once.
 */
@RunWith(RobolectricTestRunner.class)
public class MaintenanceStartTest {
  @Test
  public void skipsTheConsentWhileInMaintenance() throws Exception {
    AppDriver d = new AppDriver();
    d.server.maintenancePage("{\"enabled\":true,\"title\":\"Back soon\",\"description\":\"The wallet is being updated.\",\"dismiss\":true}");
    d.launchApp();
    assertTrue(d.current() + "\n" + d.texts(), d.current() instanceof GaldeNorTutorialFirstOpenActivity
        && d.texts().contains("Welcome") && !d.texts().contains("Cookies preferences"));
    d.stop();
  }
}
