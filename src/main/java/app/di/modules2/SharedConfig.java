package app.di.modules2;

import registry.RequestRegistry;

import app.language.ModuleLambda;

public abstract class SharedConfig {
    public static final RequestRegistry sharedConfig;

    static {
        int i = 27;
        ModuleLambda moduleLambda = new ModuleLambda(i);
        RequestRegistry requestRegistry = new RequestRegistry();
        moduleLambda.invoke(requestRegistry);
        sharedConfig = requestRegistry;
    }

}
