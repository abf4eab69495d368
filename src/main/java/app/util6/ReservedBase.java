/*
 * An empty abstract base class with no members or behavior of its own.
 */
package app.util6;

public abstract class ReservedBase {
}
