/*
 * Static int table sized to the number of IntroType constants, with entry 1 set to 1 and every
 * other entry left 0.
 */
package app.ui.intro;

public abstract class ModeSwitchMap {
   public static final int[] $SwitchMap$app$ui$intro$IntroMode;

   static {
      int[] mapping = new int[IntroType.values().length];

      // If the IntroType.DEFAULT constant cannot be found, the resulting NoSuchFieldError is
      // caught. Class setup then still finishes, with entry 1 left at 0.
      try {
         IntroType mode = IntroType.DEFAULT;
         mapping[1] = 1;
      } catch (NoSuchFieldError e) {
      }

      $SwitchMap$app$ui$intro$IntroMode = mapping;
   }
}
