/*
 * Singleton ActionHandler whose class initializer builds a chain from CoroutineScopes(1) through
 * four MarkerType annotations with tags 2, 3 and 4 between them.
 */
package app.util5;

import handlers.ActionHandler;
import helpers.HashHelper;

public final class FourLevelChainAlt implements ActionHandler {
	public static final FourLevelChainAlt INSTANCE = new FourLevelChainAlt();

	static {
		final Class<MarkerType> cls = MarkerType.class;
		final Class<MarkerType> cls1 = MarkerType.class;
		final Class<MarkerType> cls2 = MarkerType.class;
		HashHelper.build(HashHelper.annotate(MarkerType.class,
				HashHelper.withTag(HashHelper.annotate(cls2, HashHelper.withTag(HashHelper.annotate(cls1, HashHelper.withTag(HashHelper.annotate(cls, new CoroutineScopes(1)), 2)), 3)), 4)));
	}

	@Override
	public final void handle(final Object o, final Object o2) {
		// handle never returns normally.
		throw HashHelper.unsupported(o);
	}
}
