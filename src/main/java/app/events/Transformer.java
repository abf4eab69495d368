/*
 * Generic one-method function that maps a T to a U.
 */
package app.events;

public interface Transformer<T, U> {
    U apply(T t);
}
