package com.jalvedex.ro.solde;

import static org.junit.Assert.assertNotNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The start job: cookie consent, first-open tutorial, e-mail sign-in with the code sent, PIN screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SignInTest {
  @Test
  public void signsInWithTheCodeSentByEmail() throws Exception {
    AppDriver app = new AppDriver();
    String user = app.server.addUser("ana@example.ro", "0722000000", "Ana", "Pop");
    app.launchApp();
    app.tap("Accept all");
    app.tap("Skip");
    app.type("etEmailInput", "ana@example.ro");
    app.tap("Continue");
    String code = app.server.lastCode(user);
    assertNotNull("the server sent no code", code);
    app.type("pvLoginOtpCode", code);
    app.find("pvAppPinCodeInput");
    app.stop();
  }
}
