package com.jalvedex.ro.solde;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Account -> Billing addresses: an address added through its form is listed and kept by the server, then edited and deleted. */
@RunWith(RobolectricTestRunner.class)
public class BillingAddressesTest {
  @Test
  public void addsEditsAndDeletesABillingAddress() throws Exception {
    AppDriver d = new AppDriver();
    String up = d.signIn("ana@example.ro", "0722000000", "Ana", "Pop");
    d.openDashboard(up);
    d.tap("Account");
    d.tap("Billing addresses");
    assertTrue(d.texts(), d.texts().contains("Billing addresses  #textViewToolbarTitle"));
    d.tap("Add address"); // the form's title, labels and its Confirm button
    assertTrue(d.texts(), d.texts().contains("First name  #tvFirstNameLabel") && d.texts().contains("Last name  #tvLastNameLabel")
        && d.texts().contains("Billing address  #tvTitle") && d.texts().contains("Address  #tvAddressLine1Label")
        && d.texts().contains("Address details  #tvAddressLine2Label"));
    for (String step : ("type:etFirstNameInput=Ana;type:etLastNameInput=Pop;"
        + "type:etAddressLine1Input=Str. Lunga 1;tap:Confirm").split(";")) {
      d.step(step);
    }
    assertTrue(d.texts(), d.texts().contains("Str. Lunga 1"));
    assertTrue(d.server.addresses.of(up).toString().contains("\"address1\":\"Str. Lunga 1\""));
    // Opening it loads the counties, keeps its county and saves the edited line in place.
    for (String step : "tap:Str. Lunga 1;type:etAddressLine1Input=Str. Scurta 2;tap:btnConfirm".split(";")) {
      d.step(step);
    }
    assertTrue(d.texts(), d.texts().contains("Str. Scurta 2") && !d.texts().contains("Str. Lunga 1"));
    assertTrue(d.server.addresses.of(up).toString(), d.server.addresses.of(up).size() == 1
        && d.server.addresses.of(up).toString().contains("\"county_name\":\"Bucuresti\""));
    d.step("tap:Str. Scurta 2");
    d.step("tap:Delete address");
    assertTrue(d.texts(), !d.texts().contains("Str. Scurta 2"));
    assertTrue(d.server.addresses.of(up).toString(), d.server.addresses.of(up).size() == 0);
    d.stop();
  }
}
