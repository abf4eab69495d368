package com.jalvedex.ro.solde;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The account's sport subscriptions (DashboardClickListener 25), as the server keeps them: the list, one's details. */
@RunWith(RobolectricTestRunner.class)
public class SportVouchersTest {
  @Test
  public void sportSubscriptionsAreListed() throws Exception {
    AppDriver d = new AppDriver();
    String up = d.signIn("ana@example.ro", "0722000000", "Ana", "Pop");
    d.server.addSportSubscription(up, "Gym pass", 150.0, "Iron Club", "Cluj", "premium", "Monthly");
    d.openDashboard(up);
    d.tap("Account");
    d.tap("Sport");
    assertTrue(d.texts(), d.texts().contains("Sport subscriptions") && d.texts().contains("Valid until"));
    d.tap("Gym pass");
    String texts = d.texts();
    assertTrue(texts, texts.contains("Iron Club") && texts.contains("Cluj") && texts.contains("Premium") && texts.contains("Monthly"));
    d.tap("btnClose");
    assertTrue(d.texts(), !d.texts().contains("Iron Club"));
    d.stop();
  }
}
