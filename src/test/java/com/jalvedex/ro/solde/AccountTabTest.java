package com.jalvedex.ro.solde;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jalvedex.ro.solde.galdenor.ui.main.GaldeNorDashboardMainActivity;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The account tab of a signed-in user: the profile, notification settings and devices the server keeps. */
@RunWith(RobolectricTestRunner.class)
public class AccountTabTest {
  private static String call(String method, String url, String token, String body, String type) throws Exception {
    HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
    c.setRequestMethod(method);
    if (token != null) {
      c.setRequestProperty("Authorization", "Bearer " + token);
    }
    if (body != null) {
      c.setDoOutput(true);
      c.setRequestProperty("Content-Type", type);
      try (OutputStream out = c.getOutputStream()) {
        out.write(body.getBytes(StandardCharsets.UTF_8));
      }
    }
    return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
  }

  @Test
  public void accountTabShowsTheProfile() throws Exception {
    AppDriver d = new AppDriver();
    String up = d.server.addUser("ana@example.ro", "0722000000", "Ana", "Pop");
    int message = d.server.addInboxMessage(up, "info", "Welcome", "Your card is ready.");
    // Signed in as the sign-in leaves it: a confirmed session's token and the stored profile.
    JsonObject tokens = JsonParser.parseString(call("POST", d.server.url() + "/auth/v1/tokens", null,
        "grant_type=password&username=ana%40example.ro", "application/x-www-form-urlencoded")).getAsJsonObject();
    String token = tokens.get("access_token").getAsString();
    call("PUT", d.server.url() + "/auth/v1/sessions", token, "{\"confirm_otp\":\"" + d.server.lastCode(up) + "\"}", "application/json");
    d.app.getSharedPreferences("APP_PREFERENCES", 0).edit()
        .putString("AUTHORIZATION_TOKEN", token)
        .putString("GALDENOR_USER_PROFILE", call("GET", d.server.url() + "/auth/v1/profiles/" + up, token, null, null))
        .commit();
    d.launch(new Intent(d.app, GaldeNorDashboardMainActivity.class));
    d.step("back"); // the first-login tutorial the dashboard opens on top
    d.tap("Account");
    String texts = d.texts();
    assertTrue(texts, texts.contains("Ana Pop"));
    assertTrue(texts, texts.contains("Security"));
    // Notification settings from the server; a channel switch (the last one shown: Transactions by SMS) is saved.
    d.tap("Notifications");
    assertTrue(d.texts(), d.texts().contains("Transactions") && d.server.notificationOn(up, "transactions", "sms"));
    d.tap("swNotificationChannel");
    assertFalse(d.server.notificationOn(up, "transactions", "sms"));
    // Security -> App activity: the account's signed-in devices.
    d.step("back");
    d.tap("Security");
    d.tap("App activity");
    assertTrue(d.texts(), d.texts().contains("This device"));
    // The inbox (the Benefits tab's first screen): a new message opens in its sheet and is marked viewed.
    d.tap("Benefits");
    d.tap("Welcome");
    d.find("wvAppMessageContent");
    String opened = call("GET", d.server.url() + "/main/v1/inbox/" + message, token, null, null);
    assertTrue(opened, opened.contains("\"status\":\"V\""));
    d.stop();
  }
}
