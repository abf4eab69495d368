/*
 * Singleton ActionHandler. Loading the class passes HashHelper.build a FieldTag annotate chain
 * around FieldTagValue(1), with tags 2 and 3 added outward.
 */
package app.util5;

import handlers.ActionHandler;
import hashing.HashHelper;

public final class ThrowerO5 implements ActionHandler {
    public static final ThrowerO5 instance = new ThrowerO5();

    static {
        HashHelper.build(HashHelper.annotate(FieldTag.class,
                HashHelper.tagged(HashHelper.annotate(FieldTag.class,
                        HashHelper.tagged(HashHelper.annotate(FieldTag.class, new FieldTagValue(1)), 2)), 3)));
    }

    /**
     * Always throws whatever HashHelper.unexpected(obj) returns.
     */
    @Override
    public final void handle(Object obj, Object other) {
        throw HashHelper.unexpected(obj);
    }
}
