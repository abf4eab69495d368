package com.jalvedex.ro.solde;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The account tab's benefits invitation: the employer's invitation, once added, gives the profile the benefits module and the tab hides the block. */
@RunWith(RobolectricTestRunner.class)
public class InviteTest {
  @Test
  public void addsTheInvitation() throws Exception {
    AppDriver d = new AppDriver();
    String up = d.signIn("ana@example.ro", "0722000000", "Ana", "Pop");
    d.server.addInvitation("1900101123456", "INV-42", "Acme SRL");
    d.openDashboard(up);
    d.tap("Account");
    d.tap("Benefits from your employer");
    d.type("etInvitationNumberInput", "INV-42");
    d.type("etIdNumberInput", "1900101123456");
    d.tap("Add invitation");
    assertTrue(d.texts(), d.texts().contains("Your benefits are ready"));
    assertTrue(d.server.profile(up).get("modules").toString().contains("\"pririno\""));
    d.tap("Done");
    assertFalse(d.texts(), d.texts().contains("Benefits from your employer"));
    d.stop();
  }
}
