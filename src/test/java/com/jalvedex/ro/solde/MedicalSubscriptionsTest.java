package com.jalvedex.ro.solde;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The account's medical subscriptions (DashboardClickListener 26), as the server keeps them: the list, one's details. */
@RunWith(RobolectricTestRunner.class)
public class MedicalSubscriptionsTest {
  @Test
  public void medicalSubscriptionsAreListed() throws Exception {
    AppDriver d = new AppDriver();
    String up = d.signIn("ana@example.ro", "0722000000", "Ana", "Pop");
    d.server.addMedicalSubscription(up, "Clinic plan", 90.0, "MED-123");
    d.openDashboard(up);
    d.tap("Account");
    d.tap("Medical");
    assertTrue(d.texts(), d.texts().contains("Medical subscriptions"));
    d.tap("Clinic plan");
    String texts = d.texts();
    assertTrue(texts, texts.contains("MED-123") && texts.contains("90.00") && texts.contains("Contract number"));
    d.stop();
  }
}
