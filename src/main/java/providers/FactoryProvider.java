/*
 * A ProviderBase that keeps no instance of its own. create calls get on every call, and clear has
 * nothing to reset.
 */
package providers;

import app.binding.includes.IncludedLayouts;
import mapping.FunctionDefinition;

public final class FactoryProvider extends ProviderBase {
    @Override // providers.ProviderBase
    public final void clear() {
    }

    @Override // providers.ProviderBase
    public final Object create(IncludedLayouts includedLayouts) {
        return get(includedLayouts);
    }

    public FactoryProvider(FunctionDefinition functionDefinition) {
        super(functionDefinition);
    }
}
