package app.util6;

import android.text.SpannableStringBuilder;
import android.text.Spanned;

public abstract class SpanUtils {
    public static void setUniqueSpan(SpannableStringBuilder builder, Object what, int start, int end) {
        // Only same-class spans with exactly this range and EXCLUSIVE_EXCLUSIVE flags are removed,
        // so at most one such span remains. A null what throws at getClass().
        Object[] existing = builder.getSpans(start, end, what.getClass());
        for(Object span : existing) {
            if(builder.getSpanStart(span) == start && builder.getSpanEnd(span) == end && builder.getSpanFlags(span) == Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) {
                builder.removeSpan(span);
            }
        }
        builder.setSpan(what, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
};
