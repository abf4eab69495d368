/*
 * An Executor that can also be told to wait for a view's draw.
 */
package androidx.activity;

import android.view.View;

import java.util.concurrent.Executor;

public interface l_2 extends Executor {
   void awaitDraw(View view);
}
