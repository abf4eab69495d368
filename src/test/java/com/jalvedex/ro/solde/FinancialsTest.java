package com.jalvedex.ro.solde;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import app.affiliates.AffiliatesMapSheet;
import app.finance.OfferPartner;
import app.financials.transactions.FinancialsTransactionsFragment;
import com.upromania.galdenor.R;
import java.util.Locale;
import org.junit.After;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

/**
 * The Financials tab lists the card transactions the server keeps (narrowed by the server's filters
 * and a search; a transaction's details open) and, under Accounts, the card with its balance and
 * the partners that take it (filtered by category, picked on the category's own sheet), their map
 * (from Map and from a partner's row), blocked and unblocked from its rows, its settings sheet (at
 * the end, the card removed from it); Cash Club the server's offers; Wallet a bank card added
 * through the bank's enrollment page, then removed (Remove card offered only while one is saved).
 * On Pririno, the shown card's company: its budget summary and its fixed benefits (not shown again
 * on return); its tiles.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@FixMethodOrder(MethodSorters.NAME_ASCENDING) // transactionsAndCards first, on a fresh app
public class FinancialsTest {
  @After
  public void stopKoin() {
    org.koin.core.context.DefaultContextExtKt.stopKoin();
  }

  @Test
  public void transactionsAndCards() throws Exception {
    AppDriver d = new AppDriver();
    String up = d.signIn("ana@example.ro", "0722000000", "Ana", "Pop");
    d.server.addBudget(up, "Acme SRL", "cash_out", 400.0);
    d.server.addBudget(up, "Acme SRL", "meal", 150.5);
    d.server.addFixedBenefit(up, "Acme SRL", "Medical care", "<p>A yearly check-up at the clinic</p>");
    String account = d.server.addAccount(up, "Meal card", 250.0);
    d.server.addTransaction(up, account, "Top-up", 300.0);
    d.server.addTransaction(up, account, "Lidl Cluj", -50.0);
    d.server.addTransaction(up, account, "Kaufland Iasi", -20.0);
    d.server.addCashClubOffer("Cashback at Lidl", "");
    d.server.addWallet(up);
    d.server.addAffiliate("Meal card", "Trattoria Roma", "Restaurants", "Str. Memorandumului 5");
    d.server.addAffiliate("Meal card", "Mega Image", "Groceries", "Str. Horea 2");
    d.openDashboard(up);
    d.tap("Financials");
    String texts = d.texts();
    assertTrue(texts, texts.matches("(?s).*Lidl Cluj.*- 50\\.00.*Top-up.*\\+ 300\\.00.*"));
    onTransactions(d, R.id.tvFilters).performClick(); // the server's filters, on their sheet: the payments only, then searched
    d.settle();
    d.tap("Payments"); // the word ticks its box, touched again unticks it, and a touch on the box ticks it again
    java.util.function.Supplier<CheckBox> payments = () -> (CheckBox) ((ViewGroup) d.find("Payments").getParent()).getChildAt(0);
    assertTrue(payments.get().isChecked());
    d.tap("Payments");
    assertFalse(payments.get().isChecked());
    d.pass(1000);
    CheckBox box = payments.get();
    int[] at = new int[2];
    box.getLocationInWindow(at);
    for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
      MotionEvent touch = MotionEvent.obtain(0, 0, action, at[0] + box.getWidth() / 2f, at[1] + box.getHeight() / 2f, 0);
      box.getRootView().dispatchTouchEvent(touch);
      touch.recycle();
    }
    d.settle();
    assertTrue(payments.get().isChecked());
    d.tap("Apply filters");
    texts = d.texts();
    assertTrue(texts, texts.contains("Kaufland Iasi") && texts.contains("Lidl Cluj") && !texts.contains("+ 300.00"));
    onTransactions(d, R.id.tvFilters).performClick(); // applied: the sheet offers to clear them
    d.settle();
    assertTrue(d.texts(), d.texts().contains("Clear filters  #btnClearFilters"));
    d.tap("btnClose");
    ((EditText) onTransactions(d, R.id.etSearchInput)).setText("Lidl");
    d.pass(1000);
    texts = d.texts();
    assertTrue(texts, texts.contains("Lidl Cluj") && !texts.contains("Kaufland Iasi") && !texts.contains("+ 300.00"));
    d.tap("Accounts");
    texts = d.texts();
    assertTrue(texts, texts.matches("(?s).*Meal card.*5299 \\*{4} \\*{4} \\d{4}.*"
        + String.format(Locale.ROOT, "%.2f", d.server.balance(up, account)).replace(".", "\\.") + ".*"));
    assertTrue(texts, texts.contains("Balance  #tvLabelBalance") && !texts.contains("#tvLabelExpiration\n")); // the card's balance labelled; its expiry block hidden
    d.pass(1000); // the card shown asks for the location, to list its partners near
    refuseLocation(d);
    texts = d.texts();
    assertTrue(texts, texts.contains("Trattoria Roma") && texts.contains("Mega Image"));
    d.tap("Filters");
    d.tap("Category"); // the category's options, on a sheet of their own
    d.tap("Restaurants");
    d.tap("Continue");
    d.tap("Apply filters");
    texts = d.texts();
    assertTrue(texts, texts.contains("Trattoria Roma") && !texts.contains("Mega Image"));
    d.tap("Map"); // the partners shown, on their map
    assertEquals("[Trattoria Roma]", mapPartners(d));
    d.tap("btnClose");
    d.tap("Trattoria Roma"); // a partner's row: the map, that partner picked
    assertEquals("[Trattoria Roma]", mapPartners(d));
    assertEquals("Meal card-1", mapSheet(d).getSelectedPartner());
    d.tap("btnClose");
    d.tap("Block card");
    assertEquals("BLOCKED", d.server.cardState(up, account));
    d.tap("Unblock card");
    assertEquals("ACTIVE", d.server.cardState(up, account));
    assertTrue(d.texts().contains("Block card"));
    d.tap("Card settings"); // the card's settings sheet: no wallet card's Remove card row for a card account
    assertTrue(d.texts(), d.texts().contains("#tvCardSettingsRemoveBtn") && !d.texts().contains("#tvCardSettingsRemove\n"));
    d.tap("Close");
    assertFalse(d.texts().contains("Close"));
    d.tap("Cash Club");
    assertTrue(d.texts().contains("Cashback at Lidl"));
    d.tap("Wallet");
    assertFalse(d.texts(), d.texts().contains("Remove card")); // no wallet card saved: nothing to remove
    d.tap("Add a bank card");
    WebView page = (WebView) d.find("wvWalletWeb");
    String form = Shadows.shadowOf(page).getLastLoadedUrl();
    assertTrue(form, form.startsWith(d.server.url() + "/wallet/enrollment/"));
    assertTrue(d.call("GET", form.substring(d.server.url().length()), null, null, null).contains("Add a bank card")); // the page answers
    d.server.enterWalletCard(up, "4111111111111111", "202812", "Banca Transilvania", "VISA"); // typed into the bank's page
    Shadows.shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, form + "/operation-successfully-complete"); // the page, done
    d.settle();
    assertEquals(java.util.List.of("************1111"), d.server.walletCards(up));
    texts = d.texts();
    assertTrue(texts, texts.contains("Banca Transilvania") && texts.contains("**** 1111"));
    d.tap("btnAddCardConfirmationClose"); // the sheet saying the card was added, closed
    d.tap("Remove card"); // shown with the card saved, confirmed on its sheet: the card is deleted on the server and leaves the list
    d.tap("btnConfirm");
    d.until(() -> d.server.walletCards(up).isEmpty());
    assertFalse(d.texts(), d.texts().contains("**** 1111") || d.texts().contains("Remove card"));
    d.tap("Transactions");
    d.tap("Lidl Cluj");
    assertEquals("ACCEPTED", ((TextView) d.find("tvTransactionStatus")).getText().toString());
    assertEquals("Str. Horea 2, Cluj-Napoca, Cluj", app.transactions.ui.TransactionDetailsFragment.formatAddress( // the sheet's line of a partner's address
        new app.finance.Address2("Cluj-Napoca", null, "Cluj", null, "46.77", "23.59", "Str. Horea 2")));
    d.tap("btnClose"); // the details sheet closed
    d.tap("Pririno");
    d.tap("flPririnoSummary"); // the shown card's company: its budget summary
    texts = d.texts();
    assertTrue(texts, texts.contains("Available budget on") && texts.contains("550") && texts.contains(",50"));
    d.tap("btnClose");
    d.tap("flFixedBenefits"); // the company's fixed benefits, on their sheet; one opens its details
    d.tap("Medical care");
    texts = d.texts();
    assertTrue(texts, texts.contains("A yearly check-up at the clinic"));
    d.tap("btnClose"); // the details close
    d.tap("btnClose"); // the sheet closes
    // The page's tiles, each with its word: the benefit categories (the favourite benefits: no screen in the app), Anima Felix (a category's savings); back on the page, the sheet stays closed.
    for (String[] tile : new String[][] {{"cvBenefitCashOut", "Cash out"}, {"cvBenefitDestineInsurance", "Destine insurance"}, {"cvBenefitSubscription", "Subscription"},
        {"cvBenefitVoucher", "Voucher"}, {"cvBenefitPago", "Pago points"}, {"cvBenefitCoreDejun", "Meal tickets"}}) {
      assertEquals(tile[0], tile[1], ((TextView) ((android.view.ViewGroup) d.find(tile[0])).getChildAt(0)).getText().toString());
    }
    d.tap("Benefit categories");
    assertTrue(d.texts(), d.texts().contains("Not available in the app yet"));
    d.tap("rdwCloseButton");
    d.tap("Anima Felix");
    assertTrue(d.texts(), d.texts().contains("What do you spend on?"));
    d.step("back");
    assertTrue(d.texts(), d.texts().contains("Benefit categories") && !d.texts().contains("Medical care"));
    d.tap("Accounts");
    d.tap("Card settings"); // the added card removed by its settings sheet's Remove button: gone from the server and the page
    d.tap("cvCardSettingsRemoveBtn");
    d.tap("btnConfirm");
    d.until(() -> Double.isNaN(d.server.balance(up, account)));
    assertFalse(d.texts(), d.texts().contains("5299 ****"));
    d.stop();
  }

  /** Financials opens in landscape (its own layout) with its tabs, and a tab opens its page. */
  @Test
  @Config(qualifiers = "land")
  public void turnedPhoneOpensFinancialsWithItsTabs() throws Exception {
    AppDriver d = new AppDriver();
    String up = d.signIn("ana@example.ro", "0722000000", "Ana", "Pop");
    d.server.addAccount(up, "Meal card", 250.0);
    assertTrue(d.app.getResources().getBoolean(R.bool.galdenor_is_landscape));
    d.openDashboard(up);
    d.tap("Financials");
    assertTrue(d.texts(), d.texts().contains("[Transactions]") && d.texts().contains("[Cash Club]"));
    d.tap("Accounts");
    assertEquals(1, ((androidx.viewpager2.widget.ViewPager2) d.current().findViewById(R.id.vpFinancialsSections)).getCurrentItem());
    d.tap("Add a card"); // the Accounts page shown, its card whole
    d.stop();
  }

  /** A view of the Transactions page (the pages beside it, kept in the pager, use the same ids). */
  private static View onTransactions(AppDriver d, int id) {
    java.util.ArrayDeque<FragmentManager> managers = new java.util.ArrayDeque<>();
    managers.add(((FragmentActivity) d.current()).getSupportFragmentManager());
    while (!managers.isEmpty()) {
      for (Fragment f : managers.poll().getFragments()) {
        if (f instanceof FinancialsTransactionsFragment) {
          return f.requireView().findViewById(id);
        }
        managers.add(f.getChildFragmentManager());
      }
    }
    throw new AssertionError("no Transactions page");
  }

  /** The partners' map sheet shown (the map itself needs Google's renderer, which a test has not). */
  private static AffiliatesMapSheet mapSheet(AppDriver d) {
    for (Fragment f : ((FragmentActivity) d.current()).getSupportFragmentManager().getFragments()) {
      if (f instanceof AffiliatesMapSheet && f.isAdded()) {
        return (AffiliatesMapSheet) f;
      }
    }
    throw new AssertionError("no map sheet shown");
  }

  private static String mapPartners(AppDriver d) {
    return mapSheet(d).getAffiliates().stream().map(OfferPartner::getPartnerName).collect(java.util.stream.Collectors.toList()).toString();
  }

  /** Answers the system's location permission dialog with Don't allow. */
  private static void refuseLocation(AppDriver d) throws ClassNotFoundException {
    Activity activity = d.current();
    ShadowActivity.PermissionsRequest request = Shadows.shadowOf(activity).getLastRequestedPermission();
    int[] refused = new int[request.requestedPermissions.length];
    java.util.Arrays.fill(refused, PackageManager.PERMISSION_DENIED);
    activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, refused);
    d.settle();
  }
}
