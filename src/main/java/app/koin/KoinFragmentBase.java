package app.koin;

import app.pago.di3.KoinBootstrap;

import app.ui.intro.FullScreenDialogFragment;

public abstract class KoinFragmentBase extends FullScreenDialogFragment implements wb0.a_2 {


    /**
     * The no-argument constructor passes true.
     */
    public KoinFragmentBase() {
        super(true);
    }


    /**
     * All instances share the container held by KoinBootstrap.instance.
     */
    @Override
    public final vb0.a_2 getKoin() {
        return KoinBootstrap.instance.getKoin();
    }

    public KoinFragmentBase(boolean enabled) {
        super(enabled);
    }
}
