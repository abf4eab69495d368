package com.jalvedex.ro.solde;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Account tab -> Consumer protection -> ANPC: the consumer protection authority's page opens in the app's web page. */
@RunWith(RobolectricTestRunner.class)
public class AnpcTest {
  @Test
  public void opensAnpc() throws Exception {
    AppDriver d = new AppDriver();
    d.signInFromStart();
    for (String step : "tap:Account;tap:Consumer protection;tap:ANPC".split(";")) {
      d.step(step);
    }
    assertEquals(d.server.url() + "/pages/anpc", d.current().getIntent().getStringExtra("argWebUrl"));
    d.stop();
  }
}
