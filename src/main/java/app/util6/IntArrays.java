/*
 * Converts between int arrays, boxed lists and long values. asList wraps an array in a list type
 * that toIntArray recognises and copies its range straight back from; the cast helpers narrow or
 * clamp numbers.
 */
package app.util6;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public abstract class IntArrays {
    public static List asList(final int... backingArray) {
        if (backingArray.length == 0) {
            return Collections.EMPTY_LIST;
        }
        return new app.primitives.BenefitOptionSelectorBinding(0, backingArray.length, backingArray);
    }

    public static int checkedCast(long value) {
        // Casting then comparing detects loss: 2147483648L casts to -2147483648, so the condition
        // handed to ArgumentChecks.checkArgument is false.
        int result = (int) value;
        ArgumentChecks.checkArgument(value, "Out of range: %s", result == value);
        return result;
    }

    // The upper bound is fixed at 2^30 - 1.
    public static int constrainToRange(int value, int min) {
        if (!(min <= 1073741823)) {
            throw new IllegalArgumentException(MessageFormats.lenientFormat("min (%s) must be less than or equal to max (%s)", min, 1073741823));
        }

        // Clamps into [min, 1073741823]. For example, value 5 with min 10 gives 10, and
        // Integer.MAX_VALUE gives 1073741823.
        return Math.min(Math.max(value, min), 1073741823);
    }

    public static int saturatedCast(long value) {
        if (value > 2147483647L) {
            return 2147483647;
        }

        if (value < -2147483648L) {
            return -2147483648;
        }

        return (int) value;
    }

    public static int[] toIntArray(Collection collection) {
        if (collection instanceof app.primitives.BenefitOptionSelectorBinding) {
            app.primitives.BenefitOptionSelectorBinding list = (app.primitives.BenefitOptionSelectorBinding) collection;
            return Arrays.copyOfRange(list.array, list.start, list.end);
        } else {
            // The generic path unboxes each element through Number.intValue, so a long 2^32 + 1
            // becomes 1. A null element throws NullPointerException, and a non-Number one throws
            // ClassCastException.
            Object[] boxedArray = collection.toArray();
            int len = boxedArray.length;
            int[] array = new int[len];
            for (int i = 0; i < len; i++) {
                Object e = boxedArray[i];
                array[i] = ((Number) e).intValue();
            }
            return array;
        }
    }
}
