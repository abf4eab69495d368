package com.jalvedex.ro.solde;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewpager.widget.ViewPager;
import app.particles.Snowflake;
import com.jalvedex.ro.solde.galdenor.ui.cookies.activity.GaldeNorConsentCookiesActivity;
import com.jalvedex.ro.solde.snowfall.SnowfallView;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

/**
 * The start job: cookie consent (one consent screen after the phone is turned on it; its cookie list left by Back), the first-open tutorial's pages, the sign-in's language choice,
 * e-mail sign-in with the code sent (the code screen names the address; Send again, after the countdown, sends a new one), a new app PIN
 * (kept by the server), the first-login tutorial's pages (location asked from its page, the account's notification settings), the dashboard's home tab with the user's card balance,
 * the home search finding the card (its result opens Financials); with the country's reviews on, the fifth balance check offers the store review;
 * with its snowfall switch on, snow falls over the dashboard for a minute. With the phone turned (landscape), each start screen
 * shows its words: the tutorial pages' titles, the e-mail screen's, the code boxes whole (scrolled to), the home search's hint.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SignInTest {
  @After
  public void stopKoin() {
    org.koin.core.context.DefaultContextExtKt.stopKoin();
  }

  @Test
  public void signsInWithTheCodeSentByEmail() throws Exception {
    AppDriver app = new AppDriver();
    String user = app.server.addUser("ana@example.ro", "0722000000", "Ana", "Pop");
    app.server.addAccount(user, "Card", 250.0);
    app.server.enableReviews();
    app.server.enableSnowfall();
    SharedPreferences prefs = app.app.getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE);
    prefs.edit().putInt("NO_OF_CARD_BALANCE_CHECKS", 4).commit(); // the card's balance was seen 4 times before
    app.launchApp();
    assertTrue(app.texts(), app.texts().contains("Cookies preferences  #textViewToolbarTitle")); // the cookie consent screen's title
    for (String turned : new String[] {"+land", "+port"}) { // the phone turned and back on it: still one consent screen
      RuntimeEnvironment.setQualifiers(turned);
      app.current().recreate();
      app.settle();
    }
    assertEquals(app.texts(), 1, app.texts().split("Accept all", -1).length - 1);
    app.tap("btnViewMore"); // the cookie list, left by Back for the consent screen
    app.step("back");
    assertTrue(app.texts(), app.texts().contains("Accept all") && app.current() instanceof GaldeNorConsentCookiesActivity);
    app.tap("Accept all");
    for (String page : "Welcome;Your benefits;Pay and follow;Offers for you".split(";")) { // the first-open tutorial's pages
      assertTrue(page, app.texts().contains(page));
      app.tap("Next");
    }
    app.tap("Change"); // the footer's language choice
    assertTrue(app.texts(), app.texts().contains("Română"));
    app.tap("btnClose");
    app.type("etEmailInput", "ana@"); // Continue only for an e-mail address
    assertFalse(app.find("Continue").isEnabled());
    app.type("etEmailInput", "ana@example.ro");
    assertTrue(app.find("Continue").isEnabled());
    app.tap("Continue");
    String code = app.server.lastCode(user);
    assertNotNull("the server sent no code", code);
    assertTrue(app.texts(), app.texts().contains("ana@example.ro")); // the code screen names the address
    // The resend countdown: "Send again in" and the minutes and seconds left.
    assertTrue(app.texts(), app.texts().contains("Send again in") && app.texts().matches("(?s).*\\b0[01]:[0-5]\\d\\b.*"));
    app.pass(61_000); // once it ends, Send again sends a new code and starts it again
    app.tap("Send again");
    assertNotEquals(code, app.server.lastCode(user));
    code = app.server.lastCode(user);
    assertTrue(app.texts(), app.texts().contains("Send again in"));
    app.type("pvLoginOtpCode", code);
    for (String key : "1357".split("")) { // a new PIN: the server keeps it and its answer takes the user on to the dashboard
      app.tap("number" + key);
    }
    assertTrue(app.texts().contains("Allow location access")); // the first-login tutorial's pages
    app.tap("Allow location");
    refusePermissions(app); // the page is done either way
    assertEquals(1, ((ViewPager) app.find("viewPager")).getCurrentItem()); // the notifications page
    app.tap("btnClose"); // the settings page beside it, loaded, opened its first setting's channels sheet over it
    app.tap("Next");
    assertTrue(app.texts(), app.texts().contains("Transactions")); // the notification settings page lists the account's settings
    app.tap("Next");
    String home = app.texts();
    assertTrue(home, home.contains("250.00"));
    for (String tab : "Home;Financials;Benefits;Account".split(";")) { // the bottom bar shows each tab's word
      ArrayList<View> words = new ArrayList<>();
      app.find("navView").findViewsWithText(words, tab, View.FIND_VIEWS_WITH_TEXT);
      assertTrue(tab, words.stream().anyMatch(word -> word.isShown() && word.getWidth() > 0 && word.getHeight() > 0));
    }
    ViewGroup overlay = (ViewGroup) app.find("flDashboardOverallContainer"); // with the snowfall switch on, snow falls
    assertEquals(View.VISIBLE, overlay.getVisibility());
    SnowfallView snow = (SnowfallView) overlay.getChildAt(0);
    app.pass(100); // a frame: laid out, its flakes are made for its size
    app.until(() -> snow.getFlakes() != null);
    Snowflake flake = snow.getFlakes().get(0);
    double y = flake.fallSpeed; // the flake's height
    app.show("snow"); // a frame drawn: the flakes move on (off the main thread) and ask for the next
    app.until(() -> flake.fallSpeed != y);
    assertTrue(flake.fallSpeed != y);
    assertTrue(app.server.profile(user).has("security_code"));
    app.tap("etInput"); // the home search
    app.type("etSearchInput", "card");
    app.pass(1000);
    assertTrue(app.texts().contains("Card 5299"));
    app.tap("tvTitle"); // the result opens Financials, the card's actions under Accounts
    assertTrue(app.texts().contains("Block card"));
    assertTrue(app.texts().contains("Enjoying the app? Rate us on Google Play")); // the fifth balance check
    app.tap("Rate the app");
    assertEquals("market://details?id=" + app.app.getPackageName(), app.outside.get(app.outside.size() - 1).getDataString());
    assertTrue(prefs.getLong("LAST_TIME_SELECTED_STORE_REVIEW", 0) > 0);
    Throwable[] crashed = new Throwable[1]; // an Rx error no subscriber takes is dropped by the start's handler, no crash
    Thread.currentThread().setUncaughtExceptionHandler((thread, error) -> crashed[0] = error);
    RxJavaPlugins.onError(new IOException("an answer after its screen closed"));
    assertNull(crashed[0]);
    app.pass(60_000); // the snow stops a minute after it started
    assertEquals(0, overlay.getChildCount());
    assertEquals(View.GONE, overlay.getVisibility());
    app.launchApp(); // a second opening: the home (the session fresh, no PIN asked), not the first-login tutorial again
    assertTrue(app.texts(), app.texts().contains("250.00") && !app.texts().contains("Allow location access"));
    app.stop();
  }

  @Test
  @Config(qualifiers = "land")
  public void signsInWithThePhoneTurned() throws Exception {
    AppDriver app = new AppDriver();
    String user = app.server.addUser("ana@example.ro", "0722000000", "Ana", "Pop");
    app.server.addAccount(user, "Card", 250.0);
    app.launchApp();
    app.tap("Accept all");
    for (String page : "Welcome;Your benefits;Pay and follow;Offers for you".split(";")) { // each page's title and text shown
      whole(app.find(page));
      app.tap("Next");
    }
    for (String word : "Back;Log in;Continue".split(";")) { // the e-mail screen's words
      whole(app.find(word));
    }
    assertTrue(app.texts(), app.texts().contains("(" + app.app.getString(com.upromania.galdenor.R.string.galdenor_login_email_hint) + ")"));
    app.type("etEmailInput", "ana@example.ro");
    app.tap("Continue");
    View boxes = app.find("pvLoginOtpCode"); // the code boxes whole, scrolled to
    boxes.requestRectangleOnScreen(new Rect(0, 0, boxes.getWidth(), boxes.getHeight()), true);
    app.settle();
    whole(boxes);
    app.type("pvLoginOtpCode", app.server.lastCode(user));
    for (String key : "1357".split("")) {
      app.tap("number" + key);
    }
    app.tap("Skip");
    assertTrue(app.texts(), app.texts().contains("(" + app.app.getString(com.upromania.galdenor.R.string.galdenor_home_search_title) + ")"));
    app.stop();
  }

  /** Fails unless V shows whole in the window. */
  private static void whole(View v) {
    Rect seen = new Rect();
    assertTrue(v.getWidth() + "x" + v.getHeight(), v.getHeight() > 0 && v.getGlobalVisibleRect(seen) && seen.height() == v.getHeight());
  }

  /** Answers the system's last permission dialog with Don't allow. */
  private static void refusePermissions(AppDriver d) throws ClassNotFoundException {
    Activity activity = d.current();
    ShadowActivity.PermissionsRequest request = Shadows.shadowOf(activity).getLastRequestedPermission();
    int[] refused = new int[request.requestedPermissions.length];
    Arrays.fill(refused, PackageManager.PERMISSION_DENIED);
    activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, refused);
    d.settle();
  }
}
