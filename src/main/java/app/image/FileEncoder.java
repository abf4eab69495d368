/*
 * Contract for writing an object to a file under given Options, reporting the outcome as a
 * boolean.
 */
package app.image;

import java.io.File;

public interface FileEncoder {
    boolean encode(Object obj, File file, Options options);
}
