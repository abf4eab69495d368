package com.jalvedex.ro.solde;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import app.fingerprint.FingerprintBridge;
import app.pago.payment.ui.compose.PagoPayComposeActivity;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * A bill paid with a new card: at the checkout, Add another card leaves no saved card picked, and
 * Pay opens the card page (the server's, in the web view); the card entered there is kept and pays
 * the bill, and the page's back address returns to the checkout, whose cards are fetched again and
 * list the new card. Paying again is refused: the error screen shows, and Try again closes it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the card rows are touched where they are drawn
@Config(shadows = ShadowSqlCipher.class,
    instrumentedPackages = {"net.zetetic.database.sqlcipher", "app.config", "app.pago.di", "app.pago.di2"})
public class BillNewCardTest {
  @Test
  public void billIsPaidWithANewCard() throws Exception {
    AppDriver d = BillsTest.openBills();
    String bills = d.server.url() + "/bills-sdk/";
    BillsTest.call("POST", bills + "bills/accounts/enel", BillsTest.billsToken, "{\"username\":\"12345\"}");
    for (String step : "tap:Continue;tap:Continue;tap:Let's begin;tap:checkbox;tap:Pay 120,50 lei".split(";")) {
      d.step(step);
    }
    d.tapRow("Card");
    d.tap("Add another card");
    // The payment provider's device fingerprint page reports through its JavaScript interface (no page runs here).
    FingerprintBridge.INSTANCE.setFingerprintInfo("{\"os\":\"Android\",\"javascriptEnabled\":true,\"mobile\":true}");
    d.tap("Pay 120,50 lei");
    d.pass(1000);
    WebView web = web(d.current().getWindow().getDecorView());
    String page = shadowOf(web).getLastLoadedUrl();
    assertTrue(page, page.startsWith(bills + "payments/card-page") && !d.texts().contains("Amount to pay"));

    // The user enters the card on the page, which pays and sends them to the back address.
    HttpURLConnection submit = (HttpURLConnection) new URL(page).openConnection();
    submit.setInstanceFollowRedirects(false);
    submit.setRequestMethod("POST");
    submit.setDoOutput(true);
    submit.getOutputStream().write("holder=Ana+Pop&number=4111111111111111&expiry=12%2F30&cvv=123".getBytes());
    String back = submit.getHeaderField("Location");
    shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, new WebResourceRequest() {
      public Uri getUrl() { return Uri.parse(back); }
      public boolean isForMainFrame() { return true; }
      public boolean isRedirect() { return true; }
      public boolean hasGesture() { return false; }
      public String getMethod() { return "GET"; }
      public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
    });
    d.pass(1500);
    assertTrue(d.texts(), d.current() instanceof PagoPayComposeActivity && d.texts().contains("Amount to pay"));
    String history = BillsTest.call("GET", bills + "bills/history", BillsTest.billsToken, null);
    assertTrue(history, history.contains("\"amount\":120.5"));
    d.tapRow("Card");
    assertTrue(d.texts(), d.texts().contains("\u2022\u2022\u2022\u2022 1111"));
    d.tapRow("\u2022\u2022\u2022\u2022 1111");

    // The bill is paid: paying it again is refused, and the refusal shows until Try again.
    d.tap("Pay 120,50 lei");
    d.pass(1000);
    assertTrue(d.texts(), d.texts().contains("No such unpaid bill.") && d.texts().contains("Try again"));
    d.tap("Try again");
    assertTrue(d.texts(), d.texts().contains("Amount to pay") && !d.texts().contains("Try again"));
    d.stop();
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
