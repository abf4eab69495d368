package com.jalvedex.ro.solde;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Account tab -> DSA -> DSA rules: the country's DSA rules open in the app's web page. */
@RunWith(RobolectricTestRunner.class)
public class DsaRulesTest {
  @Test
  public void opensTheRules() throws Exception {
    AppDriver d = new AppDriver();
    d.signInFromStart();
    for (String step : "tap:Account;tap:DSA;tap:DSA rules".split(";")) {
      d.step(step);
    }
    assertEquals(d.server.url() + "/pages/rules", d.current().getIntent().getStringExtra("argWebUrl"));
    d.stop();
  }
}
