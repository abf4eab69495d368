/*
 * Immutable triple of a type, a key class and a ResourceDecoder; the key is the second constructor
 * argument.
 */
package app.lookup;

import app.image.ResourceDecoder;

public final class TypeFactoryBinding {
    public final Class type;
    public final Class key;
    public final ResourceDecoder factory;

    public TypeFactoryBinding(Class cls, Class cls2, ResourceDecoder resourceDecoder) {
        this.type = cls;
        this.key = cls2;
        this.factory = resourceDecoder;
    }
}
