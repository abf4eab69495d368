/*
 * A handler that rejects every value it is given: encode throws the exception that
 * HashHelper.unsupportedType builds for it. Callers reach it through the shared INSTANCE field.
 */
package app.util6;

import encoding.ActionHandler;
import formatting.StringFormatter;
import hashing.HashHelper;

public final class ThrowingEncoderD5 implements ActionHandler {
    public static final ThrowingEncoderD5 INSTANCE = new ThrowingEncoderD5();

    static {
        // On class load, binds FieldTagValue(1) to FieldTag, then seven times in turn tags the
        // result with the next number, 2 up to 8, and rebinds it. Eight bindings are nested before
        // the hash is taken.
        HashHelper.hash(StringFormatter.bind(FieldTag.class,
                StringFormatter.tag(StringFormatter.bind(FieldTag.class,
                StringFormatter.tag(StringFormatter.bind(FieldTag.class,
                StringFormatter.tag(StringFormatter.bind(FieldTag.class,
                StringFormatter.tag(StringFormatter.bind(FieldTag.class,
                StringFormatter.tag(StringFormatter.bind(FieldTag.class,
                StringFormatter.tag(StringFormatter.bind(FieldTag.class,
                StringFormatter.tag(StringFormatter.bind(FieldTag.class, new FieldTagValue(1)), 2)), 3)), 4)), 5)), 6)), 7)), 8)));
    }

    @Override
    public void encode(Object value, Object encoder) {
        throw HashHelper.unsupportedType(value);
    }
}
