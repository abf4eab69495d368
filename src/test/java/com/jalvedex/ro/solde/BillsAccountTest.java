package com.jalvedex.ro.solde;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;
import com.upromania.galdenor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The bills job: a provider account is added through the Providers tab and the provider's sync form;
 * the sync status dialog reports it and the main screen shows its bill and the account. The
 * provider first refuses the login (the dialog's error state; Try again goes back to the form) and
 * the second sync outlasts the poll deadline (the dialog says it takes long, then shows the outcome).
 * On the way, the provider list's categories and search, the toolbar titles of the provider list, the
 * payment methods and the sync form, and the form's recovery link opening the provider's reset page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowSqlCipher.class,
    instrumentedPackages = {"net.zetetic.database.sqlcipher", "app.config", "app.pago.di", "app.pago.di2"})
public class BillsAccountTest {
  @Test
  public void providerAccountIsAddedThroughTheSyncForm() throws Exception {
    AppDriver d = BillsTest.openBills();
    d.server.refuseBillsLogin("enel", "12345");
    d.server.setLoginRecoveryPage("enel", d.server.url() + "/enel/recover");
    d.server.scan.addScanProvider("Apa Nova", "Water", 20);
    for (String step : "tap:Continue;tap:Continue;tap:Let's begin;tap:Providers;tap:Add provider".split(";")) {
      d.step(step);
    }
    // Each screen's title in the toolbar: the provider list, a scan provider's ways of adding an
    // account (and the list again, back), the sync form, whose recovery link the provider's reset page gives.
    assertEquals("Add provider", title(d));
    // The providers under their categories; the search keeps those whose name holds the text, under theirs.
    assertTrue(d.texts(), d.texts().matches("(?s).*Electricity\n.*Enel.*Water\n.*Apa Nova.*"));
    d.type("searchInput", "ene");
    assertTrue(d.texts(), d.texts().matches("(?s).*Electricity\n.*Enel.*") && !d.texts().contains("Water") && !d.texts().contains("Apa Nova"));
    d.type("searchInput", "");
    d.tap("Apa Nova");
    assertEquals("Add your account", title(d));
    d.step("back");
    assertEquals("Add provider", title(d));
    d.tap("Enel");
    assertEquals("Connecting your account", title(d));
    // The title whole in the bar, beside its info menu, and Cancel readable.
    assertEquals(0, ((TextView) d.find("Connecting your account")).getLayout().getEllipsisCount(0));
    BillsTest.readable(d.find("Cancel"));
    assertTrue(d.texts(), d.texts().contains("Client code") && d.texts().contains("Recover account"));
    // The form's info menu explains why the account is connected.
    d.tap("Why connect your account?");
    assertTrue(d.texts(), d.texts().contains("Connecting your account lets the app:"));
    d.tap("Continue");
    assertTrue(d.texts(), d.texts().contains("Client code") && !d.texts().contains("Connecting your account lets the app:"));
    d.tap("Recover account");
    NavHostFragment host = (NavHostFragment) ((FragmentActivity) d.current()).getSupportFragmentManager()
        .findFragmentById(R.id.nav_host_fragment_content);
    WebView page = (WebView) host.getChildFragmentManager().getPrimaryNavigationFragment().getView();
    assertEquals(d.server.url() + "/enel/recover", shadowOf(page).getLastLoadedUrl());
    d.step("back");
    assertEquals("Connecting your account", title(d)); // the form shown again keeps its title
    d.type("inputView", "12345");
    d.tap("Connect account");
    Thread.sleep(6000); // the sync status dialog asks the server for the account after 5 s (off the main thread)
    d.settle();
    assertTrue(d.texts(), d.texts().contains("Wrong login details") && d.texts().contains("Try again"));
    d.tap("Try again");
    assertTrue(d.texts(), d.texts().contains("Client code") && !d.texts().contains("Wrong login details"));
    d.tap("Connect account");
    d.step("wait:20000"); // the poll deadline passes (main looper clock) before the server is asked
    assertTrue(d.texts(), d.texts().contains("This takes a while"));
    Thread.sleep(6000);
    d.settle();
    assertTrue(d.texts(), d.texts().contains("Account connected"));
    d.tap("Continue");
    // Back on the main screen (under the app's name again): the account's bill on the Bills tab, the account on the Providers tab.
    assertEquals("Galdenor", title(d));
    String shown = d.texts();
    assertTrue(shown, shown.contains("120,50 lei") && shown.contains("Active accounts") && shown.contains("12345  #accountUsername"));

    String accounts = BillsTest.call("GET", d.server.url() + "/bills-sdk/bills/accounts", BillsTest.billsToken, null);
    assertTrue(accounts, accounts.contains("\"username\":\"12345\"") && accounts.contains("\"uri\":\"enel\""));
    d.stop();
  }

  /** The title the bills host's toolbar shows. */
  static String title(AppDriver d) {
    return String.valueOf(((AppCompatActivity) d.current()).getSupportActionBar().getTitle());
  }
}
