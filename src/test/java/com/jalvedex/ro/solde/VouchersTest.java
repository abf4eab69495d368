package com.jalvedex.ro.solde;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The account's vouchers as the server keeps them: the active list, a voucher marked used, the used list. */
@RunWith(RobolectricTestRunner.class)
public class VouchersTest {
  @Test
  public void aVoucherMarkedUsedMovesToTheUsedList() throws Exception {
    AppDriver d = new AppDriver();
    String up = d.signIn("ana@example.ro", "0722000000", "Ana", "Pop");
    String voucher = d.server.addVoucher(up, "Cinema voucher", "CINE-2024", 50);
    d.openDashboard(up);
    d.tap("Account");
    d.tap("Vouchers");
    assertTrue(d.texts(), d.texts().contains("CINE-2024") && d.texts().contains("Value 50.00"));
    d.tap("More options");
    d.tap("Mark as used");
    assertEquals("used", d.server.voucher(up, voucher).get("status").getAsString());
    assertFalse(d.texts(), d.texts().contains("Cinema voucher"));
    d.tap("Used vouchers");
    assertTrue(d.texts(), d.texts().contains("Cinema voucher") && d.texts().contains("Used  #tvAccountVoucherIsUsed"));
    d.stop();
  }
}
