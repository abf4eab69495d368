package com.jalvedex.ro.solde;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import app.events.ProfileChangedEvent;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonParser;
import com.jalvedex.ro.solde.galdenor.ui.main.GaldeNorDashboardMainActivity;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A profile change confirmed by its link: a new e-mail left waiting on the profile, the push message's
 * confirm/profile link (See more) confirms it on the server, the dashboard says so and the account screens are told to reload the profile; the same link again
 * is refused and the dashboard says so. A bills link to the dashboard once the session's token is gone asks to complete the profile (the alert kept when the phone turns), and opens it (its Yes tapped twice at once, taken once).
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileConfirmLinkTest {
  @Test
  public void theLinkConfirmsTheChange() throws Exception {
    AppDriver d = new AppDriver();
    d.server.answerCookies(true);
    String up = d.signIn("ana@example.ro", "0722000000", "Ana", "Pop");
    d.setPin(up, "1357");
    d.openDashboard(up);
    d.tap("Account");
    d.tap("ivProfileImage");
    d.tap("Email");
    d.type("etInput", "ana.pop@example.ro");
    d.tap("Save");
    d.enterPin("1357", "Confirm your new email");
    d.tap("btnClose");
    // A returning user: the first-login tutorial was seen (the dashboard the link opens shows none).
    d.app.getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE).edit().putBoolean("GALDENOR_USER_SEEN_FIRST_LOGIN_TUTORIAL", true).commit();
    String token = d.app.getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE).getString("AUTHORIZATION_TOKEN", null);
    String change = JsonParser.parseString(d.call("GET", "/auth/v1/profiles/" + up + "/confirms", token, null, null))
        .getAsJsonArray().get(0).getAsJsonObject().get("id").getAsString();
    ProfileChanges changes = new ProfileChanges();
    EventBus.getDefault().register(changes);
    openLink(d, "com.upmobil://confirm/profile/" + change);
    d.until(() -> d.texts().contains("Change confirmed"));
    assertTrue(d.texts(), d.texts().contains("Change confirmed"));
    assertEquals("ana.pop@example.ro", d.server.profile(up).get("email").getAsString());
    assertEquals(1, changes.count); // the account screens are told to reload the profile
    // The change is no longer waiting: the same link is refused (the error sheet).
    openLink(d, "com.upmobil://confirm/profile/" + change);
    d.until(() -> d.texts().contains("Change not confirmed"));
    assertTrue(d.texts(), d.texts().contains("Change not confirmed"));
    assertEquals(1, changes.count);
    // A bills link with the session's token gone: the dashboard asks to complete the profile; made again (the phone turned), the alert keeps its words, its No closes it.
    d.app.getSharedPreferences("SESSION_DATA_PREFERENCES", Context.MODE_PRIVATE).edit().remove("AUTHORIZATION_TOKEN").commit();
    d.app.getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE).edit().remove("AUTHORIZATION_TOKEN").commit();
    d.launch(new Intent(Intent.ACTION_VIEW, Uri.parse("com.upmobil://bills"), d.app, GaldeNorDashboardMainActivity.class));
    d.current().recreate();
    d.settle();
    assertTrue(d.texts(), d.texts().contains("Please complete your profile before placing an order"));
    d.tap("buttonNo");
    // Asked again (the token, refreshed meanwhile, gone again): Yes opens the Account tab's profile.
    d.app.getSharedPreferences("SESSION_DATA_PREFERENCES", Context.MODE_PRIVATE).edit().remove("AUTHORIZATION_TOKEN").commit();
    d.app.getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE).edit().remove("AUTHORIZATION_TOKEN").commit();
    d.launch(new Intent(Intent.ACTION_VIEW, Uri.parse("com.upmobil://bills"), d.app, GaldeNorDashboardMainActivity.class));
    assertTrue(d.texts(), d.texts().contains("Please complete your profile before placing an order"));
    View yes = d.find("buttonYes");
    d.pass(1000);
    assertTrue(yes.performClick() && !yes.performClick()); // tapped twice at once, the second tap is not taken
    d.settle();
    d.show("fill-profile");
    assertTrue(d.texts(), d.texts().contains("Last name") && d.texts().contains("Email"));
    d.stop();
  }

  /** Counts the profile changes posted on the app's event bus. */
  public static class ProfileChanges {
    int count;

    @Subscribe
    public void onChanged(ProfileChangedEvent event) {
      count++;
    }
  }

  /** The app left (its screen closed), then a push message carrying LINK, tapped, and its See more. */
  private static void openLink(AppDriver d, String link) throws Exception {
    d.current().finish();
    d.settle();
    Bundle push = new Bundle();
    push.putString("from", "1234");
    push.putString("title", "Confirm your email");
    push.putString("body", "Tap to confirm your new email address.");
    push.putString("link", link);
    Robolectric.setupService(FCMService.class).onMessageReceived(new RemoteMessage(push));
    NotificationManager notifications = d.app.getSystemService(NotificationManager.class);
    Notification shown = shadowOf(notifications).getAllNotifications().get(0);
    notifications.cancelAll();
    d.launch(shadowOf(shown.contentIntent).getSavedIntent());
    d.tap("See more");
  }
}
