/*
 * Holds six typed components unpacked from one source object, each taken from one of its fields by
 * a cast in the constructor. The fields are public and final, so they are read directly and never
 * change after construction. A source field of the wrong type makes its cast throw
 * ClassCastException, and then no bundle is built.
 */
package app.util5;

public final class ComponentBundle {
    public final StartAmountBindingBase primitiveSet;
    public final ContentType parameters;
    public final PrefixTypeEntry prefixType;
    public final KeyManagerEntry keyManager;
    public final VariantEntry variant;
    public final OutputPrefixEntry outputPrefix;

    public ComponentBundle(com.google.crypto.tink.internal.q_2 source) {
        this.primitiveSet = (StartAmountBindingBase) source.a;
        this.keyManager = (KeyManagerEntry) source.c;
        this.parameters = (ContentType) source.d;
        this.variant = (VariantEntry) source.e;
        this.outputPrefix = (OutputPrefixEntry) source.f;
        this.prefixType = (PrefixTypeEntry) source.b;
    }
}
