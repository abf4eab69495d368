/*
 * Annotation with no members. Its default retention leaves it invisible to reflection at run time.
 */
package app.lazy;

public @interface MarkerAnnotation {
}
