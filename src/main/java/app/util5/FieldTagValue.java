package app.util5;

/**
 * The value of a FieldTag description: the field's tag number.
 */
public final class FieldTagValue extends FieldTag {
    public FieldTagValue(int tag) {
        super(tag);
    }
}
