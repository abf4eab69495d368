package app.util5;

/**
 * The tag of an encoded field, as its description carries it.
 */
public class FieldTag {
    private final int tag;

    public FieldTag(int tag) {
        this.tag = tag;
    }

    public final int getTag() {
        return tag;
    }
}
