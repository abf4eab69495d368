package com.jalvedex.ro.solde;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.webkit.WebView;
import com.google.gson.JsonObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** An insurance benefit: its screen logs the user in to the insurer's page with their contact data and opens it. */
@RunWith(RobolectricTestRunner.class)
public class InsuranceBenefitTest {
  @Test
  public void insuranceBenefitOpensThePartnerPage() throws Exception {
    AppDriver d = new AppDriver();
    String up = d.signIn("ana@example.ro", "0722000000", "Ana", "Pop");
    d.server.addBudget(up, "Acme SRL", "insurance", 300.0);
    String benefit = d.server.addBenefit(up, "insurance", "Travel insurance", "Insurance for your trips");
    d.openDashboard(up);
    d.tap("Financials");
    d.tap("Pririno");
    d.tap("Travel insurance");
    assertTrue(d.texts(), d.texts().contains("Travel insurance  #textViewToolbarTitle"));
    JsonObject login = d.server.partnerLogins(up).get(0);
    assertEquals(benefit, login.get("benefit_id").getAsString());
    assertEquals("ana@example.ro", login.get("email").getAsString());
    assertEquals(d.server.url() + "/destine/web/offers?token=" + login.get("token").getAsString(),
        Shadows.shadowOf((WebView) d.find("webview")).getLastLoadedUrl());
    d.stop();
  }
}
