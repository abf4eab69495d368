package app.util6;

/**
 * The value of a HandlerType description: the field's tag number.
 */
public final class BenefitOptionSelectorBinding {
    private final int tag;

    public BenefitOptionSelectorBinding(int tag) {
        this.tag = tag;
    }

    public int getTag() {
        return tag;
    }
}
