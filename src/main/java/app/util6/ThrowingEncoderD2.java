/*
 * A handler whose encode rejects any value by throwing the exception HashHelper.unsupportedType
 * returns for it. The shared INSTANCE field is the instance for callers.
 */
package app.util6;

import encoding.ActionHandler;
import formatting.StringFormatter;
import hashing.HashHelper;

public final class ThrowingEncoderD2 implements ActionHandler {
    public static final ThrowingEncoderD2 INSTANCE = new ThrowingEncoderD2();

    static {
        // On class load, binds FieldTagValue(1) to FieldTag, then tags and rebinds it with 2, 3
        // and 4 in turn, and hashes the four-level result.
        HashHelper.hash(StringFormatter.bind(FieldTag.class,
                StringFormatter.tag(StringFormatter.bind(FieldTag.class,
                StringFormatter.tag(StringFormatter.bind(FieldTag.class,
                StringFormatter.tag(StringFormatter.bind(FieldTag.class, new FieldTagValue(1)), 2)), 3)), 4)));
    }

    @Override
    public void encode(Object value, Object encoder) {
        throw HashHelper.unsupportedType(value);
    }
}
