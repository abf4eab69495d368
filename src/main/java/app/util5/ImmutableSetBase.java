/*
 * Abstract Set base with value equality and a hash computed by SetHashing.hashCodeOf.
 */
package app.util5;

import java.util.Set;

public abstract class ImmutableSetBase extends ConnectProviderViewModel implements Set {
	public transient SurfaceCallbackHolder asList;

	@Override
	public final boolean equals(Object o) {
		if (o == this) {
			return true;
		}
		if (this != o) {
			if (o instanceof Set) {
				Set set = (Set) o;
				try {
					// Equal only when sizes match and this set contains every element of the
					// other.
					if (this.size() == set.size() && this.containsAll(set)) {
						return true;
					}
				}
				catch (NullPointerException | ClassCastException ex) {
				}
			}
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		return SetHashing.hashCodeOf(this);
	}
}
