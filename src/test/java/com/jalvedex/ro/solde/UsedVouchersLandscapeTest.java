package com.jalvedex.ro.solde;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The used vouchers screen in landscape (its own layout) has its title and its back arrow. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "land")
public class UsedVouchersLandscapeTest {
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
