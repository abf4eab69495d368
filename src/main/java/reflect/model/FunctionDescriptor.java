/*
 * Callable2 that is also a kotlin.Function, adding five modifier flags.
 */
package reflect.model;

public interface FunctionDescriptor extends Callable2, kotlin.Function {
    boolean isExternal();

    boolean isOperator();

    boolean isInfix();

    boolean isInline();

    boolean isSuspend();
}
