/*
 * Abstract full-screen dialog fragment base whose Koin lookups go to the KoinBootstrap instance;
 * the no-argument constructor passes true to the superclass constructor.
 */
package app.koin;

import app.pago.di3.KoinBootstrap;

import app.ui.intro.FullScreenDialogFragment;

public abstract class KoinFragmentBase extends FullScreenDialogFragment implements org.koin.core.component.KoinComponent {


    public KoinFragmentBase() {
        super(true);
    }


    @Override
    public final org.koin.core.Koin getKoin() {
        return KoinBootstrap.INSTANCE.getKoin();
    }

    public KoinFragmentBase(boolean enabled) {
        super(enabled);
    }
}
