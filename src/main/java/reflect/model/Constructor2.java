/*
 * Invocable that is also a two-argument Function2, with no members of its own.
 */
package reflect.model;

import kotlin.jvm.functions.Function2;

public interface Constructor2 extends Invocable, Function2 {}
