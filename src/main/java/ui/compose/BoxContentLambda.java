/*
 * Captures the arguments of a u1.d_2.b call and, when invoked with a Composer, calls u1.d_2.b
 * again with the same values in the same order.
 */
package ui.compose;

import androidx.compose.runtime.Composer;

public final class BoxContentLambda implements n90.f_2 {
  public final f2.e_2 $leading;
  public final j2.q_2 $modifier;
  public final f2.e_2 $trailing;
  public final f2.e_2 $supporting;
  public final float $elevation;
  public final k1.d1_2 $shape;
  public final u1.l1_2 $colors;
  public final int $$changed;

  /**
   * Parameters e2, e3 and e4 become $leading, $trailing and $supporting, and f becomes $elevation;
   * invoke passes them back in constructor order.
   */
  public BoxContentLambda(f2.e_2 e2, j2.q_2 modifier, f2.e_2 e3, f2.e_2 e4, float f, k1.d1_2 d1, u1.l1_2 l1, int i) {
    this.$leading = e2;
    this.$modifier = modifier;
    this.$trailing = e3;
    this.$supporting = e4;
    this.$elevation = f;
    this.$shape = d1;
    this.$colors = l1;
    this.$$changed = i;
  }

  @Override
  public final Object invoke(Object composerObject, Object changed) {
    Composer composer = (Composer) composerObject;
    ((Integer) changed).intValue();
    // Bit 0 is forced on in the captured flags before x1.v_2.x converts them into the final
    // argument of u1.d_2.b.
    int x = x1.v_2.x(this.$$changed | 1);
    u1.d_2.b(this.$leading, this.$modifier, this.$trailing, this.$supporting, this.$elevation, this.$shape, this.$colors, composer, x);
    return z80.t_2.a;
  }
}
