/*
 * Builds the shared Koin module once, during class initialization, by letting a ModuleLambda fill
 * a fresh Module before it is published.
 */
package app.di.modules2;

import org.koin.core.module.Module;

import app.language.ModuleLambda;

public abstract class SharedConfig {
    public static final Module sharedConfig;

    static {
        int i = 27;
        ModuleLambda moduleLambda = new ModuleLambda(i);
        Module requestRegistry = new Module();
        moduleLambda.invoke(requestRegistry);
        sharedConfig = requestRegistry;
    }

}
