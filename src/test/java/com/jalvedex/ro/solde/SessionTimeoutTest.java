package com.jalvedex.ro.solde;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Back in the app after its session timeout (30 s with no config): the PIN is asked over the screen left open; the right one continues there; cancelled, the session ends. */
@RunWith(RobolectricTestRunner.class)
public class SessionTimeoutTest {
  @Test
  public void asksThePinAfterTheTimeout() throws Exception {
    AppDriver d = new AppDriver();
    d.server.answerCookies(true);
    String up = d.signIn("ana@example.ro", "0722000000", "Ana", "Pop");
    d.setPin(up, "1357");
    // The phone starts the process lifecycle with the app (androidx.startup's provider).
    Robolectric.setupContentProvider(androidx.startup.InitializationProvider.class, "com.upromania.galdenor.androidx-startup");
    d.openDashboard(up);
    d.tap("Account");
    assertFalse(d.texts(), d.texts().contains("number1"));
    d.leaveFor(31_000);
    assertTrue(d.texts(), d.texts().contains("Enter your PIN code to open the app"));
    d.enterPin("1357", "Ana Pop");
    d.until(() -> !d.texts().contains("number1"));
    assertFalse(d.texts(), d.texts().contains("number1"));
    assertTrue(d.texts(), d.texts().contains("Ana Pop"));
    // Away past the timeout again, the PIN cancelled: the session ends and sign-in shows.
    d.leaveFor(31_000);
    d.tap("btnCancelAndResetSession");
    d.until(() -> d.texts().contains("etEmailInput"));
    assertTrue(d.texts(), d.texts().contains("etEmailInput"));
    d.stop();
  }
}
