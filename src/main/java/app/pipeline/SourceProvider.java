/*
 * Gives access to a ReleaseGuard, whose checkNotReleased throws once released is set.
 */
package app.pipeline;

public interface SourceProvider {
    ReleaseGuard getSource();
}
