package com.jalvedex.ro.solde;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.jalvedex.ro.solde.galdenor.ui.webview.GaldeNorWebActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The account tab's Support screen, after a sign-in from the start: Contact support opens the country's contact page. */
@RunWith(RobolectricTestRunner.class)
public class SupportTest {
  @Test
  public void opensTheContactPage() throws Exception {
    AppDriver d = new AppDriver();
    String up = d.server.addUser("ana@example.ro", "0722000000", "Ana", "Pop");
    d.launchApp(); // the start loads the country's config, which names the support pages
    for (String step : "tap:Accept all;tap:Skip;type:etEmailInput=ana@example.ro;tap:Continue".split(";")) {
      d.step(step);
    }
    d.type("pvLoginOtpCode", d.server.lastCode(up));
    for (String step : "tap:number1;tap:number3;tap:number5;tap:number7;tap:Skip;tap:Account;tap:itemSupport".split(";")) {
      d.step(step);
    }
    assertTrue(d.texts(), d.texts().contains("Support  #textViewToolbarTitle"));
    d.tap("Contact support");
    assertEquals(GaldeNorWebActivity.class, d.current().getClass());
    assertEquals(d.server.url() + "/support/contact", d.current().getIntent().getStringExtra("argWebUrl"));
    assertTrue(d.call("GET", "/support/contact", null, null, null).contains("Contact support")); // the page answers
    d.stop();
  }
}
