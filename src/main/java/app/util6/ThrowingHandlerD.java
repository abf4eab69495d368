/*
 * Offers a shared ActionHandler whose accept throws HashHelper.failure(obj), leaving obj2 unused.
 * Class loading registers a two-level bind chain with HashHelper.
 */
package app.util6;

import app.handlers.ActionHandler;
import app.hashing.HashHelper;
import app.runtime.StringFormatter;

public final class ThrowingHandlerD implements ActionHandler {
    public static final ThrowingHandlerD INSTANCE = new ThrowingHandlerD();

    public ThrowingHandlerD() {}

    static {
        // Two HandlerType binds with atDepth 2 between them.
        HashHelper.register(StringFormatter.bind(HandlerType.class,
                StringFormatter.atDepth(StringFormatter.bind(HandlerType.class, new BenefitOptionSelectorBinding(1)), 2)));
    }

    // Never handles an action; always throws.
    @Override
    public final void accept(Object obj, Object obj2) {
        throw HashHelper.failure(obj);
    }
}
