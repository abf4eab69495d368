/*
 * Builds one Koin Module when the class initializes, by having DispatchingFunction variant 17
 * register its definitions into an empty Module.
 */
package app.setup;

import app.benefit.ui.DispatchingFunction;

import org.koin.core.module.Module;

public abstract class ModuleHolder {



    public static final Module module = createModule();


    private static Module createModule() {
        DispatchingFunction definitions = new DispatchingFunction(17);
        Module module = new Module();
        definitions.invoke(module);
        return module;
    }

}
