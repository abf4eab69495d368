package com.jalvedex.ro.solde;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Environment;
import android.view.View;
import java.io.File;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Calendar;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystem;

/**
 * Screens opened from the account tab and the Financials tab: partner settings (the consent to
 * share data with a partner is saved, then revoked; its documents open), Security -> App activity (another device signed out from
 * its details sheet), and the account statement sheet (a card account's statement saved under
 * Downloads, then for a period picked in its date pickers; refused by the server, the app's error).
 */
@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest {
  @Test
  public void partnersDevicesAndStatement() throws Exception {
    AppDriver d = new AppDriver();
    String up = d.signIn("ana@example.ro", "0722000000", "Ana", "Pop");
    String token = d.app.getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE).getString("AUTHORIZATION_TOKEN", null);
    d.server.addPartner("travel", "Travel deals", "Holidays at partner prices");
    d.server.addAccount(up, "Meal card", 250.0);
    HttpURLConnection tablet = (HttpURLConnection) new URL(d.server.url() + "/auth/v1/tokens").openConnection();
    tablet.setRequestMethod("POST");
    tablet.setRequestProperty("X-Up-Device-Name", "Galaxy Tab"); // Ana signed in on another device too
    tablet.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
    tablet.setDoOutput(true);
    try (OutputStream out = tablet.getOutputStream()) {
      out.write("grant_type=password&username=ana%40example.ro".getBytes(StandardCharsets.UTF_8));
    }
    tablet.getInputStream().readAllBytes();
    d.openDashboard(up);
    d.tap("Account");
    // The two shortcuts: Your coins opens the coins sheet, Your card Financials on Accounts.
    d.tap("Your coins");
    assertTrue(d.texts(), d.texts().contains("Your coins  #tvTitle"));
    d.tap("Close");
    d.tap("Your card");
    assertTrue(d.texts(), d.texts().contains("Meal card  #tvCardName"));
    d.tap("Account");
    d.tap("Partners settings");
    assertTrue(d.texts(), d.texts().contains("Partners settings  #textViewToolbarTitle"));
    d.tap("Travel deals");
    assertTrue(d.texts(), d.texts().contains("Holidays at partner prices"));
    d.find("swPartnerMasterChannel").setPressed(true); // a touch, as the switch's listener reads it
    d.tap("swPartnerMasterChannel");
    assertTrue(d.call("GET", "/travel/v2/profiles", token, null, null).contains("\"signed\":true"));
    // Consent revoked: the switch asks first, the confirmation saves it.
    d.find("swPartnerMasterChannel").setPressed(true);
    d.tap("swPartnerMasterChannel");
    d.tap("Confirm");
    assertTrue(d.call("GET", "/travel/v2/profiles", token, null, null).contains("\"signed\":false"));
    // The partner's documents: one opens in the app's web page.
    d.tap("Travel deals terms");
    assertEquals(d.server.url() + "/pages/travel-terms", d.current().getIntent().getStringExtra("argWebUrl"));
    d.step("back");
    d.tap("Close");
    d.step("back");
    d.tap("itemSecurity");
    d.tap("App activity");
    assertTrue(d.texts(), d.texts().contains("This device"));
    d.tap("Galaxy Tab");
    d.tap("Sign out this device");
    assertFalse(d.texts(), d.texts().contains("Galaxy Tab"));
    assertFalse(d.call("GET", "/auth/v1/sessions", token, null, null).contains("Galaxy Tab"));
    // Financials -> Transactions: the statement of the card account, as PDF, saved once storage is allowed.
    d.tap("Financials");
    d.tap("Account statement");
    assertTrue(d.texts(), d.texts().contains("Account statement  #tvTransactionsDetailsTitle"));
    assertTrue(d.texts(), d.texts().contains("Meal card"));
    d.tap("PDF");
    Shadows.shadowOf(d.app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    d.tap("Generate statement");
    File[] saved = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).listFiles();
    assertEquals(1, saved.length);
    assertTrue(saved[0].getName(), saved[0].getName().matches("statement-.*\\.pdf"));
    assertTrue(Files.readString(saved[0].toPath()).startsWith("Meal card"));
    // A period picked: the start in its picker, then the end in its own; the statement asked for it.
    Calendar from = Calendar.getInstance();
    from.setTimeInMillis(ShadowSystem.currentTimeMillis()); // the app's clock
    from.add(Calendar.DATE, -12);
    Calendar to = (Calendar) from.clone();
    to.add(Calendar.DATE, 10);
    pickDate(d, "etGeneralFilterDateIntervalStartDate", from);
    pickDate(d, "etGeneralFilterDateIntervalEndDate", to);
    d.tap("Generate statement");
    String period = String.format("%tF-%tF", from, to);
    File picked = new File(saved[0].getParentFile(), "statement-" + period + ".pdf");
    assertTrue(picked.getName(), picked.exists());
    assertTrue(Files.readString(picked.toPath()).startsWith(String.format("Meal card %tF - %tF", from, to)));
    // The server refusing the statement: the app shows its error.
    d.server.refuseStatements(true);
    d.tap("Generate statement");
    assertTrue(d.texts(), d.texts().contains("The statement could not be generated."));
    d.stop();
  }

  /**
   * Opens the date field's picker and picks DAY in it (its OK). The picker's calendar is not laid
   * out: Robolectric lays out no page of its month pager, which fails (DayPickerView.onLayout).
   */
  private static void pickDate(AppDriver d, String field, Calendar day) throws Exception {
    d.pass(1000);
    d.find(field).performClick();
    DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
    picker.getDatePicker().setVisibility(View.GONE);
    picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
    picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    d.settle();
  }
}
