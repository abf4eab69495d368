package app.config2;

import app.language.ModuleLambda;

import registry.RequestRegistry;

public abstract class ConfigHolder {
    public static final RequestRegistry config;

    static {
        ModuleLambda m = new ModuleLambda(26);
        RequestRegistry requestRegistry = new RequestRegistry();
        // The registry is filled inside the static initializer, so no reader can see it before it
        // is fully set up.
        m.invoke(requestRegistry);
        config = requestRegistry;
    }
}
