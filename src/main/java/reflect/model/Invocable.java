/*
 * Subtype of Callable2 with no members, extended by Accessor, Constructor2, MutableAccessor and
 * Property.
 */
package reflect.model;

public interface Invocable extends Callable2 {}
