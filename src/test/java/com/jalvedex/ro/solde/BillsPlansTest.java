package com.jalvedex.ro.solde;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.core.MultiRoleHolder;
import app.pago.bills.PagoBillsManager;
import app.pago.bills.ui.container.PagoBillsActivity;
import app.pago.freemium.ui.freemium.PagoFreemiumActivity;
import freemium.FreemiumState;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The bills plans: the end intro of a gratuity campaign the user had (the bills opened again after
 * it ended; one Continue) opens the freemium activity with the campaign's recommended plan preselected (its start
 * deeplink), listing the plans the server offers, each on its page with its header image and card; a plan's upgrade
 * opens its change-tier screen, whose purchase (paid yearly) billing answers unpaid; back on the bills, the intro is not shown again.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // Compose screens draw only in native graphics
@Config(shadows = ShadowSqlCipher.class,
    instrumentedPackages = {"net.zetetic.database.sqlcipher", "app.config", "app.pago.di", "app.pago.di2"})
public class BillsPlansTest {
  @After
  public void stopKoin() {
    org.koin.core.context.DefaultContextExtKt.stopKoin();
  }

  @Test
  public void gratuityEndOpensThePlans() throws Exception {
    AppDriver d = BillsTest.openBills();
    for (String step : "tap:Continue;tap:Continue;tap:Let's begin;tap:Providers;back".split(";")) {
      d.step(step);
    }
    // The free period ends while the bills are closed; they are opened again.
    d.server.addGratuityCampaign(d.server.userOf("ana@example.ro"), 2);
    PagoBillsManager.INSTANCE.startFlow(d.current());
    d.settle();
    assertTrue(d.texts(), d.texts().contains("Choose a subscription to keep using them.")
        && d.texts().indexOf("Continue") == d.texts().lastIndexOf("Continue"));
    d.tap("Continue");
    assertTrue(d.texts(), d.current() instanceof PagoFreemiumActivity);
    FreemiumState state = ((PagoFreemiumActivity) d.current()).getFreemiumViewModel().uiState.getValue();
    assertEquals(Integer.valueOf(2), state.getInitialSubscriptionId());
    for (int i = 0; i < 20 && !d.texts().contains("Premium"); i++) {
      layOut(d.current().getWindow().getDecorView()); // the lazy plan list composes its rows when measured
      d.pass(500);
    }
    // Each plan's page: its name under the header image, then its card (the held plan's with its
    // renewal, the other's with its upgrade).
    assertTrue(d.texts(), d.texts().matches("(?s).*Free.*Free plan.*Premium.*"));
    // Free's header image (from the theme's asset host: the stand-in's 64 px circle, 3228 pixels) is drawn whole.
    assertTrue(d.texts(), drawn(d, d.server.assets.colour("bt/subscription/sub_header_free")) > 3000);
    for (int i = 0; i < 10 && !d.texts().contains("Upgrade"); i++) {
      scrollDown(d.current().getWindow().getDecorView()); // the next plan's card, as a swipe up shows it
      layOut(d.current().getWindow().getDecorView());
      d.pass(500);
    }
    assertTrue(d.texts(), d.texts().matches("(?s).*Premium.*Upgrade.*"));

    // The plan's Upgrade opens its change-tier screen; the purchase goes to billing, which answers it
    // unpaid here: the payment's failure shows, for the period picked (yearly).
    d.tap("Upgrade");
    for (int i = 0; i < 10 && !d.texts().contains("Selected plan: Premium"); i++) {
      layOut(d.current().getWindow().getDecorView());
      d.pass(500);
    }
    assertTrue(d.texts(), d.texts().matches("(?s).*Selected plan: Premium.*8[.,]33.*Pay yearly.*9[.,]99.*Pay monthly.*Change plan.*"));
    d.tapRow("Pay yearly");
    d.tap("Change plan");
    d.until(() -> d.texts().contains("was not made"));
    assertTrue(d.texts(), d.texts().contains("The payment for the Premium plan, paid yearly, was not made."));
    // Back on the bills, the end intro is not shown again.
    for (int i = 0; i < 5 && d.current() instanceof PagoFreemiumActivity; i++) {
      d.step("back");
    }
    assertTrue(d.texts(), d.current() instanceof PagoBillsActivity && !d.texts().contains("Choose a subscription"));
    d.stop();
  }

