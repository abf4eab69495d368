package com.jalvedex.ro.solde;

import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A requested account deletion, cancelled from the profile screen: the server keeps the account, the cancel row goes. */
@RunWith(RobolectricTestRunner.class)
public class CancelDeletionTest {
  @Test
  public void cancelsTheDeletion() throws Exception {
    AppDriver d = new AppDriver();
    String up = d.signIn("ana@example.ro", "0722000000", "Ana", "Pop");
    d.setPin(up, "1357");
    d.server.profile(up).addProperty("is_delete_requested", true);
    d.openDashboard(up);
    for (String step : "tap:Account;tap:ivProfileImage;tap:Cancel account deletion".split(";")) {
      d.step(step);
    }
    assertFalse(d.server.profile(up).get("is_delete_requested").getAsBoolean());
    assertFalse(d.texts(), d.texts().contains("Cancel account deletion"));
    d.stop();
  }
}
