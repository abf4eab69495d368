package app.koin;

import app.pago.di3.KoinBootstrap;

import mh.BaseBottomSheetFragment;

public abstract class KoinActivityBase extends BaseBottomSheetFragment implements wb0.a_2 {


    /**
     * The no-argument constructor passes true.
     */
    public KoinActivityBase() {
        super(true);
    }


    /**
     * All instances share the container held by KoinBootstrap.instance.
     */
    @Override
    public final vb0.a_2 getKoin() {
        return KoinBootstrap.instance.getKoin();
    }

    public KoinActivityBase(boolean enabled) {
        super(enabled);
    }
}
