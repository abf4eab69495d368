/*
 * Immutable list of size zero that fails construction with IllegalArgumentException if its freshly
 * made FinancialsViewModel is not empty.
 */
package app.util5;

import java.io.Serializable;

public final class EmptyList extends AbstractImmutableList implements Serializable {
    public final transient FinancialsViewModel delegate = new FinancialsViewModel();

    public EmptyList() {
        super(0);
        if (!delegate.isEmpty()) {
            throw new IllegalArgumentException();
        }
    }
}
