/*
 * Converts a value to a Color: false gives Color.Unspecified, and anything else is cast to an Int
 * color.
 */
package app.pago.di2

import androidx.compose.ui.graphics.Color

public object DurationMapper : Function1<Any?, Color> {
  public override operator fun invoke(param0: Any?): Color {
    if (param0 == false) {
      return Color.Unspecified
    } else {
      return Color(param0 as Int)
    }
  }
}
