package com.jalvedex.ro.solde;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Account tab -> Consumer protection: ANPC, Complaint procedure and Consumer information open the country's pages in the app's web page. */
@RunWith(RobolectricTestRunner.class)
public class ConsumerProtectionTest {
  @Test
  public void opensTheConsumerPages() throws Exception {
    AppDriver d = new AppDriver();
    d.signInFromStart();
    d.tap("Account");
    d.tap("itemConsumerProtection");
    assertEquals("Consumer protection", ((TextView) d.find("textViewToolbarTitle")).getText().toString());
    String[][] rows = {{"ANPC", "anpc"}, {"Complaint procedure", "complaints"}, {"Consumer information", "info"}};
    for (String[] row : rows) {
      d.tap(row[0]);
      assertEquals(d.server.url() + "/pages/" + row[1], d.current().getIntent().getStringExtra("argWebUrl"));
      d.step("back");
    }
    d.stop();
  }
}
