/*
 * Annotation kept at run time so reflection can read its single string value.
 */
package net.brilelio;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface HeaderName {
    String value() default "";
}
