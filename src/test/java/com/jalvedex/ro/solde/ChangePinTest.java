package com.jalvedex.ro.solde;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Account -> Security -> Change app code: the new code (a digit typed taken back by the delete key), authorized with the old PIN, becomes the profile's security code; a wrong PIN's error dialog keeps its words when the phone turns. */
@RunWith(RobolectricTestRunner.class)
public class ChangePinTest {
  @Test
  public void changesTheAppCode() throws Exception {
    AppDriver d = new AppDriver();
    String up = d.signIn("ana@example.ro", "0722000000", "Ana", "Pop");
    d.setPin(up, "1357");
    d.openDashboard(up);
    d.tap("Account");
    d.tap("itemSecurity");
    d.tap("Change app code");
    assertTrue(d.texts(), d.texts().contains("Type your new app code"));
    for (String key : "29B468".split("")) { // the 9 taken back by the delete key (numberB) before the code is finished
      d.tap("number" + key);
    }
    d.enterPin("1357", "App activity"); // authorized: saved, back on the Security screen
    assertTrue(d.texts(), d.texts().contains("App activity"));
    assertEquals(app.util5.CryptoUtilsKt.deriveHash("2468", up), d.server.profile(up).get("security_code").getAsString());
    // Again with a wrong PIN: its error dialog, made again with the screen (the phone turned), keeps its words.
    d.tap("Change app code");
    for (String key : "8642".split("")) {
      d.tap("number" + key);
    }
    d.enterPin("0000", "The PIN is not right");
    d.current().recreate();
    d.settle();
    assertTrue(d.texts(), d.texts().contains("The PIN is not right. Try again.") && d.texts().contains("Cancel  #buttonYes"));
    d.stop();
  }
}
