/*
 * Singleton ActionHandler that builds one MarkerType annotation around CoroutineScopes(1); handle
 * never returns normally.
 */
package app.util5;

import handlers.ActionHandler;
import helpers.HashHelper;

public final class SingleLevelLink implements ActionHandler {
	public static final SingleLevelLink INSTANCE = new SingleLevelLink();

	static {
		HashHelper.build(HashHelper.annotate(MarkerType.class, new CoroutineScopes(1)));
	}

	@Override
	public final void handle(final Object o, final Object o2) {
		throw HashHelper.unsupported(o);
	}
}
