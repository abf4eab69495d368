package com.jalvedex.ro.solde;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.EditText;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;
import server.AppServer;

/**
 * Starts the app in Robolectric the way a phone does, and lets a person act on it.
 *
 * <pre>mvn -B -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false -Dsteps="tap:Continue;type:email=a@b.ro;back;wait:2000"</pre>
 *
 * The manifest's application is created, the launcher activity is launched, and after the start and
 * after each step the texts of the visible views are printed and the screen is drawn to
 * target/screens/NN.png. Steps, separated by ';': {@code tap:X} clicks the view whose text,
 * content description or id name is X; {@code type:X=TEXT} types into the field X; {@code back}
 * presses back; {@code wait:MS} lets MS milliseconds pass. Activities that the app starts are
 * launched in turn. The app talks to the server stand-in (stubs/server), started on this machine;
 * {@code -Duser=EMAIL,PHONE} adds a user with a card account who may sign in, and the sign-in
 * code "sent" to them is printed after each step.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
  private final List<ActivityController<?>> stack = new ArrayList<>();
  private int screen;

  @Test
  public void start() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    AppServer server = AppServer.start();
    server.pointApp(app);
    String[] user = System.getProperty("user", "").split(",");
    if (user.length == 2) {
      server.addAccount(server.addUser(user[0], user[1], "Ana", "Pop"), "Card", 250.0);
    }
    Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    if (launch == null) {
      throw new AssertionError("the manifest names no launcher activity");
    }
    launch(launch);
    show("start");
    String steps = System.getProperty("steps", "");
    for (String step : steps.split(";")) {
      step = step.trim();
      if (step.isEmpty()) {
        continue;
      }
      act(step);
      show(step);
      if (user.length == 2) {
        System.out.println("  (code sent: " + server.lastCode(user[0]) + " / " + server.lastCode(user[1]) + ")");
      }
    }
  }

  private void launch(Intent intent) throws ClassNotFoundException {
    Class<? extends Activity> type =
        Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
    ActivityController<?> controller = Robolectric.buildActivity(type, intent).setup();
    stack.add(controller);
    settle();
  }

  private Activity current() {
    for (int i = stack.size() - 1; i >= 0; i--) {
      Activity a = stack.get(i).get();
      if (!a.isFinishing() && !a.isDestroyed()) {
        return a;
      }
    }
    return null;
  }

  /** Runs what is due on the main looper and launches the activities that were started. */
  private void settle() throws ClassNotFoundException {
    for (int round = 0; round < 20; round++) {
      shadowOf(Looper.getMainLooper()).idle();
      Intent next = null;
      for (ActivityController<?> c : new ArrayList<>(stack)) {
        Intent i = shadowOf(c.get()).getNextStartedActivity();
        if (i != null) {
          next = i;
        }
      }
      Intent fromApp = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
      if (fromApp != null) {
        next = fromApp;
      }
      if (next == null || next.getComponent() == null) {
        break;
      }
      for (ActivityController<?> c : new ArrayList<>(stack)) {
        if (c.get().isFinishing() && !c.get().isDestroyed()) {
          c.pause().stop().destroy();
        }
      }
      launch(next);
    }
  }

  private void act(String step) throws ClassNotFoundException {
    Activity activity = current();
    if (step.equals("back")) {
      activity.onBackPressed();
    } else if (step.startsWith("wait:")) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Long.parseLong(step.substring(5))));
    } else if (step.startsWith("tap:")) {
      View v = find(step.substring(4));
      while (!v.isClickable() && v.getParent() instanceof View) {
        v = (View) v.getParent();
      }
      v.performClick();
    } else if (step.startsWith("type:")) {
      String[] parts = step.substring(5).split("=", 2);
      View v = find(parts[0]);
      if (!(v instanceof EditText)) {
        throw new AssertionError("not a text field: " + parts[0]);
      }
      v.requestFocus();
      ((EditText) v).setText(parts[1]);
    } else {
      throw new AssertionError("unknown step: " + step);
    }
    settle();
  }

  private List<View> roots() {
    List<View> views = ReflectionHelpers.getField(WindowManagerGlobal.getInstance(), "mViews");
    List<View> shown = new ArrayList<>();
    for (View v : views) {
      if (v.isShown()) {
        shown.add(v);
      }
    }
    return shown;
  }

  private View find(String name) {
    List<View> roots = roots();
    for (int i = roots.size() - 1; i >= 0; i--) {
      View v = find(roots.get(i), name);
      if (v != null) {
        return v;
      }
    }
    throw new AssertionError("no visible view named " + name);
  }

  private View find(View v, String name) {
    if (!v.isShown()) {
      return null;
    }
    if (v instanceof ViewGroup) {
      ViewGroup g = (ViewGroup) v;
      for (int i = g.getChildCount() - 1; i >= 0; i--) {
        View found = find(g.getChildAt(i), name);
        if (found != null) {
          return found;
        }
      }
    }
    if (v instanceof TextView && name.contentEquals(((TextView) v).getText())) {
      return v;
    }
    if (v.getContentDescription() != null && name.contentEquals(v.getContentDescription())) {
      return v;
    }
    return name.equals(idName(v)) ? v : null;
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

  private void show(String title) throws Exception {
    Activity activity = current();
    System.out.println("=== " + title + ": " + (activity == null ? "no activity" : activity.getClass().getName()));
    for (View root : roots()) {
      print(root, "  ");
    }
    List<View> roots = roots();
    if (roots.isEmpty()) {
      return;
    }
    View top = roots.get(roots.size() - 1);
    int w = Math.max(top.getWidth(), 1);
    int h = Math.max(top.getHeight(), 1);
    Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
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

  private static void print(View v, String indent) {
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
    if (line.length() > 0) {
      System.out.println(indent + line + (id != null && !(v instanceof EditText) ? "  #" + id : ""));
    }
    if (v instanceof ViewGroup) {
      ViewGroup g = (ViewGroup) v;
      for (int i = 0; i < g.getChildCount(); i++) {
        print(g.getChildAt(i), indent);
      }
    }
  }
}
