/*
 * Caches one instance per provider. create runs a MultiCaseLambda of kind 0 while holding this
 * provider's lock, then returns the instance field. get returns the cached instance when it is set
 * and otherwise falls back to ProviderBase.get. clear resets the field to null.
 */
package providers;

import app.binding.includes.IncludedLayouts;
import mapping.FunctionDefinition;

public final class SingletonProvider extends ProviderBase {

    /**
     * create throws IllegalStateException if this is still null after the lambda has run.
     */
    public Object instance;

    public SingletonProvider(FunctionDefinition functionDefinition) {
        super(functionDefinition);
    }

    @Override // providers.ProviderBase
    public final Object get(IncludedLayouts includedLayouts) {
        Object obj = this.instance;
        if (obj == null) {
            // With no cached instance, get does not create one; it defers to the base class.
            return super.get(includedLayouts);
        }
        if (obj != null) {
            return obj;
        }
        throw new IllegalStateException("Single instance created couldn't return value");
    }

    @Override // providers.ProviderBase
    public final void clear() {
        this.instance = null;
    }

    @Override // providers.ProviderBase
    public final Object create(IncludedLayouts includedLayouts) {
        MultiCaseLambda multiCaseLambda = new MultiCaseLambda(this, 0, includedLayouts);
        // The lock is this provider, so concurrent create calls on the same provider run the
        // lambda one at a time.
        synchronized (this) {
            multiCaseLambda.invoke();
        }
        Object obj = this.instance;
        if (obj != null) {
            return obj;
        }
        throw new IllegalStateException("Single instance created couldn't return value");
    }
}
