/*
 * Singleton ActionHandler whose class initializer builds a nested chain starting from
 * CoroutineScopes(3), tagged 4 and then 5.
 */
package app.util5;

import handlers.ActionHandler;
import helpers.HashHelper;

public final class FiveStepChain implements ActionHandler {
	public static final FiveStepChain INSTANCE = new FiveStepChain();

	static {
		final Class<MarkerType> cls = MarkerType.class;
		final Class<MarkerType> cls1 = MarkerType.class;
		// Nesting runs inside out: annotate with MarkerType, tag 4, annotate again, tag 5,
		// annotate a third time, then build.
		HashHelper.build(HashHelper.annotate(MarkerType.class, HashHelper.withTag(HashHelper.annotate(cls1, HashHelper.withTag(HashHelper.annotate(cls, new CoroutineScopes(3)), 4)), 5)));
	}

	@Override
	public final void handle(final Object o, final Object o2) {
		// handle never returns normally.
		throw HashHelper.unsupported(o);
	}
}
