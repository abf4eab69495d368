package com.jalvedex.ro.solde;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Financials -> Accounts -> Card settings of a virtual card -> Request a physical card -> Confirm: the server has the request. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CardRequestTest {
  @Test
  public void requestsAPhysicalCard() throws Exception {
    AppDriver d = new AppDriver();
    String up = d.signIn("ana@example.ro", "0722000000", "Ana", "Pop");
    String account = d.server.addAccount(up, "Meal card", 250.0);
    // Set before the dashboard opens, so the Accounts page loads the card in this state.
    d.server.setCard(up, account, "ACTIVE", true);
    d.openDashboard(up);
    d.tap("Financials");
    d.tap("Accounts");
    assertTrue(d.texts(), d.texts().contains("Virtual card  #tvCardVirtual")); // the card's badge
    d.tap("Card settings");
    d.tap("Request a physical card");
    d.tap("Confirm");
    // The request list recorded for this account must hold exactly one entry, RM, so a missing or
    // repeated request fails.
    assertEquals("[RM]", d.server.cardRequests(up, account).toString());
    assertTrue(d.texts(), d.texts().contains("Your card request was sent."));
    d.stop();
  }
}
