package com.jalvedex.ro.solde;

import static org.junit.Assert.assertTrue;

import com.google.gson.JsonParser;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The bills job: the Bills tab's sort sheet orders the bills (amount, smallest first) and its
 * filter sheet offers the locations (one row a place: the locations of one name and type) and amounts;
 * Show all bills with no pick closes it, all bills kept; a place picked keeps the bills of its locations,
 * and the filter's badge counts it; Clear filters keeps them all again, and Close leaves the sheet.
 * A bill whose payment is not settled yet (pending) opens the pending sheet instead of its options.
 * The listed bills show the scan button.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowSqlCipher.class, qualifiers = "h1000dp",
    instrumentedPackages = {"net.zetetic.database.sqlcipher", "app.config", "app.pago.di", "app.pago.di2"})
public class BillListSortFilterTest {
  @Test
  public void billsAreSortedAndFiltered() throws Exception {
    AppDriver d = BillsTest.openBills();
    d.server.pendBill(d.server.addBill("enel", "12345", 40.0));
    d.server.billDue(d.server.addBill("enel", "67890", 75.0), "20991231"); // the latest due
    d.server.addBill("enel", "24680", 30.0);
    for (String user : new String[] {"12345", "67890"}) {
      BillsTest.call("POST", d.server.url() + "/bills-sdk/bills/accounts/enel", BillsTest.billsToken, "{\"username\":\"" + user + "\"}");
    }
    // A third account's location is named Office (the others keep the default, Home).
    String office = BillsTest.call("POST", d.server.url() + "/bills-sdk/bills/accounts/enel", BillsTest.billsToken, "{\"username\":\"24680\"}");
    long officeId = JsonParser.parseString(office).getAsJsonObject().getAsJsonObject("data").get("id").getAsLong();
    BillsTest.call("PUT", d.server.url() + "/bills-sdk/bills/locations/" + officeId, BillsTest.billsToken, "{\"locationIcon\":2,\"alias\":\"Office\"}");
    for (String step : "tap:Continue;tap:Continue;tap:Let's begin;tap:sorterImage;tap:Amount, smallest first".split(";")) {
      d.step(step);
    }
    String shown = d.texts();
    assertTrue(shown, shown.indexOf("40,00 lei") < shown.indexOf("75,00 lei") && shown.indexOf("75,00 lei") < shown.indexOf("120,50 lei"));
    // The lowest bill row ends the list: its bottom corners are rounded.
    android.view.View last = null;
    for (String amount : new String[] {"30,00 lei", "40,00 lei", "75,00 lei", "120,50 lei"}) {
      android.view.View row = (android.view.View) d.find(amount).getParent();
      last = last == null || row.getBottom() > last.getBottom() ? row : last;
    }
    float[] corners = ((android.graphics.drawable.GradientDrawable) last.getBackground()).getCornerRadii();
    assertTrue(java.util.Arrays.toString(corners), corners != null && corners[4] > 0);
    // Most recent: the latest bill first (after the pending one); Oldest: the earliest first.
    d.tap("sorterImage");
    d.tap("Most recent");
    assertTrue(d.texts(), d.texts().indexOf("75,00 lei") < d.texts().indexOf("120,50 lei"));
    d.tap("sorterImage");
    d.tap("Oldest");
    assertTrue(d.texts(), d.texts().indexOf("120,50 lei") < d.texts().indexOf("75,00 lei"));
    // The list ready: its scan button shows, and no empty state or lone "Scan a bill" label.
    assertTrue(shown, shown.contains("[Scan a bill]  #scanBtnBottomRight") && !shown.contains("#scanDescriptionView") && !shown.contains("No bills yet"));
    d.tap("filterImage");
    assertTrue(d.texts(), d.texts().contains("BY LOCATION") && d.texts().contains("BY AMOUNT"));
    d.tap("activeBtn"); // Show all bills: no filter
    shown = d.texts();
    assertTrue(shown, !shown.contains("Filter bills") && shown.contains("40,00 lei") && shown.contains("120,50 lei"));
    // By location: one row a place (Home for both accounts' locations, Office); Home keeps their
    // bills (40, 75 and 120,50 lei), not the Office's 30 lei.
    for (String step : "tap:filterImage;wait:1500".split(";")) {
      d.step(step);
    }
    shown = d.texts();
    assertTrue(shown, shown.indexOf("Home  #locationName", shown.indexOf("BY LOCATION")) == shown.lastIndexOf("Home  #locationName")
        && shown.contains("Office  #locationName"));
    ((android.view.View) d.find("Home").getParent()).findViewById(com.upromania.galdenor.R.id.checkbox).performClick();
    d.settle();
    assertTrue(d.texts(), d.texts().contains("Show 3 bills"));
    d.tap("Show 3 bills");
    shown = d.texts();
    assertTrue(shown, !shown.contains("Filter bills") && shown.contains("40,00 lei") && shown.contains("75,00 lei") && shown.contains("120,50 lei") && !shown.contains("30,00 lei")
        && shown.contains("1  #filterBadgeText")); // one place picked
    // Clear filters, then Show all bills: every bill again (the Office's too), no badge; Close leaves the sheet.
    for (String step : "tap:filterImage;wait:1500;tap:Clear filters;wait:500;tap:Show all bills".split(";")) {
      d.step(step);
    }
    shown = d.texts();
    assertTrue(shown, !shown.contains("Filter bills") && shown.contains("30,00 lei") && !shown.contains("#filterBadgeText"));
    d.tap("filterImage");
    d.tap("closeButton");
    assertTrue(d.texts(), !d.texts().contains("Filter bills"));
    d.tap("40,00 lei");
    assertTrue(d.texts(), d.texts().contains("Payment pending"));
    d.stop();
  }
}
