/*
 * Joins Named and Annotated into one type without adding members.
 */
package reflect.model;

public interface Declaration extends Named, Annotated {}
