/*
 * Singleton ActionHandler whose class initializer builds a deep nested chain of MarkerType
 * annotations and integer tags when the class loads.
 */
package app.util5;

import handlers.ActionHandler;
import helpers.HashHelper;

public final class TwelveLevelChain implements ActionHandler {
	public static final TwelveLevelChain INSTANCE = new TwelveLevelChain();

	static {
		// Every local here refers to MarkerType.class; they differ only in how deep in the nesting
		// each one is used.
		final Class<MarkerType> cls = MarkerType.class;
		final Class<MarkerType> cls1 = MarkerType.class;
		final Class<MarkerType> cls2 = MarkerType.class;
		final Class<MarkerType> cls3 = MarkerType.class;
		final Class<MarkerType> cls4 = MarkerType.class;
		final Class<MarkerType> cls5 = MarkerType.class;
		final Class<MarkerType> cls6 = MarkerType.class;
		final Class<MarkerType> cls7 = MarkerType.class;
		final Class<MarkerType> cls8 = MarkerType.class;
		final Class<MarkerType> cls9 = MarkerType.class;
		final Class<MarkerType> cls10 = MarkerType.class;
		final Class<MarkerType> cls11 = MarkerType.class;
		final Class<MarkerType> cls12 = MarkerType.class;
		// Read inside out: CoroutineScopes(1) is annotated with cls and tagged 2, then cls1 and 3,
		// continuing to cls12 and 14. A final annotate with MarkerType.class follows, for fourteen
		// annotations and thirteen tags before build.
		HashHelper.build(HashHelper.annotate(MarkerType.class,
				HashHelper.withTag(HashHelper.annotate(cls12,
				HashHelper.withTag(HashHelper.annotate(cls11,
				HashHelper.withTag(HashHelper.annotate(cls10,
				HashHelper.withTag(HashHelper.annotate(cls9,
				HashHelper.withTag(HashHelper.annotate(cls8,
				HashHelper.withTag(HashHelper.annotate(cls7,
				HashHelper.withTag(HashHelper.annotate(cls6,
				HashHelper.withTag(HashHelper.annotate(cls5,
				HashHelper.withTag(HashHelper.annotate(cls4,
				HashHelper.withTag(HashHelper.annotate(cls3,
				HashHelper.withTag(HashHelper.annotate(cls2, HashHelper.withTag(HashHelper.annotate(cls1, HashHelper.withTag(HashHelper.annotate(cls, new CoroutineScopes(1)), 2)), 3)), 4)), 5)), 6)),
				7)), 8)), 9)), 10)), 11)), 12)), 13)), 14)));
	}

	@Override
	public final void handle(final Object o, final Object o2) {
		// handle never returns normally.
		throw HashHelper.unsupported(o);
	}
}
