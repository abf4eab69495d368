package app.events2;

/** Event whose success flag is always {@code true}, so all instances are equal. */
public final class OrderPlacedEvent {

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The type check is the only test, because every instance holds the same constant flag.
        if (!(other instanceof OrderPlacedEvent)) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        return "OrderPlacedEvent(isSuccess=true)";
    }

    @Override
    public final int hashCode() {
        // Must be the same for all instances because equals treats them all as equal.
        return Boolean.hashCode(true);
    }
}
