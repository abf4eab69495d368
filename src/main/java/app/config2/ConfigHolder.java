/*
 * Builds one Koin Module at class load by passing a new empty Module to a ModuleLambda created
 * with argument 26.
 */
package app.config2;

import app.language.ModuleLambda;

import org.koin.core.module.Module;

public abstract class ConfigHolder {
    public static final Module config;

    static {
        ModuleLambda m = new ModuleLambda(26);
        Module requestRegistry = new Module();
        m.invoke(requestRegistry);
        config = requestRegistry;
    }
}
