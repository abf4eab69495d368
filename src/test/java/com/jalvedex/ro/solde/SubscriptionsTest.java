package com.jalvedex.ro.solde;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.widget.TextView;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Financials -> Subscriptions: the user's subscriptions; one's details sheet, cancelled there; a world class benefit's periods, ordered from the budget, then listed and its Edit opening its world class form (county, club and period pickers, Buy for someone else), ordered again from that form. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp", shadows = SubscriptionsTest.Markers.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SubscriptionsTest {
  /** Play services' maps, which the test device lacks (its marker icons are made by the maps module): a bitmap's icon wraps the bitmap. */
  @Implements(value = BitmapDescriptorFactory.class, isInAndroidSdk = false)
  public static class Markers {
    @Implementation
    protected static BitmapDescriptor fromBitmap(Bitmap image) {
      return new BitmapDescriptor(ObjectWrapper.wrap(image));
    }
  }

  @Test
  public void detailsAndCancel() throws Exception {
    AppDriver d = new AppDriver();
    String up = d.signIn("ana@example.ro", "0722000000", "Ana", "Pop");
    d.server.addSubscription(up, "Gym monthly", "World Class", "Acme SRL", 120.0);
    d.server.addSubscription(up, "Swimming", "Aqua Club", "Acme SRL", 80.0);
    String worldClassBudget = d.server.addBudget(up, "Acme SRL", "subscription_world_class", 400.0);
    String worldClass = d.server.addWorldClassBenefit(up, "Gym World Class", "Monthly", 175.0);
    d.server.addWorldClassClub(up, worldClass, "Cluj", "Premium", "Iulius Mall Club", "Str. Alexandru Vaida Voevod 53");
    d.setPin(up, "1357");
    d.openDashboard(up);
    d.tap("Account");
    d.tap("Account purchases");
    d.tap("Subscriptions"); // the account's subscriptions: medical, sport
    assertEquals("Subscriptions", ((TextView) d.find("textViewToolbarTitle")).getText().toString());
    d.step("back");
    d.step("back");
    d.tap("Financials");
    d.tap("Subscriptions");
    String texts = d.texts();
    assertTrue(texts, texts.matches("(?s).*World Class.*Gym monthly.*120\\.00.*Aqua Club.*Swimming.*80\\.00.*"));
    d.tap("Gym monthly");
    texts = d.texts();
    assertTrue(texts, texts.matches("(?s).*Gym monthly.*World Class.*120\\.00.*Acme SRL - Benefits budget.*"));
    d.tap("Cancel subscription");
    assertEquals(Collections.singletonList("Swimming"), d.server.subscriptions(up));
    d.tap("Close");
    texts = d.texts();
    assertTrue(texts, texts.contains("Swimming") && !texts.contains("Gym monthly"));
    d.tap("Pririno");
    d.tap("Gym World Class"); // the world class benefit's subscription screen: its periods
    texts = d.texts();
    assertTrue(texts, texts.contains("Gym World Class") && texts.contains("Monthly") && texts.contains("175.00"));
    // Ordered from the budget: its terms accepted, the period's price paid with the PIN.
    d.tap("ckTermsAndConditions");
    d.tap("Order");
    assertTrue(d.texts(), d.texts().contains("175.00  #tvCheckoutSummaryTotalAmountValue"));
    d.tap("Confirm order");
    for (String key : "1357".split("")) {
      d.tap("number" + key);
    }
    d.until(() -> d.server.benefitOrders(up).size() == 1);
    assertEquals(225.0, d.server.budgetLeft(up, worldClassBudget), 0.001);
    // Kept among the user's subscriptions; its details sheet offers Edit, which opens the benefit's form.
    d.tap("btnCheckoutOrderConfirmationClose");
    d.tap("Subscriptions");
    assertTrue(d.texts(), d.texts().matches("(?s).*Gym World Class\\s+175\\.00.*"));
    d.tap("Gym World Class");
    d.tap("Edit subscription");
    texts = d.texts();
    // The world class form: its county, club type, club and period pickers, and Buy for someone else, switched on.
    assertTrue(texts, texts.matches("(?s).*Gym World Class  #tvBenefitTitle.*County\\s+Cluj.*Club type\\s+PREMIUM.*Club\\s+Iulius Mall Club"
        + ".*Subscription duration\\s+Monthly.*175\\.00.*Buy for someone else.*Name of the person.*"));
    d.tap("swBenefitWorldClassBuyForSomeoneElse");
    assertTrue(((android.widget.CompoundButton) d.find("swBenefitWorldClassBuyForSomeoneElse")).isChecked());
    // Ordered again from the form: its fields (which bear no id) filled, the birth date picked, the chosen period paid from the budget.
    java.util.List<android.widget.EditText> fields = new java.util.ArrayList<>();
    java.util.ArrayDeque<android.view.View> views = new java.util.ArrayDeque<>(d.roots());
    while (!views.isEmpty()) {
      android.view.View v = views.poll();
      if (v instanceof android.widget.EditText) fields.add((android.widget.EditText) v);
      for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) views.add(((android.view.ViewGroup) v).getChildAt(i));
    }
    String[] values = {"ana@example.ro", "Pop", "Ana", "0722000000"};
    for (int i = 0; i < values.length; i++) fields.get(i).setText(values[i]);
    fields.get(4).performClick();
    d.tap("OK");
    d.tap("ckTermsAndConditions");
    d.tap("btnBenefitOrder");
    assertTrue(d.texts(), d.texts().contains("175.00  #tvCheckoutSummaryProductPriceValue"));
    d.tap("Confirm order");
    for (String key : "1357".split("")) {
      d.tap("number" + key);
    }
    d.until(() -> d.server.benefitOrders(up).size() == 2);
    assertEquals("false", d.server.benefitOrders(up).get(1).get("personal_use").getAsString()); // bought for someone else
    assertEquals(50.0, d.server.budgetLeft(up, worldClassBudget), 0.001);
    d.stop();
  }
}
