package com.jalvedex.ro.solde;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;
import com.google.firebase.messaging.RemoteMessage;
import java.util.stream.Collectors;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A push message: the app's messaging service shows its notification; the tap opens the app on it, and See more opens the inbox message it names.
 * At the dashboard's start, held until its sync brought the user's in-app ad: over the message, the notification updates sheet (the
 * countries config's switch) lists the consents still to answer, one switched on and saved; under the message, the ad opens its page.
 */
@RunWith(RobolectricTestRunner.class)
public class PushMessageTest {
  @Test
  public void pushOpensTheMessage() throws Exception {
    AppDriver d = new AppDriver();
    d.server.answerCookies(true);
    String up = d.signIn("ana@example.ro", "0722000000", "Ana", "Pop");
    d.setPin(up, "1357");
    // A returning user: the first-login tutorial (over the dashboard, which closes its sheets when covered) was seen.
    d.app.getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE).edit().putBoolean("GALDENOR_USER_SEEN_FIRST_LOGIN_TUTORIAL", true).commit();
    d.server.profile(up).addProperty("ads_enabled", true);
    d.server.configSwitch("notification_updates_enabled", "true");
    d.server.updates.addPendingConsent(d.server.profile(up), 1, "Offers", 11, "E-mail");
    d.server.updates.addPendingConsent(d.server.profile(up), 2, "News", 12, "SMS");
    d.server.updates.addInAppAd(d.server.profile(up), null, d.server.url() + "/media/spring.mp4", "https://shop.example/spring");
    int message = d.server.addInboxMessage(up, "info", "Welcome", "Your card is ready.");
    // The platform hands the service a data message built from the push's extras.
    Bundle push = new Bundle();
    push.putString("from", "1234");
    push.putString("title", "New message");
    push.putString("body", "Your card is ready to use.");
    push.putString("link", "com.upmobil://inbox/" + message);
    Robolectric.setupService(FCMService.class).onMessageReceived(new RemoteMessage(push));
    Notification shown = shadowOf(d.app.getSystemService(NotificationManager.class)).getAllNotifications().get(0);
    assertEquals("New message", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
    // Its tap: the splash (the stored session) opens the dashboard with the message's sheet; See more opens the inbox message the link names.
    d.launch(shadowOf(shown.contentIntent).getSavedIntent());
    assertTrue(d.texts(), d.texts().contains("Offers") && d.texts().contains("SMS"));
    d.tap("E-mail");
    d.tap("Save");
    assertEquals("[true, false]", d.server.updates.answered(up).stream()
        .map(i -> i.getAsJsonArray("channels").get(0).getAsJsonObject().get("active").getAsBoolean()).collect(Collectors.toList()).toString());
    assertTrue(d.texts(), !d.texts().contains("Offers") && d.texts().contains("Your card is ready to use."));
    d.tap("vvInAppVideo");
    assertEquals("https://shop.example/spring", d.outside.get(d.outside.size() - 1).getDataString());
    d.tap("See more");
    d.find("wvAppMessageContent");
    assertTrue(d.texts(), d.texts().contains("Welcome"));
    d.stop();
  }
}
