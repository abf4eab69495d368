/*
 * Abstract bottom-sheet fragment base that resolves Koin dependencies from the KoinBootstrap
 * instance; the no-argument constructor passes true to the superclass.
 */
package app.koin;

import app.pago.di3.KoinBootstrap;

import mh.BaseBottomSheetFragment;

public abstract class KoinActivityBase extends BaseBottomSheetFragment implements org.koin.core.component.KoinComponent {


    public KoinActivityBase() {
        super(true);
    }


    @Override
    public final org.koin.core.Koin getKoin() {
        return KoinBootstrap.INSTANCE.getKoin();
    }

    public KoinActivityBase(boolean enabled) {
        super(enabled);
    }
}
