/*
 * Shares a one-element int array with other code as a public static constant.
 */
package attrs;

public abstract class ThemeAttrs {

  public static final int[] themeAttrs = new int[] { 2130969989 };
}
