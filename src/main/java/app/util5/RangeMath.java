/*
 * Computes the last value of an arithmetic progression, using remainders adjusted into the range 0
 * to step minus 1 so negative bounds work.
 */
package app.util5;

public abstract class RangeMath {
	// Last element reached when stepping from n towards n2 by n3
	public static final int lastInProgression(final int n, final int n2, final int n3) {
		if (n3 > 0) {
			if (n < n2) {
				// Example: n = 0, n2 = 10, n3 = 3 gives n4 = 1, n5 = 0, n6 = 1 and a result of 9.
				int n4 = n2 % n3;
				if (n4 < 0) {
					n4 += n3;
				}
				int n5 = n % n3;
				if (n5 < 0) {
					n5 += n3;
				}
				int n6 = (n4 - n5) % n3;
				if (n6 < 0) {
					n6 += n3;
				}
				return n2 - n6;
			}
		}
		else {
			if (n3 >= 0) {
				// A step of zero throws.
				throw new IllegalArgumentException("Step is zero.");
			}
			if (n > n2) {
				// Example: n = 10, n2 = 0, n3 = -3 gives n6 = 1 and a result of 1, the last of 10,
				// 7, 4, 1.
				final int step = -n3;
				int n4 = n % step;
				if (n4 < 0) {
					n4 += step;
				}
				int n5 = n2 % step;
				if (n5 < 0) {
					n5 += step;
				}
				int n6 = (n4 - n5) % step;
				if (n6 < 0) {
					n6 += step;
				}
				return n6 + n2;
			}
		}
		return n2;
	}
}
