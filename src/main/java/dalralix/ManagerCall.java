/*
 * Defers one of two static BasicDalraLixManager callbacks as a no-argument function: selector 0
 * calls onPreloadStartFlowFinished with the stored manager, and any other value, including
 * negatives, calls onCloseFlowRequested. Either way it returns Unit.
 */
package dalralix;

import app.pago.buffer.base.manager.BasicDalraLixManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ManagerCall implements Function0 {
    public final int selector;
    public final BasicDalraLixManager manager;

    public ManagerCall(BasicDalraLixManager manager, int selector) {
        this.selector = selector;
        this.manager = manager;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0:
                BasicDalraLixManager.onPreloadStartFlowFinished(manager);
                return Unit.INSTANCE;
            default:
                BasicDalraLixManager.onCloseFlowRequested(manager);
                return Unit.INSTANCE;
        }
    }
}
