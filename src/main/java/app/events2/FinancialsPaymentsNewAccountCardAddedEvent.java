/*
 * Stateless event type where every instance equals every other, so hashCode returns a constant 0
 * to keep equal objects hashing alike.
 */
package app.events2;

public final class FinancialsPaymentsNewAccountCardAddedEvent {

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof FinancialsPaymentsNewAccountCardAddedEvent;
    }

    @Override
    public final String toString() {
        return "FinancialsPaymentsNewAccountCardAddedEvent(nothing=null)";
    }

    @Override
    public final int hashCode() {
        return 0;
    }
}
