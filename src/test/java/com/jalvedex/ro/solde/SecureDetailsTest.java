/*
 * Reaches a provider's sign-in form through the bills flow, fires the data safety link's span, and
 * checks that the secure details open and that back returns to the same form.
 */
package com.jalvedex.ro.solde;

import static org.junit.Assert.assertTrue;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A provider's sign-in form: its data safety link opens the secure details; back returns to the form. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowSqlCipher.class,
    instrumentedPackages = {"net.zetetic.database.sqlcipher", "app.config", "app.pago.di", "app.pago.di2"})
public class SecureDetailsTest {
  @Test
  public void dataSafetyLinkOpensTheSecureDetails() throws Exception {
    AppDriver d = BillsTest.openBills();
    for (String step : "tap:Continue;tap:Continue;tap:Let's begin;tap:Providers;tap:Add provider;tap:Enel".split(";")) {
      d.step(step);
    }
    // The link is a span inside the text rather than a view of its own, so the first ClickableSpan
    // found over the whole text is clicked directly on the TextView.
    TextView link = (TextView) d.find("dataSafety");
    ((Spanned) link.getText()).getSpans(0, link.length(), ClickableSpan.class)[0].onClick(link);
    d.settle();
    assertTrue(d.texts(), d.texts().contains("How your payment is kept safe") && d.texts().contains("Encrypted card data"));
    d.step("back");
    // The form's own labels show that back left the details for the form.
    assertTrue(d.texts(), d.texts().contains("Client code") && d.texts().contains("Find out how"));
    d.stop();
  }
}
