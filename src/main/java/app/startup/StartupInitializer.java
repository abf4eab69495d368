package app.startup;

import androidx.startup.StartupException;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import com.upromania.galdenor.R;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;


/**
 * Process-wide cache that finds Initializer classes named in metadata and creates each one once,
 * keeping its result by class.
 */
public final class StartupInitializer {
    /**
     * volatile lets the double-checked lock in getInstance publish a fully built instance to other
     * threads.
     */
    public static volatile StartupInitializer instance;
    public static final Object lock = new Object();
    public final Context context;
    public final HashSet initializerClasses;
    public final HashMap results;

    public StartupInitializer(Context context) {
        // Keeps the application context, so an Activity or Service passed in is not held by the
        // singleton.
        this.context = context.getApplicationContext();
        this.initializerClasses = new HashSet<>();
        this.results = new HashMap<>();
    }

    /**
     * Only the first caller's context is used. Later calls return the same instance and ignore
     * theirs.
     */
    public static StartupInitializer getInstance(Context context) {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new StartupInitializer(context);
                }
            }
        }
        return instance;
    }

    // Collects the metadata entries whose value is the startup marker and initializes them.
    public final void discoverInitializers(Bundle bundle) {
        // A null bundle does nothing. Keys whose value is not the marker string are ignored.
        String startupValue = this.context.getString(R.string.androidx_startup);
        if (bundle != null) {
            try {
                HashSet initializing = new HashSet();
                Iterator iterator = bundle.keySet().iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        break;
                    }
                    HashSet classes = this.initializerClasses;
                    String key = (String) iterator.next();
                    if (startupValue.equals(bundle.getString(key, null))) {
                        // A key naming a missing class aborts discovery with StartupException. A class that is
                        // not an Initializer is skipped.
                        Class component = Class.forName(key);
                        if (Initializer.class.isAssignableFrom(component)) {
                            classes.add(component);
                        }
                    }
                }
                // Creation starts only after every key has been scanned. One initializing set is
                // shared across all roots.
                Iterator classIterator = this.initializerClasses.iterator();
                while (classIterator.hasNext()) {
                    this.initializeComponent((Class) classIterator.next(), initializing);
                }
            } catch (ClassNotFoundException classNotFoundException) {
                throw new StartupException(classNotFoundException);
            }
        }
    }

    // Creates the component after its dependencies; the set guards against cycles.
    public final Object initializeComponent(Class component, HashSet initializing) {
        // Cached results are returned without re-creating. A component that fails stays in
        // initializing and is not cached.
        boolean tracing = androidx.tracing.Trace.isEnabled();
        Object result;
        try {
            if (tracing) {
                androidx.tracing.Trace.beginSection(component.getSimpleName());
            }
            if (initializing.contains(component)) {
                throw new IllegalStateException("Cannot initialize " + component.getName() + ". Cycle detected.");
            }
            if (!this.results.containsKey(component)) {
                initializing.add(component);
                try {
                    // Needs a no-argument constructor. Reflection and create failures are wrapped
                    // in StartupException.
                    Initializer initializer = (Initializer) component.getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
                    List dependencies = initializer.getDependencies();
                    if (!dependencies.isEmpty()) {
                        Iterator iterator = dependencies.iterator();
                        while (true) {
                            if (!iterator.hasNext()) {
                                break;
                            }
                            Class dependency = (Class) iterator.next();
                            if (!this.results.containsKey(dependency)) {
                                // Dependencies are created depth-first. For example, if A depends
                                // on B and B on A, the set holds {A, B} when A comes round again.
                                // The cycle exception is then wrapped in StartupException by the enclosing
                                // catch.
                                this.initializeComponent(dependency, initializing);
                            }
                        }
                    }
                    result = initializer.create(this.context);
                    initializing.remove(component);
                    this.results.put(component, result);
                } catch (Throwable throwable) {
                    throw new StartupException(throwable);
                }
            } else {
                result = this.results.get(component);
            }
        } finally {
            Trace.endSection();
        }
        return result;
    }
}
