/*
 * Builds shared ComposeStyle instances once in a static initializer: lambdaOne wraps
 * ComposeContentLambda.instance and lambdaTwo wraps the second ComposeLambda variant, both created
 * with false as the last argument.
 */
package compose;

import composables.ComposeStyle;

public abstract class ComposableSingletons {
   public static final ComposeStyle lambdaOne;

   public static final ComposeStyle lambdaTwo;

   static {
      ComposeLambda noop = ComposeLambda.noopComposable;
      new ComposeStyle(-1725602640, noop, false);
      lambdaOne = new ComposeStyle(-1256037230, ComposeContentLambda.instance, false);
      ComposeLambda alt = ComposeLambda.noopComposableAlt;
      lambdaTwo = new ComposeStyle(1353903919, alt, false);
   }
}
