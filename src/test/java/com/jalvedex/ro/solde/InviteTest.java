package com.jalvedex.ro.solde;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The account tab's benefits invitation: the employer's invitation, once added, gives the profile the benefits module, the tab hides the block
 * and Financials shows its Pririno tab;
 * its card block: an issued card, added by number, gives the profile its card account.
 */
@RunWith(RobolectricTestRunner.class)
public class InviteTest {
  @Test
  public void addsTheInvitation() throws Exception {
    AppDriver d = new AppDriver();
    String up = d.signIn("ana@example.ro", "0722000000", "Ana", "Pop");
    d.server.addInvitation("1900101123456", "INV-42", "Acme SRL");
    d.setPin(up, "1357"); // a signed-in user's app PIN: the profile counts as verified
    d.openDashboard(up);
    d.tap("Financials");
    assertFalse(d.texts(), d.texts().contains("Pririno"));
    d.tap("Account");
    d.tap("Benefits from your employer");
    d.type("etInvitationNumberInput", "INV-42");
    d.type("etIdNumberInput", "1900101123456");
    d.tap("Add invitation");
    assertTrue(d.texts(), d.texts().contains("Your benefits are ready"));
    assertTrue(d.server.profile(up).get("modules").toString().contains("\"pririno\""));
    d.tap("Done");
    assertFalse(d.texts(), d.texts().contains("Benefits from your employer"));
    d.tap("Financials"); // the benefits tab shows at once
    assertTrue(d.texts(), d.texts().contains("Pririno"));
    d.tap("Pririno"); // its page (its invitation page, its tiles), not the page the tab's place held before
    assertTrue(d.texts(), d.texts().contains("Accept an invitation") && d.texts().contains("Benefit categories"));
    d.tap("Account");
    // The tab's card block: a card the employer issued, added by its number and the holder's ID number.
    d.server.issueCard("5299123412341234", "123456", "Meal card", 150.0);
    d.tap("Add card");
    d.type("etCardNumberInput", "5299 1234 1234 1234");
    d.type("etIdNumberInput", "123456");
    d.tap("Add the card");
    assertTrue(d.server.profile(up).get("modules").toString().contains("\"core\""));
    assertTrue(d.texts(), d.texts().contains("Your card was added")); // the card confirmation sheet
    d.tap("btnAddCardConfirmationClose");
    assertFalse(d.texts(), d.texts().contains("Your card was added"));
    assertFalse(d.texts(), d.texts().contains("Add your card") || d.texts().contains("Add card"));
    d.stop();
  }
}
