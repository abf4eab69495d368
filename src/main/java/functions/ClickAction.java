package functions;

import kotlin.jvm.functions.Function0;

/**
 * The screens' no-argument function objects (the merged lambdas implementing it switch on a kind
 * in invoke()): a plain Function0, as Kotlin's lazy initializers and callbacks take them.
 */
public interface ClickAction extends Function0<Object> {
}
