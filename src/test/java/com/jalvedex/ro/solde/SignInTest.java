package com.jalvedex.ro.solde;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start job: cookie consent, first-open tutorial, e-mail sign-in with the code sent, a new app PIN
 * (kept by the server), the first-login tutorial, the dashboard's home tab with the user's card balance, the home search finding the card (its result opens Financials).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SignInTest {
  @Test
  public void signsInWithTheCodeSentByEmail() throws Exception {
    AppDriver app = new AppDriver();
    String user = app.server.addUser("ana@example.ro", "0722000000", "Ana", "Pop");
    app.server.addAccount(user, "Card", 250.0);
    app.launchApp();
    app.tap("Accept all");
    app.tap("Skip");
    app.type("etEmailInput", "ana@example.ro");
    app.tap("Continue");
    String code = app.server.lastCode(user);
    assertNotNull("the server sent no code", code);
    app.type("pvLoginOtpCode", code);
    for (String key : "1357".split("")) {
      app.tap("number" + key);
    }
    app.tap("Skip");
    String home = app.texts();
    assertTrue(home, home.contains("250.00"));
    assertTrue(app.server.profile(user).has("security_code"));
    app.tap("etInput"); // the home search
    app.type("etSearchInput", "card");
    app.pass(1000);
    assertTrue(app.texts().contains("Card 5299"));
    app.tap("tvTitle"); // the result opens Financials, the card's actions under Accounts
    assertTrue(app.texts().contains("Block card"));
    app.stop();
  }
}
