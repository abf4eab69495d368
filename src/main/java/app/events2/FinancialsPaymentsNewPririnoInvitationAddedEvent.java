/*
 * Event carrying no data: any two instances compare equal, hashCode is always 0 to agree with
 * that, and toString returns fixed text.
 */
package app.events2;

public final class FinancialsPaymentsNewPririnoInvitationAddedEvent {

    @Override
    public final String toString() {
        return "FinancialsPaymentsNewPririnoInvitationAddedEvent(nothing=null)";
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof FinancialsPaymentsNewPririnoInvitationAddedEvent;
    }

    @Override
    public final int hashCode() {
        return 0;
    }
}
