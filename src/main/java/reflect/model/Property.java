/*
 * Joins MutableAccessor and Invocable; Invocable already comes in through MutableAccessor.
 */
package reflect.model;

public interface Property extends MutableAccessor, Invocable {}
