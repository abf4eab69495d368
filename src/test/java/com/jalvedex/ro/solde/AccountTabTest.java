package com.jalvedex.ro.solde;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import com.google.firebase.messaging.RemoteMessage;
import com.upromania.galdenor.R;
import java.io.FileNotFoundException;
import org.junit.After;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The account tab of a signed-in user: the profile, notification settings and devices the server
 * keeps; an inbox message opened (marked viewed) and deleted on the server; a push message's link to the account's vouchers
 * opens them on the account tab; in landscape, the inbox's empty state in the window.
 */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING) // the account tab's first: its saves miss the server after an earlier app in the JVM
public class AccountTabTest {
  /** Each test starts the app anew in this JVM: the app starts Koin's global context, so the last test's goes first. */
  @After
  public void stopKoin() {
    org.koin.core.context.DefaultContextExtKt.stopKoin();
  }

  @Test
  public void accountTabShowsTheProfile() throws Exception {
    AppDriver d = new AppDriver();
    d.server.answerCookies(true);
    String up = d.signIn("ana@example.ro", "0722000000", "Ana", "Pop");
    int message = d.server.addInboxMessage(up, "info", "Welcome", "Your card is ready.");
    d.setPin(up, "1357");
    String token = d.app.getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE).getString("AUTHORIZATION_TOKEN", null);
    d.openDashboard(up); // closes the first-login tutorial the dashboard opens on top
    d.tap("Account");
    String texts = d.texts();
    assertTrue(texts, texts.contains("Ana Pop"));
    assertTrue(texts, texts.contains("Security"));
    // The tab's section headers and the biometric row's label.
    for (String header : "Appearance  #tvSectionTitleAppearance;Security  #tvSectionTitleSecurity;Biometric  #tvFingerprintLabel;Support  #tvSectionTitleSupport;Support us  #tvSectionTitleSupportUs;Legal  #tvSectionTitleLegal;DSA  #tvSectionTitleDsa;Consumer protection  #tvSectionTitleConsumerProtection".split(";")) {
      assertTrue(texts, texts.contains(header));
    }
    // Notification settings from the server; a channel switch (the last one shown: Transactions by SMS) is saved.
    d.tap("Notifications");
    assertTrue(d.texts(), d.texts().contains("Transactions") && d.server.notificationOn(up, "transactions", "sms"));
    d.tap("swNotificationChannel");
    assertFalse(d.server.notificationOn(up, "transactions", "sms"));
    // Security -> App activity: the account's signed-in devices.
    d.step("back");
    d.tap("itemSecurity");
    assertTrue(d.texts(), d.texts().contains("Security  #textViewToolbarTitle"));
    // Security -> Biometric: the sheet with its switch, closed by its Close button.
    d.tap("Biometric");
    assertTrue(d.texts(), d.texts().contains("Biometric  #tvInfoTextSheetName") && d.texts().contains("Biometric  #tvFingerprintLabel"));
    d.tap("Close");
    assertFalse(d.texts(), d.texts().contains("tvInfoTextSheetName"));
    d.tap("App activity");
    assertTrue(d.texts(), d.texts().contains("This device") && d.texts().contains("App activity  #textViewToolbarTitle"));
    // The inbox (the Benefits tab's first screen): a new message opens in its sheet and is marked viewed.
    d.tap("Benefits");
    d.tap("Welcome");
    // An info message has no offer to accept: its terms and GDPR checkboxes are hidden with their container.
    assertFalse(d.find("wvAppMessageContent").getRootView().findViewById(R.id.cbGdpr).isShown());
    assertFalse(d.find("wvAppMessageContent").getRootView().findViewById(R.id.cbTermsAndConditions).isShown());
    String opened = d.call("GET", "/main/v1/inbox/" + message, token, null, null);
    assertTrue(opened, opened.contains("\"status\":\"V\""));
    assertTrue(d.texts(), d.texts().contains("\n  1  #badge")); // the badge counts it until the sheet closes:
    d.tap("btnClose"); // then the dashboard's inbox is refreshed and the badge goes
    assertFalse(d.texts(), d.texts().contains("\n  1  #badge"));
    // Opened again and deleted from its sheet: the server no longer holds it.
    d.tap("Welcome");
    d.tap("Delete");
    try {
      d.call("GET", "/main/v1/inbox/" + message, token, null, null);
      fail("the message is still on the server");
    } catch (FileNotFoundException gone) {
      // 404: deleted
    }
    // No message left: the inbox's empty state shows in the window, above the bottom bar.
    View empty = d.find("No messages yet");
    Rect seen = new Rect();
    int[] bar = new int[2];
    d.find("Benefits").getLocationInWindow(bar);
    assertTrue(d.texts(), empty.getGlobalVisibleRect(seen) && seen.height() == empty.getHeight() && seen.bottom <= bar[1]);
    // The app left; a push message links to the account's vouchers: its tap opens the app on the
    // home tab, and See more shows the account tab with the vouchers (not only the tab).
    d.app.getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE).edit().putBoolean("GALDENOR_USER_SEEN_FIRST_LOGIN_TUTORIAL", true).commit();
    d.current().finish();
    d.settle();
    Bundle push = new Bundle();
    push.putString("from", "1234");
    push.putString("title", "Your vouchers");
    push.putString("body", "See the vouchers you bought.");
    push.putString("link", "com.upmobil://account/vouchers");
    Robolectric.setupService(FCMService.class).onMessageReceived(new RemoteMessage(push));
    Notification shown = shadowOf(d.app.getSystemService(NotificationManager.class)).getAllNotifications().get(0);
    d.launch(shadowOf(shown.contentIntent).getSavedIntent());
    d.tap("See more");
    assertTrue(d.texts(), d.texts().contains("Used vouchers"));
    d.stop();
  }

  /** In landscape, the inbox with no message shows its empty state whole in the window, above the bottom bar. */
  @Test
  @Config(qualifiers = "+land")
  public void landscapeInboxShowsItsEmptyState() throws Exception {
    AppDriver d = new AppDriver();
    d.openDashboard(d.signIn("ana@example.ro", "0722000000", "Ana", "Pop"));
    d.tap("Benefits");
    int[] bar = new int[2];
    d.find("Benefits").getLocationInWindow(bar);
    for (String text : new String[] {"No messages yet", "Your messages will show up here."}) {
      View shown = d.find(text);
      Rect seen = new Rect();
      assertTrue(d.texts(), shown.getGlobalVisibleRect(seen) && seen.height() == shown.getHeight() && seen.bottom <= bar[1]);
    }
    d.stop();
  }
}
