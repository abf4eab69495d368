/*
 * Singleton handler: loading the class registers a descriptor nested three describe calls deep
 * over EncodedField with tags 1 to 3, and handle always ends by throwing HashHelper.failure for
 * its value.
 */
package app.util5;

public final class ThrowingHandlerDelta implements handlers.ActionHandler {

    public static final ThrowingHandlerDelta INSTANCE = new ThrowingHandlerDelta();

    static {
        Class<EncodedField> first = EncodedField.class;
        Class<EncodedField> second = EncodedField.class;
        // All three describe calls receive the same class, since first and second both hold
        // EncodedField.class.
        helpers.HashHelper.register(helpers.HashHelper.describe(EncodedField.class, helpers.HashHelper.withTag(helpers.HashHelper.describe(second, helpers.HashHelper.withTag(helpers.HashHelper.describe(first, new FieldTag(1)), 2)), 3)));
    }

    @Override
    public final void handle(Object value, Object context) {
        throw helpers.HashHelper.failure(value);
    }
}
