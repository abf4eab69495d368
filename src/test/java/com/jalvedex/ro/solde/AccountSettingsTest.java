package com.jalvedex.ro.solde;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatDelegate;
import com.google.gson.JsonParser;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The account tab's settings screens: Accessibility settings opens the phone's accessibility
 * settings; Security -> Authenticator shows the server's authenticator code, loaded again when its countdown ends; Account purchases ->
 * Subscriptions -> Sport lists the sport subscriptions; Appearance -> Theme -> Dark keeps and
 * applies the dark theme.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountSettingsTest {
  @Test
  public void changesTheSettings() throws Exception {
    AppDriver d = new AppDriver();
    String up = d.signIn("ana@example.ro", "0722000000", "Ana", "Pop");
    d.server.addSportSubscription(up, "Gym pass", 150.0, "Iron Club", "Cluj", "premium", "Monthly");
    d.openDashboard(up);
    for (String step : "tap:Account;tap:Accessibility settings;tap:System accessibility settings".split(";")) {
      d.step(step);
    }
    assertEquals("android.settings.ACCESSIBILITY_SETTINGS", d.outside.get(d.outside.size() - 1).getAction());
    for (String step : "back;tap:itemSecurity;tap:Authenticator".split(";")) {
      d.step(step);
    }
    String token = d.app.getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE).getString("AUTHORIZATION_TOKEN", null);
    String code = JsonParser.parseString(d.call("GET", "/auth/v1/profiles/" + up + "/code", token, null, null))
        .getAsJsonObject().get("otp").getAsString();
    assertEquals(code, ((TextView) d.find("pvAuthenticatorCode")).getText().toString());
    assertTrue(d.texts(), d.texts().contains("Authenticator  #textViewToolbarTitle") && d.texts().contains("Authenticator  #tvAuthenticatorTitle"));
    // The code's validity counts down in whole seconds, on the bar and in the value under the code.
    String secondsLeft = ((TextView) d.find("tvAuthenticatorValiditySecondsValue")).getText().toString();
    assertTrue(secondsLeft, secondsLeft.matches("[1-9][0-9]*"));
    assertEquals(secondsLeft, String.valueOf(((ProgressBar) d.find("progressValidity")).getProgress()));
    // At the countdown's end the code is loaded again and a new countdown starts (the server's code, still valid, kept).
    d.pass(Long.parseLong(secondsLeft) * 1000 + 1000);
    assertTrue(d.texts(), ((TextView) d.find("tvAuthenticatorValiditySecondsValue")).getText().toString().matches("[1-9][0-9]*"));
    assertEquals(code, ((TextView) d.find("pvAuthenticatorCode")).getText().toString());
    d.tap("pvAuthenticatorCode"); // copies the code
    assertEquals(code, d.app.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString());
    for (String step : "back;back;tap:Account purchases;tap:Subscriptions;tap:Sport".split(";")) {
      d.step(step);
    }
    assertTrue(d.texts(), d.texts().contains("Gym pass"));
    for (String step : "back;back;back;tap:itemAppearance".split(";")) {
      d.step(step);
    }
    assertTrue(d.texts(), d.texts().contains("Appearance  #textViewToolbarTitle"));
    d.tap("Theme");
    d.tap("Dark");
    assertEquals("1", d.app.getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE).getString("SELECTED_DARK_MODE", null));
    assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
    d.stop();
  }
}
