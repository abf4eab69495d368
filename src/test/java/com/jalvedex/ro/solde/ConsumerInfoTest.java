package com.jalvedex.ro.solde;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Account tab -> Consumer protection -> Consumer information: the country's consumer information opens in the app's web page. */
@RunWith(RobolectricTestRunner.class)
public class ConsumerInfoTest {
  @Test
  public void opensTheInformation() throws Exception {
    AppDriver d = new AppDriver();
    d.signInFromStart();
    for (String step : "tap:Account;tap:Consumer protection;tap:Consumer information".split(";")) {
      d.step(step);
    }
    assertEquals(d.server.url() + "/pages/info", d.current().getIntent().getStringExtra("argWebUrl"));
    d.stop();
  }
}
