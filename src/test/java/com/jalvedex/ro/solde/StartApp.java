package com.jalvedex.ro.solde;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app in Robolectric the way a phone does, and lets a person act on it.
 *
 * <pre>mvn -B -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false -Dsteps="tap:Continue;type:email=a@b.ro;back;wait:2000"</pre>
 *
 * The manifest's application is created, the launcher activity is launched, and after the start and
 * after each step (AppDriver.step) the texts of the visible views are printed and the screen is
 * drawn to target/screens/NN.png. The app talks to the server stand-in (stubs/server), started on
 * this machine; {@code -Duser=EMAIL,PHONE} adds a user with a card account who may sign in, and the
 * sign-in code "sent" to them is printed after each step ({@code {code}} in a step stands for it).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
  @Test
  public void start() throws Exception {
    AppDriver app = new AppDriver();
    String[] user = System.getProperty("user", "").split(",");
    String upUuid = null;
    if (user.length == 2) {
      upUuid = app.server.addUser(user[0], user[1], "Ana", "Pop");
      app.server.addAccount(upUuid, "Card", 250.0);
    }
    app.launchApp();
    app.show("start");
    for (String step : System.getProperty("steps", "").split(";")) {
      step = step.trim().replace("{code}", String.valueOf(upUuid == null ? null : app.server.lastCode(upUuid)));
      if (step.isEmpty()) {
        continue;
      }
      app.step(step);
      app.show(step);
      if (upUuid != null) {
        System.out.println("  (code sent: " + app.server.lastCode(upUuid) + ")");
      }
    }
  }
}
