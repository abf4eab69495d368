package com.jalvedex.ro.solde;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A card payment to confirm (a 3DS inbox message): Benefits -> the message -> Confirm -> the PIN; the server marks it accepted and the dashboard's sheet says so; another one declined, and its sheet says so; one the server no longer holds (the action error sheet, then the message's sheet closed by its X); one left unanswered, found by the inbox's search, dismissed by its Close button. */
@RunWith(RobolectricTestRunner.class)
public class ThreeDsTest {
  @Test
  public void confirmsThePayment() throws Exception {
    AppDriver d = new AppDriver();
    String up = d.signIn("ana@example.ro", "0722000000", "Ana", "Pop");
    d.setPin(up, "1357");
    int id = d.server.addInboxMessage(up, "3ds", "Confirm your payment", "Shop SRL, 250.00 lei");
    int other = d.server.addInboxMessage(up, "3ds", "Another payment to confirm", "Web Shop SRL, 99.00 lei");
    int gone = d.server.addInboxMessage(up, "3ds", "A payment withdrawn", "Old Shop SRL, 10.00 lei");
    d.openDashboard(up);
    d.tap("Benefits");
    d.tap("Confirm your payment");
    assertTrue(d.texts(), d.texts().contains("Shop SRL, 250.00 lei") && d.texts().contains("Decline") && d.texts().contains("[button] Close\n"));
    d.tap("Confirm");
    String token = d.app.getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE).getString("AUTHORIZATION_TOKEN", null);
    d.enterPin("1357", "no such text"); // the PIN's check, then PUT main/v1/inbox/{id}/3ds with its authorization
    assertTrue(d.call("GET", "/main/v1/inbox/" + id, token, null, null).contains("\"status\":\"A\""));
    assertFalse(d.texts(), d.texts().contains("Decline")); // the sheet closed
    assertTrue(d.texts(), d.texts().contains("Payment confirmed")); // the dashboard's success sheet
    d.tap("Close");
    assertFalse(d.texts(), d.texts().contains("Payment confirmed"));
    // The other payment declined: the PIN's authorization, then the server marks it declined.
    d.tap("Another payment to confirm");
    d.tap("Decline");
    d.enterPin("1357", "no such text");
    assertTrue(d.call("GET", "/main/v1/inbox/" + other, token, null, null).contains("\"status\":\"decline\""));
    assertFalse(d.texts(), d.texts().contains("Decline"));
    assertTrue(d.texts(), d.texts().contains("Payment declined"));
    d.tap("Close");
    assertFalse(d.texts(), d.texts().contains("Payment declined"));
    // A payment the server no longer holds: the answer is refused and the action error sheet says why; closing it refreshes the inbox badge.
    d.tap("A payment withdrawn");
    d.call("DELETE", "/main/v1/inbox/" + gone, token, null, null);
    d.tap("Confirm");
    d.enterPin("1357", "No such message.  #tvSuccessMessage");
    assertTrue(d.texts(), d.texts().contains("Something went wrong  #tvSuccessTitle\n  No such message.  #tvSuccessMessage") && d.texts().contains("\n  1  #badge"));
    d.tap("Close");
    assertFalse(d.texts(), d.texts().contains("#tvSuccessMessage") || d.texts().contains("\n  1  #badge"));
    // The error's general sheet closed, the message's sheet is still open (the answer was not taken); its X closes it.
    d.tap("Close");
    assertTrue(d.texts(), d.texts().contains("A payment withdrawn  #tvMessageTitle") && d.texts().contains("Decline"));
    d.tap("btnClose");
    assertFalse(d.texts(), d.texts().contains("#tvMessageTitle"));
    // A new payment to confirm, found by the inbox's search, left unanswered: its sheet's Close button marks it dismissed on the server.
    int left = d.server.addInboxMessage(up, "3ds", "A payment left unanswered", "Corner Shop SRL, 5.00 lei");
    d.type("etSearchInput", "unanswered");
    d.pass(1000);
    d.tap("A payment left unanswered");
    assertTrue(d.texts(), d.texts().contains("Corner Shop SRL, 5.00 lei") && d.texts().contains("Decline"));
    d.tap("Close");
    assertFalse(d.texts(), d.texts().contains("#tvMessageTitle"));
    assertTrue(d.call("GET", "/main/v1/inbox/" + left, token, null, null).contains("\"status\":\"dismiss\""));
    d.stop();
  }
}
