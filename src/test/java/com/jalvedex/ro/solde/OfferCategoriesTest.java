package com.jalvedex.ro.solde;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import androidx.databinding.DataBindingUtil;
import app.lists.OffersViewModel;
import app.ui.binding.PririnoCategoriesBinding2;
import app.ui.binding.ToolbarRecyclerBinding;
import benefits.categories.CategoriesBenefitsViewModel;
import com.jalvedex.ro.solde.common.models.ResourceWrapper;
import com.upromania.galdenor.R;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The home tab's shortcuts to the pririno/categories and pririno/special-offers links: the benefit
 * categories, and the offer categories searched on the server, one opened and an offer of it, whose
 * cashback opens the shop's page (refused once the offer is withdrawn), with the dates it is given (an
 * offer without dates shows none), the filters of the listed benefits or offers loaded, their loading
 * ended; the Pririno page's More categories.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OfferCategoriesTest {
  @Test
  public void categoriesFromTheShortcuts() throws Exception {
    AppDriver d = new AppDriver();
    String up = d.signIn("ana@example.ro", "0722000000", "Ana", "Pop");
    d.server.addMission(up, "Shopping", "Shop at Lidl", 20, 5);
    String insurance = d.server.addBenefit(up, "insurance", "Travel insurance", "For your trips");
    d.server.addBenefitCategory(up, "Health", insurance);
    d.server.offers.addOffer(up, "Groceries", "Lidl: 10% off", "On fresh food");
    d.server.offers.addOffer(up, "Groceries", "Mega Image: 5% off", "On everything");
    String blueAir = d.server.offers.addOffer(up, "Travel", "Blue Air: 20% off", "On flights in May");
    d.server.offers.cashbackShop(blueAir, "https://blueair.example/flights");
    d.server.offers.available(blueAir, "2026-05-01T12:00:00.000000Z", "2026-05-31T12:00:00.000000Z");
    d.server.offers.addOffer(up, "Travel", "Tarom: 15% off", "On flights to Paris");
    d.openDashboard(up);
    d.tap("More");
    d.tap("Benefit categories");
    d.tap("Health");
    assertTrue(d.texts(), d.texts().contains("Travel insurance"));
    // The listed benefits' filters loaded (as for a list with filters): loading ends.
    CategoriesBenefitsViewModel benefits = ((ToolbarRecyclerBinding) DataBindingUtil.findBinding(d.find("rvPririnoCategories"))).viewModel;
    benefits.loadBenefits(Arrays.asList(insurance), null);
    d.pass(500);
    assertEquals(ResourceWrapper.Status.SUCCESS, benefits.getLoadingState().getValue().getStatus());
    d.step("back");
    d.step("back");
    d.tap("More");
    d.tap("Offers");
    String texts = d.texts();
    assertTrue(texts, texts.contains("Groceries") && texts.contains("Travel"));
    d.type("etSearchInput", "lidl");
    d.pass(1500);
    texts = d.texts();
    assertTrue(texts, texts.contains("Lidl: 10% off") && !texts.contains("Mega Image") && !texts.contains("Groceries"));
    assertEquals(Arrays.asList("lidl"), d.server.offers.searches());
    d.type("etSearchInput", "");
    d.pass(1500);
    // The listed offers' filters loaded (as for a label's list with filters): loading ends.
    OffersViewModel offers = ((PririnoCategoriesBinding2) DataBindingUtil.findBinding(d.find("rvPririnoCategories"))).mViewModel;
    offers.loadOffers(Arrays.asList(blueAir), null);
    d.pass(500);
    assertEquals(ResourceWrapper.Status.SUCCESS, offers.getLoadingState().getValue().getStatus());
    d.tap("Travel");
    d.tap("Blue Air: 20% off");
    assertTrue(d.texts(), d.texts().contains("On flights in May") && d.texts().contains("01 May 2026") && d.texts().contains("31 May 2026"));
    View start = d.find("tvAvailabilityStartDate"), end = d.find("tvAvailabilityEndDate"); // side by side, not over each other
    assertTrue(d.texts(), d.texts().contains("Available from") && start.getRight() <= end.getLeft() && start.getTop() == end.getTop());
    // Its cashback: the shop's link asked with the user's contact details, the shop's page opened.
    d.tap("btnGoToCashbackPartner");
    com.google.gson.JsonObject account = d.server.offers.cashbackLinks().get(0);
    assertEquals("Ana Pop ana@example.ro", account.get("first_name").getAsString() + " " + account.get("last_name").getAsString() + " " + account.get("email").getAsString());
    assertEquals("https://blueair.example/flights?cashback_link=1", d.outside.get(d.outside.size() - 1).getDataString());
    // The offer withdrawn meanwhile: its link is refused, the error shown and closed.
    d.server.offers.withdraw(blueAir);
    d.tap("btnGoToCashbackPartner");
    assertTrue(d.texts(), d.texts().contains("No such cashback shop.  #tvResultMessage"));
    d.tap("Close");
    assertTrue(d.texts(), !d.texts().contains("No such cashback shop.") && d.server.offers.cashbackLinks().size() == 1);
    // An offer given without dates: its sheet hides the whole availability row.
    d.tap("btnClose");
    d.tap("Tarom: 15% off");
    View sheet = d.find("tvOfferDetailsName").getRootView();
    assertTrue(d.texts(), d.texts().contains("On flights to Paris") && !sheet.findViewById(R.id.ivAvailabilityIcon).isShown() && !sheet.findViewById(R.id.tvAvailabilityStartDate).isShown()
        && !d.texts().contains("Available from"));
    d.tap("btnClose");
    d.step("back");
    d.tap("Financials");
    d.tap("Pririno");
    d.tap("More categories");
    texts = d.texts();
    assertTrue(texts, texts.contains("Health") && !texts.contains("More categories"));
    d.stop();
  }
}
