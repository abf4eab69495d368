/*
 * Holds one Compose lambda, created once when the class loads, whose body is SkipIfIdleLambda; the
 * integer is its key and false marks it as not tracked.
 */
package app.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableHolder {
    public static final ComposableLambda cachedContent = ComposableLambdaKt.composableLambdaInstance(1113765567, false, SkipIfIdleLambda.INSTANCE);
}
