/*
 * Immutable pair of a Class and the FileEncoder linked to it, both fixed at construction.
 */
package app.lookup;

import app.image.FileEncoder;

public final class ClassBinding {
    public final Class type;
    public final FileEncoder handler;

    public ClassBinding(Class cls, FileEncoder fileEncoder) {
        this.type = cls;
        this.handler = fileEncoder;
    }
}
