package com.jalvedex.ro.solde;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Account tab -> Consumer protection -> Complaint procedure: the country's complaint procedure opens in the app's web page. */
@RunWith(RobolectricTestRunner.class)
public class ComplaintProcedureTest {
  @Test
  public void opensTheProcedure() throws Exception {
    AppDriver d = new AppDriver();
    d.signInFromStart();
    for (String step : "tap:Account;tap:Consumer protection;tap:Complaint procedure".split(";")) {
      d.step(step);
    }
    assertEquals(d.server.url() + "/pages/complaints", d.current().getIntent().getStringExtra("argWebUrl"));
    d.stop();
  }
}
