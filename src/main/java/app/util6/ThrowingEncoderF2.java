/*
 * A handler whose encode throws HashHelper.unsupportedType's exception for any value, exposed
 * through the shared INSTANCE field.
 */
package app.util6;

import encoding.ActionHandler;
import formatting.StringFormatter;
import hashing.HashHelper;

public final class ThrowingEncoderF2 implements ActionHandler {
    public static final ThrowingEncoderF2 INSTANCE = new ThrowingEncoderF2();

    static {
        // On class load, hashes FieldTagValue(1) bound to FieldTag, then tagged 2 and rebound
        // once.
        HashHelper.hash(StringFormatter.bind(FieldTag.class,
                StringFormatter.tag(StringFormatter.bind(FieldTag.class, new FieldTagValue(1)), 2)));
    }

    @Override
    public void encode(Object value, Object encoder) {
        throw HashHelper.unsupportedType(value);
    }
}
