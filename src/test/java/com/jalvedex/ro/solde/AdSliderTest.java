package com.jalvedex.ro.solde;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import app.home.widget.HomeInfoBannerWidgetContent;
import app.home.widget.HomeInfoBannerWidgetResponse;
import app.widget.model.InfoBannerWidgetUiData;
import com.google.gson.Gson;
import com.jalvedex.ro.solde.galdenor.ui.main.widgets.ui.infobanner.InfoBannerWidgetLayout;
import java.util.ArrayList;
import java.util.List;
import listeners.BannerListener;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

/** The home tab's default ad slider is loaded from its widget call: a slide for each open mission; its info banner opens its link, and its close button dismisses it for good. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AdSliderTest {
  @Test
  public void slidesOfTheOpenMissions() throws Exception {
    AppDriver d = new AppDriver();
    String up = d.signIn("ana@example.ro", "0722000000", "Ana", "Pop");
    d.server.addMission(up, "Shopping", "Shop at Lidl", 20, 5);
    d.server.addInfoBanner(up, "Your card is on its way", "Follow it in the app.", "See your account", "com.upmobil://account");
    d.openDashboard(up);
    String texts = d.texts();
    assertTrue(texts, texts.contains("Earn coins"));
    assertEquals(1, ((androidx.recyclerview.widget.RecyclerView) d.find("rv_ad_slider")).getAdapter().getItemCount());
    // The info banner: its action button opens the banner's link (the account tab).
    assertTrue(texts, texts.contains("Your card is on its way") && texts.contains("Follow it in the app."));
    InfoBannerWidgetLayout card = (InfoBannerWidgetLayout) d.find("infoBannerWidget");
    d.tap("See your account");
    assertTrue(d.texts(), d.texts().contains("Ana Pop"));
    // The card bound to a banner without an action title, then to this one: a tap on the card opens neither.
    InfoBannerWidgetUiData shown = card.getBannerData();
    InfoBannerWidgetUiData plain = new InfoBannerWidgetUiData("plain", null, null,
        new Gson().fromJson("{\"widget_content\":{\"title\":{\"text\":\"Plain\"}}}", HomeInfoBannerWidgetResponse.class));
    List<Integer> taps = new ArrayList<>();
    BannerListener listener = new BannerListener() {
      public void onWidgetDismissed(HomeInfoBannerWidgetContent content, InfoBannerWidgetUiData model) { }
      public void onWidgetItemClicked(HomeInfoBannerWidgetContent redirect, int position) { taps.add(position); }
    };
    card.bind(plain, card.getVideoPlayManager(), 0, listener);
    card.bind(shown, card.getVideoPlayManager(), 1, listener);
    card.getBinding().contentLayout.performClick();
    card.getBinding().actionButton.performClick();
    assertEquals(List.of(1), taps);
    // Its close button: the server dismisses it, the home list drops it, and it is not served again.
    d.openDashboard(up);
    d.tap("iv_close");
    d.pass(1000); // the list's removal animation
    assertTrue(d.texts(), !d.texts().contains("Your card is on its way") && d.texts().contains("Earn coins"));
    // Pulled to refresh, the home asks the server again, which no longer lists it.
    ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(d.find("srlHomeRefresh"), "mListener").onRefresh();
    d.settle();
    assertTrue(d.texts(), !d.texts().contains("Your card is on its way") && d.texts().contains("Earn coins"));
    d.stop();
  }
}
