/*
 * Singleton handler whose class load registers one descriptor made of seven nested describe calls
 * over EncodedField, tagged 1 through 7. handle always throws the result of HashHelper.failure for
 * the value.
 */
package app.util5;

public final class ThrowingHandlerSeven implements handlers.ActionHandler {

    public static final ThrowingHandlerSeven INSTANCE = new ThrowingHandlerSeven();

    static {
        Class<EncodedField> first = EncodedField.class;
        Class<EncodedField> second = EncodedField.class;
        Class<EncodedField> third = EncodedField.class;
        Class<EncodedField> fourth = EncodedField.class;
        Class<EncodedField> fifth = EncodedField.class;
        Class<EncodedField> sixth = EncodedField.class;
        // Built inside out: the FieldTag(1) describe for first is wrapped with tag 2, then
        // described for second, and so on up to tag 7 under the outer describe. Since the six
        // locals all hold EncodedField.class, every level names the same class.
        helpers.HashHelper.register(helpers.HashHelper.describe(EncodedField.class,
                helpers.HashHelper.withTag(helpers.HashHelper.describe(sixth,
                helpers.HashHelper.withTag(helpers.HashHelper.describe(fifth,
                helpers.HashHelper.withTag(helpers.HashHelper.describe(fourth,
                helpers.HashHelper.withTag(helpers.HashHelper.describe(third, helpers.HashHelper.withTag(helpers.HashHelper.describe(second, helpers.HashHelper.withTag(helpers.HashHelper.describe(first, new FieldTag(1)), 2)), 3)), 4)), 5)), 6)),
                7)));
    }

    @Override
    public final void handle(Object value, Object context) {
        throw helpers.HashHelper.failure(value);
    }
}
