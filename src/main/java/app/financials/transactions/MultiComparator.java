/*
 * Provides one Comparator whose ordering is chosen by kind, with delegate holding whatever that
 * kind compares with. Kinds 0, 3, 4 and 5 call a two-argument function and use its numeric result.
 * Kind 1 applies an array of selector functions in turn, kind 2 ranks both values by a class read
 * from each, and any other kind orders by a score taken from delegate.
 */
package app.financials.transactions;

import android.media.MediaCodec;

import e0.f1_2;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import x6.w_2;

public final class MultiComparator implements Comparator {

    public final int kind;
    public final Object delegate;

    public MultiComparator(Object delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final int compare(Object lhs, Object rhs) {
        switch (this.kind) {
            case 0: {
                // Callers of compare only use the sign of the returned number, and intValue
                // truncates any fraction toward zero.
                return ((Number) ((SearchDefinitions) delegate).invoke(lhs, rhs)).intValue();
            }
            case 1: {
                // The first selector giving a non-equal result decides.
                Function1[] selectors = (Function1[]) delegate;
                // An empty selector array, or selectors that all return equal values, yields 0,
                // and compareValues orders null before any non-null value. For example, with
                // selectors for age and then name, comparing (30, b) against (30, a) gives 0 for
                // age, so the name comparison decides and the result is positive.
                int result = 0;
                int index = 0;
                while (index < selectors.length) {
                    int comparison = ComparisonsKt.compareValues(
                            (Comparable) selectors[index].invoke(lhs),
                            (Comparable) selectors[index].invoke(rhs)
                    );
                    if (comparison != 0) {
                        result = comparison;
                        break;
                    }
                    index++;
                }
                return result;
            }
            case 2: {
                // Orders by container class: f1_2 first, MediaCodec last, all others between.
                g0.g_2 first = (g0.g_2) lhs;
                g0.g_2 second = (g0.g_2) rhs;
                Class firstClass = first.a.j;
                int firstKind;
                if (firstClass == MediaCodec.class) {
                    firstKind = 2;
                } else {
                    firstKind = firstClass == f1_2.class ? 0 : 1;
                }
                Class secondClass = second.a.j;
                int secondKind;
                if (secondClass == MediaCodec.class) {
                    secondKind = 2;
                } else {
                    secondKind = secondClass == f1_2.class ? 0 : 1;
                }
                // For example, a MediaCodec value (2) against an f1_2 value (0) returns 2, which
                // places the MediaCodec value after.
                return firstKind - secondKind;
            }
            case 3: {
                return ((Number) ((app.config.DefinitionFactory) delegate).invoke(lhs, rhs)).intValue();
            }
            case 4: {
                return ((Number) ((app.config.DefinitionFactory) delegate).invoke(lhs, rhs)).intValue();
            }
            case 5: {
                return ((Number) ((Function2) delegate).invoke(lhs, rhs)).intValue();
            }
            default: {
                // Higher score first.
                w_2 scorer = (w_2) delegate;
                // For example, a score of 5 for lhs and 3 for rhs gives 3 - 5 = -2, so lhs sorts
                // first.
                return scorer.a(rhs) - scorer.a(lhs);
            }
        }
    }
}
