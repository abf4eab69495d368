package ui.ripple;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;
import android.util.StateSet;

/**
 * Helpers for generating state dependent ripple colors.
 */
public abstract class RippleColors {

  /**
   * State sets passed to getColorForState when resolving ripple colors; stateSelectedPressed and
   * stateEnabledPressed need both attributes to match.
   */
  public static final int[] statePressed = {android.R.attr.state_pressed};
  public static final int[] stateFocused = {android.R.attr.state_focused};
  public static final int[] stateSelectedPressed = {
          android.R.attr.state_selected, android.R.attr.state_pressed
  };
  public static final int[] stateSelected = {android.R.attr.state_selected};
  public static final int[] stateEnabledPressed = {
          android.R.attr.state_enabled, android.R.attr.state_pressed
  };
  public static final String tag =
    RippleColors.class.getSimpleName();

  /**
   * Create ripple colors for a selection overlay.
   *
   * @param tintColors The color state list used to tint a selection overlay
   * @return A color state list with colors for the selected, focused and remaining states.
   */
  public static ColorStateList createRippleColors(ColorStateList tintColors) {
    // ColorStateList takes the first matching entry, so selected wins over focused and
    // StateSet.NOTHING catches every other state. The selected entry uses the selected-and-pressed
    // tint and the fallback uses the pressed tint.
    return new ColorStateList(
            new int[][]{stateSelected, stateFocused, StateSet.NOTHING},
            new int[]{
                    resolveStateColor(tintColors, stateSelectedPressed)
                    , resolveStateColor(tintColors, stateFocused)
                    , resolveStateColor(tintColors, statePressed)});
  }

  /**
   * A null list yields color 0; otherwise the states' color, or the list's default when none
   * match. The alpha passed on is doubled and capped, e.g. 0x60 becomes 0xC0 and 0x90 becomes
   * 0xFF.
   */
  public static int resolveStateColor(ColorStateList tintColors, int[] states) {
    int stateColor = 0;
    if (tintColors != null) {
      int defaultColor = tintColors.getDefaultColor();
      stateColor = tintColors.getColorForState(states, defaultColor);
    }
    return androidx.core.graphics.ColorUtils.setAlphaComponent(
            stateColor,
            // Multiply to double the opacity of the tintColors
            Math.min(Color.alpha(stateColor) * 2, 0xFF));
  }

  /**
   * Checks an existing color state list for use as a ripple color state list.
   *
   * <p>Logs a warning if the default color is transparent while the enabled and pressed color is
   * not.
   *
   * @param rippleColor the ColorStateList to check
   * @return the given ColorStateList, or a transparent one if it is null
   */
  public static ColorStateList validateRippleColor(ColorStateList rippleColor) {
    if (rippleColor != null) {
      // Checked only on API 27 (O_MR1) and below; newer versions return the list without a
      // warning.
      if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1
              // The default color needs to have a non-zero alpha as it is used to finish ripple
              // animations.
              && Color.alpha(rippleColor.getDefaultColor()) == 0
              && Color.alpha(rippleColor.getColorForState(stateEnabledPressed, 0)) != 0) {
        Log.w(
                tag,
                "Use a non-transparent color for the default color as it will be used to finish"
                        + " ripple animations.");
      }
      return rippleColor;
    }
    // A null input gives a fully transparent list, so the result is never null.
    return ColorStateList.valueOf(0);
  }

  /**
   * Does the given state list define it as an enabled and active state
   * (that is both `state_enabled` and `state_focused||state_pressed||state_hovered`);
   *
   * <p>False otherwise
   *
   * @param stateSet state set to search within
   * @return true if the state set is both enabled and active
   */
  public static boolean isEnabledAndActive(int[] stateSet) {
    // Attribute order does not matter: state_enabled and one of focused, pressed or hovered just
    // need to appear somewhere. An empty set returns false.
    boolean enabled = false;
    boolean activated = false;
    for (int state :
            stateSet) {
      if (state == android.R.attr.state_enabled) {
        enabled = true;
      } else if (state
              == android.R.attr.state_focused
              || state == android.R.attr.state_pressed
              || state == android.R.attr.state_hovered) {
        activated = true;
      }
    }
    return enabled && activated;
  }
}
