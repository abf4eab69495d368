package com.jalvedex.ro.solde;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.Spinner;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A voucher benefit offered in two countries: picking the other country shows its values; the partner-site button opens its site. */
@RunWith(RobolectricTestRunner.class)
public class VoucherCountryTest {
  @Test
  public void countryPickerAndPartnerSite() throws Exception {
    AppDriver d = new AppDriver();
    String up = d.signIn("ana@example.ro", "0722000000", "Ana", "Pop");
    d.server.addBudget(up, "Acme SRL", "voucher", 300.0);
    String voucher = d.server.addVoucherBenefit(up, "Travel voucher", 50);
    d.server.addVoucherCountry(up, voucher, "Romania", "https://partner.example/ro", 50, 100);
    d.server.addVoucherCountry(up, voucher, "Hungary", "https://partner.example/hu", 70);
    d.openDashboard(up);
    d.tap("Financials");
    d.tap("Pririno");
    d.tap("Travel voucher");
    assertTrue(d.texts(), d.texts().contains("Romania") && d.texts().contains("50.00"));
    View v = d.find("Romania");
    while (!(v instanceof Spinner)) {
      v = (View) v.getParent();
    }
    ((Spinner) v).setSelection(1);
    d.settle();
    assertTrue(d.texts(), d.texts().contains("Hungary") && d.texts().contains("70.00"));
    d.find("Go to the partner's site").performClick();
    assertEquals("https://partner.example/hu", shadowOf(d.app).getNextStartedActivity().getDataString());
    d.stop();
  }
}
