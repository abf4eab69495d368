package com.jalvedex.ro.solde;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Personal data: the profile screen's last name, changed in its input sheet, is saved on the server and shown;
 * a new e-mail, asked with the PIN, is confirmed with the code the server sent (after a wrong code: one error sheet
 * says so) and then shown; a new phone
 * number waits as a pending change until its code, sent again (again only once its countdown is over), confirms it; another pending change is deleted;
 * the profile's reload failing shows the error sheet.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileEditTest {
  @Test
  public void savesTheNewLastName() throws Exception {
    AppDriver d = new AppDriver();
    String up = d.signIn("ana@example.ro", "0722000000", "Ana", "Pop");
    d.setPin(up, "1357");
    d.openDashboard(up);
    d.tap("Account");
    d.tap("ivProfileImage");
    d.tap("Last name");
    d.type("etInput", "Popescu");
    d.tap("Save");
    assertEquals("Popescu", d.server.profile(up).get("last_name").getAsString());
    assertTrue(d.texts(), d.texts().contains("Popescu"));
    d.step("back");
    assertTrue(d.texts(), d.texts().contains("Ana Popescu"));
    d.tap("ivProfileImage");
    d.tap("Email");
    d.type("etInput", "ana.pop@example.ro");
    d.tap("Save");
    d.enterPin("1357", "Confirm your new email");
    assertTrue(d.texts(), d.texts().contains("Confirm your new email  #tvResultTitle") && d.texts().contains("Didn't receive the e-mail?  #tvLabelDidNotReceive"));
    // A wrong code: one error sheet says what went wrong.
    d.type("pvOtpCode", "000000");
    assertEquals(d.texts(), 1, d.texts().split("#tvResultMessage", -1).length - 2); // the code sheet's own, and one error sheet
    assertTrue(d.texts(), d.texts().contains("The code is not right.  #tvResultMessage") && !d.texts().contains("Please try again"));
    d.tap("Close");
    d.type("pvOtpCode", d.server.lastCode(up));
    d.until(() -> d.texts().contains("ana.pop@example.ro"));
    assertEquals("ana.pop@example.ro", d.server.profile(up).get("email").getAsString());
    assertTrue(d.texts(), d.texts().contains("ana.pop@example.ro"));
    d.tap("btnBottomClose"); // the sheet saying the change was confirmed, closed
    // A new phone number, asked with the PIN; its sheet closed unconfirmed, the change waits on the profile.
    d.tap("Phone number");
    d.tap("textView_selectedCountry"); // the country picker
    d.type("editText_search", "Romania");
    d.tap("Romania (RO)");
    d.type("etPhoneInput", "712345678");
    d.tap("Save");
    d.enterPin("1357", "Confirm your new phone number");
    String first = d.server.lastCode(up);
    d.tap("btnClose");
    d.step("back");
    d.tap("ivProfileImage");
    assertTrue(d.texts(), d.texts().contains("You asked to change your phone number"));
    // Its code sent again from the reopened sheet; the new code confirms it.
    d.tap("You asked to change your phone number");
    d.tap("clFooter");
    assertNotEquals(first, d.server.lastCode(up));
    // The resend countdown: "Send again in" and the minutes and seconds left.
    assertTrue(d.texts(), d.texts().contains("Send again in") && d.texts().matches("(?s).*\\b0[01]:[0-5]\\d\\b.*"));
    // Not sent again while it counts; at its end "Send again", and a new code.
    String second = d.server.lastCode(up);
    d.tap("clFooter");
    assertEquals(second, d.server.lastCode(up));
    d.pass(60_000);
    assertTrue(d.texts(), d.texts().contains("Send again") && !d.texts().contains("Send again in"));
    d.tap("clFooter");
    assertNotEquals(second, d.server.lastCode(up));
    d.type("pvOtpCode", d.server.lastCode(up));
    d.until(() -> !d.texts().contains("You asked to change your phone number"));
    assertEquals("712345678", d.server.profile(up).get("phone").getAsString());
    assertTrue(d.texts(), d.texts().contains("+40712345678"));
    d.tap("btnBottomClose"); // its sheet, closed
    // Another e-mail left unconfirmed; its pending change deleted from the list, confirmed on its sheet.
    d.tap("Email");
    d.type("etInput", "ana.p@example.ro");
    d.tap("Save");
    d.enterPin("1357", "Confirm your new email");
    d.tap("btnClose");
    d.step("back");
    d.tap("ivProfileImage");
    d.tap("btnDelete");
    d.tap("Confirm");
    d.until(() -> !d.texts().contains("You asked to change your email address"));
    String token = d.app.getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE).getString("AUTHORIZATION_TOKEN", null);
    assertEquals("[]", d.call("GET", "/auth/v1/profiles/" + up + "/confirms", token, null, null));
    assertEquals("ana.pop@example.ro", d.server.profile(up).get("email").getAsString());
    // The profile's reload failing on the server: its error sheet, closed.
    d.step("back");
    d.server.failProfileChannels(true);
    d.tap("ivProfileImage");
    assertTrue(d.texts(), d.texts().contains("Something went wrong  #tvResultTitle") && d.texts().contains("The profile could not be loaded.  #tvResultMessage"));
    d.tap("Close");
    assertTrue(d.texts(), !d.texts().contains("The profile could not be loaded."));
    d.stop();
  }
}
