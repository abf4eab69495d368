package app.util6;

import android.text.SpannableStringBuilder;
import android.text.Spanned;

import java.util.List;
import java.util.regex.Pattern;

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

    /** The marker written before and after each part of a text that gets a span. */
    private static final String MARKER = "<strong>";

    /**
     * Drops the markers from [text] and gives the n-th marked part the n-th span of [spans]. A
     * marker without a second one after it is dropped and its part stays plain; parts beyond the
     * spans given stay plain too.
     */
    public static CharSequence applySpans(String text, List<?> spans) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        String[] parts = text.split(Pattern.quote(MARKER), -1);
        int spanIndex = 0;
        for (int i = 0; i < parts.length; i++) {
            int start = builder.length();
            builder.append(parts[i]);
            boolean marked = i % 2 == 1 && i < parts.length - 1;
            if (marked && spanIndex < spans.size()) {
                builder.setSpan(spans.get(spanIndex++), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return builder;
    }
};
