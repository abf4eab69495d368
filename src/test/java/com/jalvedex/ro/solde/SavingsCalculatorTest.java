package com.jalvedex.ro.solde;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import java.util.Collections;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The savings calculator from the home tab's shortcuts: its tutorial, a category of the server's, its ways of
 * saving, a monthly amount picked, and what the server works out it saves in a year; Start again goes back to the
 * first step, there and on the Benefits tab (from an inbox message's link), back from it leading to the tutorial.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SavingsCalculatorTest {
  @Test
  public void savingsOfACategory() throws Exception {
    AppDriver d = new AppDriver();
    String up = d.signIn("ana@example.ro", "0722000000", "Ana", "Pop");
    d.server.addMission(up, "Shopping", "Shop at Lidl", 20, 5);
    d.server.addCalculatorCategory("Groceries", 2, 5, 0);
    d.server.addInboxMessage(up, "info", "Save more", "See what you save in a year.");
    d.openDashboard(up);
    d.tap("More");
    d.tap("Savings calculator");
    assertTrue(d.texts(), d.texts().contains("See how much you save in a year")); // its tutorial, from the server's start
    d.tap("Start the simulation");
    d.tap("Groceries");
    d.tap("Continue");
    String texts = d.texts();
    assertTrue(texts, texts.contains("2% back") && texts.contains("5% back") && !texts.contains("Vouchers"));
    d.tap("500 lei"); // the partner offers' (the last panel's) 500 lei a month: 5% for 12 months
    d.tap("Calculate");
    texts = d.texts();
    assertTrue(texts, texts.contains("You can save in a year") && texts.contains("300.00 lei") && texts.contains("Start again"));
    // Start again opens the first step in place of the steps gone through: back leads to the tutorial.
    d.tap("Start again");
    d.until(() -> d.texts().contains("Groceries"));
    assertTrue(d.texts(), d.texts().contains("Groceries"));
    d.step("back");
    assertTrue(d.texts(), d.texts().contains("See how much you save in a year"));
    // The calculator's link in an inbox message runs it on the Benefits tab, its Start again as well.
    d.tap("Benefits");
    d.tap("Save more");
    WebView web = (WebView) d.find("wvAppMessageContent");
    shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, new WebResourceRequest() {
      public Uri getUrl() { return Uri.parse("com.upmobil://savings-calculator"); }
      public boolean isForMainFrame() { return true; }
      public boolean isRedirect() { return false; }
      public boolean hasGesture() { return true; }
      public String getMethod() { return "GET"; }
      public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
    });
    d.tap("btnClose");
    for (String step : "tap:Start the simulation;tap:Groceries;tap:Continue;tap:500 lei;tap:Calculate;tap:Start again".split(";")) {
      d.step(step);
    }
    d.until(() -> d.texts().contains("Groceries"));
    d.step("back");
    assertTrue(d.texts(), d.texts().contains("See how much you save in a year"));
    d.stop();
  }
}
