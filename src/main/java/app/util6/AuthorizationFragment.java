package app.util6;

/**
 * The field descriptors of an encoded map entry: its key and its value.
 */
public final class AuthorizationFragment {
    private AuthorizationFragment() {}

    public static final String KEY_DESCRIPTOR = "key";

    public static final String VALUE_DESCRIPTOR = "value";
}
