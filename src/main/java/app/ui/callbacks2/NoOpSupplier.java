/*
 * Stateless Function0 whose invoke always returns null; the shared INSTANCE avoids creating one
 * per use.
 */
package app.ui.callbacks2;

public final class NoOpSupplier implements kotlin.jvm.functions.Function0<Object> {



    public static final NoOpSupplier INSTANCE = createInstance();


    private static NoOpSupplier createInstance() {
        return new NoOpSupplier();
    }

    @Override
    public final Object invoke() {
        return null;
    }

}
