package com.jalvedex.ro.solde;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.SwitchCompat;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/**
 * From the start: the first-login tutorial's notification settings sheet (a channel switched off), a channel
 * switched on its page;
 * Account tab -> DSA: DSA rules and DSA reports open the country's pages in the app's web page;
 * Account tab -> Legal: the personal data policy, terms and cookies policy pages; the cookie
 * choices (all on, as Accept all at the start left them) saved, the choices screen left by its back arrow.
 */
@RunWith(RobolectricTestRunner.class)
public class DsaTest {
  @Test
  public void opensTheDsaPages() throws Exception {
    AppDriver d = new AppDriver();
    String up = d.server.addUser("ana@example.ro", "0722000000", "Ana", "Pop");
    d.launchApp();
    for (String step : "tap:Accept all;tap:Skip;type:etEmailInput=ana@example.ro;tap:Continue".split(";")) {
      d.step(step);
    }
    d.type("pvLoginOtpCode", d.server.lastCode(up));
    for (String step : "tap:number1;tap:number3;tap:number5;tap:number7;tap:Next".split(";")) {
      d.step(step);
    }
    // The first-login tutorial's notification settings page opens its first setting's channels sheet:
    // Transactions by SMS switched off, sent when the sheet closes.
    assertTrue(d.texts(), d.texts().contains("Payments and top-ups on your cards") && d.server.notificationOn(up, "transactions", "sms"));
    d.tap("swNotificationChannel");
    d.tap("btnClose");
    assertFalse(d.server.notificationOn(up, "transactions", "sms"));
    assertTrue(d.server.notificationOn(up, "transactions", "email"));
    // The page's own list (Transactions): a channel switched there is sent at once, each way.
    SwitchCompat sms = (SwitchCompat) d.find("swNotificationChannel");
    for (int i = 0; i < 2; i++) {
      d.tap("swNotificationChannel");
      assertEquals(sms.isChecked(), d.server.notificationOn(up, "transactions", "sms"));
    }
    for (String step : "tap:Skip;tap:Account;tap:itemDsa".split(";")) {
      d.step(step);
    }
    assertTrue(d.texts(), d.texts().contains("DSA  #textViewToolbarTitle"));
    d.tap("DSA rules");
    assertEquals(d.server.url() + "/pages/rules", d.current().getIntent().getStringExtra("argWebUrl"));
    d.step("back");
    d.tap("DSA reports");
    assertEquals(d.server.url() + "/pages/reports", d.current().getIntent().getStringExtra("argWebUrl"));
    d.step("back");
    d.step("back");
    d.tap("itemLegal"); // the country's legal pages
    assertTrue(d.texts(), d.texts().contains("Legal  #textViewToolbarTitle"));
    d.tap("Personal policy");
    assertEquals(d.server.url() + "/pages/gdpr", d.current().getIntent().getStringExtra("argWebUrl"));
    d.step("back");
    d.tap("Terms and conditions");
    assertEquals(d.server.url() + "/pages/terms", d.current().getIntent().getStringExtra("argWebUrl"));
    assertTrue(StartSheetsTest.page(d, "webview").contains("<h1>Terms</h1>"));
    d.step("back");
    d.tap("Cookies policy");
    assertEquals(d.server.url() + "/pages/cookies", d.current().getIntent().getStringExtra("argWebUrl"));
    d.step("back");
    d.tap("Cookies preferences"); // the cookie choices: all on (Accept all at the start); analytics_storage switched off and saved, back on Legal
    for (String cookie : new String[] {"analytics_storage", "ux_cam"}) {
      assertTrue(cookie, cookieSwitch(d, cookie).isChecked());
    }
    cookieSwitch(d, "analytics_storage").performClick();
    d.tap("Save");
    d.find("Cookies policy");
    d.tap("Cookies preferences"); // the server keeps the choice
    assertFalse(cookieSwitch(d, "analytics_storage").isChecked());
    assertTrue(cookieSwitch(d, "ux_cam").isChecked());
    View back = ReflectionHelpers.getField(d.find("toolbar"), "mNavButtonView"); // the toolbar's back arrow leads back to Legal
    assertTrue(back.isShown());
    back.performClick();
    d.settle();
    d.find("Cookies policy");
    d.stop();
  }

  /** The switch of the cookie row named so. */
  private static SwitchCompat cookieSwitch(AppDriver d, String cookie) {
    ViewGroup row = (ViewGroup) d.find(cookie).getParent();
    return (SwitchCompat) row.getChildAt(row.getChildCount() - 1);
  }
}
