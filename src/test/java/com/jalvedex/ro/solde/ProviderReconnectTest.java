package com.jalvedex.ro.solde;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.EditText;
import app.pago.bills.PagoBillsManager;
import app.pago.bills.ui.cameraAcitivty.CameraActivity;
import app.pago.bills.ui.container.PagoBillsActivity;
import app.pago.payment.ui.compose.PagoPayComposeActivity;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import static org.robolectric.Shadows.shadowOf;

/**
 * The bills job: an account at a provider that connects through its own sign-in page (Auth0) is
 * updated from the Providers tab: the provider's page opens (PagoAuth0Activity), the user signs in
 * there, the page sends them back and the screen polls the connection's status until it is final;
 * then a new account at that provider is connected from Add provider the same way. A provider whose
 * accounts are added by scanning a bill (enrolment_scan) shows its ways of adding one; its scan asks
 * for the camera (a wrong barcode's error sheet closed, by Back or its button, the scan starts again) and the scanned bill opens its barcode info screen: kept for later (its due date
 * picked on the due-date screen), it joins the user's accounts and the Bills tab shows it due the
 * day picked; continued, the account is connected under its client code (the one typed where the
 * barcode does not carry it), and Back leaves the bills (an association's
 * bill, its block, section and apartment typed, goes on to its payment).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowSqlCipher.class,
    instrumentedPackages = {"net.zetetic.database.sqlcipher", "app.config", "app.pago.di", "app.pago.di2"})
public class ProviderReconnectTest {
  @Test
  public void accountIsUpdatedThroughTheProvidersPage() throws Exception {
    AppDriver d = BillsTest.openBills();
    for (String step : "tap:Continue;tap:Continue;tap:Let's begin".split(";")) {
      d.step(step);
    }
    String uri = d.server.reconnect.addAuth0Provider("Engie", "Gas");
    d.server.addBill(uri, "777", 80.0);
    String water = d.server.scan.addScanProvider("Apa Nova", "Water", 20);
    String barcode = d.server.scan.printBill(water, "5551", 64.5);
    String bloc = d.server.scan.addScanProvider("Bloc 7", "Associations", 20);
    d.server.scan.takesReference(bloc);
    String gas = d.server.scan.addScanProvider("Distrigaz", "Gas", 20);
    d.server.scan.asksClientCode(gas);
    BillsTest.call("POST", d.server.url() + "/bills-sdk/bills/accounts/" + uri, BillsTest.billsToken, "{\"username\":\"777\"}");
    // Bills opened again: the provider and the account are loaded.
    PagoBillsManager.INSTANCE.startFlow(d.current());
    d.settle();
    d.tap("Providers");
    // The tab bar's labels whole, the tab's second action readable, and no way back under the tab bar.
    BillsTest.readable(d.find("History"));
    BillsTest.readable(d.find("Connect another account"));
    assertFalse(d.texts(), d.texts().contains("[Navigate up]"));
    d.tap("Update information");
    String page = signIn(d, "777");
    assertTrue(d.texts(), d.texts().contains("Your Engie account is confirmed"));
    assertEquals("SUCCESS", d.server.reconnect.connection(Uri.parse(page).getQueryParameter("state")).get("status").getAsString());

    // Continue on the success screen ends the provider's page as a completed reconnect.
    Activity auth0 = d.current();
    d.tap("Continue");
    assertTrue(shadowOf(auth0).getResultIntent().getBooleanExtra("auth0_flow_success", false));
    assertTrue(d.texts(), d.current() instanceof PagoBillsActivity && d.texts().contains("777"));

    // A new account at the provider: Add provider -> the provider -> its page (the list's Auth0 event).
    d.tap("Add provider");
    d.tap("Engie");
    signIn(d, "888");
    assertTrue(d.texts(), d.texts().contains("Your Engie account is confirmed"));
    String accounts = BillsTest.call("GET", d.server.url() + "/bills-sdk/bills/accounts", BillsTest.billsToken, null);
    assertTrue(accounts, accounts.contains("\"username\":\"888\""));

    // A provider whose accounts are added by scanning a bill: its ways of adding one (sign in, scan).
    d.tap("Continue");
    d.type("searchInput", "Apa Nova"); // below the shown rows: found by its name
    d.tap("Apa Nova");
    assertTrue(d.texts(), d.texts().contains("Connect your account") && d.texts().contains("Scan a bill"));

    // Scan: the data-safety intro (one way on, Continue; its close button goes on as well), then
    // (the camera allowed) the camera opens for this provider; the camera is the phone's: its
    // result, the bill's barcode, opens the barcode info screen.
    shadowOf(d.app).grantPermissions(Manifest.permission.CAMERA);
    d.tap("Scan a bill");
    assertTrue(d.texts(), d.texts().contains("The picture is used only to read your bill")
        && d.texts().contains("Continue") && d.texts().indexOf("Continue") == d.texts().lastIndexOf("Continue"));
    d.find("closeBtn").performClick();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); // it goes 300 ms after its X
    assertFalse(d.texts(), d.texts().contains("The picture is used only to read your bill"));
    // A barcode no bill of the provider has: the error sheet, closed by Back (the phone hands it to
    // the sheet's window); up from the empty barcode info screen, the next scan starts.
    scan(d, "00000000000000000000");
    assertTrue(d.texts(), d.texts().contains("Something went wrong"));
    ShadowDialog.getLatestDialog().onBackPressed();
    d.pass(1000);
    assertFalse(d.texts(), d.texts().contains("Something went wrong"));
    d.step("back");
    scanBill(d, "00000000000000000000");
    assertTrue(d.texts(), d.texts().contains("Something went wrong"));
    d.tap("Continue");
    assertFalse(d.texts(), d.texts().contains("Something went wrong"));
    d.step("back");
    scanBill(d, barcode);
    assertTrue(d.texts(), d.texts().contains("5551") && d.texts().contains("64.5"));
    // One way back (the host's bar; the screen's own toolbar hidden under it), and Later readable.
    assertEquals(d.texts(), 2, d.texts().split("\\[Navigate up]", -1).length);
    BillsTest.readable(d.find("Later"));

    // Later: the due-date screen; the bill kept, due the day picked in its date field (the picker
    // opens on today) and saved; it joins the user's account at the provider under its client
    // code, and the barcode info screen closes.
    SimpleDateFormat shown = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault());
    shown.setTimeZone(TimeZone.getTimeZone("UTC"));
    String due = shown.format(new Date(LocalDate.now().atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli()));
    d.tap("Later");
    assertTrue(d.texts(), d.texts().contains("Due date") && !d.texts().contains("64.5"));
    d.find("inputView").performClick();
    DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
    picker.getDatePicker().setVisibility(View.GONE); // Robolectric lays out no month page of its calendar
    picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    d.tap("Save");
    d.until(() -> !d.texts().contains("Due date") && !d.texts().contains("64.5"));
    accounts = BillsTest.call("GET", d.server.url() + "/bills-sdk/bills/accounts", BillsTest.billsToken, null);
    assertTrue(accounts, accounts.contains("\"username\":\"5551\",\"uri\":\"" + water + "\",\"scanned\":true"));
    assertTrue(d.texts(), d.texts().contains("Scan a bill") && !d.texts().contains("64.5"));

    // Continue: the account at the provider connected under the bill's client code (a silent
    // sync), and the sync's status shown.
    scanBill(d, d.server.scan.printBill(water, "5552", 30.0));
    d.tap("Continue");
    d.until(() -> d.texts().contains("Account connected"));
    assertTrue(d.texts(), d.texts().contains("Account connected"));
    accounts = BillsTest.call("GET", d.server.url() + "/bills-sdk/bills/accounts", BillsTest.billsToken, null);
    assertTrue(accounts, accounts.contains("\"username\":\"5552\""));
    // Back out of the bills: they close (their images let go), back on the screen that opened them.
    for (int i = 0; i < 6 && d.current() instanceof PagoBillsActivity; i++) {
      d.step("back");
    }
    assertFalse(d.texts(), d.current() instanceof PagoBillsActivity);

    // An association's bill: its block, section and apartment typed (the invoice's reference
    // input is not shown), Continue keeps it and opens its payment.
    PagoBillsManager.INSTANCE.startFlow(d.current());
    d.settle();
    // The Bills tab: the bill kept for later is due the day picked (the stand-in's bills are due in 14 days).
    assertTrue(d.texts(), d.texts().contains(due));
    // A provider whose barcodes do not carry the client code: the code typed, Continue connects
    // the account under it.
    d.tap("Providers");
    d.tap("Add provider");
    d.type("searchInput", "Distrigaz");
    d.tap("Distrigaz");
    scanBill(d, d.server.scan.printBill(gas, "4401", 45.0));
    type(d.find("clientCodeInput"), "4401");
    d.tap("Continue");
    d.until(() -> d.texts().contains("Account connected"));
    accounts = BillsTest.call("GET", d.server.url() + "/bills-sdk/bills/accounts", BillsTest.billsToken, null);
    assertTrue(accounts, accounts.contains("\"username\":\"4401\""));
    for (int i = 0; i < 6 && d.current() instanceof PagoBillsActivity; i++) {
      d.step("back");
    }
    PagoBillsManager.INSTANCE.startFlow(d.current());
    d.settle();
    d.tap("Providers");
    d.tap("Add provider");
    d.type("searchInput", "Bloc 7");
    d.tap("Bloc 7");
    scanBill(d, d.server.scan.printBill(bloc, "12", 150.0));
    type(d.find("blocInput"), "B7");
    type(d.find("sectionInput"), "A");
    type(d.find("apInput"), "12");
    d.tap("Continue");
    d.until(() -> d.current() instanceof PagoPayComposeActivity);
    assertTrue(d.texts(), d.current() instanceof PagoPayComposeActivity && d.texts().contains("Amount to pay"));
    d.stop();
  }

  /** Types TEXT into the form input INPUT's text field. */
  private static void type(View input, String text) {
    if (input instanceof EditText) {
      ((EditText) input).setText(text);
    }
    for (int i = 0; input instanceof ViewGroup && i < ((ViewGroup) input).getChildCount(); i++) {
      type(((ViewGroup) input).getChildAt(i), text);
    }
  }

  /** Scan a bill (its data-safety intro seen before) opens the camera, which reads BARCODE. */
  private static void scanBill(AppDriver d, String barcode) throws Exception {
    d.pass(1000);
    View row = d.find("Scan a bill");
    while (!row.isClickable() && row.getParent() instanceof View) {
      row = (View) row.getParent();
    }
    row.performClick();
    scan(d, barcode);
  }

  /** The camera opened (for the provider, reading barcodes) reads BARCODE. */
  private static void scan(AppDriver d, String barcode) throws Exception {
    Activity bills = d.current();
    Intent camera = null;
    for (int i = 0; i < 20 && camera == null; i++) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
      camera = shadowOf(bills).getNextStartedActivity();
    }
    assertEquals(CameraActivity.class.getName(), camera.getComponent().getClassName());
    assertEquals("BARCODE", camera.getStringExtra("CAMERA_TYPE"));
    shadowOf(bills).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("BARCODE", barcode));
    d.pass(2000);
  }

  /**
   * The user signs in as USERNAME on the provider's page the app opened, which sends them back to
   * the address the app watches, and the app polls the connection until it is final; answers the
   * page's address.
   */
  static String signIn(AppDriver d, String username) throws Exception {
    d.pass(1000);
    WebView web = web(d.current().getWindow().getDecorView());
    String page = shadowOf(web).getLastLoadedUrl();

    // The user signs in on the provider's page, which sends them back to the address the app watches.
    HttpURLConnection signIn = (HttpURLConnection) new URL(page).openConnection();
    signIn.setInstanceFollowRedirects(false);
    signIn.setRequestMethod("POST");
    signIn.setDoOutput(true);
    signIn.getOutputStream().write(("username=" + username).getBytes());
    String back = signIn.getHeaderField("Location");
    shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, new WebResourceRequest() {
      public Uri getUrl() { return Uri.parse(back); }
      public boolean isForMainFrame() { return true; }
      public boolean isRedirect() { return true; }
      public boolean hasGesture() { return false; }
      public String getMethod() { return "GET"; }
      public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
    });
    for (int i = 0; i < 10 && !d.texts().contains("Account connected"); i++) {
      d.pass(1000);
    }
    return page;
  }

  private static WebView web(View v) {
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        WebView found = web(((ViewGroup) v).getChildAt(i));
        if (found != null) {
          return found;
        }
      }
    }
    return v instanceof WebView ? (WebView) v : null;
  }
}
