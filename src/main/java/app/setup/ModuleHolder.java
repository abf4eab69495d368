package app.setup;

import app.benefit.ui.DispatchingFunction;

public abstract class ModuleHolder {



    public static final dc0.a_2 module = createModule();


    private static dc0.a_2 createModule() {
        // Definitions are applied before the module is published in the field.
        DispatchingFunction definitions = new DispatchingFunction(17);
        dc0.a_2 module = new dc0.a_2();
        definitions.invoke(module);
        return module;
    }

}
