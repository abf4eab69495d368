package com.jalvedex.ro.solde;

import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * In landscape (their own layouts): Financials' transactions show their search, Filters and
 * Account statement in one row above the list, which keeps room for its rows, and that header slides
 * away as the list scrolls and comes back; the used vouchers screen has its title and its back arrow.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "land")
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class UsedVouchersLandscapeTest {
  @After
  public void stopKoin() {
    org.koin.core.context.DefaultContextExtKt.stopKoin();
  }

  @Test
  public void transactionsShowTheirControlsAndRows() throws Exception {
    AppDriver d = new AppDriver();
    String up = d.signIn("ana@example.ro", "0722000000", "Ana", "Pop");
    String account = d.server.addAccount(up, "Meal card", 250.0);
    for (int i = 0; i < 8; i++) {
      d.server.addTransaction(up, account, "Lidl Cluj", -50.0);
    }
    d.openDashboard(up);
    d.tap("Financials");
    assertTrue(d.texts(), d.texts().contains("(Search)") && d.find("Filters").getWidth() > 0 && d.find("Account statement").getWidth() > 0);
    android.view.View header = d.find("clHeader");
    d.find("rvTransactions").scrollBy(0, 1000); // the header slides away with the list, by its whole height, and comes back
    d.settle();
    assertTrue(header.getTranslationY() + " of " + header.getHeight(), header.getHeight() > 0 && header.getTranslationY() == -header.getHeight());
    d.find("rvTransactions").scrollBy(0, -1000);
    d.settle();
    assertTrue(String.valueOf(header.getTranslationY()), header.getTranslationY() == 0);
    d.tap("Completed"); // the first row shows down to its status under the header's one row, and opens its details
    assertTrue(d.texts(), d.texts().contains("#tvTransactionDate"));
    d.stop();
  }

  @Test
  public void usedVouchersHaveATitle() throws Exception {
    AppDriver d = new AppDriver();
    String up = d.signIn("ana@example.ro", "0722000000", "Ana", "Pop");
    assertTrue(d.app.getResources().getBoolean(com.upromania.galdenor.R.bool.galdenor_is_landscape));
    d.openDashboard(up);
    d.tap("Account");
    d.tap("Vouchers");
    d.tap("Used vouchers");
    assertTrue(d.texts(), d.texts().contains("Used vouchers  #textViewToolbarTitle"));
    assertTrue(d.find("Back").getWidth() > 0); // the toolbar's back arrow shows, and returns to the vouchers
    d.tap("Back");
    assertTrue(d.texts(), !d.texts().contains("Used vouchers  #textViewToolbarTitle") && d.texts().contains("Vouchers  #textViewToolbarTitle"));
    d.stop();
  }
}
