/*
 * One Robolectric test reuses BillsTest.openBills, so the signed-in user, the bills configuration
 * and the open host come from there, and this file only drives the screens and reads their texts.
 */
package com.jalvedex.ro.solde;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The bills settings open from the bills main screen's menu and close back to it. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowSqlCipher.class,
    instrumentedPackages = {"net.zetetic.database.sqlcipher", "app.config", "app.pago.di", "app.pago.di2"})
public class BillsSettingsTest {
  @Test
  public void settingsOpenFromTheMainScreensMenu() throws Exception {
    AppDriver d = BillsTest.openBills();
    // The same intro taps the other bills tests make come first, each handed to AppDriver.step in
    // order, before the menu's Bills settings entry.
    for (String step : "tap:Continue;tap:Continue;tap:Let's begin;tap:Bills settings".split(";")) {
      d.step(step);
    }
    assertTrue(d.texts(), d.texts().contains("Manage the consents you gave for your bills.") && d.texts().contains("My consents"));
    d.step("back");
    // Requiring My consents gone, as well as Providers shown, proves back left the settings
    // screen.
    assertTrue(d.texts(), d.texts().contains("Providers") && !d.texts().contains("My consents"));
    d.stop();
  }
}
