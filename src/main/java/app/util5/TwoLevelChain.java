/*
 * Singleton ActionHandler whose class initializer builds a chain from CoroutineScopes(1) through
 * three MarkerType annotations with tags 2 and 3.
 */
package app.util5;

import handlers.ActionHandler;
import helpers.HashHelper;

public final class TwoLevelChain implements ActionHandler {
	public static final TwoLevelChain INSTANCE = new TwoLevelChain();

	static {
		final Class<MarkerType> cls = MarkerType.class;
		final Class<MarkerType> cls1 = MarkerType.class;
		HashHelper.build(HashHelper.annotate(MarkerType.class, HashHelper.withTag(HashHelper.annotate(cls1, HashHelper.withTag(HashHelper.annotate(cls, new CoroutineScopes(1)), 2)), 3)));
	}

	@Override
	public final void handle(final Object o, final Object o2) {
		// handle never returns normally.
		throw HashHelper.unsupported(o);
	}
}
