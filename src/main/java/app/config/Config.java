package app.config;

import app.language.ModuleLambda;

import registry.a_2;

public abstract class Config {
    /**
     * Shared instance, created and configured once when the class is loaded.
     */
    public static final a_2 settings;

    static {
        // The instance is configured fully before it is published through settings.
        ModuleLambda configure = new ModuleLambda(23);
        a_2 instance = new a_2();
        configure.invoke(instance);
        settings = instance;
    }
}
