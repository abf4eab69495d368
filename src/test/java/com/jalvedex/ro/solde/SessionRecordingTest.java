package com.jalvedex.ro.solde;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.SwitchCompat;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.uxcam.UXCamContentProvider;
import com.uxcam.service.UploadService;
import java.io.File;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Session recording, the profile's uxcam_enabled: off, the dashboard records nothing; on, it starts a session that
 * captures the screens' frames (the change app code field, which the SDK occludes, blank), keeps their names and the
 * events, and, stopped by the ux_cam cookie switched off from Legal, is uploaded to the server stand-in.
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
    d.app.getSharedPreferences("APP_PREFERENCES", 0).edit().putString("GALDENOR_USER_PROFILE", d.call("GET", "/auth/v1/profiles/" + up,
        d.app.getSharedPreferences("APP_PREFERENCES", 0).getString("AUTHORIZATION_TOKEN", null), null, null)).commit();
    d.launchApp();
    d.enterPin("1357", "Allow location access");
    d.step("back"); // the first-login tutorial
    d.tap("Account");
    File kept = new File(d.app.getFilesDir(), "recorded_sessions");
    assertFalse("recording off: nothing is captured", kept.exists());

    d.server.recordSessions(true);
    d.openDashboard(up); // the profile as the server keeps it now: recording
    d.tap("Account");
    d.tap("itemSecurity");
    d.tap("Change app code");
    d.tap("number2");
    d.pass(1000); // a frame with the digit typed
    View field = d.find("pvAppPinCodeInput");
    int[] at = new int[2];
    field.getLocationInWindow(at);
    Rect occluded = new Rect(at[0], at[1], at[0] + field.getWidth(), at[1] + field.getHeight());
    d.step("back");
    d.step("back");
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
    JsonObject shot = null;
    for (JsonElement frame : session.getAsJsonArray("frames")) {
      if ("AccountSecurityChangeCodeScreen".equals(frame.getAsJsonObject().get("screen").getAsString())) {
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
    assertNotEquals(Color.BLACK, frame.getPixel(occluded.centerX(), occluded.top - 2)); // the screen around it shows
    assertFalse(new File(kept, session.get("session_id").getAsString()).exists()); // uploaded, gone from the device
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
