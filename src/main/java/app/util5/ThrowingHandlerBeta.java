/*
 * Singleton handler that registers a three-level EncodedField descriptor tagged 1, 2 and 3 when
 * its class loads. Every handle call throws the result of HashHelper.failure for the value.
 */
package app.util5;

public final class ThrowingHandlerBeta implements handlers.ActionHandler {

    public static final ThrowingHandlerBeta INSTANCE = new ThrowingHandlerBeta();

    static {
        Class<EncodedField> first = EncodedField.class;
        Class<EncodedField> second = EncodedField.class;
        // Built inside out: the FieldTag(1) describe is wrapped with tag 2, described again,
        // wrapped with tag 3 and then described by the outer call.
        helpers.HashHelper.register(helpers.HashHelper.describe(EncodedField.class, helpers.HashHelper.withTag(helpers.HashHelper.describe(second, helpers.HashHelper.withTag(helpers.HashHelper.describe(first, new FieldTag(1)), 2)), 3)));
    }

    @Override
    public final void handle(Object value, Object context) {
        throw helpers.HashHelper.failure(value);
    }
}
