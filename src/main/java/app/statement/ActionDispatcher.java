package app.statement;

import app.actions.ActionHandler;
import app.loaders.LoadHandler;
import app.requests.RequestHandler;
import app.bankaccounts.ResultHandler;
import app.tasks.TaskHandler;

/**
 * index picks the cast applied to target: 0–2 StatementHandler, 3–8 ResultHandler, 9–12
 * ActionHandler, 13–14 RequestHandler, 15–20 TaskHandler, and 21 and above or negative
 * LoadHandler. Every branch passes the value unchanged to invoke.
 */
public final class ActionDispatcher implements r70.b {
    public final int index;
    public final n90.d_2 target;

    /**
     * Takes target before index. target must be of the handler type its index expects, or accept
     * throws ClassCastException.
     */
    public ActionDispatcher(n90.d_2 ad, int i) {
        this.index = i;
        this.target = ad;
    }

    @Override
    public final void accept(Object obj) {
        // Within one handler type, indices differ only in the case label. The cast and the call
        // are identical.
        switch (this.index) {
            case 0:
                ((StatementHandler) target).invoke(obj);
                break;
            case 1:
                ((StatementHandler) target).invoke(obj);
                break;
            case 2:
                ((StatementHandler) target).invoke(obj);
                break;
            case 3:
                ((ResultHandler) target).invoke(obj);
                break;
            case 4:
                ((ResultHandler) target).invoke(obj);
                break;
            case 5:
                ((ResultHandler) target).invoke(obj);
                break;
            case 6:
                ((ResultHandler) target).invoke(obj);
                break;
            case 7:
                ((ResultHandler) target).invoke(obj);
                break;
            case 8:
                ((ResultHandler) target).invoke(obj);
                break;
            case 9:
                ((ActionHandler) target).invoke(obj);
                break;
            case 10:
                ((ActionHandler) target).invoke(obj);
                break;
            case 11:
                ((ActionHandler) target).invoke(obj);
                break;
            case 12:
                ((ActionHandler) target).invoke(obj);
                break;
            case 13:
                ((RequestHandler) target).invoke(obj);
                break;
            case 14:
                ((RequestHandler) target).invoke(obj);
                break;
            case 15:
                ((TaskHandler) target).invoke(obj);
                break;
            case 16:
                ((TaskHandler) target).invoke(obj);
                break;
            case 17:
                ((TaskHandler) target).invoke(obj);
                break;
            case 18:
                ((TaskHandler) target).invoke(obj);
                break;
            case 19:
                ((TaskHandler) target).invoke(obj);
                break;
            case 20:
                ((TaskHandler) target).invoke(obj);
                break;
            case 21:
                ((LoadHandler) target).invoke(obj);
                break;
            case 22:
                ((LoadHandler) target).invoke(obj);
                break;
            case 23:
                ((LoadHandler) target).invoke(obj);
                break;
            case 24:
                ((LoadHandler) target).invoke(obj);
                break;
            case 25:
                ((LoadHandler) target).invoke(obj);
                break;
            case 26:
                ((LoadHandler) target).invoke(obj);
                break;
            case 27:
                ((LoadHandler) target).invoke(obj);
                break;
            case 28:
                ((LoadHandler) target).invoke(obj);
                break;
            default:
                ((LoadHandler) target).invoke(obj);
                break;
        }
    }
}
