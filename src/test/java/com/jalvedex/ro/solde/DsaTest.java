package com.jalvedex.ro.solde;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Account tab -> DSA: DSA rules and DSA reports open the country's pages in the app's web page; Account tab
 * -> Legal: the personal data policy, terms and cookies policy pages.
 */
@RunWith(RobolectricTestRunner.class)
public class DsaTest {
  @Test
  public void opensTheDsaPages() throws Exception {
    AppDriver d = new AppDriver();
    d.signInFromStart();
    for (String step : "tap:Account;tap:DSA;tap:DSA rules".split(";")) {
      d.step(step);
    }
    assertEquals(d.server.url() + "/pages/rules", d.current().getIntent().getStringExtra("argWebUrl"));
    d.step("back");
    d.tap("DSA reports");
    assertEquals(d.server.url() + "/pages/reports", d.current().getIntent().getStringExtra("argWebUrl"));
    d.step("back");
    d.step("back");
    d.tap("Legal"); // the country's legal pages
    d.tap("Personal policy");
    assertEquals(d.server.url() + "/pages/gdpr", d.current().getIntent().getStringExtra("argWebUrl"));
    d.step("back");
    d.tap("Terms and conditions");
    assertEquals(d.server.url() + "/pages/terms", d.current().getIntent().getStringExtra("argWebUrl"));
    d.step("back");
    d.tap("Cookies policy");
    assertEquals(d.server.url() + "/pages/cookies", d.current().getIntent().getStringExtra("argWebUrl"));
    d.stop();
  }
}
