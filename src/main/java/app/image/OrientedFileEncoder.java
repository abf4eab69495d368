/*
 * A FileEncoder that also gives the image orientation to use for given Options.
 */
package app.image;

public interface OrientedFileEncoder extends FileEncoder {
    int getImageOrientation(Options options);
}
