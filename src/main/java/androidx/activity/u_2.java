/*
 * Shared state for fully-drawn reporting: a lock, a reported flag that m_2 reads while holding
 * that lock, and a list.
 */
package androidx.activity;

import app.coroutines.DispatchingAction;

import java.util.ArrayList;

public final class u_2 {
   public final Object lock = new Object();
   public boolean reported;
   public final ArrayList reporters = new ArrayList();

   public u_2(m_2 executor, DispatchingAction action) {
      super();
   }
}
