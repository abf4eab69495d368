/*
 * Singleton handler that registers a two-level EncodedField descriptor with tags 1 and 2 when its
 * class loads. handle always throws HashHelper.failure for the value.
 */
package app.util5;

public final class ThrowingHandlerGamma implements handlers.ActionHandler {

    public static final ThrowingHandlerGamma INSTANCE = new ThrowingHandlerGamma();

    static {
        Class<EncodedField> first = EncodedField.class;
        helpers.HashHelper.register(helpers.HashHelper.describe(EncodedField.class, helpers.HashHelper.withTag(helpers.HashHelper.describe(first, new FieldTag(1)), 2)));
    }

    @Override
    public final void handle(Object value, Object context) {
        throw helpers.HashHelper.failure(value);
    }
}
