/*
 * Singleton ActionHandler. Loading the class passes HashHelper.build a two-level FieldTag annotate
 * chain, with value 1 inside and tag 2 outside.
 */
package app.util5;

import handlers.ActionHandler;
import hashing.HashHelper;

public final class ThrowerO7 implements ActionHandler {
    public static final ThrowerO7 instance = new ThrowerO7();

    static {
        HashHelper.build(HashHelper.annotate(FieldTag.class,
                HashHelper.tagged(HashHelper.annotate(FieldTag.class, new FieldTagValue(1)), 2)));
    }

    /**
     * Always throws whatever HashHelper.unexpected(obj) returns.
     */
    @Override
    public final void handle(Object obj, Object other) {
        throw HashHelper.unexpected(obj);
    }
}
