package com.jalvedex.ro.solde;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The job of a touch on a card on Home and of a link naming a card: the app opens on Financials -> Accounts at that card. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CardLinkTest {
  /** A touch on a card on Home, then a link naming a card (financials/payments/ID), opens Financials on Accounts, at that card, not the first. */
  @Test
  public void aLinkOpensItsCard() throws Exception {
    AppDriver d = new AppDriver();
    String up = d.signIn("ana@example.ro", "0722000000", "Ana", "Pop");
    d.server.addAccount(up, "Meal card", 250.0);
    String gift = d.server.addAccount(up, "Gift card", 80.0);
    d.openDashboard(up);
    ((RecyclerView) d.find("rv_cards_slider")).scrollToPosition(1); // Home's cards swiped to the second
    d.tap("Gift card");
    TextView card = (TextView) d.find("tvCardName");
    int[] at = new int[2];
    card.getLocationInWindow(at);
    assertTrue(d.texts(), d.texts().contains("Card details") && "Gift card".contentEquals(card.getText()) && at[0] >= 0 && at[0] < card.getRootView().getWidth());
    d.app.getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE).edit().putBoolean("GALDENOR_USER_SEEN_FIRST_LOGIN_TUTORIAL", true).commit();
    d.current().finish(); // the app left; a link then opens it
    d.settle();
    d.launch(new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse("com.upmobil://financials/payments/" + gift),
        d.app, com.jalvedex.ro.solde.galdenor.ui.main.GaldeNorDashboardMainActivity.class));
    d.pass(1000);
    card = (TextView) d.find("tvCardName"); // the card in the window
    card.getLocationInWindow(at);
    assertTrue(d.texts(), "Gift card".contentEquals(card.getText()) && at[0] >= 0 && at[0] < card.getRootView().getWidth());
    d.stop();
  }
}
