/*
 * A handler that rejects every value: encode throws whatever HashHelper.unsupportedType builds for
 * the value. Callers use the shared INSTANCE field.
 */
package app.util6;

import encoding.ActionHandler;
import formatting.StringFormatter;
import hashing.HashHelper;

public final class ThrowingEncoderE1 implements ActionHandler {
    public static final ThrowingEncoderE1 INSTANCE = new ThrowingEncoderE1();

    static {
        // On class load, binds FieldTagValue(1) to FieldTag, then tags and rebinds it with 2, 3, 4
        // and 5 in turn, and hashes the five nested bindings.
        HashHelper.hash(StringFormatter.bind(FieldTag.class,
                StringFormatter.tag(StringFormatter.bind(FieldTag.class,
                StringFormatter.tag(StringFormatter.bind(FieldTag.class,
                StringFormatter.tag(StringFormatter.bind(FieldTag.class,
                StringFormatter.tag(StringFormatter.bind(FieldTag.class, new FieldTagValue(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public void encode(Object value, Object encoder) {
        throw HashHelper.unsupportedType(value);
    }
}