  /** Two loads of the subscription at once, the first one failing: the second caller gets that failure, not an endless wait. */
  @Test
  public void aFailedSharedLoadReachesTheWaitingCaller() throws Exception {
    MultiRoleHolder gate = new MultiRoleHolder(8); // as SubscriptionRepository's fetch gate
    CountDownLatch started = new CountDownLatch(1);
    CountDownLatch fail = new CountDownLatch(1);
    new Thread(() -> shared(gate, c -> {
      started.countDown();
      try {
        fail.await();
      } catch (InterruptedException e) {
        throw new RuntimeException(e);
      }
      throw new IllegalStateException("refused");
    })).start();
    started.await();
    AtomicReference<Object> second = new AtomicReference<>();
    Thread waiting = new Thread(() -> second.set(shared(gate, c -> "not run")));
    waiting.setDaemon(true);
    waiting.start();
    Thread.sleep(300); // the second caller waits for the first one's result
    fail.countDown();
    waiting.join(5000);
    assertTrue(String.valueOf(second.get()), second.get() instanceof IllegalStateException);
  }

  /** runShared's result, or what it threw. */
  private static Object shared(MultiRoleHolder gate, Function1<Continuation<Object>, Object> block) {
    try {
      return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> gate.runShared(block, c));
    } catch (Throwable e) {
      return e;
    }
  }

  /** How many pixels of the shown windows, drawn, have that colour. */
  private static int drawn(AppDriver d, int colour) {
    java.util.List<android.view.View> roots = d.roots();
    android.view.View last = roots.get(roots.size() - 1);
    android.graphics.Bitmap screen = android.graphics.Bitmap.createBitmap(last.getWidth(), last.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
    for (android.view.View root : roots) {
      root.draw(new android.graphics.Canvas(screen));
    }
    int drawn = 0;
    for (int y = 0; y < screen.getHeight(); y++) {
      for (int x = 0; x < screen.getWidth(); x++) {
        drawn += screen.getPixel(x, y) == colour ? 1 : 0;
      }
    }
    return drawn;
  }

  /** Scrolls the Compose lists under v down by 400 pixels. */
  private static void scrollDown(android.view.View v) {
    if (v instanceof androidx.compose.ui.platform.ViewRootForTest) {
      scrollDown(((androidx.compose.ui.platform.ViewRootForTest) v).getSemanticsOwner().getRootSemanticsNode());
    } else if (v instanceof android.view.ViewGroup) {
      for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
        scrollDown(((android.view.ViewGroup) v).getChildAt(i));
      }
    }
  }

  private static void scrollDown(androidx.compose.ui.semantics.SemanticsNode n) {
    androidx.compose.ui.semantics.AccessibilityAction<kotlin.jvm.functions.Function2<Float, Float, Boolean>> scroll =
        androidx.compose.ui.semantics.SemanticsConfigurationKt.getOrNull(
            n.getConfig(), androidx.compose.ui.semantics.SemanticsActions.INSTANCE.getScrollBy());
    if (scroll != null) {
      scroll.getAction().invoke(0f, 400f);
    }
    for (androidx.compose.ui.semantics.SemanticsNode child : n.getChildren()) {
      scrollDown(child);
    }
  }

  /** Asks the Compose roots under v for a new layout pass (Robolectric's frames do not measure them again). */
  private static void layOut(android.view.View v) {
    if (v instanceof androidx.compose.ui.platform.ViewRootForTest) {
      v.requestLayout();
    } else if (v instanceof android.view.ViewGroup) {
      for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
        layOut(((android.view.ViewGroup) v).getChildAt(i));
      }
    }
  }
}
