/*
 * Singleton handler whose handle never returns normally: it throws whatever HashHelper.failure
 * builds from the value. Loading the class registers a descriptor that is three describe calls
 * deep over EncodedField, with tags 1, 2 and 3.
 */
package app.util5;

public final class ThrowingHandlerAlpha implements handlers.ActionHandler {

    public static final ThrowingHandlerAlpha INSTANCE = new ThrowingHandlerAlpha();

    static {
        Class<EncodedField> first = EncodedField.class;
        Class<EncodedField> second = EncodedField.class;
        // Static initializers run in textual order, so INSTANCE already exists when this
        // registration runs.
        helpers.HashHelper.register(helpers.HashHelper.describe(EncodedField.class, helpers.HashHelper.withTag(helpers.HashHelper.describe(second, helpers.HashHelper.withTag(helpers.HashHelper.describe(first, new FieldTag(1)), 2)), 3)));
    }

    @Override
    public final void handle(Object value, Object context) {
        throw helpers.HashHelper.failure(value);
    }
}
