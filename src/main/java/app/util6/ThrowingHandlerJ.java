/*
 * Supplies a shared ActionHandler whose accept throws HashHelper.failure(obj) and ignores obj2.
 * Loading the class registers a deeper nested StringFormatter chain with HashHelper.
 */
package app.util6;

import app.handlers.ActionHandler;
import app.hashing.HashHelper;
import app.runtime.StringFormatter;

public final class ThrowingHandlerJ implements ActionHandler {
    public static final ThrowingHandlerJ INSTANCE = new ThrowingHandlerJ();

    public ThrowingHandlerJ() {}

    static {
        // Nests five HandlerType binds around a new BenefitOptionSelectorBinding(1), with atDepth
        // 2, 3, 4 and 5 between them, innermost first.
        HashHelper.register(StringFormatter.bind(HandlerType.class,
                StringFormatter.atDepth(StringFormatter.bind(HandlerType.class,
                StringFormatter.atDepth(StringFormatter.bind(HandlerType.class,
                StringFormatter.atDepth(StringFormatter.bind(HandlerType.class,
                StringFormatter.atDepth(StringFormatter.bind(HandlerType.class, new BenefitOptionSelectorBinding(1)), 2)), 3)), 4)),
                5)));
    }

    // Never handles an action; always throws.
    @Override
    public final void accept(Object obj, Object obj2) {
        throw HashHelper.failure(obj);
    }
}
