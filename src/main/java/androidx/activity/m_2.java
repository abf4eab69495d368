/*
 * Executor that runs each task inside the next draw of the activity's decor view. execute stores
 * the task and forces a draw, onDraw runs it, and run detaches the listener. Listening stops once
 * the fully-drawn reporter says it has reported, or once ten seconds pass with nothing queued.
 */
package androidx.activity;

import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewTreeObserver;

import app.tasks.TaskRunner;

public final class m_2 implements l_2, ViewTreeObserver.OnDrawListener, Runnable {
   public final long deadlineMillis;
   public final n_2 activity;
   public boolean listenerAdded;
   public Runnable pendingRunnable;

   public m_2(n_2 activity) {
      super();
      this.activity = activity;
      // Example: if the instance is built at uptime 5000 ms, the deadline is 15000 ms.
      this.deadlineMillis = SystemClock.uptimeMillis() + (long)10000;
      this.listenerAdded = false;
   }

   @Override
   public final void awaitDraw(View view) {
      // The flag keeps the listener from being added twice to the same observer.
      if (!this.listenerAdded) {
         this.listenerAdded = true;
         view.getViewTreeObserver().addOnDrawListener((ViewTreeObserver.OnDrawListener)this);
      }
   }

   @Override
   public final void execute(Runnable runnable) {
      // Only one task is held, so a second execute before a draw replaces the first.
      this.pendingRunnable = runnable;
      View decorView = this.activity.getWindow().getDecorView();
      if (this.listenerAdded) {
         // invalidate is only allowed on the UI thread; other threads use postInvalidate.
         if (Looper.myLooper() == Looper.getMainLooper()) {
            decorView.invalidate();
         } else {
            decorView.postInvalidate();
         }
      } else {
         // Without a listener, invalidation would not run the task, so TaskRunner(this, 4) is
         // posted for the next animation frame instead.
         decorView.postOnAnimation(new TaskRunner(this, 4));
      }
   }

   @Override
   public final void onDraw() {
      Runnable runnable = this.pendingRunnable;
      if (runnable != null) {
         runnable.run();
         // Cleared after running so the same task does not run again on later draws.
         this.pendingRunnable = null;
         u_2 reporter = this.activity.mFullyDrawnReporter;
         boolean reported;
         synchronized (reporter.lock) {
            reported = reporter.reported;
         }
         // stop listening for draws once the reporter is done
         if (reported) {
            this.listenerAdded = false;
            // Removal is posted instead of done here, because ViewTreeObserver rejects removing a
            // draw listener while it dispatches onDraw.
            this.activity.getWindow().getDecorView().post((Runnable)this);
         }
      } else if (SystemClock.uptimeMillis() > this.deadlineMillis) {
         this.listenerAdded = false;
         this.activity.getWindow().getDecorView().post((Runnable)this);
      }
   }

   @Override
   public final void run() {
      this.activity.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener((ViewTreeObserver.OnDrawListener)this);
   }
}
