package com.jalvedex.ro.solde;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;
import androidx.core.graphics.ColorUtils;
import app.pago.auth.TokenExpirationHandler;
import app.pago.bills.PagoBillsConfigurator;
import app.pago.bills.PagoBillsManager;
import app.pago.bills.ui.container.PagoBillsActivity;
import app.pago.core.config.DalraLixManager;
import app.pago.core.config.PagoConfigurator;
import app.pago.core.config.PagoLocale;
import app.pago.core.sdkApi.PagoToken;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.upromania.galdenor.R;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The bills job: a signed-in user opens the bills SDK host (PagoBillsActivity), configured as the
 * dashboard configures it (DashboardCallback kind 14), on the server stand-in's bills data.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowSqlCipher.class,
    instrumentedPackages = {"net.zetetic.database.sqlcipher", "app.config", "app.pago.di", "app.pago.di2"})
public class BillsTest {
  /** The bills token of the user {@link #openBills} signs in. */
  static String billsToken;

  @Test
  public void billsHostOpensOnTheServersBills() throws Exception {
    AppDriver d = openBills();

    assertTrue(d.texts(), d.current() instanceof PagoBillsActivity);
    assertTrue(d.texts(), d.texts().contains("All your utility bills in one place"));
    d.stop();
  }

  /** Signs a user with a card in, configures the bills SDK as the dashboard does and opens its host. */
  static AppDriver openBills() throws Exception {
    return openBills(true);
  }

  /** The same, for a user with a card account or with none. */
  static AppDriver openBills(boolean withCard) throws Exception {
    AppDriver d = new AppDriver();
    String up = d.server.addUser("ana@example.ro", "0722000000", "Ana", "Pop");
    if (withCard) {
      d.server.addAccount(up, "Card", 250.0);
    }
    d.server.addBill(d.server.addProvider("Enel", "Electricity"), "12345", 120.5);
    // Signed in with the PIN given, as the PIN dialog leaves it.
    d.app.getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE).edit().putBoolean("LAST_AUTHENTICATION_FINISH_SUCCESS", true)
        .putLong("LAST_SESSION_AUTHENTICATION_TIMESTAMP", System.currentTimeMillis()).commit();
    String access = post(d.server.url() + "/auth/v1/tokens", null, "grant_type=password&username=ana%40example.ro");
    billsToken = post(d.server.url() + "/pago/v1/sessions", access, "{}");
    JsonObject config = JsonParser.parseString(new String(d.app.getResources().openRawResource(R.raw.pago_sdk_config_prod)
        .readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
    config.addProperty("hostUrl", d.server.url() + "/bills-sdk/");
    DalraLixManager.INSTANCE.loadConfig(new PagoConfigurator.Builder(d.app).loadConfigFile(config.toString())
        .addTokenExpirationHandler(new TokenExpirationHandler() {
          public PagoToken getPagoToken() { return new PagoToken(billsToken, 0L); }
          public void tokenExpired() { }
        }).loadLang(PagoLocale.EN).build()).loadPagoToken(billsToken);
    PagoBillsManager.INSTANCE.loadConfig(new PagoBillsConfigurator.Builder(d.app)
        .addPaymentSigningListener(new biometrics.SigningListenerAdapter(0)).build(), d.app);

    // The bills flow starts from the screen the user is on, as the dashboard starts it (DashboardCallback 15).
    d.launch(new Intent(d.app, Activity.class));
    PagoBillsManager.INSTANCE.startFlow(d.current());
    d.settle();
    return d;
  }

  private static String post(String url, String bearer, String body) throws Exception {
    return JsonParser.parseString(call("POST", url, bearer, body)).getAsJsonObject().get("access_token").getAsString();
  }

  /** The text of TEXT (a label or a button's word) drawn whole and readable on the bills' white page. */
  static void readable(View text) {
    Rect shown = new Rect();
    assertTrue(String.valueOf(text), text.getGlobalVisibleRect(shown) && shown.width() == text.getWidth());
    assertTrue(String.valueOf(text), ColorUtils.calculateContrast(((TextView) text).getCurrentTextColor(), Color.WHITE) >= 4.5);
  }

  /** Asks the server stand-in as the app does: the answer's body. */
  static String call(String method, String url, String bearer, String body) throws Exception {
    HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
    c.setRequestMethod(method);
    if (bearer != null) {
      c.setRequestProperty("Authorization", "Bearer " + bearer);
    }
    if (body != null) {
      c.setDoOutput(true);
      c.setRequestProperty("Content-Type", body.startsWith("{") ? "application/json" : "application/x-www-form-urlencoded");
      c.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
    }
    return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
  }
}
