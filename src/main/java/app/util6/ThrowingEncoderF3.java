/*
 * A handler whose encode throws HashHelper.unsupportedType's exception for any value, shared as
 * INSTANCE.
 */
package app.util6;

import encoding.ActionHandler;
import formatting.StringFormatter;
import hashing.HashHelper;

public final class ThrowingEncoderF3 implements ActionHandler {
    public static final ThrowingEncoderF3 INSTANCE = new ThrowingEncoderF3();

    static {
        // On class load, hashes FieldTagValue(1) bound to FieldTag, with no further tagging.
        HashHelper.hash(StringFormatter.bind(FieldTag.class, new FieldTagValue(1)));
    }

    @Override
    public void encode(Object value, Object encoder) {
        throw HashHelper.unsupportedType(value);
    }
}
