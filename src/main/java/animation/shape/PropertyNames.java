/*
 * Builds one shared l_2 value from six JSON property keys when the class loads.
 */
package animation.shape;

import app.dispatch.l_2;

public abstract class PropertyNames {
  public static final l_2 NAMES = l_2.w(
      "nm",
      "c",
      "o",
      "fillEnabled",
      "r",
      "hd"
  );
}
