package com.jalvedex.ro.solde;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Account tab -> DSA -> DSA reports: the country's DSA reports page opens in the app's web page. */
@RunWith(RobolectricTestRunner.class)
public class DsaReportsTest {
  @Test
  public void opensTheReports() throws Exception {
    AppDriver d = new AppDriver();
    d.signInFromStart();
    for (String step : "tap:Account;tap:DSA;tap:DSA reports".split(";")) {
      d.step(step);
    }
    assertEquals(d.server.url() + "/pages/reports", d.current().getIntent().getStringExtra("argWebUrl"));
    d.stop();
  }
}
