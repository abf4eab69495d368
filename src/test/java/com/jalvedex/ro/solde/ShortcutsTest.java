package com.jalvedex.ro.solde;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import app.pago.bills.ui.container.PagoBillsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The home tab's shortcuts grid: More opens the sheet of all shortcuts, and one opens its tab. A
 * bills shortcut (a pago link): the dashboard asks for the Pago partner's consent first
 * (refreshData: pago/v2/profiles unsigned, DashboardStateHandler 2 -> the partner sheet); agreed,
 * the Pago token sets the bills SDK up and the bills open. Their settings' My consents shows that
 * consent again (the partner sheet), where revoking it is asked to be confirmed, then saved.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp", shadows = ShadowSqlCipher.class,
    instrumentedPackages = {"net.zetetic.database.sqlcipher", "app.config", "app.pago.di", "app.pago.di2"})
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShortcutsTest {
  @Test
  public void moreShowsEveryShortcut() throws Exception {
    AppDriver d = new AppDriver();
    String up = d.signIn("ana@example.ro", "0722000000", "Ana", "Pop");
    d.server.addMission(up, "Shopping", "Shop at Lidl", 20, 5);
    d.server.addPartner("pago", "Pago", "Your utility bills in one place");
    d.openDashboard(up);
    d.tap("More");
    String texts = d.texts();
    assertTrue(texts, texts.contains("Shortcuts") && texts.contains("Transactions"));
    d.tap("Close"); // the sheet's own close button
    assertTrue(d.texts(), !d.texts().contains("Shortcuts"));
    d.tap("More");
    d.tap("Account");
    assertTrue(d.texts(), d.texts().contains("Ana Pop"));

    d.tap("navigation_home_container");
    assertTrue(d.texts(), !d.texts().contains("Shortcuts")); // back home, the sheet is gone
    d.tap("More");
    d.tap("Pago");
    assertTrue(d.texts(), d.texts().contains("Your utility bills in one place"));
    assertTrue(d.texts(), !(d.current() instanceof PagoBillsActivity));
    d.find("swPartnerMasterChannel").setPressed(true); // a touch, as the switch's listener reads it
    d.tap("swPartnerMasterChannel");
    assertTrue(d.texts(), d.current() instanceof PagoBillsActivity);
    assertTrue(d.texts(), d.texts().contains("All your utility bills in one place"));
    // Bills settings -> My consents: the Pago consent given above, revoked there and saved.
    for (String step : "tap:Continue;tap:Continue;tap:Let's begin;tap:Bills settings;tap:My consents".split(";")) {
      d.step(step);
    }
    assertTrue(d.texts(), d.texts().contains("Your utility bills in one place"));
    d.find("swPartnerMasterChannel").setPressed(true);
    d.tap("swPartnerMasterChannel");
    assertTrue(d.texts(), d.texts().contains("Revoke consent?"));
    d.tap("Confirm");
    String token = d.app.getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE).getString("AUTHORIZATION_TOKEN", null);
    assertTrue(d.call("GET", "/pago/v2/profiles", token, null, null).contains("\"signed\":false"));
    d.stop();
  }
}
