package com.jalvedex.ro.solde;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Account -> Billing addresses: an address added through its form is listed and kept by the server. */
@RunWith(RobolectricTestRunner.class)
public class BillingAddressesTest {
  @Test
  public void addsABillingAddress() throws Exception {
    AppDriver d = new AppDriver();
    String up = d.signIn("ana@example.ro", "0722000000", "Ana", "Pop");
    d.openDashboard(up);
    for (String step : ("tap:Account;tap:Billing addresses;tap:Add address;type:etFirstNameInput=Ana;type:etLastNameInput=Pop;"
        + "type:etAddressLine1Input=Str. Lunga 1;tap:btnConfirm").split(";")) {
      d.step(step);
    }
    assertTrue(d.texts(), d.texts().contains("Str. Lunga 1"));
    assertTrue(d.server.addresses.of(up).toString().contains("\"address1\":\"Str. Lunga 1\""));
    d.stop();
  }
}
