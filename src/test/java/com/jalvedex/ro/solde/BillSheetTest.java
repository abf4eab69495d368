package com.jalvedex.ro.solde;

import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import com.upromania.galdenor.R;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The bills jobs: from the Providers tab, an account's locations (one's details with its address,
 * one hidden with its switch) and an
 * account with no location; a bill row's options sheet: a scanned bill marked paid, a bill's location
 * details (and from there the location type screen, a type picked there kept), its account deleted.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowSqlCipher.class, qualifiers = "h1000dp",
    instrumentedPackages = {"net.zetetic.database.sqlcipher", "app.config", "app.pago.di", "app.pago.di2"})
public class BillSheetTest {
  @Test
  public void billSheetDeletesTheAccount() throws Exception {
    AppDriver d = BillsTest.openBills();
    // A throw on the main thread (on a phone the app would close) fails the test.
    java.util.List<Throwable> crashes = new java.util.ArrayList<>();
    Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> crashes.add(e));
    for (String step : "tap:Continue;tap:Continue;tap:Let's begin".split(";")) {
      d.step(step);
    }
    // Two more accounts: one served at two addresses, one at none.
    d.server.setBillsPlaces("enel", "777", "Str. Lalelelor 1", "Str. Florilor 2");
    d.server.setBillsPlaces("enel", "888");
    for (String user : new String[] {"12345", "777", "888"}) {
      BillsTest.call("POST", d.server.url() + "/bills-sdk/bills/accounts/enel", BillsTest.billsToken, "{\"username\":\"" + user + "\"}");
    }
    String water = d.server.scan.addScanProvider("Apa Nova", "Water", 20);
    String barcode = d.server.scan.printBill(water, "5551", 64.5);
    app.pago.bills.PagoBillsManager.INSTANCE.startFlow(d.current());
    d.settle();
    // Providers -> the account with two locations lists them; the eye shows the switches, one hides its location.
    for (String step : "tap:Providers;tap:777".split(";")) {
      d.step(step);
    }
    assertTrue(d.texts(), d.texts().contains("Str. Lalelelor 1") && d.texts().contains("Str. Florilor 2"));
    // A location's details: its address as the list shows it.
    d.tap("Str. Florilor 2");
    assertTrue(d.texts(), d.texts().contains("Location name") && d.texts().contains("Str. Florilor 2  #address"));
    d.step("back");
    d.step("tap:seeHiddenBtn");
    // The switch itself: a tap on it would climb to the clickable row.
    d.pass(1000);
    d.find("switchView").performClick();
    d.step("tap:seeHiddenBtn");
    String located = BillsTest.call("GET", d.server.url() + "/bills-sdk/bills/accounts", BillsTest.billsToken, null);
    assertTrue(located, located.contains("\"hidden\":true"));
    assertTrue(d.texts(), d.texts().contains("Str. Lalelelor 1") != d.texts().contains("Str. Florilor 2"));
    d.step("back");
    // Providers -> the account with no location opens its screen, named by the account.
    d.tap("888");
    assertTrue(d.texts(), d.texts().contains("888  #titleTv"));
    // Its settings icon opens the account's sheet (closed again by a tap beside it).
    d.tap("settingsIv");
    d.until(() -> d.texts().contains("Delete account"));
    assertTrue(d.texts() + crashes, d.texts().contains("Delete account"));
    for (String step : "tap:touch_outside;back".split(";")) {
      d.step(step);
    }
    // A scanned bill kept for later is listed on the Bills tab, shown on return; its sheet's Mark as paid takes it off.
    shadowOf(d.app).grantPermissions(Manifest.permission.CAMERA);
    d.tap("Add provider"); // the provider list, its search field hinted
    assertTrue(d.texts(), d.texts().contains("[field searchInput]  (Search)"));
    for (String step : "tap:Apa Nova;tap:Scan a bill".split(";")) {
      d.step(step);
    }
    // The scan sheet's close button: the X, named.
    ImageView close = (ImageView) d.find("Close");
    assertTrue(d.texts(), close.getId() == R.id.closeBtn && close.getDrawable() != null);
    d.find("continueBtn").performClick();
    Activity bills = d.current();
    Intent camera = null;
    for (int i = 0; i < 20 && camera == null; i++) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
      camera = shadowOf(bills).getNextStartedActivity();
    }
    shadowOf(bills).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("BARCODE", barcode));
    d.pass(2000);
    d.tap("Later");
    d.find("inputView").performClick();
    DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
    picker.getDatePicker().setVisibility(View.GONE); // Robolectric lays out no month page of its calendar
    picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    d.tap("Save");
    d.until(() -> !d.texts().contains("64.5"));
    // Back on the main screen (left on Providers), the bill saved for later shows the Bills tab.
    for (String step : "back;back".split(";")) {
      d.step(step);
    }
    assertTrue(d.texts(), ((androidx.viewpager2.widget.ViewPager2) d.find("pager")).getCurrentItem() == 0);
    for (String step : "tap:64,50 lei;tap:Mark as paid;wait:2000".split(";")) {
      d.step(step);
    }
    String kept = BillsTest.call("GET", d.server.url() + "/bills-sdk/bills/accounts", BillsTest.billsToken, null);
    assertTrue(kept, kept.contains("\"username\":\"5551\"") && !kept.contains("64.5"));
    assertTrue(d.texts(), !d.texts().contains("64,50 lei"));
    for (String step : "tap:120,50 lei;tap:See location details".split(";")) {
      d.step(step);
    }
    String shown = d.texts();
    assertTrue(shown, shown.contains("Location name") && shown.contains("Details") && shown.contains("12345  #username") && !shown.contains("Delete account"));
    // The location's settings icon opens the account's sheet too.
    d.tap("settingsIv");
    d.until(() -> d.texts().contains("Delete account"));
    assertTrue(d.texts() + crashes, d.texts().contains("Delete account"));
    d.tap("touch_outside");
    // Change opens the location type screen, which lists the location types; its close button comes back.
    d.tap("Change");
    d.until(() -> d.texts().contains("Holiday home"));
    shown = d.texts();
    assertTrue(shown, !shown.contains("Location name") && shown.contains("Office") && shown.contains("Holiday home"));
    d.tap("btnClose");
    assertTrue(d.texts(), d.texts().contains("Location name"));
    // Change again, another type picked and submitted: the details show it, the server keeps it.
    for (String step : "tap:Change;tap:Office;tap:submitButton;wait:2000".split(";")) {
      d.step(step);
    }
    assertTrue(d.texts(), d.texts().contains("Location name") && d.texts().contains("Office"));
    String renamed = BillsTest.call("GET", d.server.url() + "/bills-sdk/bills/accounts", BillsTest.billsToken, null);
    assertTrue(renamed, renamed.contains("\"locationIcon\":2,\"alias\":\"Office\""));
    for (String step : "back;tap:120,50 lei;tap:Delete account;wait:2000".split(";")) {
      d.step(step);
    }
    String accounts = BillsTest.call("GET", d.server.url() + "/bills-sdk/bills/accounts", BillsTest.billsToken, null);
    String left = d.texts();
    d.stop();
    Thread.currentThread().setUncaughtExceptionHandler(null);
    assertTrue(accounts + left + crashes, !accounts.contains("\"username\":\"12345\"") && crashes.isEmpty());
  }
}
