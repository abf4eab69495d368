package com.jalvedex.ro.solde;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import app.util5.CryptoUtilsKt;
import com.jalvedex.ro.solde.galdenor.ui.main.GaldeNorDashboardMainActivity;
import com.jalvedex.ro.solde.galdenor.ui.maintenance.GaldeNorMaintenanceActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A returning user (a stored session with a PIN): the app opens on the PIN unlock; a wrong PIN is refused, the right one opens the dashboard,
 * whose first start checks for an app update (the countries config's in-app updates on).
 * The countries config's switches: the inbox badge shows the profile's notification updates on the Account tab and its inbox row;
 * support us off hides Rate app; with the app config's maintenance on, the dashboard, resumed, opens the maintenance screen,
 * which shows the config's maintenance page; Close (the page may be dismissed) leaves it, and the dashboard does not open it again.
 */
@RunWith(RobolectricTestRunner.class)
public class ReturningUserTest {
  @Test
  public void unlocksWithThePin() throws Exception {
    AppDriver d = new AppDriver();
    d.server.configSwitch("inbox_badge", "true");
    d.server.configSwitch("enabled", "false");
    d.server.configSwitch("in_app_update_enabled", "true");
    String up = d.signIn("ana@example.ro", "0722000000", "Ana", "Pop");
    d.server.addAccount(up, "Card", 250.0);
    d.server.answerCookies(true);
    d.server.profile(up).addProperty("notification_update_count", 2);
    String token = d.app.getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE).getString("AUTHORIZATION_TOKEN", null);
    d.call("PUT", "/auth/v1/profiles/" + up, token, "{\"security_code\":\"" + CryptoUtilsKt.deriveHash("1357", up) + "\"}", "application/json");
    // The phone starts the process lifecycle with the app (androidx.startup's provider); Robolectric creates no providers itself.
    Robolectric.setupContentProvider(androidx.startup.InitializationProvider.class, "com.upromania.galdenor.androidx-startup");
    d.app.getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE).edit().putString("GALDENOR_USER_PROFILE",
        d.call("GET", "/auth/v1/profiles/" + up, token, null, null)).commit();
    d.launchApp();
    d.enterPin("1111", "The PIN is not right");
    assertTrue(d.texts(), d.texts().contains("The PIN is not right"));
    d.tap("Cancel");
    d.enterPin("1357", "Allow location access");
    d.step("back");
    assertTrue(d.texts(), d.texts().contains("250.00"));
    // With in-app updates on, the dashboard's first start asks Play for an update (its update manager made).
    assertNotNull(((GaldeNorDashboardMainActivity) d.current()).getAppUpdateManager());
    assertEquals(d.texts(), 1, count(d.texts(), "2  #badge")); // the Account tab's badge: two notification updates
    d.tap("Account");
    assertEquals(d.texts(), 2, count(d.texts(), "2  #badge")); // and the inbox row's
    d.tap("itemSupportUs"); // support us off: no Rate app row
    assertTrue(d.texts(), d.texts().contains("Follow us") && !d.texts().contains("Rate app"));
    // The app config turns maintenance on: back in the app, the dashboard asks the config again and opens the
    // maintenance screen with the config's maintenance page; Close (the page may be dismissed) leaves it for good.
    d.server.maintenancePage("{\"enabled\":true,\"title\":\"Back soon\",\"description\":\"The wallet is being updated.\",\"dismiss\":true}");
    d.leaveFor(100);
    d.until(() -> d.current() instanceof GaldeNorMaintenanceActivity);
    assertTrue(String.valueOf(d.current()), d.current() instanceof GaldeNorMaintenanceActivity);
    d.until(() -> d.texts().contains("Back soon"));
    assertTrue(d.texts(), d.texts().contains("Back soon") && d.texts().contains("The wallet is being updated."));
    android.app.Activity maintenance = d.current();
    d.tap("Close");
    assertTrue(String.valueOf(d.current()), maintenance.isDestroyed());
    d.pass(1000); // the dashboard, resumed, does not open it again
    assertTrue(String.valueOf(d.current()), d.current() instanceof GaldeNorDashboardMainActivity);
    d.stop();
  }

  private static int count(String texts, String line) {
    return texts.split(java.util.regex.Pattern.quote(line), -1).length - 1;
  }
}
