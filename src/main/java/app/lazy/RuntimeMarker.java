/*
 * Annotation with no members, kept at run time so reflection can detect it.
 */
package app.lazy;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface RuntimeMarker {
}
