package com.jalvedex.ro.solde;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Account tab -> Support us: Rate app opens the app's store page; Follow us shows the social pages, Facebook opens its page. */
@RunWith(RobolectricTestRunner.class)
public class SupportUsTest {
  @Test
  public void opensTheStoreAndSocialPages() throws Exception {
    AppDriver d = new AppDriver();
    d.signInFromStart();
    for (String step : "tap:Account;tap:itemSupportUs".split(";")) {
      d.step(step);
    }
    assertTrue(d.texts(), d.texts().contains("Support us  #textViewToolbarTitle"));
    d.tap("Rate app");
    assertEquals("market://details?id=" + d.app.getPackageName(), d.outside.get(d.outside.size() - 1).getDataString());
    d.tap("Follow us");
    assertTrue(d.texts(), d.texts().contains("Follow us  #tvInfoTextSheetName"));
    d.tap("Facebook");
    assertEquals(d.server.url() + "/pages/facebook", d.outside.get(d.outside.size() - 1).getDataString());
    d.stop();
  }
}
