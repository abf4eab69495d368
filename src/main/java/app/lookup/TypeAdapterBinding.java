/*
 * Immutable pair of a Class and the OrientedFileEncoder linked to it.
 */
package app.lookup;

import app.image.OrientedFileEncoder;

public final class TypeAdapterBinding {
    public final Class type;
    public final OrientedFileEncoder adapter;

    public TypeAdapterBinding(Class cls, OrientedFileEncoder orientedFileEncoder) {
        this.type = cls;
        this.adapter = orientedFileEncoder;
    }
}
