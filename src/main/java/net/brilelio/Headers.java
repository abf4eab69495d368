/*
 * Runtime-retained list of header strings plus a non-ASCII opt-in flag, false by default.
 */
package net.brilelio;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Headers {
    String[] value();

    boolean allowUnsafeNonAsciiValues() default false;
}
