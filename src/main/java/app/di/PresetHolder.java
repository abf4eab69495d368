/*
 * Builds four Koin modules once, when the class is first loaded, and exposes them as static
 * constants. Each module starts empty and is filled by a DiModuleInitializer with its own number:
 * 6, 7, 9 and 10.
 */
package app.di;

import org.koin.core.module.Module;

import app.benefit.ui2.DiModuleInitializer;

public abstract class PresetHolder {
    public static final Module presetFour;
    public static final Module presetOne;
    public static final Module presetThree;
    public static final Module presetTwo;

    static {
        DiModuleInitializer initializerOne = new DiModuleInitializer(6);
        // Each module is filled before it is assigned to its static field, and class
        // initialisation finishes before other code can read these fields, so readers only ever
        // see fully built modules.
        Module registryOne = new Module();
        initializerOne.invoke(registryOne);
        presetOne = registryOne;
        DiModuleInitializer initializerTwo = new DiModuleInitializer(7);
        Module registryTwo = new Module();
        initializerTwo.invoke(registryTwo);
        presetTwo = registryTwo;
        DiModuleInitializer initializerThree = new DiModuleInitializer(9);
        Module registryThree = new Module();
        initializerThree.invoke(registryThree);
        presetThree = registryThree;
        DiModuleInitializer initializerFour = new DiModuleInitializer(10);
        Module registryFour = new Module();
        initializerFour.invoke(registryFour);
        presetFour = registryFour;
    }
}
