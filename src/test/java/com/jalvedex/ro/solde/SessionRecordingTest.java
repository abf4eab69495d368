package com.jalvedex.ro.solde;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.SwitchCompat;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jalvedex.ro.solde.galdenor.ui.main.GaldeNorDashboardMainActivity;
import com.uxcam.UXCamContentProvider;
import com.uxcam.service.UploadService;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.GraphicsMode;

/**
 * Session recording, the profile's uxcam_enabled: off, the dashboard records nothing; on, it starts a session that
 * captures the screens' frames in time order (the first shows the screen, not the first-login tutorial, seen once),
 * with the windows over them (the "Enter your PIN" sheet, its code field, which the SDK occludes, blank), keeps their names, the events and the touches, and, stopped by the ux_cam cookie
 * switched off from Legal, is uploaded to the server stand-in; a second session, which the server does not take, stays
 * on the device until the upload service ends, and is uploaded then.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SessionRecordingTest {
  @Test
  public void recordsTheScreensOfASession() throws Exception {
    AppDriver d = new AppDriver();
    String up = d.signIn("ana@example.ro", "0722000000", "Ana", "Pop");
    d.server.answerCookies(true); // ux_cam among the cookies accepted
    d.setPin(up, "1357");
    // The phone creates the manifest's providers with the app: the process lifecycle and the SDK's start.
    Robolectric.setupContentProvider(androidx.startup.InitializationProvider.class, "com.upromania.galdenor.androidx-startup");
    Robolectric.setupContentProvider(UXCamContentProvider.class, "com.upromania.galdenor.uxcam");
    d.app.getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE).edit().putString("GALDENOR_USER_PROFILE", d.call("GET", "/auth/v1/profiles/" + up,
        d.app.getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE).getString("AUTHORIZATION_TOKEN", null), null, null)).commit();
    d.launchApp();
    d.enterPin("1357", "Allow location access");
    d.step("back"); // the first-login tutorial
    d.tap("Account");
    File kept = new File(d.app.getFilesDir(), "recorded_sessions");
    assertFalse("recording off: nothing is captured", kept.exists());

    d.server.recordSessions(true);
    d.app.getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE).edit().putString("GALDENOR_USER_PROFILE", d.call("GET", "/auth/v1/profiles/" + up,
        d.app.getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE).getString("AUTHORIZATION_TOKEN", null), null, null)).commit(); // as the server keeps it now: recording
    d.launch(new Intent(d.app, GaldeNorDashboardMainActivity.class));
    d.tapRow("Account"); // touched, as a person does, so that the touches are recorded
    d.tapRow("itemSecurity");
    d.tapRow("Change app code");
    for (String key : new String[] {"number2", "number4", "number6", "number8"}) { // the new code: the sheet asks for the PIN
      d.tapRow(key);
    }
    d.tapRow("number1"); // a digit of the PIN typed in the sheet
    d.pass(1000); // a frame with the sheet
    View base = d.current().getWindow().getDecorView();
    View field = d.find("pvAppPinCodeInput"); // the sheet's, over the screen's own
    assertNotEquals(base, field.getRootView());
    int[] at = new int[2];
    int[] origin = new int[2];
    field.getLocationOnScreen(at);
    base.getLocationOnScreen(origin);
    Rect occluded = new Rect(at[0] - origin[0], at[1] - origin[1], at[0] - origin[0] + field.getWidth(), at[1] - origin[1] + field.getHeight());
    for (String key : new String[] {"number0", "number0", "number0"}) { // a wrong PIN, then the right one: the code is changed
      d.tapRow(key);
    }
    d.tapRow("Cancel"); // the wrong PIN's error dialog closed
    for (String key : new String[] {"number1", "number3", "number5", "number7"}) {
      d.tapRow(key);
    }
    d.step("back"); // the code saved closed its screen: back from Security
    d.tap("itemLegal");
    d.tap("Cookies preferences"); // ux_cam switched off and saved: the session stops and goes to the upload service
    ViewGroup row = (ViewGroup) d.find("ux_cam").getParent();
    ((SwitchCompat) row.getChildAt(row.getChildCount() - 1)).performClick();
    d.tap("Save");
    d.until(() -> shadowOf(d.app).peekNextStartedService() != null);
    Robolectric.buildService(UploadService.class, shadowOf(d.app).getNextStartedService()).create().startCommand(0, 1);
    d.until(() -> !d.server.recordedSessions().isEmpty());

    JsonObject session = d.server.recordedSessions().get(0);
    assertEquals(up, session.get("user_identity").getAsString());
    String screens = String.join(",", names(session, "screens"));
    assertTrue(screens, screens.contains("AccountScreen,AccountSecurityScreen,AccountSecurityChangeCodeScreen"));
    assertTrue(session.get("events").toString(), session.get("events").toString().contains("\"screen_name\":\"AccountSecurityChangeCodeScreen\""));
    String actions = String.join(",", names(session, "actions")); // the touches, each with the screen shown then
    assertTrue(actions, actions.startsWith("navigation_account_container,itemSecurity,itemChangeAppCode,number2,number4,number6,number8,number1,number0"));
    assertEquals("AccountSecurityScreen", session.getAsJsonArray("actions").get(2).getAsJsonObject().get("screen").getAsString());
    assertEquals("AuthorizationScreen", session.getAsJsonArray("actions").get(7).getAsJsonObject().get("screen").getAsString());
    byte[] first = Base64.getDecoder().decode(session.getAsJsonArray("frames").get(0).getAsJsonObject().get("png").getAsString());
    Bitmap home = BitmapFactory.decodeByteArray(first, 0, first.length);
    int[] pixels = new int[home.getWidth() * home.getHeight()];
    home.getPixels(pixels, 0, home.getWidth(), 0, 0, home.getWidth(), home.getHeight());
    assertTrue("the first frame shows the screen, not plain white", Arrays.stream(pixels).anyMatch(p -> p != Color.WHITE));
    JsonObject shot = null;
    long last = -1;
    int lastNumber = -1;
    for (JsonElement frame : session.getAsJsonArray("frames")) { // numbered in time order
      long time = frame.getAsJsonObject().get("time").getAsLong();
      int number = Integer.parseInt(frame.getAsJsonObject().get("file").getAsString().replaceAll("\\D", ""));
      assertTrue(frame.toString(), number > lastNumber && time > last);
      last = time;
      lastNumber = number;
      if (shot == null && "AuthorizationScreen".equals(frame.getAsJsonObject().get("screen").getAsString())) {
        shot = frame.getAsJsonObject();
      }
    }
    byte[] png = Base64.getDecoder().decode(shot.get("png").getAsString());
    Bitmap frame = BitmapFactory.decodeByteArray(png, 0, png.length);
    for (int x = occluded.left + 1; x < occluded.right - 1; x++) { // the field is blank
      for (int y = occluded.top + 1; y < occluded.bottom - 1; y++) {
        assertEquals(x + "," + y, Color.BLACK, frame.getPixel(x, y));
      }
    }
    assertNotEquals(Color.BLACK, frame.getPixel(occluded.centerX(), occluded.top - 2)); // the sheet around it shows
    assertFalse(new File(kept, session.get("session_id").getAsString()).exists()); // uploaded, gone from the device

    // A second session, which the server, down as it ends, does not take: kept on the device, it goes up when the
    // upload service ends.
    d.server.refuseRecordings(true);
    d.tap("Cookies preferences");
    row = (ViewGroup) d.find("ux_cam").getParent();
    ((SwitchCompat) row.getChildAt(row.getChildCount() - 1)).performClick();
    d.tap("Save");
    d.launch(new Intent(d.app, GaldeNorDashboardMainActivity.class));
    d.pass(2000);
    d.tap("Account");
    d.tap("itemLegal");
    d.tap("Cookies preferences");
    row = (ViewGroup) d.find("ux_cam").getParent();
    ((SwitchCompat) row.getChildAt(row.getChildCount() - 1)).performClick();
    d.tap("Save");
    d.until(() -> shadowOf(d.app).peekNextStartedService() != null);
    ServiceController<UploadService> service = Robolectric.buildService(UploadService.class, shadowOf(d.app).getNextStartedService());
    service.create().startCommand(0, 2);
    d.until(() -> shadowOf(service.get()).isStoppedBySelf());
    assertEquals(1, d.server.recordedSessions().size());
    d.server.refuseRecordings(false);
    service.destroy(); // the phone ends the service once its start is done
    d.until(() -> d.server.recordedSessions().size() == 2);
    assertEquals(2, d.server.recordedSessions().size());
    d.stop();
  }

  private static List<String> names(JsonObject session, String list) {
    List<String> names = new ArrayList<>();
    for (JsonElement item : session.getAsJsonArray(list)) {
      names.add(item.getAsJsonObject().get("name").getAsString());
    }
    return names;
  }
}
