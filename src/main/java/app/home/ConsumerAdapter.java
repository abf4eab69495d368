package app.home;

import r70.b;

import app.authorization.ResourceStateHandler;
import app.benefit.ui.DispatchingFunction;
import app.pago.background.LambdaDispatcher;

import renrabex.MedicalInsuranceStateObserver;

import app.flow.s0_2;

import financials.pririno.PririnoStateHandler;

import n90.d_2;

import upplay2.MissionStateHandler;

public final class ConsumerAdapter implements b {
    public final d_2 callback;

    public final int kind;

    public ConsumerAdapter(d_2 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                ((DispatchingFunction) this.callback).invoke(obj);
                return;
            case 1:
                ((WidgetListUpdater) this.callback).invoke(obj);
                return;
            case 2:
                ((s0_2) this.callback).invoke(obj);
                return;
            case 3:
                ((LoadMissionsAction) this.callback).invoke(obj);
                return;
            case 4:
                ((LoadMissionsAction) this.callback).invoke(obj);
                return;
            case 5:
                ((HomeWidgetsCallback) this.callback).invoke(obj);
                return;
            case 6:
                ((HomeWidgetsCallback) this.callback).invoke(obj);
                return;
            case 7:
                ((s0_2) this.callback).invoke(obj);
                return;
            case 8:
                ((ResourceStateHandler) this.callback).invoke(obj);
                return;
            case 9:
                ((ResourceStateHandler) this.callback).invoke(obj);
                return;
            case 10:
                ((ResourceStateHandler) this.callback).invoke(obj);
                return;
            case 11:
                ((ResourceStateHandler) this.callback).invoke(obj);
                return;
            case 12:
                ((ResourceStateHandler) this.callback).invoke(obj);
                return;
            case 13:
                ((LambdaDispatcher) this.callback).invoke(obj);
                return;
            case 14:
                ((MedicalInsuranceStateObserver) this.callback).invoke(obj);
                return;
            case 15:
                ((MedicalInsuranceStateObserver) this.callback).invoke(obj);
                return;
            case 16:
                ((MedicalInsuranceStateObserver) this.callback).invoke(obj);
                return;
            case 17:
                ((MissionStateHandler) this.callback).invoke(obj);
                return;
            case 18:
                ((MissionStateHandler) this.callback).invoke(obj);
                return;
            case 19:
                ((MissionStateHandler) this.callback).invoke(obj);
                return;
            case 20:
                ((MissionStateHandler) this.callback).invoke(obj);
                return;
            case 21:
                ((MissionStateHandler) this.callback).invoke(obj);
                return;
            case 22:
                ((MissionStateHandler) this.callback).invoke(obj);
                return;
            case 23:
                ((MissionStateHandler) this.callback).invoke(obj);
                return;
            case 24:
                ((MissionStateHandler) this.callback).invoke(obj);
                return;
            case 25:
                ((MissionStateHandler) this.callback).invoke(obj);
                return;
            case 26:
                ((MissionStateHandler) this.callback).invoke(obj);
                return;
            case 27:
                ((MissionStateHandler) this.callback).invoke(obj);
                return;
            case 28:
                ((MissionStateHandler) this.callback).invoke(obj);
                return;
            default:
                ((PririnoStateHandler) this.callback).invoke(obj);
                return;
        }
    }
}
