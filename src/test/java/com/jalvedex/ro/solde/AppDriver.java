package com.jalvedex.ro.solde;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.EditText;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import kotlin.jvm.functions.Function0;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.config.ConfigurationRegistry;
import android.widget.TextView;
import app.util5.CryptoUtilsKt;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import android.security.keystore.KeyGenParameterSpec;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyPairGeneratorSpi;
import java.security.KeyStore;
import java.security.KeyStoreSpi;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.locks.LockSupport;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;
import server.AppServer;

/**
 * Drives the app in Robolectric tests the way a person does: starts the server stand-in
 * (stubs/server) on this machine and points the app at it, launches activities (and those the app
 * starts in turn), and acts on the visible screen. Steps, as {@link #step}: {@code tap:X} clicks
 * the view whose text, content description or id name is X; {@code type:X=TEXT} types into the
 * field X; {@code back} presses back; {@code wait:MS} lets MS milliseconds pass. A tap or a type fails,
 * as a person's touch would, on a disabled view, one whose centre its parents don't show, or one under a dialog or sheet.
 */
public final class AppDriver {
  public final Application app = RuntimeEnvironment.getApplication();
  public final AppServer server;
  private final List<ActivityController<?>> stack = new ArrayList<>();
  private final Set<ActivityController<?>> stopped = new HashSet<>();
  /** The activities started for a result: the intent each was started with, and the activity under it that started it. */
  private final Map<ActivityController<?>, ShadowActivity.IntentForResult> forResult = new HashMap<>();
  private final Map<ActivityController<?>, Activity> resultTo = new HashMap<>();
  private int screen;
  /** The intents started for other apps (no component: a store page, a social page), oldest first. */
  public final List<Intent> outside = new ArrayList<>();

  public AppDriver() throws IOException {
    server = AppServer.start();
    server.pointApp(app);
    if (Security.getProvider("AndroidKeyStore") == null) {
      Security.addProvider(new Keys());
      Security.addProvider(new OpenSsl());
    }
    // The app drops every undelivered Rx error; a test shows them.
    RxJavaPlugins.setErrorHandler(Throwable::printStackTrace);
  }

  /** Launches the manifest's launcher activity, as a phone's home screen does. */
  public void launchApp() throws ClassNotFoundException {
    Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    if (launch == null) {
      throw new AssertionError("the manifest names no launcher activity");
    }
    launch(launch);
  }

  /** Launches the activity, stopping the one under it, as a phone does. */
  public void launch(Intent intent) throws ClassNotFoundException {
    launch(intent, null);
  }

  private void launch(Intent intent, ShadowActivity.IntentForResult request) throws ClassNotFoundException {
    Class<? extends Activity> type =
        Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
    ActivityController<?> under = top();
    if (under != null) {
      under.pause().stop();
      stopped.add(under);
    }
    ActivityController<?> started = Robolectric.buildActivity(type, intent);
    if (under != null && request != null && request.intent.filterEquals(intent)) {
      forResult.put(started, request);
      resultTo.put(started, under.get());
    }
    stack.add(started.setup());
    settle();
  }

  private ActivityController<?> top() {
    for (int i = stack.size() - 1; i >= 0; i--) {
      Activity a = stack.get(i).get();
      if (!a.isFinishing() && !a.isDestroyed()) {
        return stack.get(i);
      }
    }
    return null;
  }

  /** Whether a thread of the app's (an HTTP call, a coroutine, an image load) is running rather than waiting. */
  private static boolean working() {
    for (Thread t : Thread.getAllStackTraces().keySet()) {
      String n = t.getName();
      if (t != Thread.currentThread() && t.getState() == Thread.State.RUNNABLE && !n.startsWith("surefire-")
          && !java.util.Arrays.asList("Signal Dispatcher", "Reference Handler", "Notification Thread", "Attach Listener",
              "HTTP-Dispatcher", "RenderThread").contains(n)) {
        return true;
      }
    }
    return false;
  }

  /** The top activity that is not finishing, or null. */
  public Activity current() {
    ActivityController<?> top = top();
    return top == null ? null : top.get();
  }

