package com.jalvedex.ro.solde;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import com.jalvedex.ro.solde.galdenor.ui.main.GaldeNorDashboardMainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The account's insurance policies, as the server keeps them: the list, a policy's details. */
@RunWith(RobolectricTestRunner.class)
public class InsurancesTest {
  @Test
  public void insurancesListThePolicies() throws Exception {
    AppDriver d = new AppDriver();
    String up = d.signIn("ana@example.ro", "0722000000", "Ana", "Pop");
    d.server.addInsurancePolicy(up, "Travel insurance", "Omniasig", 89.0);
    d.launch(new Intent(d.app, GaldeNorDashboardMainActivity.class));
    d.step("back"); // the first-login tutorial
    d.tap("Account");
    d.tap("Destine"); // the account's insurance policies
    d.tap("Travel insurance");
    String texts = d.texts();
    assertTrue(texts, texts.contains("Omniasig") && texts.contains("89.00"));
    d.stop();
  }
}
