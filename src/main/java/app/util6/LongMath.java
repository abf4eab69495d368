/*
 * Provides long arithmetic: division with a chosen RoundingMode, a binary greatest common divisor,
 * and a multiply that returns a saturated limit instead of an overflowed product.
 */
package app.util6;

import java.math.RoundingMode;

public abstract class LongMath {
    public static long divide(long p, long q, RoundingMode mode) {
        // A null mode throws NullPointerException before any division. A zero q throws
        // ArithmeticException at the division.
        mode.getClass();
        long div = p / q;
        long rem = p - (q * div);

        if (rem == 0) {
            return div;
        }

        // Sign of the exact quotient as 1 or -1. The XOR is negative only when p and q differ in
        // sign.
        int signum = 1 | (int) ((p ^ q) >> (Long.SIZE - 1));
        boolean increment;
        switch (mode) {
            case UNNECESSARY:
                if (rem == 0) {
                    increment = false;
                } else {
                    throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
                }
                break;
            case DOWN:
                increment = false;
                break;
            case UP:
                increment = true;
                break;
            case CEILING:
                increment = signum > 0;
                break;
            case FLOOR:
                increment = signum < 0;
                break;
            case HALF_EVEN:
            case HALF_DOWN:
            case HALF_UP:
                long absRem = Math.abs(rem);
                // Equals 2|rem| - |q|, so its sign compares the remainder with half the divisor.
                // For 7/2 (div 3, rem 1) it is 0, a tie: HALF_UP and HALF_EVEN (odd div) give 4,
                // and HALF_DOWN gives 3.
                long cmpRemToHalfDivisor = absRem - (Math.abs(q) - absRem);
                if (cmpRemToHalfDivisor == 0) {
                    increment = (mode == RoundingMode.HALF_UP)
                            || (mode == RoundingMode.HALF_EVEN && (div & 1) != 0);
                } else {
                    increment = cmpRemToHalfDivisor > 0;
                }
                break;
            default:
                throw new AssertionError();
        }
        return increment ? div + signum : div;
    }

    public static long gcd(long a, long b) {
        NumberChecks.checkNonNegative(a, "a");
        NumberChecks.checkNonNegative(b, "b");
        if (a == 0) {
            return b;
        }
        if (b == 0) {
            return a;
        }
        int aTwos = Long.numberOfTrailingZeros(a);
        a >>= aTwos; // divide out all 2^n factors so a is odd
        int bTwos = Long.numberOfTrailingZeros(b);
        b >>= bTwos; // divide out all 2^n factors so b is odd
        // Each pass subtracts the smaller odd value from the larger. For gcd(12, 18), stripping
        // gives 3 and 9; delta -6 leaves a 6 and b 3, a shifts to 3, and the loop stops. 3 shifted
        // by the shared single two gives 6.
        while (a != b) {
            long delta = a - b;
            // minDeltaOrZero is delta when negative, else 0, so a becomes |delta| and b the
            // smaller value without branching.
            long minDeltaOrZero = delta & (delta >> (Long.SIZE - 1));
            a = delta - minDeltaOrZero - minDeltaOrZero;
            b += minDeltaOrZero;
            a >>= Long.numberOfTrailingZeros(a);
        }
        return a << Math.min(aTwos, bTwos);
    }

    public static long checkedMultiply(long a, long b) {
        int leadingZeros = Long.numberOfLeadingZeros(a)
                + Long.numberOfLeadingZeros(~a)
                + Long.numberOfLeadingZeros(b)
                + Long.numberOfLeadingZeros(~b);

        // A sum above 65 proves the product fits; 3 times 5 sums to 123.
        if (leadingZeros > Long.SIZE + 1) {
            return a * b;
        }

        // Saturates to Long.MAX_VALUE or Long.MIN_VALUE on overflow.
        long limit = Long.MAX_VALUE + ((a ^ b) >>> (Long.SIZE - 1));

        boolean leadingZerosConservativeEstimate = leadingZeros >= Long.SIZE;
        boolean negativeTimesMinValue = (a < 0) & (b == Long.MIN_VALUE);

        // At 64 or 65 the product is computed and checked by dividing back. For 2^32 times 2^32
        // the sum is 62, so Long.MAX_VALUE is returned without multiplying.
        if (leadingZerosConservativeEstimate & !negativeTimesMinValue) {
            long result = a * b;
            boolean noOverflow = (a == 0) || (result / a == b);
            return noOverflow ? result : limit;
        }

        return limit;
    }
}