  /**
   * Runs what is due on the main looper until it stays quiet for 300 ms of real time with none of the
   * app's threads running (answers from the server come on other threads, later on a slower machine),
   * closes finished activities (the one under comes back) and launches the activities that were started.
   */
  public void settle() throws ClassNotFoundException {
    for (int round = 0; round < 20; round++) {
      ShadowLooper main = shadowOf(Looper.getMainLooper());
      long start = System.nanoTime();
      for (long quiet = start; System.nanoTime() - quiet < 300_000_000L; ) {
        if (main.isIdle()) {
          LockSupport.parkNanos(5_000_000L);
          if (working() && System.nanoTime() - start < 20_000_000_000L) {
            quiet = System.nanoTime();
          }
        } else {
          main.idle();
          quiet = System.nanoTime();
        }
      }
      Intent next = shadowOf(app).getNextStartedActivity();
      for (ActivityController<?> c : new ArrayList<>(stack)) {
        Intent i = shadowOf(c.get()).getNextStartedActivity();
        if (i != null) {
          next = i;
        }
        if (c.get().isFinishing() && !c.get().isDestroyed()) {
          if (!stopped.remove(c)) {
            c.pause().stop();
          }
          c.destroy();
          // Started for a result: its result goes back to the activity that started it.
          Activity caller = resultTo.remove(c);
          if (caller != null && !caller.isDestroyed()) {
            shadowOf(caller).receiveResult(forResult.remove(c).intent,
                shadowOf(c.get()).getResultCode(), shadowOf(c.get()).getResultIntent());
          }
        }
      }
      if (next != null && next.getComponent() == null) {
        outside.add(next);
      }
      if (next != null && next.getComponent() != null) {
        // The newest start for a result (all activities share one record of them), if any.
        launch(next, top() == null ? null : shadowOf(top().get()).getNextStartedActivityForResult());
        return;
      }
      ActivityController<?> top = top();
      if (top == null || !stopped.remove(top)) {
        return;
      }
      top.restart().resume();
    }
  }

