/*
 * Builds a service object chosen by the kind fixed at construction: 0 gives a Dispatcher, 1 a
 * NetworkClient with an AppUtils(3) config, 2 a StorageHelper, and any other value the shared
 * SharedRegistry. Kinds 0 to 2 build a new object on every call, while the default branch builds a
 * registry only when SharedRegistry.instance is null and otherwise returns the stored one.
 */
package app.factory;

import android.content.Context;

import config.ClientConfig;
import concurrent.Executor2;
import app.dispatch.Dispatcher;
import network.NetworkClient;
import registry.SharedRegistry;
import storage.StorageHelper;
import supply.Supplier;
import app.support.RegistryParams;
import sync.Lock2;
import app.util.AppUtils;

import java.util.HashMap;

public final class ServiceFactory implements Supplier {
    public final int kind;
    public final Context context;

    public ServiceFactory(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0: {
                Context context = this.context;
                return new Dispatcher(context);
            }
            case 1: {
                Context context = this.context;
                ClientConfig config = new ClientConfig();
                config.utils = new AppUtils(3);
                return new NetworkClient(context, config);
            }
            case 2: {
                Context context = this.context;
                return new StorageHelper(context);
            }
            default: {
                Context context = this.context;
                Lock2 lock = SharedRegistry.lock;
                SharedRegistry registry;
                // Lazily creates the shared registry instance
                synchronized (SharedRegistry.class) {
                    // Checking inside the class lock keeps callers that also lock
                    // SharedRegistry.class from each constructing a registry, so later calls reuse
                    // the first one stored.
                    if (SharedRegistry.instance == null) {
                        RegistryParams params = new RegistryParams(context);
                        // RegistryParams derives the constructor arguments from the context, and
                        // each is cast to the type SharedRegistry's constructor expects.
                        Context paramContext = (Context) params.context;
                        HashMap map = (HashMap) params.map;
                        int count = params.count;
                        Executor2 executor = (Executor2) params.executor;
                        boolean enabled = params.enabled;
                        SharedRegistry.instance = new SharedRegistry(paramContext, map, count, executor, enabled);
                    }
                    registry = SharedRegistry.instance;
                }
                return registry;
            }
        }
    }
}
