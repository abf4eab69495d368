/*
 * Singleton ActionHandler whose class initializer builds CoroutineScopes(1) annotated twice with
 * MarkerType, tagged 2 between; handle never returns normally.
 */
package app.util5;

import handlers.ActionHandler;
import helpers.HashHelper;

public final class TwoStepChain implements ActionHandler {
	public static final TwoStepChain INSTANCE = new TwoStepChain();

	static {
		final Class<MarkerType> cls = MarkerType.class;
		HashHelper.build(HashHelper.annotate(MarkerType.class, HashHelper.withTag(HashHelper.annotate(cls, new CoroutineScopes(1)), 2)));
	}

	@Override
	public final void handle(final Object o, final Object o2) {
		throw HashHelper.unsupported(o);
	}
}
