/*
 * Provides a shared ActionHandler whose accept throws what HashHelper.failure builds from obj,
 * with obj2 unused. Class loading registers a nested StringFormatter chain.
 */
package app.util6;

import app.handlers.ActionHandler;
import app.hashing.HashHelper;
import app.runtime.StringFormatter;

public final class ThrowingHandlerL implements ActionHandler {
    public static final ThrowingHandlerL INSTANCE = new ThrowingHandlerL();

    public ThrowingHandlerL() {}

    static {
        // Wraps three HandlerType binds, with atDepth 2 and then 3 applied outward.
        HashHelper.register(StringFormatter.bind(HandlerType.class,
                StringFormatter.atDepth(StringFormatter.bind(HandlerType.class,
                StringFormatter.atDepth(StringFormatter.bind(HandlerType.class, new BenefitOptionSelectorBinding(1)), 2)), 3)));
    }

    // Never handles an action; always throws.
    @Override
    public final void accept(Object obj, Object obj2) {
        throw HashHelper.failure(obj);
    }
}
