package app.util6;

/**
 * The value of a FieldTag description: the field's tag number.
 */
public final class FieldTagValue implements FieldTag {
    private final int tag;

    public FieldTagValue(int tag) {
        this.tag = tag;
    }

    @Override
    public int getTag() {
        return tag;
    }
}
