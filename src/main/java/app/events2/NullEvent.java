/*
 * Declares an empty final class with no fields or methods of its own.
 */
package app.events2;

public final class NullEvent {}
