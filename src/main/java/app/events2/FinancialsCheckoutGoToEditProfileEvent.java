/*
 * Marker event with no state: equals accepts any instance of this class, hashCode is a constant 0
 * to match, and toString is fixed.
 */
package app.events2;

public final class FinancialsCheckoutGoToEditProfileEvent {

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof FinancialsCheckoutGoToEditProfileEvent;
    }

    @Override
    public final String toString() {
        return "FinancialsCheckoutGoToEditProfileEvent(nothing=null)";
    }

    @Override
    public final int hashCode() {
        return 0;
    }
}
