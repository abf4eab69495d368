/*
 * Creates a future linked to a completer and lets the resolver attach to it. If the resolver
 * throws, the future is failed with that exception instead of the exception propagating.
 */
package app.util5;

import futures.CompleterFuture;
import futures.FutureCompleter;
import futures.FutureResolver;
import futures.SettableResult;

public abstract class RequestExecutor {
	public static CompleterFuture execute(final FutureResolver resolver) {
		final FutureCompleter completer = new FutureCompleter();
		completer.resolvable = new SettableResult();
		final CompleterFuture trace = new CompleterFuture(completer);
		completer.future = trace;
		// The tag defaults to the resolver's class and is replaced only by a non-null return from
		// attachCompleter.
		completer.tag = resolver.getClass();
		try {
			final Object x = resolver.attachCompleter(completer);
			if (x != null) {
				completer.tag = x;
			}
			return trace;
		}
		catch (Exception k) {
			trace.delegate.setException(k);
			return trace;
		}
	}
}
