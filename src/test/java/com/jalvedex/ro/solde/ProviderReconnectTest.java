package com.jalvedex.ro.solde;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import app.pago.bills.PagoBillsManager;
import app.pago.bills.ui.container.PagoBillsActivity;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.robolectric.Shadows.shadowOf;

/**
 * The bills job: an account at a provider that connects through its own sign-in page (Auth0) is
 * updated from the Providers tab: the provider's page opens (PagoAuth0Activity), the user signs in
 * there, the page sends them back and the screen polls the connection's status until it is final;
 * then a new account at that provider is connected from Add provider the same way.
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
    BillsTest.call("POST", d.server.url() + "/bills-sdk/bills/accounts/" + uri, BillsTest.billsToken, "{\"username\":\"777\"}");
    // Bills opened again: the provider and the account are loaded.
    PagoBillsManager.INSTANCE.startFlow(d.current());
    d.settle();
    d.tap("Providers");
    d.tap("Update information");
    String page = signIn(d, "777");
    assertTrue(d.texts(), d.texts().contains("Your Engie account is confirmed"));
    assertEquals("SUCCESS", d.server.reconnect.connection(Uri.parse(page).getQueryParameter("state")).get("status").getAsString());

    d.tap("Continue");
    assertTrue(d.texts(), d.current() instanceof PagoBillsActivity && d.texts().contains("777"));

    // A new account at the provider: Add provider -> the provider -> its page (the list's Auth0 event).
    d.tap("Add provider");
    d.tap("Engie");
    signIn(d, "888");
    assertTrue(d.texts(), d.texts().contains("Your Engie account is confirmed"));
    String accounts = BillsTest.call("GET", d.server.url() + "/bills-sdk/bills/accounts", BillsTest.billsToken, null);
    assertTrue(accounts, accounts.contains("\"username\":\"888\""));
    d.stop();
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
