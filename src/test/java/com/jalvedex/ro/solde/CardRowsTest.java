package com.jalvedex.ro.solde;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.location.LocationManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import app.card.FinancialsPaymentsFragment;
import com.upromania.galdenor.R;
import org.junit.After;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Financials -> Accounts, location granted but off: the location settings check asks to turn it
 * on; on, the card's partners are listed. A card the server has just made: Activate card activates it, Expiring
 * funds lists the account's, the add-card page adds an issued card, Top up from a benefit opens the
 * benefit that tops the card up; a swipe to UP Play hides the card before's rows and partners, the next
 * card shows its own, blocked it stays shown. The location stream left before the phone's last
 * location comes leaves no live updates running.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp", shadows = ShadowLocationServices.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@FixMethodOrder(MethodSorters.NAME_ASCENDING) // activateExpiringFundsTopUp first, on a fresh app
public class CardRowsTest {
  @After
  public void stopKoin() {
    org.koin.core.context.DefaultContextExtKt.stopKoin();
    ShadowLocationServices.reset();
  }

  @Test
  public void activateExpiringFundsTopUp() throws Exception {
    AppDriver d = new AppDriver();
    String up = d.signIn("ana@example.ro", "0722000000", "Ana", "Pop");
    String account = d.server.addAccount(up, "Meal card", 250.0);
    d.server.addPlayAccount(up, 120.0); // the next card
    d.server.setCard(up, account, "CREATED", false);
    d.server.addExpiringFunds(up, account, 40.5, "2027-01-31");
    d.server.addBudget(up, "Acme SRL", "cash_out", 400.0);
    d.server.addTopUp(up, account, "cash_out", d.server.addBenefit(up, "cash_out", "Cash out", "Your budget, paid into your card"));
    d.server.issueCard("5299432143214321", "654321", "Gift card", 80.0);
    d.server.addAffiliate("Meal card", "Trattoria Roma", "Restaurants", "Str. Memorandumului 5");
    d.server.addAffiliate("Gift card", "Petrom", "Fuel", "Str. Horea 9");
    Shadows.shadowOf(d.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    LocationManager location = d.app.getSystemService(LocationManager.class);
    Shadows.shadowOf(location).setLocationEnabled(false);
    d.setPin(up, "1357"); // a signed-in user's app PIN: the profile counts as verified
    d.openDashboard(up);
    d.tap("Financials");
    d.tap("Accounts");
    d.pass(1000); // the card shown checks the location settings: off, it asks to turn it on
    assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, d.outside.get(d.outside.size() - 1).getAction());
    Shadows.shadowOf(location).setLocationEnabled(true); // turned on there
    d.tap("Activate card");
    assertEquals("ACTIVE", d.server.cardState(up, account));
    d.pass(1000); // the card, now active, is checked again: its partners near are listed
    assertTrue(d.texts(), d.texts().contains("Trattoria Roma"));
    assertTrue(d.texts(), d.texts().contains("Block card"));
    d.tap("Expiring funds");
    String texts = d.texts();
    assertTrue(texts, texts.contains("31 January 2027  #tvExpiringFundDate") && texts.contains("40.50  #tvExpiringFundAmount"));
    d.tap("Close");
    swipeToNextCard(d); // UP Play: no card rows, and the card before's partners, their filters and map gone
    texts = d.texts();
    assertTrue(texts, !texts.contains("Block card") && !texts.contains("Trattoria Roma") && !texts.contains("#tvMap"));
    d.tap("Add a card"); // the cards' last page: an issued card, added by its number and the holder's ID number
    assertTrue(d.texts(), d.texts().contains("Add a card  #tvAddCoreCardSheetName"));
    d.type("etCardNumberInput", "5299 4321 4321 4321");
    d.type("etIdNumberInput", "654321");
    d.tap("Add the card");
    assertTrue(d.texts(), d.texts().contains("Add a card  #tvAddCardConfirmationSheetName"));
    d.tap("Close"); // the confirmation sheet closed, the card's rows under it
    d.tap("Top up from a benefit");
    assertTrue(d.texts(), d.texts().contains("Order"));
    d.step("back");
    swipeToNextCard(d);
    swipeToNextCard(d); // the added card: its own rows (no top-up) and partners
    texts = d.texts();
    assertTrue(texts, texts.contains("5299 **** **** 4321") && texts.contains("Block card") && !texts.contains("Top up from a benefit") && texts.contains("Petrom") && !texts.contains("Trattoria Roma"));
    d.tap("Block card"); // blocked, the card stays shown: its Unblock row
    assertTrue(d.texts(), d.texts().contains("Unblock card") && d.texts().contains("Petrom"));
    d.stop();
  }

  /** The location stream left before the phone answers that it holds no last location: no live location updates are left running. */
  @Test
  public void locationLeftBeforeTheLastLocationKeepsNoUpdates() {
    app.di.LocationProvider provider = new app.di.LocationProvider(RuntimeEnvironment.getApplication());
    provider.locationUpdates.subscribe().dispose();
    ShadowLocationServices.lastLocation.setResult(null);
    Shadows.shadowOf(Looper.getMainLooper()).idle();
    assertEquals("[]", ShadowLocationServices.updating.toString());
  }

  /** Drags the Accounts page's card slider from right to left, as a finger swipes to the next card; the phone draws it settling. */
  private static void swipeToNextCard(AppDriver d) throws ClassNotFoundException {
    View pager = null;
    java.util.ArrayDeque<FragmentManager> managers = new java.util.ArrayDeque<>();
    managers.add(((FragmentActivity) d.current()).getSupportFragmentManager());
    while (pager == null && !managers.isEmpty()) {
      for (Fragment f : managers.poll().getFragments()) {
        if (f instanceof FinancialsPaymentsFragment) {
          pager = f.requireView().findViewById(R.id.vp_cards_slider);
        }
        managers.add(f.getChildFragmentManager());
      }
    }
    int[] at = new int[2];
    pager.getLocationInWindow(at);
    float y = at[1] + pager.getHeight() / 2f;
    long start = SystemClock.uptimeMillis();
    for (int i = 0; i <= 10; i++) {
      int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 10 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
      MotionEvent touch = MotionEvent.obtain(start, start + i * 10, action, at[0] + pager.getWidth() * (0.9f - 0.07f * i), y, 0);
      pager.getRootView().dispatchTouchEvent(touch);
      touch.recycle();
    }
    for (int frame = 0; frame < 2; frame++) { // settling, then settled: the pages beside it made
      d.pass(1000);
      pager.getRootView().draw(new Canvas(Bitmap.createBitmap(pager.getRootView().getWidth(), pager.getRootView().getHeight(), Bitmap.Config.ARGB_8888)));
    }
    d.pass(1000);
  }
}
