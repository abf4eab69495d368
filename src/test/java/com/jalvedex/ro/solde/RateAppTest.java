package com.jalvedex.ro.solde;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Account tab -> Support us -> Rate app: the app's page in the phone's store app opens. */
@RunWith(RobolectricTestRunner.class)
public class RateAppTest {
  @Test
  public void opensTheStorePage() throws Exception {
    AppDriver d = new AppDriver();
    d.signInFromStart();
    for (String step : "tap:Account;tap:Support us;tap:Rate app".split(";")) {
      d.step(step);
    }
    assertEquals("market://details?id=" + d.app.getPackageName(), d.outside.get(d.outside.size() - 1).getDataString());
    d.stop();
  }
}
