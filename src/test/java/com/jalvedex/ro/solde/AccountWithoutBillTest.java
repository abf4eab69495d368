package com.jalvedex.ro.solde;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.widget.TextView;
import app.pago.bills.ui.cameraAcitivty.CameraActivity;
import java.time.Duration;

import app.pago.bills.PagoBillsManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The bills job: with no bill the Bills tab shows its empty state, whose scan icon opens the scan (the data-safety intro, then the camera) and whose Add button opens the provider list; an account whose location has no bill then shows as a paid row. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowSqlCipher.class,
    instrumentedPackages = {"net.zetetic.database.sqlcipher", "app.config", "app.pago.di", "app.pago.di2"})
public class AccountWithoutBillTest {
  @Test
  public void accountWithoutBillShowsOnTheBillsTab() throws Exception {
    AppDriver d = BillsTest.openBills();
    for (String step : "tap:Continue;tap:Continue;tap:Let's begin".split(";")) {
      d.step(step);
    }
    // No bill yet, the list ready: its empty state, the scan icon with its "Scan a bill" label.
    String empty = d.texts();
    assertTrue(empty, empty.contains("No bills yet  #emptyTitleView") && empty.contains("[Scan a bill]  #emptyScanBtn\n  Scan a bill  #scanDescriptionView"));
    // Its arrow points at the scan button from right above it, whatever the Add button's height (the
    // fonts'); not over it; its title is in the theme's dark title colour.
    Rect arrow = new Rect(), fab = new Rect();
    assertTrue(d.find("arrowView").getGlobalVisibleRect(arrow) && d.find("scanBtnBottomRightContainer").getGlobalVisibleRect(fab));
    assertTrue(arrow + " " + fab, arrow.centerX() == fab.centerX() && arrow.bottom <= fab.top);
    assertEquals(0xFF222222, ((TextView) d.find("emptyTitleView")).getCurrentTextColor());
    // Its scan icon opens the scan: the data-safety intro first, then (the camera allowed) the camera
    // reading barcodes (the phone's camera: its screen is not opened here).
    shadowOf(d.app).grantPermissions(Manifest.permission.CAMERA);
    d.tap("emptyScanBtn");
    assertTrue(d.texts(), d.texts().contains("The picture is used only to read your bill"));
    d.find("Continue").performClick();
    Intent camera = null;
    for (int i = 0; i < 20 && camera == null; i++) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
      camera = shadowOf(d.current()).getNextStartedActivity();
    }
    assertEquals(CameraActivity.class.getName(), camera.getComponent().getClassName());
    assertEquals("BARCODE", camera.getStringExtra("CAMERA_TYPE"));
    // Its Add button opens the provider list, to add an account.
    d.tap("Add provider");
    assertTrue(BillsAccountTest.title(d), BillsAccountTest.title(d).equals("Add provider") && d.texts().contains("searchInput"));
    d.step("back");
    String uri = d.server.addProvider("Engie", "Gas");
    BillsTest.call("POST", d.server.url() + "/bills-sdk/bills/accounts/" + uri, BillsTest.billsToken, "{\"username\":\"555\"}");
    PagoBillsManager.INSTANCE.startFlow(d.current());
    d.settle();
    d.tap("Bills");
    String shown = d.texts();
    assertTrue(shown, shown.contains("Engie"));
    d.stop();
  }
}
