/*
 * Holds seven constant groups of attribute ids as public int arrays. Each non-empty array lists
 * its ids in ascending order.
 */
package app.ui.views;

public abstract class ThemeAttrIds {
  public static final int[] attrIdsA = new int[]{
    2130969665, 2130969666, 2130969667, 2130969668, 2130969669, 2130969670, 2130969671
  };

  /**
   * The only empty group. Reading any index from it throws ArrayIndexOutOfBoundsException.
   */
  public static final int[] attrIdsB = new int[0];

  /**
   * The largest group, with 21 ids. The first id is followed by a gap and then a run of
   * consecutive values.
   */
  public static final int[] attrIdsC = new int[]{
    2130969675, 2130969680, 2130969681, 2130969682, 2130969683, 2130969684, 2130969685, 2130969686, 2130969687, 2130969688, 
    2130969689, 2130969690, 2130969691, 2130969692, 2130969693, 2130969694, 2130969695, 2130969696, 2130969697, 2130969698, 
    2130969699
  };

  public static final int[] attrIdsD = new int[]{
    2130969255
  };

  public static final int[] attrIdsE = new int[]{
    2130969658, 2130969711
  };

  public static final int[] attrIdsF = new int[]{
    2130969712, 2130969713
  };

  public static final int[] attrIdsG = new int[]{
    2130969714
  };
}
