package com.jalvedex.ro.solde;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The used vouchers screen in landscape (its own layout) has its title. */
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
    d.stop();
  }
}
