package app.pago.di2

import q2.e0_2

public object DurationMapper : Function1<Any?, q2.r_2> {
  public override operator fun invoke(param0: Any?): q2.r_2 {
    // Only false maps to q2.r_2.h. Anything else must be an Int, so true throws
    // ClassCastException.
    if (param0 == false) {
      return q2.r_2(q2.r_2.h)
    } else {
      return q2.r_2(e0_2.b(param0 as Int))
    }
  }
}
