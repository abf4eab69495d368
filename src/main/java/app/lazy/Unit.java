package app.lazy;

/**
 * Share INSTANCE rather than creating new objects, because equality is by identity.
 */
public final class Unit {
    public static final Unit INSTANCE = new Unit();

    @Override
    public final String toString() {
        return "kotlin.Unit";
    }
}
