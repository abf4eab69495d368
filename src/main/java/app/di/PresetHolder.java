package app.di;

import registry.RequestRegistry;

import app.benefit.ui2.DiModuleInitializer;

/**
 * Four registries built once, when the class is first loaded. Each is filled by a
 * DiModuleInitializer with its own mode number.
 */
public abstract class PresetHolder {
    public static final RequestRegistry presetFour;
    public static final RequestRegistry presetOne;
    public static final RequestRegistry presetThree;
    public static final RequestRegistry presetTwo;

    static {
        // Each registry is filled by invoke before it is assigned to its final field.
        DiModuleInitializer initializerOne = new DiModuleInitializer(6);
        RequestRegistry registryOne = new RequestRegistry();
        initializerOne.invoke(registryOne);
        presetOne = registryOne;
        DiModuleInitializer initializerTwo = new DiModuleInitializer(7);
        RequestRegistry registryTwo = new RequestRegistry();
        initializerTwo.invoke(registryTwo);
        presetTwo = registryTwo;
        DiModuleInitializer initializerThree = new DiModuleInitializer(9);
        RequestRegistry registryThree = new RequestRegistry();
        initializerThree.invoke(registryThree);
        presetThree = registryThree;
        DiModuleInitializer initializerFour = new DiModuleInitializer(10);
        RequestRegistry registryFour = new RequestRegistry();
        initializerFour.invoke(registryFour);
        presetFour = registryFour;
    }
}
