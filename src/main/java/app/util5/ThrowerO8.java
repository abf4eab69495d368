/*
 * Singleton ActionHandler. Loading the class passes HashHelper.build one FieldTag annotate call
 * holding FieldTagValue(1).
 */
package app.util5;

import handlers.ActionHandler;
import hashing.HashHelper;

public final class ThrowerO8 implements ActionHandler {
    public static final ThrowerO8 instance = new ThrowerO8();

    static {
        HashHelper.build(HashHelper.annotate(FieldTag.class, new FieldTagValue(1)));
    }

    /**
     * Always throws whatever HashHelper.unexpected(obj) returns.
     */
    @Override
    public final void handle(Object obj, Object other) {
        throw HashHelper.unexpected(obj);
    }
}
