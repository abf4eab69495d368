/*
 * Supplies one shared ActionHandler whose accept throws the value HashHelper.failure returns for
 * the first argument and ignores the second. Loading the class registers the deepest nested
 * StringFormatter.bind chain here with HashHelper.
 */
package app.util6;

import app.handlers.ActionHandler;
import app.hashing.HashHelper;
import app.runtime.StringFormatter;

public final class ThrowingHandlerM implements ActionHandler {
    public static final ThrowingHandlerM INSTANCE = new ThrowingHandlerM();

    public ThrowingHandlerM() {}

    static {
        // Nests ten HandlerType binds around a new BenefitOptionSelectorBinding(1), applying
        // atDepth with depths 2 through 10 from the innermost outward. It runs once, when the
        // class loads, just after INSTANCE is created.
        HashHelper.register(StringFormatter.bind(HandlerType.class,
                StringFormatter.atDepth(StringFormatter.bind(HandlerType.class,
                StringFormatter.atDepth(StringFormatter.bind(HandlerType.class,
                StringFormatter.atDepth(StringFormatter.bind(HandlerType.class,
                StringFormatter.atDepth(StringFormatter.bind(HandlerType.class,
                StringFormatter.atDepth(StringFormatter.bind(HandlerType.class,
                StringFormatter.atDepth(StringFormatter.bind(HandlerType.class,
                StringFormatter.atDepth(StringFormatter.bind(HandlerType.class,
                StringFormatter.atDepth(StringFormatter.bind(HandlerType.class,
                StringFormatter.atDepth(StringFormatter.bind(HandlerType.class, new BenefitOptionSelectorBinding(1)), 2)), 3)), 4)), 5)),
                6)), 7)), 8)), 9)), 10)));
    }

    // Never handles an action; always throws.
    @Override
    public final void accept(Object obj, Object obj2) {
        throw HashHelper.failure(obj);
    }
}
