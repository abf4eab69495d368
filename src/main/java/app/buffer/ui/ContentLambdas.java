/*
 * Holds two composable lambdas built once when the class loads, each wrapping one
 * EmptyContentLambda singleton (kind 0, then kind 1) under its own fixed key.
 */
package app.buffer.ui;

public abstract class ContentLambdas {
    public final static androidx.compose.runtime.internal.ComposableLambda placeholderLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-711017172, false, EmptyContentLambda.emptyLambda);
    public final static androidx.compose.runtime.internal.ComposableLambda backgroundLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1152147429, false, EmptyContentLambda.filledLambda);


}
