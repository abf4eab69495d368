package components;

import inject.ValueProvider;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * A set of values whose providers come one by one: before the set is built they are queued in
 * {@link #providers}, afterwards each is resolved into {@link #actualSet} at once (DispatchRunnable 28).
 */
public final class ProviderSet {
    public final Set<ValueProvider> providers = new LinkedHashSet<>();
    public volatile Set<Object> actualSet = null;

    public synchronized Set<Object> build() {
        if (actualSet == null) {
            Set<Object> values = new LinkedHashSet<>();
            for (ValueProvider provider : providers) {
                values.add(provider.get());
            }
            providers.clear();
            actualSet = values;
        }
        return actualSet;
    }
}
