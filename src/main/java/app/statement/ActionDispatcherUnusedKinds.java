// Not built (README, "Left out of the build"): app.statement.ActionDispatcher's kinds 9-28 and its
// former default branch, which cast the target to app.actions.ActionHandler, app.requests.RequestHandler,
// app.tasks.TaskHandler and app.loaders.LoadHandler, declared nowhere; no caller constructs these kinds
// (the statement sheet builds 0-2 as StatementConsumer). Moved verbatim; the class now invokes its target for them.
package app.statement;

import app.actions.ActionHandler;
import app.loaders.LoadHandler;
import app.requests.RequestHandler;
import app.tasks.TaskHandler;

/**
 * Passes each value an Rx stream emits to the Function1 it was built with, casting that target to
 * a handler type chosen by index: 9-12 to ActionHandler, 13-14 to RequestHandler, 15-20 to
 * TaskHandler, and 21-28 and any other index to LoadHandler. Each case makes one invoke with the
 * emitted object. Index and target are set once in the constructor, and there is no other state.
 */
public final class ActionDispatcherUnusedKinds implements io.reactivex.rxjava3.functions.Consumer<Object> {
    /**
     * Chooses the cast in accept; for example 14 goes through RequestHandler and 17 through
     * TaskHandler.
     */
    public final int index;
    /**
     * Must implement the handler type its index selects, or the cast in accept throws
     * ClassCastException when the first value arrives.
     */
    public final kotlin.jvm.functions.Function1 target;

    /**
     * The target comes first and the kind second, so new ActionDispatcherUnusedKinds(f, 13) sends
     * every value through RequestHandler.
     */
    public ActionDispatcherUnusedKinds(kotlin.jvm.functions.Function1 ad, int i) {
        this.index = i;
        this.target = ad;
    }

    @Override
    public final void accept(Object obj) {
        // Each case ends with break, so a value reaches exactly one handler and cases never fall
        // through.
        switch (this.index) {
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
            // Indices below 9 or above 28, such as 0 or 40, end up here and are handled like
            // 21-28.
            default:
                ((LoadHandler) target).invoke(obj);
                break;
        }
    }
}
