package com.jalvedex.ro.solde;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.webkit.PermissionRequest;
import android.webkit.WebView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

/**
 * A partner's web page from the home tab's shortcuts: the partner's sheet asks for the user's
 * consent, the switch saves it on the server, and the page opens signed in to the partner; its camera request is
 * granted once the phone grants the permission, and denied once the phone refuses it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PartnerWebPageTest {
  @Test
  public void partnerWebPageAfterConsent() throws Exception {
    AppDriver d = new AppDriver();
    String up = d.signIn("ana@example.ro", "0722000000", "Ana", "Pop");
    d.server.addMission(up, "Shopping", "Shop at Lidl", 20, 5);
    d.server.addPartner("travel", "Travel deals", "Holidays at partner prices");
    d.openDashboard(up);
    d.tap("More");
    d.tap("Travel deals");
    assertTrue(d.texts(), d.texts().contains("Holidays at partner prices"));
    assertTrue(d.texts(), d.texts().contains("Partners settings  #tvTitle") && d.texts().contains("Legal  #tvSectionTitleLegal"));
    d.find("swPartnerMasterChannel").setPressed(true); // a touch, as the switch's listener reads it
    d.tap("Share my data with this partner");
    assertEquals("travel", d.server.partnerSessions(up).get(0).get("partner").getAsString());
    assertEquals(d.server.url() + "/partners/travel/web", Shadows.shadowOf((WebView) d.find("webview")).getLastLoadedUrl());
    assertTrue(d.call("GET", "/partners/travel/web", null, null, null).contains("Travel deals")); // the page answers
    // The page asks for the camera, which the phone has granted: the page's request is granted.
    Shadows.shadowOf(d.app).grantPermissions(Manifest.permission.CAMERA);
    String[] granted = new String[1];
    Shadows.shadowOf((WebView) d.find("webview")).getWebChromeClient().onPermissionRequest(new PermissionRequest() {
      @Override public Uri getOrigin() { return Uri.parse(d.server.url()); }
      @Override public String[] getResources() { return new String[] {PermissionRequest.RESOURCE_VIDEO_CAPTURE}; }
      @Override public void grant(String[] resources) { granted[0] = resources[0]; }
      @Override public void deny() {}
    });
    d.settle();
    assertEquals(PermissionRequest.RESOURCE_VIDEO_CAPTURE, granted[0]);
    // Asked again once the phone has taken the camera back, and refused there: the page's request is denied.
    Shadows.shadowOf(d.app).denyPermissions(Manifest.permission.CAMERA);
    granted[0] = null;
    boolean[] denied = new boolean[1];
    Shadows.shadowOf((WebView) d.find("webview")).getWebChromeClient().onPermissionRequest(new PermissionRequest() {
      @Override public Uri getOrigin() { return Uri.parse(d.server.url()); }
      @Override public String[] getResources() { return new String[] {PermissionRequest.RESOURCE_VIDEO_CAPTURE}; }
      @Override public void grant(String[] resources) { granted[0] = resources[0]; }
      @Override public void deny() { denied[0] = true; }
    });
    d.settle();
    Activity activity = d.current();
    ShadowActivity.PermissionsRequest asked = Shadows.shadowOf(activity).getLastRequestedPermission();
    activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[] {PackageManager.PERMISSION_DENIED});
    d.settle();
    assertTrue(denied[0] && granted[0] == null);
    d.stop();
  }
}
