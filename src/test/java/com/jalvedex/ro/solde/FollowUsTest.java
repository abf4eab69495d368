package com.jalvedex.ro.solde;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Account tab -> Support us -> Follow us: the sheet of the country's social pages; Facebook opens its page. */
@RunWith(RobolectricTestRunner.class)
public class FollowUsTest {
  @Test
  public void opensTheSocialPage() throws Exception {
    AppDriver d = new AppDriver();
    d.signInFromStart();
    for (String step : "tap:Account;tap:Support us;tap:Follow us;tap:Facebook".split(";")) {
      d.step(step);
    }
    assertEquals(d.server.url() + "/pages/facebook", d.outside.get(d.outside.size() - 1).getDataString());
    d.stop();
  }
}
