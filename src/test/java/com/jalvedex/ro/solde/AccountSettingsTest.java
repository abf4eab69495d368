package com.jalvedex.ro.solde;

import static org.junit.Assert.assertEquals;

import androidx.appcompat.app.AppCompatDelegate;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The account tab's settings screens: Accessibility settings opens the phone's accessibility
 * settings; Appearance -> Theme -> Dark keeps and applies the dark theme.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountSettingsTest {
  @Test
  public void changesTheSettings() throws Exception {
    AppDriver d = new AppDriver();
    d.openDashboard(d.signIn("ana@example.ro", "0722000000", "Ana", "Pop"));
    for (String step : "tap:Account;tap:Accessibility settings;tap:System accessibility settings".split(";")) {
      d.step(step);
    }
    assertEquals("android.settings.ACCESSIBILITY_SETTINGS", d.outside.get(d.outside.size() - 1).getAction());
    for (String step : "back;tap:Appearance;tap:Theme;tap:Dark".split(";")) {
      d.step(step);
    }
    assertEquals("1", d.app.getSharedPreferences("APP_PREFERENCES", 0).getString("SELECTED_DARK_MODE", null));
    assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
    d.stop();
  }
}
