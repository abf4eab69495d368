/*
 * Singleton ActionHandler. Loading the class passes HashHelper.build a FieldTag annotate chain
 * nested four deep, tagged 1 through 4 from the inside out.
 */
package app.util5;

import handlers.ActionHandler;
import hashing.HashHelper;

public final class ThrowerN8 implements ActionHandler {
    public static final ThrowerN8 instance = new ThrowerN8();

    static {
        HashHelper.build(HashHelper.annotate(FieldTag.class,
                HashHelper.tagged(HashHelper.annotate(FieldTag.class,
                        HashHelper.tagged(HashHelper.annotate(FieldTag.class,
                                HashHelper.tagged(HashHelper.annotate(FieldTag.class, new FieldTagValue(1)), 2)), 3)), 4)));
    }

    /**
     * Always throws whatever HashHelper.unexpected(obj) returns.
     */
    @Override
    public final void handle(Object obj, Object other) {
        throw HashHelper.unexpected(obj);
    }
}
