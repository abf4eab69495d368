/*
 * Singleton ActionHandler. Loading the class passes HashHelper.build a FieldTag annotate chain
 * nested five deep, tagged 1 through 5 from the innermost level outward.
 */
package app.util5;

import handlers.ActionHandler;
import hashing.HashHelper;

public final class ThrowerP3 implements ActionHandler {
    public static final ThrowerP3 instance = new ThrowerP3();

    static {
        HashHelper.build(HashHelper.annotate(FieldTag.class,
                HashHelper.tagged(HashHelper.annotate(FieldTag.class,
                        HashHelper.tagged(HashHelper.annotate(FieldTag.class,
                                HashHelper.tagged(HashHelper.annotate(FieldTag.class,
                                        HashHelper.tagged(HashHelper.annotate(FieldTag.class, new FieldTagValue(1)), 2)), 3)), 4)), 5)));
    }

    /**
     * Always throws whatever HashHelper.unexpected(obj) returns, so no call completes normally.
     */
    @Override
    public final void handle(Object obj, Object other) {
        throw HashHelper.unexpected(obj);
    }
}
