package app.config;

import app.language.ModuleLambda;

import org.koin.core.module.Module;

public abstract class Config {
    /**
     * Shared instance, created and configured once when the class is loaded.
     */
    public static final Module settings;

    static {
        // The instance is configured fully before it is published through settings.
        ModuleLambda configure = new ModuleLambda(23);
        Module instance = new Module();
        configure.invoke(instance);
        settings = instance;
    }
}
