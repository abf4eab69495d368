package app.util5;

/**
 * The value of a MarkerType description: the field's tag number.
 */
public final class CoroutineScopes {
    private final int tag;

    public CoroutineScopes(int tag) {
        this.tag = tag;
    }

    public int getTag() {
        return tag;
    }
}
