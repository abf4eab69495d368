/*
 * Immutable pair of int values, first and second, set once by the constructor.
 */
package androidx.activity;

import kotlin.jvm.functions.Function1;

public final class i0_2 {
   public final int first;
   public final int second;

   public i0_2(int first, int second, Function1 function) {
      super();
      this.first = first;
      this.second = second;
   }
}
