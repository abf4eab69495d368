package androidx.activity;

import functions.OneArgFunction;

/**
 * Pair of ints fixed at construction.
 */
public final class i0_2 {
   public final int first;
   public final int second;

   public i0_2(int first, int second, OneArgFunction function) {
      super();
      this.first = first;
      this.second = second;
   }
}
