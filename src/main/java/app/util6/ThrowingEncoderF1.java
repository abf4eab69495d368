/*
 * A handler that rejects every value: encode throws what HashHelper.unsupportedType builds for it.
 * Callers use the shared INSTANCE field.
 */
package app.util6;

import encoding.ActionHandler;
import formatting.StringFormatter;
import hashing.HashHelper;

public final class ThrowingEncoderF1 implements ActionHandler {
    public static final ThrowingEncoderF1 INSTANCE = new ThrowingEncoderF1();

    static {
        // On class load, hashes FieldTagValue(1) bound to FieldTag, then tagged 2 and rebound,
        // then tagged 3 and rebound.
        HashHelper.hash(StringFormatter.bind(FieldTag.class,
                StringFormatter.tag(StringFormatter.bind(FieldTag.class,
                StringFormatter.tag(StringFormatter.bind(FieldTag.class, new FieldTagValue(1)), 2)), 3)));
    }

    @Override
    public void encode(Object value, Object encoder) {
        throw HashHelper.unsupportedType(value);
    }
}