  public void step(String step) throws ClassNotFoundException {
    if (step.equals("back")) {
      View top = current().getWindow().getDecorView();
      for (View w : roots()) { // the focused window takes the key: the top dialog or sheet over the activity first
        WindowManager.LayoutParams p = (WindowManager.LayoutParams) w.getLayoutParams();
        if ((p.flags & WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE) == 0 && p.type >= ((WindowManager.LayoutParams) top.getLayoutParams()).type) {
          top = w;
        }
      }
      if (top == current().getWindow().getDecorView()) {
        current().onBackPressed();
      } else {
        top.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
        top.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK));
      }
      settle();
    } else if (step.startsWith("wait:")) {
      pass(Long.parseLong(step.substring(5)));
    } else if (step.startsWith("tap:")) {
      tap(step.substring(4));
    } else if (step.startsWith("type:")) {
      String[] parts = step.substring(5).split("=", 2);
      type(parts[0], parts[1]);
    } else {
      throw new AssertionError("unknown step: " + step);
    }
  }

  /**
   * Leaves the app (the home button) for MS milliseconds of the clock, the process lifecycle
   * seeing it stop, then opens it again from the recent apps.
   */
  public void leaveFor(long millis) throws ClassNotFoundException, InterruptedException {
    ActivityController<?> top = top();
    top.pause().stop();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    Thread.sleep(millis);
    top.restart().resume();
    settle();
  }

  /** Settles until DONE holds, for at most 20 s (work off the main thread, such as a PIN's key derivation, can take seconds). */
  public void until(java.util.function.BooleanSupplier done) throws ClassNotFoundException {
    for (long end = System.nanoTime() + 20_000_000_000L; !done.getAsBoolean() && System.nanoTime() < end; ) {
      settle();
    }
  }

  /** Lets time pass on the main looper. */
  public void pass(long millis) throws ClassNotFoundException {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    settle();
  }

  /** Clicks the view named so (or its nearest clickable parent), a second after the last act. */
  public void tap(String name) throws ClassNotFoundException {
    pass(1000);
    for (View root : roots()) {
      if (compose(root, null, name)) {
        settle();
        return;
      }
    }
    View v = reach(find(name), name);
    while (!v.isClickable() && v.getParent() instanceof View) {
      v = (View) v.getParent();
    }
    touchable(v, name).performClick();
    settle();
  }

  /**
   * Fails where a person's touch would not reach V: it or a parent disabled, or a window drawn above
   * its window (a dialog, a sheet) taking the touch at its place; answers V.
   */
  private View touchable(View v, String name) {
    for (View p = v; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) {
      if (!p.isEnabled()) {
        throw new AssertionError(name + " can't be touched: " + (p == v ? "it" : "its parent " + idName(p)) + " is disabled");
      }
    }
    int[] at = new int[2];
    v.getLocationOnScreen(at);
    List<View> windows = roots();
    int type = ((WindowManager.LayoutParams) v.getRootView().getLayoutParams()).type;
    for (View w : windows) {
      // Above it: a window of a higher layer (a dialog over its activity, whenever each was added), or of its layer added later.
      WindowManager.LayoutParams p = (WindowManager.LayoutParams) w.getLayoutParams();
      if (p.type < type || p.type == type && windows.indexOf(w) <= windows.indexOf(v.getRootView())) {
        continue;
      }
      int[] wAt = new int[2];
      w.getLocationOnScreen(wAt);
      boolean modal = (p.flags & (WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)) == 0;
      boolean over = new Rect(wAt[0], wAt[1], wAt[0] + w.getWidth(), wAt[1] + w.getHeight()).contains(at[0] + v.getWidth() / 2, at[1] + v.getHeight() / 2);
      if ((p.flags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE) == 0 && (modal || over)) {
        StringBuilder above = new StringBuilder();
        texts(w, above);
        throw new AssertionError(name + " can't be touched: a window is over it (" + p.getTitle() + "), in:\n" + above);
      }
    }
    return v;
  }

  /**
   * Brings the view into the window as a person does (swipes each pager holding it to its page, lets
   * its scroll views and lists scroll it in, drags its bottom sheet up, lets Compose place it), and
   * fails where it is still 0 px wide or high, or its centre lies outside what its parents and the window show.
   */
  private View reach(View v, String name) {
    for (View page = v; page.getParent() instanceof View; page = (View) page.getParent()) {
      View parent = (View) page.getParent();
      if (parent instanceof RecyclerView && parent.getParent() instanceof ViewPager2) {
        int at = ((RecyclerView) parent).getChildAdapterPosition(page);
        if (at != RecyclerView.NO_POSITION && at != ((ViewPager2) parent.getParent()).getCurrentItem()) {
          ((ViewPager2) parent.getParent()).setCurrentItem(at, true);
          shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
      } else if (parent instanceof ViewPager) {
        Object info = ReflectionHelpers.callInstanceMethod(parent, "infoForChild", ReflectionHelpers.ClassParameter.from(View.class, page));
        int at = info == null ? -1 : ReflectionHelpers.<Integer>getField(info, "position");
        if (at >= 0 && at != ((ViewPager) parent).getCurrentItem()) {
          ((ViewPager) parent).setCurrentItem(at, true);
          shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
          scrollPages(v.getRootView());
        }
      }
    }
    Rect seen = new Rect();
    for (int attempt = 0; attempt < 3; attempt++) {
      v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
      shadowOf(Looper.getMainLooper()).idle();
      if (v.getWidth() > 0 && v.getHeight() > 0 && v.getGlobalVisibleRect(seen) && seen.height() == v.getHeight()) {
        break;
      } else if (attempt == 0) { // its bottom sheet dragged up
        for (View sheet = v; sheet.getParent() instanceof View; sheet = (View) sheet.getParent()) {
          if (sheet.getLayoutParams() instanceof CoordinatorLayout.LayoutParams
              && ((CoordinatorLayout.LayoutParams) sheet.getLayoutParams()).getBehavior() instanceof BottomSheetBehavior) {
            BottomSheetBehavior<?> behavior = (BottomSheetBehavior<?>) ((CoordinatorLayout.LayoutParams) sheet.getLayoutParams()).getBehavior();
            if (behavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {
              behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            } else { // expanded, not yet laid out at its place: the next frame's layout puts it there
              sheet.requestLayout();
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
          }
        }
      } else { // Compose lays out what it holds when a frame is drawn: Robolectric draws none
        roots().forEach(AppDriver::layOutCompose);
      }
    }
    int[] at = new int[2];
    v.getLocationInWindow(at);
    // A touch lands at its centre: there its parents (a page, a scroll view, a clipping layout) must show it.
    if (v.getWidth() == 0 || v.getHeight() == 0 || !v.getGlobalVisibleRect(seen) || !seen.contains(at[0] + v.getWidth() / 2, at[1] + v.getHeight() / 2)) {
      throw new AssertionError(name + " can't be reached: " + v.getWidth() + "x" + v.getHeight() + " px at " + at[0] + "," + at[1]
          + (seen.isEmpty() ? "" : ", its parents showing " + seen.toShortString()) + " in a window of "
          + v.getRootView().getWidth() + "x" + v.getRootView().getHeight() + ", in:\n" + texts());
    }
    return v;
  }

  private static void layOutCompose(View v) {
    if (v instanceof RootForTest) {
      ((RootForTest) v).measureAndLayoutForTest();
    }
    for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
      layOutCompose(((ViewGroup) v).getChildAt(i));
    }
  }

  /** Finishes the pagers' page changes, as a phone's next frames do (Robolectric draws no frames). */
  private static void scrollPages(View v) {
    if (v instanceof ViewPager) {
      v.computeScroll(); // to where the scroll is by now
      v.computeScroll(); // and done, where its time is up
    }
    for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
      scrollPages(((ViewGroup) v).getChildAt(i));
    }
  }

  /** Clicks the view named so inside the view named CONTAINER (a list's row, where the screen bears the name twice). */
  public void tapIn(String container, String name) throws ClassNotFoundException {
    pass(1000);
    View v = find(find(container), name, false);
    if (v == null) {
      throw new AssertionError("no visible view named " + name + " in " + container + ":\n" + texts());
    }
    reach(v, name);
    while (!v.isClickable() && v.getParent() instanceof View) {
      v = (View) v.getParent();
    }
    touchable(v, name).performClick();
    settle();
  }

  /** Touches the text NAME where it is shown, so that the row holding it takes the tap (a label inside a Compose row). */
  public void tapRow(String name) throws ClassNotFoundException {
    pass(1000);
    for (View root : roots()) { // drawn first, as a phone draws it, so that Compose has placed its rows
      root.draw(new Canvas(Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888)));
    }
    View v = touchable(reach(find(name), name), name);
    int[] at = new int[2];
    v.getLocationInWindow(at);
    long now = android.os.SystemClock.uptimeMillis();
    for (int action : new int[] {android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) {
      android.view.MotionEvent touch = android.view.MotionEvent.obtain(now, now, action, at[0] + v.getWidth() / 2f, at[1] + v.getHeight() / 2f, 0);
      v.getRootView().dispatchTouchEvent(touch);
      touch.recycle();
    }
    settle();
  }

  public void type(String name, String text) throws ClassNotFoundException {
    View v = find(name);
    if (!(v instanceof EditText)) {
      throw new AssertionError("not a text field: " + name);
    }
    touchable(reach(v, name), name).requestFocus();
    ((EditText) v).setText(text);
    settle();
  }

  /** The shown window roots of the current activity (and of no activity), the top one last. */
  public List<View> roots() {
    List<View> shown = new ArrayList<>();
    List<View> under = new ArrayList<>();
    for (ActivityController<?> c : stack) {
      if (c.get() != current()) {
        under.add(c.get().getWindow().getDecorView());
      }
    }
    for (View v : ReflectionHelpers.<List<View>>getField(WindowManagerGlobal.getInstance(), "mViews")) {
      if (v.isShown() && !under.contains(v)) {
        shown.add(v);
      }
    }
    return shown;
  }

  /** The view named so, in the top window holding one: one on a pager's shown page first (its other pages hold the same ids). */
  public View find(String name) {
    List<View> roots = roots();
    roots.forEach(AppDriver::scrollPages);
    for (int i = roots.size() - 1; i >= 0; i--) {
      for (boolean shownPage : new boolean[] {true, false}) {
        View v = find(roots.get(i), name, shownPage);
        if (v != null) {
          return v;
        }
      }
    }
    throw new AssertionError("no visible view named " + name + " in:\n" + texts());
  }

  private static View find(View v, String name, boolean shownPage) {
    if (!v.isShown()) {
      return null;
    }
    if (v instanceof ViewGroup) {
      ViewGroup g = (ViewGroup) v;
      for (int i = g.getChildCount() - 1; i >= 0; i--) {
        View found = find(g.getChildAt(i), name, shownPage);
        if (found != null) {
          return found;
        }
      }
    }
    boolean named = v instanceof TextView && name.contentEquals(((TextView) v).getText())
        || v.getContentDescription() != null && name.contentEquals(v.getContentDescription()) || name.equals(idName(v));
    int[] at = new int[2];
    v.getLocationInWindow(at); // pages lie beside the window, scrolled-away rows above or below it
    return named && (!shownPage || at[0] < v.getRootView().getWidth() && at[0] + v.getWidth() > 0) ? v : null;
  }

  private static String idName(View v) {
    if (v.getId() == View.NO_ID) {
      return null;
    }
    try {
      return v.getResources().getResourceEntryName(v.getId());
    } catch (Resources.NotFoundException e) {
      return null;
    }
  }

  /** The visible views' texts, one a line: fields as [field id] text (hint), buttons as [button]. */
  public String texts() {
    StringBuilder out = new StringBuilder();
    for (View root : roots()) {
      texts(root, out);
    }
    return out.toString();
  }

  private void texts(View v, StringBuilder out) {
    if (!v.isShown()) {
      return;
    }
    String id = idName(v);
    StringBuilder line = new StringBuilder();
    if (v instanceof EditText) {
      line.append("[field ").append(id).append("] ").append(((EditText) v).getText());
      CharSequence hint = ((EditText) v).getHint();
      if (hint != null) {
        line.append(" (").append(hint).append(")");
      }
    } else if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
      line.append(v.isClickable() ? "[button] " : "").append(((TextView) v).getText());
    } else if (v.getContentDescription() != null) {
      line.append("[").append(v.getContentDescription()).append("]");
    }
    compose(v, out, null);
    if (line.length() > 0) {
      out.append("  ").append(line).append(id != null && !(v instanceof EditText) ? "  #" + id : "").append('\n');
    }
    if (v instanceof ViewGroup) {
      ViewGroup g = (ViewGroup) v;
      for (int i = 0; i < g.getChildCount(); i++) {
        texts(g.getChildAt(i), out);
      }
    }
  }

  /** Compose content under v: its texts to out ([button] where clickable), or a click on the node showing click. */
  private boolean compose(View v, StringBuilder out, String click) {
    if (v instanceof ViewGroup) {
      for (int i = 0; click != null && i < ((ViewGroup) v).getChildCount(); i++) {
        if (compose(((ViewGroup) v).getChildAt(i), null, click)) {
          return true;
        }
      }
    }
    return v instanceof RootForTest && v.isShown() && compose(((RootForTest) v).getSemanticsOwner().getRootSemanticsNode(), out, click, v);
  }

  private boolean compose(SemanticsNode n, StringBuilder out, String click, View host) {
    SemanticsConfiguration c = n.getConfig();
    List<?> text = SemanticsConfigurationKt.getOrNull(c, SemanticsProperties.INSTANCE.getText());
    List<?> said = SemanticsConfigurationKt.getOrNull(c, SemanticsProperties.INSTANCE.getContentDescription());
    AccessibilityAction<Function0<Boolean>> onClick = SemanticsConfigurationKt.getOrNull(c, SemanticsActions.INSTANCE.getOnClick());
    String shown = text != null ? String.join(" ", text.stream().map(String::valueOf).toArray(String[]::new))
        : said != null ? "[" + said.get(0) + "]" : null;
    if (out != null && shown != null) {
      out.append("  ").append(onClick != null ? "[button] " : "").append(shown).append('\n');
    }
    if (click != null && onClick != null && shown != null && shown.replaceAll("[\\[\\]]", "").equals(click)) {
      if (c.contains(SemanticsProperties.INSTANCE.getDisabled())) {
        throw new AssertionError(click + " can't be touched: it is disabled");
      }
      touchable(host, click);
      onClick.getAction().invoke();
      return true;
    }
    for (SemanticsNode child : n.getChildren()) {
      if (compose(child, out, click, host)) {
        return true;
      }
    }
    return false;
  }

  /** Prints the current activity and the visible texts, and draws the screen to target/screens/NN.png. */
  public void show(String title) throws IOException {
    Activity activity = current();
    System.out.println("=== " + title + ": " + (activity == null ? "no activity" : activity.getClass().getName()));
    System.out.print(texts());
    List<View> roots = roots();
    // Only native graphics draw (the legacy mode draws nothing and fails on Compose's vectors).
    if (roots.isEmpty() || ConfigurationRegistry.get(GraphicsMode.Mode.class) != GraphicsMode.Mode.NATIVE) {
      return;
    }
    View top = roots.get(roots.size() - 1);
    Bitmap bitmap = Bitmap.createBitmap(Math.max(top.getWidth(), 1), Math.max(top.getHeight(), 1), Bitmap.Config.ARGB_8888);
    for (View root : roots) {
      root.draw(new Canvas(bitmap));
    }
    File dir = new File("target/screens");
    dir.mkdirs();
    File png = new File(dir, String.format("%02d.png", screen++));
    try (FileOutputStream out = new FileOutputStream(png)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    System.out.println("  (drawn to " + png.getPath() + ")");
  }

  /**
   * Seeds a signed-in user as the sign-in leaves one (a confirmed session's token, the stored
   * profile and the PIN just entered, in APP_PREFERENCES), before the dashboard is launched; answers the user's up_uuid.
   */
  public String signIn(String email, String phone, String firstName, String lastName) throws IOException {
    String up = server.addUser(email, phone, firstName, lastName);
    com.google.gson.JsonObject tokens = com.google.gson.JsonParser.parseString(call("POST", "/auth/v1/tokens", null,
        "grant_type=password&username=" + java.net.URLEncoder.encode(email, "UTF-8"), "application/x-www-form-urlencoded"))
        .getAsJsonObject();
    String token = tokens.get("access_token").getAsString();
    call("PUT", "/auth/v1/sessions", token, "{\"confirm_otp\":\"" + server.lastCode(up) + "\"}", "application/json");
    app.getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE).edit().putString("AUTHORIZATION_TOKEN", token)
        .putString("AUTHORIZATION_REFRESH_TOKEN", tokens.get("refresh_token").getAsString())
        .putString("GALDENOR_USER_PROFILE", call("GET", "/auth/v1/profiles/" + up, token, null, null))
        .putBoolean("LAST_AUTHENTICATION_FINISH_SUCCESS", true)
        .putLong("LAST_SESSION_AUTHENTICATION_TIMESTAMP", System.currentTimeMillis()).commit();
    return up;
  }

  /** Signs Ana in from the program's start (which loads the country's config) with PIN 1357, to the dashboard; answers her up_uuid. */
  public String signInFromStart() throws ClassNotFoundException {
    String up = server.addUser("ana@example.ro", "0722000000", "Ana", "Pop");
    launchApp();
    for (String step : "tap:Accept all;tap:Skip;type:etEmailInput=ana@example.ro;tap:Continue".split(";")) {
      step(step);
    }
    type("pvLoginOtpCode", server.lastCode(up));
    for (String step : "tap:number1;tap:number3;tap:number5;tap:number7;tap:Skip".split(";")) {
      step(step);
    }
    return up;
  }

  /**
   * Opens the signed-in user's dashboard (its profile as the server now keeps it, stored as the app
   * keeps it) and closes the first-login tutorial it opens on top for a user who has not seen it yet;
   * the system's permission dialog that the dashboard then opens is answered with Don't allow.
   */
  public void openDashboard(String up) throws IOException, ClassNotFoundException {
    android.content.SharedPreferences prefs = app.getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE);
    prefs.edit().putString("GALDENOR_USER_PROFILE",
        call("GET", "/auth/v1/profiles/" + up, prefs.getString("AUTHORIZATION_TOKEN", null), null, null)).commit();
    int started = outside.size();
    launch(new Intent(app, com.jalvedex.ro.solde.galdenor.ui.main.GaldeNorDashboardMainActivity.class));
    for (int i = 0; i < 2 && current() instanceof com.jalvedex.ro.solde.galdenor.ui.tutorial.firstlogin.GaldeNorTutorialFirstLoginActivity; i++) {
      step("back"); // a first back may close the channels sheet that its settings page opened over it
    }
    Intent asked = outside.size() > started ? outside.get(outside.size() - 1) : null;
    if (asked != null && "android.content.pm.action.REQUEST_PERMISSIONS".equals(asked.getAction())) {
      String[] names = asked.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
      int[] refused = new int[names.length];
      java.util.Arrays.fill(refused, android.content.pm.PackageManager.PERMISSION_DENIED);
      shadowOf(current()).receiveResult(asked, Activity.RESULT_OK, new Intent()
          .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
          .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", refused));
      settle();
    }
  }

  /** Gives the signed-in user this app PIN: the server keeps its hash as the profile's security code. */
  public void setPin(String up, String pin) throws IOException {
    call("PUT", "/auth/v1/profiles/" + up, app.getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE).getString("AUTHORIZATION_TOKEN", null),
        "{\"security_code\":\"" + CryptoUtilsKt.deriveHash(pin, up) + "\"}", "application/json");
  }

  /** Types the PIN on the PIN dialog's keys; the PIN's hash is worked out off the main thread: waits until the text shows. */
  public void enterPin(String pin, String text) throws ClassNotFoundException, InterruptedException {
    for (String key : pin.split("")) {
      tap("number" + key);
    }
    for (int i = 0; i < 20 && !texts().contains(text); i++) {
      Thread.sleep(500);
      settle();
    }
  }

  /** Calls the server stand-in as the app would: METHOD path (under url()), bearer token, body of this type. */
  public String call(String method, String path, String token, String body, String type) throws IOException {
    java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(server.url() + path).openConnection();
    c.setRequestMethod(method);
    if (token != null) {
      c.setRequestProperty("Authorization", "Bearer " + token);
    }
    if (body != null) {
      c.setDoOutput(true);
      c.setRequestProperty("Content-Type", type);
      try (OutputStream out = c.getOutputStream()) {
        out.write(body.getBytes(java.nio.charset.StandardCharsets.UTF_8));
      }
    }
    return new String(c.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
  }

  public void stop() {
    server.stop();
  }

  /** The phone's key store ("AndroidKeyStore", whose AES keys and RSA key pairs the app makes), kept in memory: the JVM has none. */
  public static final class Keys extends Provider {
    static final Map<String, Key> KEYS = new ConcurrentHashMap<>();
    /** A key pair's public key, by its alias (KEYS holds its private key). */
    static final Map<String, Certificate> CERTIFICATES = new ConcurrentHashMap<>();

    public Keys() {
      super("AndroidKeyStore", "1", "the phone's key store, in memory");
      put("KeyStore.AndroidKeyStore", Store.class.getName());
      put("KeyGenerator.AES", Generator.class.getName());
      put("KeyPairGenerator.RSA", PairGenerator.class.getName());
    }
  }

  /** The phone's crypto provider ("AndroidOpenSSL"), which the app names for its RSA cipher: here the JVM's own RSA cipher. */
  public static final class OpenSsl extends Provider {
    public OpenSsl() {
      super("AndroidOpenSSL", "1", "the phone's crypto provider, by the JVM's");
      put("Cipher.RSA", Security.getProvider("SunJCE").getService("Cipher", "RSA").getClassName());
    }
  }

  public static final class Store extends KeyStoreSpi {
    @Override public Key engineGetKey(String alias, char[] password) { return Keys.KEYS.get(alias); }
    @Override public KeyStore.Entry engineGetEntry(String alias, KeyStore.ProtectionParameter p) {
      Key key = Keys.KEYS.get(alias);
      return key instanceof PrivateKey ? new KeyStore.PrivateKeyEntry((PrivateKey) key, new Certificate[] {Keys.CERTIFICATES.get(alias)})
          : key == null ? null : new KeyStore.SecretKeyEntry((SecretKey) key);
    }
    @Override public Certificate[] engineGetCertificateChain(String alias) { return null; }
    @Override public Certificate engineGetCertificate(String alias) { return Keys.CERTIFICATES.get(alias); }
    @Override public Date engineGetCreationDate(String alias) { return new Date(); }
    @Override public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) { Keys.KEYS.put(alias, key); }
    @Override public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) { throw new UnsupportedOperationException(); }
    @Override public void engineSetCertificateEntry(String alias, Certificate cert) { throw new UnsupportedOperationException(); }
    @Override public void engineDeleteEntry(String alias) { Keys.KEYS.remove(alias); Keys.CERTIFICATES.remove(alias); }
    @Override public Enumeration<String> engineAliases() { return Collections.enumeration(Keys.KEYS.keySet()); }
    @Override public boolean engineContainsAlias(String alias) { return Keys.KEYS.containsKey(alias); }
    @Override public int engineSize() { return Keys.KEYS.size(); }
    @Override public boolean engineIsKeyEntry(String alias) { return Keys.KEYS.containsKey(alias); }
    @Override public boolean engineIsCertificateEntry(String alias) { return false; }
    @Override public String engineGetCertificateAlias(Certificate cert) { return null; }
    @Override public void engineStore(OutputStream out, char[] password) {}
    @Override public void engineLoad(InputStream in, char[] password) {}
  }

  /** Makes an AES key and keeps it under the alias of the KeyGenParameterSpec it was given. */
  public static final class Generator extends KeyGeneratorSpi {
    private String alias;
    private int bits = 256;

    @Override protected void engineInit(SecureRandom random) {}
    @Override protected void engineInit(int keySize, SecureRandom random) { bits = keySize; }
    @Override protected void engineInit(AlgorithmParameterSpec spec, SecureRandom random) {
      alias = ((KeyGenParameterSpec) spec).getKeystoreAlias();
      if (((KeyGenParameterSpec) spec).getKeySize() > 0) {
        bits = ((KeyGenParameterSpec) spec).getKeySize();
      }
    }
    @Override protected SecretKey engineGenerateKey() {
      byte[] bytes = new byte[bits / 8];
      new SecureRandom().nextBytes(bytes);
      SecretKey key = new SecretKeySpec(bytes, "AES");
      if (alias != null) {
        Keys.KEYS.put(alias, key);
      }
      return key;
    }
  }

  /** Makes an RSA key pair (the JVM's) and keeps it under the alias of the KeyGenParameterSpec it was given, its public key in a certificate. */
  public static final class PairGenerator extends KeyPairGeneratorSpi {
    private String alias;
    private int bits = 2048;

    @Override public void initialize(int keySize, SecureRandom random) { bits = keySize; }
    @Override public void initialize(AlgorithmParameterSpec spec, SecureRandom random) {
      alias = ((KeyGenParameterSpec) spec).getKeystoreAlias();
      if (((KeyGenParameterSpec) spec).getKeySize() > 0) {
        bits = ((KeyGenParameterSpec) spec).getKeySize();
      }
    }
    @Override public KeyPair generateKeyPair() {
      try {
        KeyPairGenerator rsa = KeyPairGenerator.getInstance("RSA", "SunRsaSign");
        rsa.initialize(bits);
        KeyPair pair = rsa.generateKeyPair();
        if (alias != null) {
          Keys.KEYS.put(alias, pair.getPrivate());
          Keys.CERTIFICATES.put(alias, new Certificate("X.509") {
            @Override public byte[] getEncoded() { return pair.getPublic().getEncoded(); }
            @Override public void verify(PublicKey key) {}
            @Override public void verify(PublicKey key, String provider) {}
            @Override public String toString() { return "the certificate of " + alias; }
            @Override public PublicKey getPublicKey() { return pair.getPublic(); }
          });
        }
        return pair;
      } catch (GeneralSecurityException e) {
        throw new IllegalStateException(e);
      }
    }
  }
}
